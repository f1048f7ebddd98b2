/*
 * Lists the image categories as tappable tiles, each with its own title, colour, selector
 * background and cover image. populate fills the list once in the constructor, and every row uses
 * the same layout and view type. Binding reads all visuals from resource ids stored in each
 * CollectionItem, and a tap passes that row's Category to the listener.
 */
package app.collections;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.Category;

import com.bratafen.ultrainstinct.R;
import com.bratafen.ultrainstinct.view.SquareView;

import java.util.ArrayList;

public class CollectionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private Context context;

    /**
     * Rebuilt by populate; it currently holds a single FLORAS row.
     */
    private ArrayList<CollectionItem> items;

    private OnCategoryClickListener listener;

    /**
     * All int fields are Android resource ids: two drawables, a string and a colour, all resolved
     * at bind time.
     */
    public class CollectionItem
    {
        int selectorDrawable;

        int imageDrawable;

        int titleRes;

        int colorRes;

        Category category;

        public CollectionItem(int selectorDrawable, int imageDrawable, int titleRes, int colorRes, Category category)
        {
            this.selectorDrawable = selectorDrawable;
            this.imageDrawable = imageDrawable;
            this.titleRes = titleRes;
            this.colorRes = colorRes;
            this.category = category;
        }
    }

    /**
     * Holds the views of one category tile; selectorView takes the selector drawable as its
     * background.
     */
    public static class CollectionViewHolder extends RecyclerView.ViewHolder
    {
        public RelativeLayout rootView;
        public TextView titleView;
        public ImageView imageView;
        public SquareView selectorView;

        public CollectionViewHolder(View view)
        {
            super(view);

            rootView = view.findViewById(R.id.root_view);
            titleView = view.findViewById(R.id.text_view);
            imageView = view.findViewById(R.id.image_view);
            selectorView = view.findViewById(R.id.view_selector);
        }
    }

    /**
     * Receives the Category of the tapped tile.
     */
    public interface OnCategoryClickListener
    {
        void onCategoryClick(Category category);
    }

    /**
     * The list is filled here, so getItemCount can rely on items being non-null.
     */
    public CollectionsAdapter(Context context, OnCategoryClickListener listener)
    {
        this.context = context;
        this.listener = listener;

        populate();
    }

    /**
     * Replaces the list without notifying the view, so a caller that runs it after the first
     * layout must refresh the adapter itself.
     */
    public void populate()
    {
        items = new ArrayList<CollectionItem>();

        items.add(new CollectionItem(R.drawable.selector_square_floras, R.drawable.collections_floras, R.string.category_floras, R.color.selector_collections_floras, Category.FLORAS));
    }

    @Override
    public int getItemCount()
    {
        // Calls on items without a null check; the constructor guarantees the list exists.
        return items.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // Every row is a category tile, so one view type is enough.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The click listener is set again on every bind, so a recycled holder always reports the
        // row it now shows.
        if(holder instanceof CollectionViewHolder)
        {
            ((CollectionViewHolder)holder).rootView.setOnClickListener(
                    new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            if(listener != null)
                                listener.onCategoryClick(items.get(position).category);
                        }
                    });
            ((CollectionViewHolder)holder).titleView.setText(context.getString(items.get(position).titleRes).toUpperCase());
            ((CollectionViewHolder)holder).titleView.setTextColor(ContextCompat.getColor(context, items.get(position).colorRes));
            ((CollectionViewHolder)holder).selectorView.setBackground(ContextCompat.getDrawable(context, items.get(position).selectorDrawable));
            ((CollectionViewHolder)holder).imageView.setImageDrawable(ContextCompat.getDrawable(context, items.get(position).imageDrawable));
        }
    }

    /**
     * Ignores viewType because getItemViewType only returns 0.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_main_collections_item, parent, false);

        return new CollectionViewHolder(view);
    }
}
