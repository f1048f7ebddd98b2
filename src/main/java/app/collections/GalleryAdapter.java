/*
 * Shows every image stored by GalleryStore as a grid, ordered by date. loadItems reads all stored
 * items from GalleryStore and sorts them, and it runs again on construction and on each update,
 * each time followed by a full refresh. Each tile draws a bundled drawable looked up by name and,
 * if a saved file exists for the item in the app's images directory, shows that file over it. A
 * tap passes the tile's ImageItem to the listener.
 */
package app.collections;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;

import app.gallery.GalleryStore;
import app.gallery.ImageCache;
import app.gallery.ImageItem;

import com.bratafen.ultrainstinct.R;
import com.bratafen.ultrainstinct.view.SquareView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private Context context;

    /**
     * Snapshot of GalleryStore taken by loadItems; later changes to the store only show after
     * updateContext or update.
     */
    private ArrayList<ImageItem> items;

    private OnImageClickListener listener;

    public static class GalleryViewHolder extends RecyclerView.ViewHolder
    {
        public RelativeLayout rootView;
        public TextView titleView;
        public ImageView imageView;
        public SquareView selectorView;
        /**
         * Shows the saved file on top of the drawable in imageView.
         */
        public ImageView bitmapView;

        public GalleryViewHolder(View view)
        {
            super(view);

            rootView = view.findViewById(R.id.root_view);
            titleView = view.findViewById(R.id.text_view);
            imageView = view.findViewById(R.id.image_view);
            selectorView = view.findViewById(R.id.view_selector);
            bitmapView = view.findViewById(R.id.image_view_bitmap);
        }
    }

    public interface OnImageClickListener
    {
        void onImageClick(ImageItem item);
    }

    /**
     * Items are loaded at once, so getItemCount has a list to read before any update.
     */
    public GalleryAdapter(Context context, OnImageClickListener listener)
    {
        this.context = context;
        this.listener = listener;

        loadItems();
    }

    // Newest images first
    private void sortItems()
    {
        if(items != null)
        {
            // Returns -1 when the first item is newer, so dates 5, 9 and 7 end up ordered 9, 7, 5;
            // equal dates return 0 and keep their order.
            Collections.sort(items, new Comparator<ImageItem>() {
                @Override
                public int compare(ImageItem o1, ImageItem o2) {
                    if(o1.getDate() == o2.getDate())
                        return 0;
                    else if(o1.getDate() > o2.getDate())
                        return -1;
                    else
                        return 1;
                }
            });
        }
    }

    private void loadItems()
    {
        // Copies the values of the map returned by loadAll into a new list, so sorting does not
        // touch the store's own collection.
        items = new ArrayList<ImageItem>(GalleryStore.loadAll(context).values());

        sortItems();
    }

    /**
     * Keeps the current listener and only reloads the items with the new context.
     */
    public void updateContext(Context context)
    {
        this.context = context;

        loadItems();

        notifyDataSetChanged();
    }

    /**
     * Like updateContext but also replaces the listener.
     */
    public void update(Context context, OnImageClickListener listener)
    {
        this.context = context;
        this.listener = listener;

        loadItems();

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if(holder instanceof GalleryViewHolder)
        {
            ((GalleryViewHolder)holder).imageView.setImageResource(0);
            // The resource is found by the name ImageCache.baseName returns for this item.
            Glide.with(context).load(context.getResources().getIdentifier(ImageCache.baseName(items.get(position)), "drawable", context.getPackageName())).dontAnimate().into(((GalleryViewHolder)holder).imageView);
            ((GalleryViewHolder)holder).rootView.setOnClickListener(
                    new View.OnClickListener()
                    {
                        // Uses the position given to this bind; a later bind of the same holder
                        // replaces the listener.
                        @Override
                        public void onClick(View view)
                        {
                            if(listener != null)
                                listener.onImageClick(items.get(position));
                        }
                    });

            ((GalleryViewHolder)holder).bitmapView.setImageResource(0);
            // The file name comes from GalleryStore here, while the drawable name above comes from
            // ImageCache.
            String fileName = GalleryStore.fileName(items.get(position));
            File imageDir = new File(context.getFilesDir(), "images");

            if(!imageDir.exists())
                imageDir.mkdirs();

            File imgFile = new File(imageDir, fileName);
            if (imgFile.exists())
                Glide.with(context).load(imgFile).signature(new ObjectKey(fileName + items.get(position).getDate())).dontAnimate().into(((GalleryViewHolder)holder).bitmapView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new GalleryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_main_gallery_item, parent, false));
    }
}
