/*
 * Holds typed references to eleven views of the share screen, found in one walk of the inflated
 * tree: a title bar, two square image views, a bottom bar and four action buttons. The static
 * table assigns slots 1 to 11, and the constructor has mapBindings fill a 12-entry array before
 * casting each slot into a field. No variables or observables are bound, so the only state is a
 * dirty flag raised by construction and invalidateAll() and cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratafen.ultrainstinct.R;
import com.bratafen.ultrainstinct.view.SquareImageView;

public class ShareFragmentBinding extends ViewDataBinding {
    /**
     * Its highest value, 11, sets the array length of 12 used by the constructor.
     */
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();
    private long dirtyFlags;
    public final LinearLayout bottomView;
    public final View facebookButton;
    /**
     * Both image fields are cast to SquareImageView, so the layout must place that class at
     * image_view and image_view_bitmap.
     */
    public final SquareImageView imageView;
    public final SquareImageView imageViewBitmap;
    public final View instagramButton;
    public final View moreButton;
    public final FrameLayout shareBackButton;
    public final View twitterButton;
    public final TextView titleTextView;
    public final RelativeLayout titleTextViewRoot;
    public final View topLayoutLine;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * requestRebind() runs only after the lock has been released.
     */
    public void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // Maps view ids to their slots in the bindings array.
    static {
        viewIdIndexes.put(R.id.title_text_view_root, 1);
        viewIdIndexes.put(R.id.title_text_view, 2);
        viewIdIndexes.put(R.id.share_back_button, 3);
        viewIdIndexes.put(R.id.top_layout_line, 4);
        // image_view_bitmap takes slot 5 and image_view takes slot 6, the reverse of their field
        // declaration order.
        viewIdIndexes.put(R.id.image_view_bitmap, 5);
        viewIdIndexes.put(R.id.image_view, 6);
        viewIdIndexes.put(R.id.bottom_view, 7);
        viewIdIndexes.put(R.id.social_facebook, 8);
        viewIdIndexes.put(R.id.social_instagram, 9);
        viewIdIndexes.put(R.id.social_twitter, 10);
        viewIdIndexes.put(R.id.social_more, 11);
    }

    public ShareFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Slot 0 is not read. A listed view missing from the tree leaves a null field.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdIndexes);
        this.bottomView = (LinearLayout) bindings[7];
        this.imageView = (SquareImageView) bindings[6];
        this.imageViewBitmap = (SquareImageView) bindings[5];
        this.shareBackButton = (FrameLayout) bindings[3];
        // The four social buttons are typed as View, so their casts accept any view class at those
        // ids.
        this.facebookButton = (View) bindings[8];
        this.instagramButton = (View) bindings[9];
        this.moreButton = (View) bindings[11];
        this.twitterButton = (View) bindings[10];
        this.titleTextView = (TextView) bindings[2];
        this.titleTextViewRoot = (RelativeLayout) bindings[1];
        this.topLayoutLine = (View) bindings[4];
        // setRootTag(root) and markDirty() run after every field has been assigned.
        setRootTag(root);
        markDirty();
    }

    public static ShareFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates fragment_share with no parent. The detached root must be attached by the
        // caller.
        return bind(inflater.inflate(R.layout.fragment_share, null, false), bindingComponent);
    }

    public static ShareFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        return new ShareFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
