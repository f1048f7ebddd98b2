/*
 * Holds typed references to eighteen views of the main screen, found in one walk of the inflated
 * tree: a title bar with back button, divider lines, three bottom tabs and three RecyclerViews.
 * The static table assigns slots 1 to 18, and the constructor has mapBindings fill a 19-entry
 * array before casting each slot into a field. No variables or observables are bound. The dirty
 * flag alone tracks whether a rebind is pending, set by construction and invalidateAll() and
 * cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratafen.ultrainstinct.R;

public class MainFragmentBinding extends ViewDataBinding {
    /**
     * Filled by the static block. The top value, 18, is why 19 is passed to mapBindings.
     */
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();
    private long dirtyFlags;
    public final View bottomLayoutLine;
    public final LinearLayout bottomTabLayout;
    public final RecyclerView collectionsRecyclerView;
    public final ImageView collectionsImage;
    public final LinearLayout collectionsTab;
    public final TextView collectionsText;
    public final RecyclerView galleryRecyclerView;
    public final ImageView galleryImage;
    public final LinearLayout galleryTab;
    public final TextView galleryText;
    public final FrameLayout mainBackButton;
    public final RecyclerView picturesRecyclerView;
    public final ImageView rateImage;
    public final LinearLayout rateTab;
    public final TextView rateText;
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
        // Slot 0 is never read by a field. Slots 1 to 4 cover the title bar and the top divider.
        viewIdIndexes.put(R.id.title_text_view_root, 1);
        viewIdIndexes.put(R.id.title_text_view, 2);
        viewIdIndexes.put(R.id.main_back_button, 3);
        viewIdIndexes.put(R.id.top_layout_line, 4);
        viewIdIndexes.put(R.id.bottom_layout_line, 5);
        viewIdIndexes.put(R.id.bottom_tab_layout, 6);
        // Each tab takes three consecutive slots in root, image, text order: collections 7 to 9,
        // rate 10 to 12, gallery 13 to 15.
        viewIdIndexes.put(R.id.tab_root_collections, 7);
        viewIdIndexes.put(R.id.tab_image_collections, 8);
        viewIdIndexes.put(R.id.tab_text_collections, 9);
        viewIdIndexes.put(R.id.tab_root_rate, 10);
        viewIdIndexes.put(R.id.tab_image_rate, 11);
        viewIdIndexes.put(R.id.tab_text_rate, 12);
        viewIdIndexes.put(R.id.tab_root_gallery, 13);
        viewIdIndexes.put(R.id.tab_image_gallery, 14);
        viewIdIndexes.put(R.id.tab_text_gallery, 15);
        // The lists come last. Pictures sits at 17, between collections at 16 and gallery at 18.
        viewIdIndexes.put(R.id.recycler_view_collections, 16);
        viewIdIndexes.put(R.id.recycler_view_pictures, 17);
        viewIdIndexes.put(R.id.recycler_view_gallery, 18);
    }

    public MainFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // A listed id missing from the tree leaves its slot null, so the matching field is null
        // rather than causing an error here.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdIndexes);
        this.bottomLayoutLine = (View) bindings[5];
        this.bottomTabLayout = (LinearLayout) bindings[6];
        this.mainBackButton = (FrameLayout) bindings[3];
        // Casts are grouped by view type, not by slot. picturesRecyclerView reads 17 even though
        // its field is declared after galleryRecyclerView.
        this.collectionsRecyclerView = (RecyclerView) bindings[16];
        this.galleryRecyclerView = (RecyclerView) bindings[18];
        this.picturesRecyclerView = (RecyclerView) bindings[17];
        this.collectionsImage = (ImageView) bindings[8];
        this.galleryImage = (ImageView) bindings[14];
        this.rateImage = (ImageView) bindings[11];
        this.collectionsTab = (LinearLayout) bindings[7];
        this.galleryTab = (LinearLayout) bindings[13];
        this.rateTab = (LinearLayout) bindings[10];
        this.collectionsText = (TextView) bindings[9];
        this.galleryText = (TextView) bindings[15];
        this.rateText = (TextView) bindings[12];
        this.titleTextView = (TextView) bindings[2];
        // A layout that puts a different view class at title_text_view_root makes this cast throw
        // a ClassCastException.
        this.titleTextViewRoot = (RelativeLayout) bindings[1];
        this.topLayoutLine = (View) bindings[4];
        // setRootTag(root) and markDirty() run after every field has been assigned.
        setRootTag(root);
        markDirty();
    }

    public static MainFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates fragment_main detached from any parent. The caller adds the root to a
        // container.
        return bind(inflater.inflate(R.layout.fragment_main, null, false), bindingComponent);
    }

    public static MainFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        return new MainFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist in this layout, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 observables were registered, so no field change leads to a rebind.
        return false;
    }
}
