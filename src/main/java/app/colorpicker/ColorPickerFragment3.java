/*
 * Shows one page of 26 color tiles as a Fragment, tints each tile from ColorPalette.colors0 and
 * reports a tapped tile to a listener as the pair (this fragment's position, zero-based tile
 * index). newInstance packs three integers into the arguments, onCreate copies them into fields,
 * onCreateView inflates the binding, and onActivityCreated then tints, tags and wires every tile
 * before drawing overlays. Every instance reads the same colors0 and outlines0 lists at indices
 * 0..25, so instances differ only in position and in which tile, if any, carries the selection
 * overlay. The binding, the three integer fields and the listener are shared by the click handler,
 * setupColorViews and updateOverlays, so the lifecycle order onCreate, onCreateView,
 * onActivityCreated must hold before any of them run.
 */
package app.colorpicker;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.collections.PalettePagerAdapter;
import com.bratafen.ultrainstinct.R;
import app.databinding.ColorPickerBinding2;
import palette.ColorPalette;

/**
 * The instance is retained across configuration changes (see onCreate), so its fields outlive the
 * views, while the binding and every tile's tint, tag and click listener are rebuilt with each new
 * view.
 */
public class ColorPickerFragment3 extends Fragment{

    /**
     * Index of the page this fragment shows. It is the first value handed to onColorSelected on
     * every tap, and updateOverlays compares it with pagePosition to decide whether this page
     * holds the selection.
     */
    private int position;
    /**
     * Zero-based index of the selected tile within the selected page. It only has an effect when
     * pagePosition equals position, and a value outside 0..25 leaves every tile without the
     * selected overlay.
     */
    private int colorPosition;
    /**
     * Index of the page that holds the current selection. When it differs from position, no tile
     * here is drawn as selected, and each tile shows only its outline overlay or nothing.
     */
    private int pagePosition;
    /**
     * Null until onCreateView runs. setupColorViews and updateOverlays dereference it without a
     * check, so both must only be reached after the view exists.
     */
    private ColorPickerBinding2 binding;
    /**
     * Receiver of tile taps. It is null until setOnColorSelectedListener is called and again after
     * onDestroy, and the click handler checks for that.
     */
    private PalettePagerAdapter.OnColorSelectedListener listener;



    /**
     * The bundle keys here must match the ones read in onCreate. Note the argument order: page goes to
     * "attr_page_position" and color to "attr_color_position". Swapping them moves the highlight
     * to the wrong tile or page.
     */
    public static ColorPickerFragment3 newInstance(int position, int page, int color) {
        // Worked example: newInstance(2, 2, 5) stores position 2, page 2 and color 5, so tile 6 on
        // this page gets the selected overlay. newInstance(1, 2, 5) on the same palette highlights
        // nothing here, because the selection is on page 2.
        ColorPickerFragment3 fragment = new ColorPickerFragment3();
        Bundle args = new Bundle();
        args.putInt("attr_position", position);
        args.putInt("attr_page_position", page);
        args.putInt("attr_color_position", color);
        // The values travel in the arguments Bundle rather than in constructor parameters, so the
        // framework can rebuild the fragment through its no-argument constructor and onCreate
        // still finds them.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A single handler is shared by all 26 tiles. The view's tag tells them apart, so one handler
     * covers every tile and it needs no per-tile state.
     */
    private View.OnClickListener tileClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The listener may never have been set, and onDestroy clears it, so a tap can arrive while it
            // is null; such taps are dropped.
            if (listener != null) {
                // The tag is the zero-based palette index set in setupColorViews, one less than
                // the tile number. For example, tapping colorTile7 reports (position, 6). A view
                // reaching this handler must carry an Integer tag, or the cast throws
                // ClassCastException.
                listener.onColorSelected(position, (Integer) view.getTag());
            }
        }
    };

    /**
     * binding is assigned only in onCreateView, so onCreateView must have run before this is reached from onActivityCreated, or every
     * line below throws. Palette entry i drives tile i+1 for i = 0..25, so ColorPalette.colors0
     * must hold at least 26 entries. Each entry must be a string Color.parseColor accepts, or it
     * throws IllegalArgumentException and no tile after the bad one is set up.
     */
    private void setupColorViews() {
        // Each entry is parsed into an ARGB int at setup time, so a change to colors0 after this
        // method has run is not reflected on screen until the views are built again.
        binding.colorImage1.setColorFilter(Color.parseColor(ColorPalette.colors0.get(0)));
        // Tags are set in the same pass as the tint. Tile n is tagged n-1, matching the index used
        // for both colors0 and outlines0.
        binding.colorTile1.setTag(0);

        binding.colorImage2.setColorFilter(Color.parseColor(ColorPalette.colors0.get(1)));
        binding.colorTile2.setTag(1);

        binding.colorImage3.setColorFilter(Color.parseColor(ColorPalette.colors0.get(2)));
        binding.colorTile3.setTag(2);

        binding.colorImage4.setColorFilter(Color.parseColor(ColorPalette.colors0.get(3)));
        binding.colorTile4.setTag(3);

        binding.colorImage5.setColorFilter(Color.parseColor(ColorPalette.colors0.get(4)));
        binding.colorTile5.setTag(4);

        binding.colorImage6.setColorFilter(Color.parseColor(ColorPalette.colors0.get(5)));
        binding.colorTile6.setTag(5);

        binding.colorImage7.setColorFilter(Color.parseColor(ColorPalette.colors0.get(6)));
        binding.colorTile7.setTag(6);

        binding.colorImage8.setColorFilter(Color.parseColor(ColorPalette.colors0.get(7)));
        binding.colorTile8.setTag(7);

        binding.colorImage9.setColorFilter(Color.parseColor(ColorPalette.colors0.get(8)));
        binding.colorTile9.setTag(8);

        binding.colorImage10.setColorFilter(Color.parseColor(ColorPalette.colors0.get(9)));
        binding.colorTile10.setTag(9);

        binding.colorImage11.setColorFilter(Color.parseColor(ColorPalette.colors0.get(10)));
        binding.colorTile11.setTag(10);

        binding.colorImage12.setColorFilter(Color.parseColor(ColorPalette.colors0.get(11)));
        binding.colorTile12.setTag(11);

        binding.colorImage13.setColorFilter(Color.parseColor(ColorPalette.colors0.get(12)));
        binding.colorTile13.setTag(12);

        binding.colorImage14.setColorFilter(Color.parseColor(ColorPalette.colors0.get(13)));
        binding.colorTile14.setTag(13);

        binding.colorImage15.setColorFilter(Color.parseColor(ColorPalette.colors0.get(14)));
        binding.colorTile15.setTag(14);

        binding.colorImage16.setColorFilter(Color.parseColor(ColorPalette.colors0.get(15)));
        binding.colorTile16.setTag(15);

        binding.colorImage17.setColorFilter(Color.parseColor(ColorPalette.colors0.get(16)));
        binding.colorTile17.setTag(16);

        binding.colorImage18.setColorFilter(Color.parseColor(ColorPalette.colors0.get(17)));
        binding.colorTile18.setTag(17);

        binding.colorImage19.setColorFilter(Color.parseColor(ColorPalette.colors0.get(18)));
        binding.colorTile19.setTag(18);

        binding.colorImage20.setColorFilter(Color.parseColor(ColorPalette.colors0.get(19)));
        binding.colorTile20.setTag(19);

        binding.colorImage21.setColorFilter(Color.parseColor(ColorPalette.colors0.get(20)));
        binding.colorTile21.setTag(20);

        binding.colorImage22.setColorFilter(Color.parseColor(ColorPalette.colors0.get(21)));
        binding.colorTile22.setTag(21);

        binding.colorImage23.setColorFilter(Color.parseColor(ColorPalette.colors0.get(22)));
        binding.colorTile23.setTag(22);

        binding.colorImage24.setColorFilter(Color.parseColor(ColorPalette.colors0.get(23)));
        binding.colorTile24.setTag(23);

        binding.colorImage25.setColorFilter(Color.parseColor(ColorPalette.colors0.get(24)));
        binding.colorTile25.setTag(24);

        binding.colorImage26.setColorFilter(Color.parseColor(ColorPalette.colors0.get(25)));
        binding.colorTile26.setTag(25);


        // Click listeners are attached in a second pass, after all tints and tags. If any
        // Color.parseColor call above throws, none of the 26 tiles gets a listener, so taps do
        // nothing on that page rather than reporting a tile without a tag.
        binding.colorTile1.setOnClickListener(tileClickListener);
        binding.colorTile2.setOnClickListener(tileClickListener);
        binding.colorTile3.setOnClickListener(tileClickListener);
        binding.colorTile4.setOnClickListener(tileClickListener);
        binding.colorTile5.setOnClickListener(tileClickListener);
        binding.colorTile6.setOnClickListener(tileClickListener);
        binding.colorTile7.setOnClickListener(tileClickListener);
        binding.colorTile8.setOnClickListener(tileClickListener);
        binding.colorTile9.setOnClickListener(tileClickListener);
        binding.colorTile10.setOnClickListener(tileClickListener);
        binding.colorTile11.setOnClickListener(tileClickListener);
        binding.colorTile12.setOnClickListener(tileClickListener);
        binding.colorTile13.setOnClickListener(tileClickListener);
        binding.colorTile14.setOnClickListener(tileClickListener);
        binding.colorTile15.setOnClickListener(tileClickListener);
        binding.colorTile16.setOnClickListener(tileClickListener);
        binding.colorTile17.setOnClickListener(tileClickListener);
        binding.colorTile18.setOnClickListener(tileClickListener);
        binding.colorTile19.setOnClickListener(tileClickListener);
        binding.colorTile20.setOnClickListener(tileClickListener);
        binding.colorTile21.setOnClickListener(tileClickListener);
        binding.colorTile22.setOnClickListener(tileClickListener);
        binding.colorTile23.setOnClickListener(tileClickListener);
        binding.colorTile24.setOnClickListener(tileClickListener);
        binding.colorTile25.setOnClickListener(tileClickListener);
        binding.colorTile26.setOnClickListener(tileClickListener);

        // Overlays are applied once, after the colors, from the fields onCreate read. Nothing shown
        // calls this again, so a selection change is not redrawn here.
        updateOverlays();
    }


    // The selected color on this page gets the "selected" overlay; other colors get the white overlay where the palette asks for it.
    private void updateOverlays() {

//   ~~~~~~~~~~~~~~~~~   1   ~~~~~~~~~~~~~~~~~

        if (pagePosition == position && colorPosition == 0) {
            // Worked example: with position 3, pagePosition 3 and colorPosition 0, tile 1 takes
            // this branch. The selected overlay wins over the outline flag, so outlines0.get(0) is
            // not consulted for the selected tile.
            binding.overlayImage1.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines0.get(0)) {
            // Reached only when tile 1 is not the selection on this page. outlines0 is read at the
            // same index as colors0, so the two lists must stay aligned and hold at least 26
            // entries each.
            binding.overlayImage1.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            // The drawable is cleared explicitly rather than left alone, so that any image the
            // view already holds does not remain visible as an overlay.
            binding.overlayImage1.setImageDrawable(null);
        }

//   ~~~~~~~~~~~~~~~~~   2   ~~~~~~~~~~~~~~~~~

        if (pagePosition == position && colorPosition == 1) {
            // This block and each one below repeat the tile 1 pattern with the index shifted by
            // one. Tile n tests colorPosition == n-1 and outlines0.get(n-1). A new tile needs its
            // own colors0 and outlines0 entry, binding views, tag, listener and block here.
            binding.overlayImage2.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines0.get(1)) {
            binding.overlayImage2.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlayImage2.setImageDrawable(null);
        }

//   ~~~~~~~~~~~~~~~~~   3   ~~~~~~~~~~~~~~~~~

        if (pagePosition == position && colorPosition == 2) {
            binding.overlayImage3.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines0.get(2)) {
            binding.overlayImage3.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlayImage3.setImageDrawable(null);
        }

//   ~~~~~~~~~~~~~~~~~   4   ~~~~~~~~~~~~~~~~~

        if (pagePosition == position && colorPosition == 3) {
            binding.overlayImage4.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines0.get(3)) {
            binding.overlayImage4.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlayImage4.setImageDrawable(null);
        }

//   ~~~~~~~~~~~~~~~~~   5   ~~~~~~~~~~~~~~~~~

        if (pagePosition == position && colorPosition == 4) {
            binding.overlayImage5.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines0.get(4)) {
            binding.overlayImage5.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlayImage5.setImageDrawable(null);
        }

//   ~~~~~~~~~~~~~~~~~   6   ~~~~~~~~~~~~~~~~~

        if (pagePosition == position && colorPosition == 5) {
            binding.overlayImage6.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines0.get(5)) {
            binding.overlayImage6.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlayImage6.setImageDrawable(null);
        }

//   ~~~~~~~~~~~~~~~~~   7   ~~~~~~~~~~~~~~~~~

        if (pagePosition == position && colorPosition == 6) {
            binding.overlayImage7.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines0.get(6)) {
            binding.overlayImage7.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlayImage7.setImageDrawable(null);
        }

//   ~~~~~~~~~~~~~~~~~   8   ~~~~~~~~~~~~~~~~~

        if (pagePosition == position && colorPosition == 7) {
            binding.overlayImage8.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines0.get(7)) {
            binding.overlayImage8.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlayImage8.setImageDrawable(null);
        }

//   ~~~~~~~~~~~~~~~~~   9   ~~~~~~~~~~~~~~~~~

        if (pagePosition == position && colorPosition == 8) {
            binding.overlayImage9.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines0.get(8)) {
            binding.overlayImage9.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlayImage9.setImageDrawable(null);
        }

//   ~~~~~~~~~~~~~~~~~   10   ~~~~~~~~~~~~~~~~~

        if (pagePosition == position && colorPosition == 9) {
            binding.overlayImage10.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines0.get(9)) {
            binding.overlayImage10.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlayImage10.setImageDrawable(null);
        }

//   ~~~~~~~~~~~~~~~~~   11   ~~~~~~~~~~~~~~~~~

        if (pagePosition == position && colorPosition == 10) {
            binding.overlayImage11.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines0.get(10)) {
            binding.overlayImage11.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlayImage11.setImageDrawable(null);
        }

//   ~~~~~~~~~~~~~~~~~   12   ~~~~~~~~~~~~~~~~~

        if (pagePosition == position && colorPosition == 11) {
            binding.overlayImage12.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines0.get(11)) {
            binding.overlayImage12.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlayImage12.setImageDrawable(null);
        }

//   ~~~~~~~~~~~~~~~~~   13   ~~~~~~~~~~~~~~~~~

        if (pagePosition == position && colorPosition == 12) {
            binding.overlayImage13.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines0.get(12)) {
            binding.overlayImage13.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlayImage13.setImageDrawable(null);
        }

//   ~~~~~~~~~~~~~~~~~   14   ~~~~~~~~~~~~~~~~~

        if (pagePosition == position && colorPosition == 13) {
            binding.overlayImage14.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines0.get(13)) {
            binding.overlayImage14.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlayImage14.setImageDrawable(null);
        }

//   ~~~~~~~~~~~~~~~~~   15   ~~~~~~~~~~~~~~~~~

        if (pagePosition == position && colorPosition == 14) {
            binding.overlayImage15.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines0.get(14)) {
            binding.overlayImage15.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlayImage15.setImageDrawable(null);
        }

//   ~~~~~~~~~~~~~~~~~   16   ~~~~~~~~~~~~~~~~~

        if (pagePosition == position && colorPosition == 15) {
            binding.overlayImage16.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines0.get(15)) {
            binding.overlayImage16.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlayImage16.setImageDrawable(null);
        }

//   ~~~~~~~~~~~~~~~~~   17   ~~~~~~~~~~~~~~~~~

        if (pagePosition == position && colorPosition == 16) {
            binding.overlayImage17.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines0.get(16)) {
            binding.overlayImage17.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlayImage17.setImageDrawable(null);
        }

//   ~~~~~~~~~~~~~~~~~   18   ~~~~~~~~~~~~~~~~~

        if (pagePosition == position && colorPosition == 17) {
            binding.overlayImage18.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines0.get(17)) {
            binding.overlayImage18.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlayImage18.setImageDrawable(null);
        }

//   ~~~~~~~~~~~~~~~~~   19   ~~~~~~~~~~~~~~~~~

        if (pagePosition == position && colorPosition == 18) {
            binding.overlayImage19.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines0.get(18)) {
            binding.overlayImage19.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlayImage19.setImageDrawable(null);
        }

//   ~~~~~~~~~~~~~~~~~   20   ~~~~~~~~~~~~~~~~~

        if (pagePosition == position && colorPosition == 19) {
            binding.overlayImage20.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines0.get(19)) {
            binding.overlayImage20.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlayImage20.setImageDrawable(null);
        }

//   ~~~~~~~~~~~~~~~~~   21   ~~~~~~~~~~~~~~~~~

        if (pagePosition == position && colorPosition == 20) {
            binding.overlayImage21.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines0.get(20)) {
            binding.overlayImage21.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlayImage21.setImageDrawable(null);
        }

//   ~~~~~~~~~~~~~~~~~   22   ~~~~~~~~~~~~~~~~~

        if (pagePosition == position && colorPosition == 21) {
            binding.overlayImage22.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines0.get(21)) {
            binding.overlayImage22.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlayImage22.setImageDrawable(null);
        }

//   ~~~~~~~~~~~~~~~~~   23   ~~~~~~~~~~~~~~~~~

        if (pagePosition == position && colorPosition == 22) {
            binding.overlayImage23.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines0.get(22)) {
            binding.overlayImage23.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlayImage23.setImageDrawable(null);
        }

//   ~~~~~~~~~~~~~~~~~   24   ~~~~~~~~~~~~~~~~~

        if (pagePosition == position && colorPosition == 23) {
            binding.overlayImage24.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines0.get(23)) {
            binding.overlayImage24.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlayImage24.setImageDrawable(null);
        }

//   ~~~~~~~~~~~~~~~~~   25   ~~~~~~~~~~~~~~~~~

        if (pagePosition == position && colorPosition == 24) {
            binding.overlayImage25.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines0.get(24)) {
            binding.overlayImage25.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlayImage25.setImageDrawable(null);
        }

//   ~~~~~~~~~~~~~~~~~   26   ~~~~~~~~~~~~~~~~~

        if (pagePosition == position && colorPosition == 25) {
            // Tile 26 is the last one, so colorPosition 25 is the highest value that can highlight
            // anything on this page.
            binding.overlayImage26.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorPalette.outlines0.get(25)) {
            binding.overlayImage26.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            binding.overlayImage26.setImageDrawable(null);
        }
    }



    /**
     * Stores one listener at a time; a later call replaces the earlier one. onDestroy clears it, so it
     * must be set again if the fragment is reused after that.
     */
    public void setOnColorSelectedListener(PalettePagerAdapter.OnColorSelectedListener l) {
        // Only the most recent listener is kept. Taps before this call, or after onDestroy, reach
        // no one.
        listener = l;
    }
    

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so the binding is non-null by the time setupColorViews reads
        // it.
        super.onActivityCreated(savedInstanceState);
        // setupColorViews runs each time this callback fires, so every new view hierarchy is
        // tinted, tagged and wired again. The fields it reads keep their values from the first
        // onCreate, because the instance is retained.
        setupColorViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // With setRetainInstance(true), this method runs only once per instance, not on each
        // configuration change, so the arguments are read into the fields a single time.
        super.onCreate(savedInstanceState);
        // Arguments are read after the super call and setRetainInstance. Anything that needs position,
        // colorPosition or pagePosition must run after this method, and setupColorViews depends on
        // all three through updateOverlays.
        setRetainInstance(true);

        // getArguments returns null for an instance built without newInstance. In that case all
        // three fields stay 0, pagePosition equals position, and tile 1 is shown as selected.
        Bundle args = getArguments();
        if (args != null) {
            // A missing key falls back to 0, the same value a field holds when no Bundle is set at
            // all.
            position = args.getInt("attr_position", 0);
            colorPosition = args.getInt("attr_color_position", 0);
            pagePosition = args.getInt("attr_page_position", 0);
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // container is not passed to inflate, so the root is created without a parent. The
        // fragment manager then attaches the returned view to the container.
        binding = ColorPickerBinding2.inflate(inflater, DataBindingUtil.getDefaultComponent());

        // The root returned here becomes the fragment's view. Its child views are reached only
        // through binding, which setupColorViews and updateOverlays use.
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        // Because the instance is retained, this method does not run across configuration changes.
        // The listener therefore survives rotations and is dropped only when the fragment is
        // finally destroyed.
        super.onDestroy();
        // Clearing the reference stops this fragment from holding the listener after destruction.
        // The null check in tileClickListener then makes any late tap a no-op.
        listener = null;
    }
}
