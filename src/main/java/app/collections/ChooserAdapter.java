/*
 * Shows a chooser grid for one image category: a list of entries is built from the category, and
 * each entry is bound either as a numbered section header or as an image tile. getItemViewType and
 * onCreateViewHolder agree on two view types, 0 for tiles and 2 for headers, so each holder type
 * gets the matching layout. A tile first shows a bundled drawable found by name. If ImageCache
 * finds a saved version of the image and its file exists under the app's images directory, that
 * file is loaded on top in a second image view. Tapping a tile hands its ImageItem to the
 * listener, and update swaps the context, listener and category, then rebuilds and redraws
 * everything.
 */
package app.collections;

import android.annotation.SuppressLint;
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

import app.gallery.Category;
import app.gallery.ImageCache;
import app.gallery.ImageItem;

import com.bratafen.ultrainstinct.R;

import java.io.File;
import java.util.ArrayList;

public class ChooserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Used for Glide, resource lookups and the files directory during binding; update replaces it.
     */
    private Context context;

    /**
     * Flat list of headers and tiles in display order; it is rebuilt whole by buildEntries and
     * never edited in place.
     */
    private ArrayList<ChooserEntry> entries;

    /**
     * Decides which entries buildEntries produces.
     */
    private Category category;

    /**
     * May be null, in which case taps on tiles do nothing.
     */
    private OnItemClickListener listener;

    /**
     * Holds the views of one image tile: the bundled drawable goes into imageView and the saved
     * file into bitmapView.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder
    {
        public RelativeLayout rootView;

        public TextView titleView;

        public ImageView imageView;

        public ImageView selectorView;

        public ImageView bitmapView;

        public ItemViewHolder(View view)
        {
            super(view);

            rootView = view.findViewById(R.id.root_view);
            titleView = view.findViewById(R.id.text_view);
            imageView = view.findViewById(R.id.image_view);
            selectorView = view.findViewById(R.id.view_selector);
            bitmapView = view.findViewById(R.id.image_view_bitmap);
        }
    }

    /**
     * Holds the single text view of a section header row.
     */
    public static class SectionViewHolder extends RecyclerView.ViewHolder
    {
        public TextView titleView;

        public SectionViewHolder(View view)
        {
            super(view);

            titleView = view.findViewById(R.id.title);
        }
    }

    public enum EntryKind
    {
        ITEM,
        SECTION
    }

    /**
     * One row of the chooser, either a section header with a display number or an image tile
     * wrapping an ImageItem.
     */
    public class ChooserEntry
    {
        private EntryKind kind;

        private int number;

        private ImageItem item;

        /**
         * Section header; item stays null, so getItem must not be used on headers.
         */
        public ChooserEntry(int number)
        {
            kind = EntryKind.SECTION;

            this.number = number;
        }

        /**
         * Image tile; number is set to -1 because tiles carry their index inside the ImageItem
         * rather than here.
         */
        public ChooserEntry(int number, Category category)
        {
            item = new ImageItem(number, category);
            this.number = -1;

            kind = EntryKind.ITEM;
        }

        public ImageItem getItem()
        {
            return item;
        }

        public int getNumber()
        {
            return number;
        }

        public EntryKind getKind()
        {
            return kind;
        }
    }

    /**
     * Receives the ImageItem of the tile that was tapped.
     */
    public interface OnItemClickListener
    {
        void onItemClick(ImageItem item);
    }

    /**
     * For FLORAS this gives 22 rows: header 1 at position 0, then tiles for images 0 through 20 at
     * positions 1 to 21. Any other category leaves the list empty, so the grid shows nothing.
     */
    private void buildEntries()
    {
        entries = new ArrayList<ChooserEntry>();

        switch(category)
        {
            case FLORAS:
            {
                entries.add(new ChooserEntry(1));
                entries.add(new ChooserEntry(0, category));
                entries.add(new ChooserEntry(1, category));
                entries.add(new ChooserEntry(2, category));
                entries.add(new ChooserEntry(3, category));
                entries.add(new ChooserEntry(4, category));
                entries.add(new ChooserEntry(5, category));
                entries.add(new ChooserEntry(6, category));
                entries.add(new ChooserEntry(7, category));
                entries.add(new ChooserEntry(8, category));
                entries.add(new ChooserEntry(9, category));
                entries.add(new ChooserEntry(10, category));
                entries.add(new ChooserEntry(11, category));
                entries.add(new ChooserEntry(12, category));
                entries.add(new ChooserEntry(13, category));
                entries.add(new ChooserEntry(14, category));
                entries.add(new ChooserEntry(15, category));
                entries.add(new ChooserEntry(16, category));
                entries.add(new ChooserEntry(17, category));
                entries.add(new ChooserEntry(18, category));
                entries.add(new ChooserEntry(19, category));
                entries.add(new ChooserEntry(20, category));
                break;
            }
            default:
                break;
        }
    }

    /**
     * Entries are built at once, so the adapter can report its count before any update call.
     */
    public ChooserAdapter(Context context, OnItemClickListener listener, Category category)
    {
        this.context = context;
        this.listener = listener;
        this.category = category;

        buildEntries();
    }

    /**
     * A full notifyDataSetChanged is used because the whole entry list is replaced, not patched.
     */
    public void update(Context context, OnItemClickListener listener, Category category)
    {
        this.context = context;
        this.listener = listener;
        this.category = category;

        buildEntries();

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        // Guards against a missing list by reporting no rows.
        return entries != null ? entries.size() : 0;
    }

    // Section headers use view type 2, images use view type 0
    @Override
    public int getItemViewType(int position)
    {
        // Positions beyond the list also fall back to the tile type 0.
        if(entries != null && entries.size() > position && entries.get(position).getKind() == EntryKind.SECTION)
            return 2;
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position)
    {
        // Both holder types clear or set their own views, so a recycled holder never keeps content
        // from its previous row.
        if(holder != null)
        {
            if(holder instanceof ItemViewHolder)
            {
                ((ItemViewHolder)holder).bitmapView.setImageResource(0);
                ((ItemViewHolder)holder).bitmapView.setImageBitmap(null);
                // The drawable is looked up by the name ImageCache.baseName gives for the item and
                // is drawn into the lower image view.
                Glide.with(context).load(context.getResources().getIdentifier(ImageCache.baseName(entries.get(position).getItem()), "drawable", context.getPackageName())).dontAnimate().into(((ItemViewHolder) holder).imageView);
                ((ItemViewHolder)holder).rootView.setOnClickListener(new View.OnClickListener() {
                    // Uses the position passed to this bind; binding the holder again replaces
                    // this listener.
                    @Override
                    public void onClick(View view)
                    {
                        if (listener != null)
                            listener.onItemClick(entries.get(position).getItem());
                    }
                });

                // A non-null result means a saved version of this image is known, so the saved
                // file is looked for next.
                ImageItem item = ImageCache.findImage(context, entries.get(position).getItem());

                if(item != null)
                {
                    String fileName = ImageCache.fileName(entries.get(position).getItem());
                    // The images directory is created if needed, so the file check below runs
                    // against an existing folder.
                    File imageDir = new File(context.getFilesDir(), "images");

                    if(!imageDir.exists())
                        imageDir.mkdirs();

                    File imgFile = new File(imageDir, fileName);

                    if (imgFile.exists())
                    {
                        // The cache signature joins the file name and the item's date, so a newer
                        // save with the same name is loaded again instead of reusing Glide's
                        // cached copy.
                        Glide.with(context).load(imgFile).signature(new ObjectKey(fileName + item.getDate())).dontAnimate().into(((ItemViewHolder) holder).bitmapView);
                    }
                }
            }
            else if(holder instanceof SectionViewHolder)
            {
                ((SectionViewHolder)holder).titleView.setText(context.getString(R.string.collection) + " " + entries.get(position).getNumber());
            }
        }
    }

    /**
     * Only types 0 and 2 come from getItemViewType; any other value would return null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder holder = null;

        if(viewType == 0)
            holder = new ChooserAdapter.ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_main_collections_chooser_item, parent, false));
        else if(viewType == 2)
            holder = new ChooserAdapter.SectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_main_collections_chooser_section, parent, false));
        return holder;
    }
}
