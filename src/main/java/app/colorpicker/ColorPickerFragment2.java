/*
 * Shows one page of a color grid of 90 swatches, nine columns by ten rows, fills each swatch from
 * ColorPalette.colors1 and reports taps through a listener. newInstance packs three ints into the
 * argument Bundle: the page this fragment shows, the page that holds the current selection, and
 * the selected index. onCreate reads them back into fields. After onCreateView inflates the
 * binding, onActivityCreated calls setupSwatches, which colors and tags every swatch root and
 * attaches one shared click listener, then calls updateOverlays to draw the selection mark or the
 * outline flags from ColorPalette.outlines1. A tap reads the root's tag and passes this page's
 * position and that index to the listener given to setSelectionListener, and onDestroy drops that
 * listener.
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
import app.databinding.FragmentColorPickerBinding;
import palette.ColorPalette;

import com.bratafen.ultrainstinct.R;

/**
 * The instance is retained across configuration changes (see onCreate), so the int fields and the
 * listener outlive each view the fragment inflates. The binding is replaced every time
 * onCreateView runs. All swatch work goes through the binding's generated fields, which are named
 * lineRColorC for the image, lineRColorCRoot for the tappable container and lineRColorCOver for
 * the overlay image.
 */
public class ColorPickerFragment2 extends Fragment {

	/**
	 * The index of the page this fragment displays. Every selection callback gets it as its first
	 * argument. updateOverlays compares it with pagePosition to decide whether the selection mark
	 * belongs on this page at all.
	 */
	private int position;
	/**
	 * The index of the page whose swatch is currently selected. When it differs from position,
	 * updateOverlays marks no swatch as selected here, whatever colorPosition holds. For example,
	 * with position 0 and pagePosition 2, every overlay on this page follows outlines1 alone.
	 */
	private int pagePosition;
	/**
	 * Index of the selected swatch within the page named by pagePosition. It uses the same row * 9
	 * + column numbering as the tags, so the meaningful range is 0 to 89. A value outside that
	 * range, such as -1 or 90, matches none of the 90 tests in updateOverlays, so nothing is
	 * marked. A tap never writes this field, because the click handler declares a local variable
	 * with the same name.
	 */
	private int colorPosition;
	/**
	 * Assigned in onCreateView and read by setupSwatches and updateOverlays. It is null until the
	 * first view is inflated, so neither method can run before onCreateView has returned. After a
	 * configuration change it points to the newly inflated views, not to the old ones.
	 */
	private FragmentColorPickerBinding binding;
	/**
	 * Receives swatch taps and may be null, in which case the click handler does nothing. Because
	 * the instance is retained, the listener survives configuration changes unless the owner
	 * replaces it. Only onDestroy clears it.
	 */
	private PalettePagerAdapter.OnColorSelectedListener selectionListener;
	/**
	 * One handler instance serves all 90 swatch roots and tells them apart only by the tag each
	 * root got in setupSwatches. Any view that is given this listener must first carry an Integer
	 * tag, or the unboxing cast in onClick fails. The handler reads selectionListener each time it
	 * runs, so it always uses the listener current at tap time.
	 */
	private View.OnClickListener swatchClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The listener is cleared in onDestroy, so a tap that arrives after that is dropped.
			if (selectionListener != null) {
				// This local hides the field of the same name, so a tap leaves the fragment's
				// stored selection unchanged. The cast unboxes the Integer that setTag(int)
				// autoboxed. A root tagged 31, which is line3Color4Root, yields 31 here.
				int colorPosition = (int) v.getTag();
				// The first argument is this fragment's own position, not pagePosition, so a tap
				// on page 2 reports (2, index) even when the current selection sits on another
				// page. This call does not redraw any overlay in this fragment, because
				// updateOverlays runs only from setupSwatches.
				selectionListener.onColorSelected(position, colorPosition);
			}
		}
	};

	/**
	 * The second argument is stored under "attr_page_position" and the third under
	 * "attr_color_position". onCreate reads each field back under the same keys, so the two key strings
	 * here and there must be kept in step.
	 */
	public static ColorPickerFragment2 newInstance(int position, int pagePosition, int colorPosition) {
		// The values go into the argument Bundle rather than into constructor parameters because
		// the framework restores that Bundle when it re-creates the fragment, and onCreate reads
		// it back from there. A fragment also needs a public no-argument constructor for that
		// re-creation, which this class keeps by declaring none.
		ColorPickerFragment2 ret = new ColorPickerFragment2();
		final Bundle args = new Bundle();
		// Read back into position in onCreate. This is the page the fragment displays, and it is
		// reported as the first argument of every tap.
		args.putInt("attr_position", position);
		args.putInt("attr_page_position", pagePosition);
		// Example: newInstance(1, 1, 40) stores 1, 1 and 40. After onCreate, this page marks the
		// swatch tagged 40, which is 4 * 9 + 4 and so line4Color4, as selected. With
		// newInstance(0, 1, 40), the page positions differ and nothing is marked on this page.
		args.putInt("attr_color_position", colorPosition);
		// Arguments have to be set before the fragment is added to a manager. Setting them right
		// after construction, before the instance is returned, keeps that order for every caller
		// of this factory.
		ret.setArguments(args);
		return ret;
	}

	/**
	 * Runs after onCreateView each time the host activity is created, which includes every
	 * configuration change, because the instance is retained. The saved-state Bundle is not
	 * consulted. All state comes from the fields that onCreate filled once.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Fragment checks that its lifecycle callbacks call through to super and throws if one
		// does not, so this call must stay.
		super.onActivityCreated(savedInstanceState);
		// This needs binding, which onCreateView sets, so it only works when onActivityCreated runs after the
		// view has been inflated.
		setupSwatches();
	}

	/**
	 * Colors the 90 swatches and tags their roots with palette indices, laid out row by row at
	 * nine per row. The index is row * 9 + column, so line3Color4 is 3 * 9 + 4 = 31.
	 * ColorPalette.colors1 must hold at least 90 entries, and each entry must be a string that
	 * Color.parseColor accepts, or it throws IllegalArgumentException.
	 */
	private void setupSwatches() {
		// Each pair below tints one swatch image with the color parsed from colors1 and tags the
		// enclosing root with the same index. The click handler later reads that tag, so the get()
		// index and the setTag value in a pair must match. ImageView.setColorFilter(int) applies
		// the color in SRC_ATOP mode, so the image keeps its shape and takes the palette color.
		// Row 0 covers indices 0 through 8.
		binding.line0Color0.setColorFilter(Color.parseColor(ColorPalette.colors1.get(0)));
		// The root, not the image, is tagged because the click listener is attached to the root
		// views further down, and the handler reads the tag from the view it receives.
		binding.line0Color0Root.setTag(0);
		binding.line0Color1.setColorFilter(Color.parseColor(ColorPalette.colors1.get(1)));
		binding.line0Color1Root.setTag(1);
		binding.line0Color2.setColorFilter(Color.parseColor(ColorPalette.colors1.get(2)));
		binding.line0Color2Root.setTag(2);
		binding.line0Color3.setColorFilter(Color.parseColor(ColorPalette.colors1.get(3)));
		binding.line0Color3Root.setTag(3);
		binding.line0Color4.setColorFilter(Color.parseColor(ColorPalette.colors1.get(4)));
		binding.line0Color4Root.setTag(4);
		binding.line0Color5.setColorFilter(Color.parseColor(ColorPalette.colors1.get(5)));
		binding.line0Color5Root.setTag(5);
		binding.line0Color6.setColorFilter(Color.parseColor(ColorPalette.colors1.get(6)));
		binding.line0Color6Root.setTag(6);
		binding.line0Color7.setColorFilter(Color.parseColor(ColorPalette.colors1.get(7)));
		binding.line0Color7Root.setTag(7);
		binding.line0Color8.setColorFilter(Color.parseColor(ColorPalette.colors1.get(8)));
		// The last column of a row is row * 9 + 8. Here that is 0 * 9 + 8 = 8, and the next row
		// starts at 9.
		binding.line0Color8Root.setTag(8);

		// Row 1 uses indices 9 to 17, each equal to 1 * 9 + column. The view names repeat the row
		// and column, so line1Color0 is index 9.
		binding.line1Color0.setColorFilter(Color.parseColor(ColorPalette.colors1.get(9)));
		binding.line1Color0Root.setTag(9);
		binding.line1Color1.setColorFilter(Color.parseColor(ColorPalette.colors1.get(10)));
		binding.line1Color1Root.setTag(10);
		binding.line1Color2.setColorFilter(Color.parseColor(ColorPalette.colors1.get(11)));
		binding.line1Color2Root.setTag(11);
		binding.line1Color3.setColorFilter(Color.parseColor(ColorPalette.colors1.get(12)));
		binding.line1Color3Root.setTag(12);
		binding.line1Color4.setColorFilter(Color.parseColor(ColorPalette.colors1.get(13)));
		binding.line1Color4Root.setTag(13);
		binding.line1Color5.setColorFilter(Color.parseColor(ColorPalette.colors1.get(14)));
		binding.line1Color5Root.setTag(14);
		binding.line1Color6.setColorFilter(Color.parseColor(ColorPalette.colors1.get(15)));
		binding.line1Color6Root.setTag(15);
		binding.line1Color7.setColorFilter(Color.parseColor(ColorPalette.colors1.get(16)));
		binding.line1Color7Root.setTag(16);
		binding.line1Color8.setColorFilter(Color.parseColor(ColorPalette.colors1.get(17)));
		// 1 * 9 + 8 = 17 closes row 1. A new swatch inserted anywhere would shift every later
		// index, and the matching blocks in updateOverlays would have to shift with it.
		binding.line1Color8Root.setTag(17);

		// Row 2 uses indices 18 to 26, starting at 2 * 9 = 18.
		binding.line2Color0.setColorFilter(Color.parseColor(ColorPalette.colors1.get(18)));
		binding.line2Color0Root.setTag(18);
		binding.line2Color1.setColorFilter(Color.parseColor(ColorPalette.colors1.get(19)));
		binding.line2Color1Root.setTag(19);
		binding.line2Color2.setColorFilter(Color.parseColor(ColorPalette.colors1.get(20)));
		binding.line2Color2Root.setTag(20);
		binding.line2Color3.setColorFilter(Color.parseColor(ColorPalette.colors1.get(21)));
		binding.line2Color3Root.setTag(21);
		binding.line2Color4.setColorFilter(Color.parseColor(ColorPalette.colors1.get(22)));
		binding.line2Color4Root.setTag(22);
		binding.line2Color5.setColorFilter(Color.parseColor(ColorPalette.colors1.get(23)));
		binding.line2Color5Root.setTag(23);
		binding.line2Color6.setColorFilter(Color.parseColor(ColorPalette.colors1.get(24)));
		binding.line2Color6Root.setTag(24);
		binding.line2Color7.setColorFilter(Color.parseColor(ColorPalette.colors1.get(25)));
		binding.line2Color7Root.setTag(25);
		binding.line2Color8.setColorFilter(Color.parseColor(ColorPalette.colors1.get(26)));
		binding.line2Color8Root.setTag(26);

		// Row 3 uses indices 27 to 35. line3Color4 in the middle of this row is 27 + 4 = 31.
		binding.line3Color0.setColorFilter(Color.parseColor(ColorPalette.colors1.get(27)));
		binding.line3Color0Root.setTag(27);
		binding.line3Color1.setColorFilter(Color.parseColor(ColorPalette.colors1.get(28)));
		binding.line3Color1Root.setTag(28);
		binding.line3Color2.setColorFilter(Color.parseColor(ColorPalette.colors1.get(29)));
		binding.line3Color2Root.setTag(29);
		binding.line3Color3.setColorFilter(Color.parseColor(ColorPalette.colors1.get(30)));
		binding.line3Color3Root.setTag(30);
		binding.line3Color4.setColorFilter(Color.parseColor(ColorPalette.colors1.get(31)));
		binding.line3Color4Root.setTag(31);
		binding.line3Color5.setColorFilter(Color.parseColor(ColorPalette.colors1.get(32)));
		binding.line3Color5Root.setTag(32);
		binding.line3Color6.setColorFilter(Color.parseColor(ColorPalette.colors1.get(33)));
		binding.line3Color6Root.setTag(33);
		binding.line3Color7.setColorFilter(Color.parseColor(ColorPalette.colors1.get(34)));
		binding.line3Color7Root.setTag(34);
		binding.line3Color8.setColorFilter(Color.parseColor(ColorPalette.colors1.get(35)));
		binding.line3Color8Root.setTag(35);

		// Row 4 uses indices 36 to 44. The centre swatch of the row, line4Color4, is 40.
		binding.line4Color0.setColorFilter(Color.parseColor(ColorPalette.colors1.get(36)));
		binding.line4Color0Root.setTag(36);
		binding.line4Color1.setColorFilter(Color.parseColor(ColorPalette.colors1.get(37)));
		binding.line4Color1Root.setTag(37);
		binding.line4Color2.setColorFilter(Color.parseColor(ColorPalette.colors1.get(38)));
		binding.line4Color2Root.setTag(38);
		binding.line4Color3.setColorFilter(Color.parseColor(ColorPalette.colors1.get(39)));
		binding.line4Color3Root.setTag(39);
		binding.line4Color4.setColorFilter(Color.parseColor(ColorPalette.colors1.get(40)));
		binding.line4Color4Root.setTag(40);
		binding.line4Color5.setColorFilter(Color.parseColor(ColorPalette.colors1.get(41)));
		binding.line4Color5Root.setTag(41);
		binding.line4Color6.setColorFilter(Color.parseColor(ColorPalette.colors1.get(42)));
		binding.line4Color6Root.setTag(42);
		binding.line4Color7.setColorFilter(Color.parseColor(ColorPalette.colors1.get(43)));
		binding.line4Color7Root.setTag(43);
		binding.line4Color8.setColorFilter(Color.parseColor(ColorPalette.colors1.get(44)));
		binding.line4Color8Root.setTag(44);

		// Row 5 uses indices 45 to 53.
		binding.line5Color0.setColorFilter(Color.parseColor(ColorPalette.colors1.get(45)));
		binding.line5Color0Root.setTag(45);
		binding.line5Color1.setColorFilter(Color.parseColor(ColorPalette.colors1.get(46)));
		binding.line5Color1Root.setTag(46);
		binding.line5Color2.setColorFilter(Color.parseColor(ColorPalette.colors1.get(47)));
		binding.line5Color2Root.setTag(47);
		binding.line5Color3.setColorFilter(Color.parseColor(ColorPalette.colors1.get(48)));
		binding.line5Color3Root.setTag(48);
		binding.line5Color4.setColorFilter(Color.parseColor(ColorPalette.colors1.get(49)));
		binding.line5Color4Root.setTag(49);
		binding.line5Color5.setColorFilter(Color.parseColor(ColorPalette.colors1.get(50)));
		binding.line5Color5Root.setTag(50);
		binding.line5Color6.setColorFilter(Color.parseColor(ColorPalette.colors1.get(51)));
		binding.line5Color6Root.setTag(51);
		binding.line5Color7.setColorFilter(Color.parseColor(ColorPalette.colors1.get(52)));
		binding.line5Color7Root.setTag(52);
		binding.line5Color8.setColorFilter(Color.parseColor(ColorPalette.colors1.get(53)));
		binding.line5Color8Root.setTag(53);

		// Row 6 uses indices 54 to 62.
		binding.line6Color0.setColorFilter(Color.parseColor(ColorPalette.colors1.get(54)));
		binding.line6Color0Root.setTag(54);
		binding.line6Color1.setColorFilter(Color.parseColor(ColorPalette.colors1.get(55)));
		binding.line6Color1Root.setTag(55);
		binding.line6Color2.setColorFilter(Color.parseColor(ColorPalette.colors1.get(56)));
		binding.line6Color2Root.setTag(56);
		binding.line6Color3.setColorFilter(Color.parseColor(ColorPalette.colors1.get(57)));
		binding.line6Color3Root.setTag(57);
		binding.line6Color4.setColorFilter(Color.parseColor(ColorPalette.colors1.get(58)));
		binding.line6Color4Root.setTag(58);
		binding.line6Color5.setColorFilter(Color.parseColor(ColorPalette.colors1.get(59)));
		binding.line6Color5Root.setTag(59);
		binding.line6Color6.setColorFilter(Color.parseColor(ColorPalette.colors1.get(60)));
		binding.line6Color6Root.setTag(60);
		binding.line6Color7.setColorFilter(Color.parseColor(ColorPalette.colors1.get(61)));
		binding.line6Color7Root.setTag(61);
		binding.line6Color8.setColorFilter(Color.parseColor(ColorPalette.colors1.get(62)));
		binding.line6Color8Root.setTag(62);

		// Row 7 uses indices 63 to 71.
		binding.line7Color0.setColorFilter(Color.parseColor(ColorPalette.colors1.get(63)));
		binding.line7Color0Root.setTag(63);
		binding.line7Color1.setColorFilter(Color.parseColor(ColorPalette.colors1.get(64)));
		binding.line7Color1Root.setTag(64);
		binding.line7Color2.setColorFilter(Color.parseColor(ColorPalette.colors1.get(65)));
		binding.line7Color2Root.setTag(65);
		binding.line7Color3.setColorFilter(Color.parseColor(ColorPalette.colors1.get(66)));
		binding.line7Color3Root.setTag(66);
		binding.line7Color4.setColorFilter(Color.parseColor(ColorPalette.colors1.get(67)));
		binding.line7Color4Root.setTag(67);
		binding.line7Color5.setColorFilter(Color.parseColor(ColorPalette.colors1.get(68)));
		binding.line7Color5Root.setTag(68);
		binding.line7Color6.setColorFilter(Color.parseColor(ColorPalette.colors1.get(69)));
		binding.line7Color6Root.setTag(69);
		binding.line7Color7.setColorFilter(Color.parseColor(ColorPalette.colors1.get(70)));
		binding.line7Color7Root.setTag(70);
		binding.line7Color8.setColorFilter(Color.parseColor(ColorPalette.colors1.get(71)));
		binding.line7Color8Root.setTag(71);

		// Row 8 uses indices 72 to 80. The palette's ninth row ends at 8 * 9 + 8 = 80.
		binding.line8Color0.setColorFilter(Color.parseColor(ColorPalette.colors1.get(72)));
		binding.line8Color0Root.setTag(72);
		binding.line8Color1.setColorFilter(Color.parseColor(ColorPalette.colors1.get(73)));
		binding.line8Color1Root.setTag(73);
		binding.line8Color2.setColorFilter(Color.parseColor(ColorPalette.colors1.get(74)));
		binding.line8Color2Root.setTag(74);
		binding.line8Color3.setColorFilter(Color.parseColor(ColorPalette.colors1.get(75)));
		binding.line8Color3Root.setTag(75);
		binding.line8Color4.setColorFilter(Color.parseColor(ColorPalette.colors1.get(76)));
		binding.line8Color4Root.setTag(76);
		binding.line8Color5.setColorFilter(Color.parseColor(ColorPalette.colors1.get(77)));
		binding.line8Color5Root.setTag(77);
		binding.line8Color6.setColorFilter(Color.parseColor(ColorPalette.colors1.get(78)));
		binding.line8Color6Root.setTag(78);
		binding.line8Color7.setColorFilter(Color.parseColor(ColorPalette.colors1.get(79)));
		binding.line8Color7Root.setTag(79);
		binding.line8Color8.setColorFilter(Color.parseColor(ColorPalette.colors1.get(80)));
		binding.line8Color8Root.setTag(80);

		// Row 9 is the last one and uses indices 81 to 89, so the highest index read from colors1
		// is 9 * 9 + 8 = 89. A palette with fewer than 90 entries would throw from get() somewhere
		// in these rows, after the earlier swatches had already been colored.
		binding.line9Color0.setColorFilter(Color.parseColor(ColorPalette.colors1.get(81)));
		binding.line9Color0Root.setTag(81);
		binding.line9Color1.setColorFilter(Color.parseColor(ColorPalette.colors1.get(82)));
		binding.line9Color1Root.setTag(82);
		binding.line9Color2.setColorFilter(Color.parseColor(ColorPalette.colors1.get(83)));
		binding.line9Color2Root.setTag(83);
		binding.line9Color3.setColorFilter(Color.parseColor(ColorPalette.colors1.get(84)));
		binding.line9Color3Root.setTag(84);
		binding.line9Color4.setColorFilter(Color.parseColor(ColorPalette.colors1.get(85)));
		binding.line9Color4Root.setTag(85);
		binding.line9Color5.setColorFilter(Color.parseColor(ColorPalette.colors1.get(86)));
		binding.line9Color5Root.setTag(86);
		binding.line9Color6.setColorFilter(Color.parseColor(ColorPalette.colors1.get(87)));
		binding.line9Color6Root.setTag(87);
		binding.line9Color7.setColorFilter(Color.parseColor(ColorPalette.colors1.get(88)));
		binding.line9Color7Root.setTag(88);
		binding.line9Color8.setColorFilter(Color.parseColor(ColorPalette.colors1.get(89)));
		// All 90 roots are tagged by this point, each with a distinct value from 0 to 89 in
		// row-major order.
		binding.line9Color8Root.setTag(89);

		// Listeners are attached only after every root has been tagged above, so each root that
		// can reach the shared handler carries an Integer tag for its cast. The order of these
		// calls does not affect behaviour, since every root gets the same listener.
		binding.line0Color0Root.setOnClickListener(swatchClickListener);
		binding.line0Color1Root.setOnClickListener(swatchClickListener);
		binding.line0Color2Root.setOnClickListener(swatchClickListener);
		binding.line0Color3Root.setOnClickListener(swatchClickListener);
		binding.line0Color4Root.setOnClickListener(swatchClickListener);
		binding.line0Color5Root.setOnClickListener(swatchClickListener);
		binding.line0Color6Root.setOnClickListener(swatchClickListener);
		binding.line0Color7Root.setOnClickListener(swatchClickListener);
		binding.line0Color8Root.setOnClickListener(swatchClickListener);
		// The row 1 roots from here on carry the tags 9 to 17, so a tap on line1Color0Root reports
		// index 9.
		binding.line1Color0Root.setOnClickListener(swatchClickListener);
		binding.line1Color1Root.setOnClickListener(swatchClickListener);
		binding.line1Color2Root.setOnClickListener(swatchClickListener);
		binding.line1Color3Root.setOnClickListener(swatchClickListener);
		binding.line1Color4Root.setOnClickListener(swatchClickListener);
		binding.line1Color5Root.setOnClickListener(swatchClickListener);
		binding.line1Color6Root.setOnClickListener(swatchClickListener);
		binding.line1Color7Root.setOnClickListener(swatchClickListener);
		binding.line1Color8Root.setOnClickListener(swatchClickListener);
		// Row 2 roots report indices 18 to 26.
		binding.line2Color0Root.setOnClickListener(swatchClickListener);
		binding.line2Color1Root.setOnClickListener(swatchClickListener);
		binding.line2Color2Root.setOnClickListener(swatchClickListener);
		binding.line2Color3Root.setOnClickListener(swatchClickListener);
		binding.line2Color4Root.setOnClickListener(swatchClickListener);
		binding.line2Color5Root.setOnClickListener(swatchClickListener);
		binding.line2Color6Root.setOnClickListener(swatchClickListener);
		binding.line2Color7Root.setOnClickListener(swatchClickListener);
		binding.line2Color8Root.setOnClickListener(swatchClickListener);
		// Row 3 roots report indices 27 to 35.
		binding.line3Color0Root.setOnClickListener(swatchClickListener);
		binding.line3Color1Root.setOnClickListener(swatchClickListener);
		binding.line3Color2Root.setOnClickListener(swatchClickListener);
		binding.line3Color3Root.setOnClickListener(swatchClickListener);
		binding.line3Color4Root.setOnClickListener(swatchClickListener);
		binding.line3Color5Root.setOnClickListener(swatchClickListener);
		binding.line3Color6Root.setOnClickListener(swatchClickListener);
		binding.line3Color7Root.setOnClickListener(swatchClickListener);
		binding.line3Color8Root.setOnClickListener(swatchClickListener);
		// Row 4 roots report indices 36 to 44.
		binding.line4Color0Root.setOnClickListener(swatchClickListener);
		binding.line4Color1Root.setOnClickListener(swatchClickListener);
		binding.line4Color2Root.setOnClickListener(swatchClickListener);
		binding.line4Color3Root.setOnClickListener(swatchClickListener);
		binding.line4Color4Root.setOnClickListener(swatchClickListener);
		binding.line4Color5Root.setOnClickListener(swatchClickListener);
		binding.line4Color6Root.setOnClickListener(swatchClickListener);
		binding.line4Color7Root.setOnClickListener(swatchClickListener);
		binding.line4Color8Root.setOnClickListener(swatchClickListener);
		// Row 5 roots report indices 45 to 53.
		binding.line5Color0Root.setOnClickListener(swatchClickListener);
		binding.line5Color1Root.setOnClickListener(swatchClickListener);
		binding.line5Color2Root.setOnClickListener(swatchClickListener);
		binding.line5Color3Root.setOnClickListener(swatchClickListener);
		binding.line5Color4Root.setOnClickListener(swatchClickListener);
		binding.line5Color5Root.setOnClickListener(swatchClickListener);
		binding.line5Color6Root.setOnClickListener(swatchClickListener);
		binding.line5Color7Root.setOnClickListener(swatchClickListener);
		binding.line5Color8Root.setOnClickListener(swatchClickListener);
		// Row 6 roots report indices 54 to 62.
		binding.line6Color0Root.setOnClickListener(swatchClickListener);
		binding.line6Color1Root.setOnClickListener(swatchClickListener);
		binding.line6Color2Root.setOnClickListener(swatchClickListener);
		binding.line6Color3Root.setOnClickListener(swatchClickListener);
		binding.line6Color4Root.setOnClickListener(swatchClickListener);
		binding.line6Color5Root.setOnClickListener(swatchClickListener);
		binding.line6Color6Root.setOnClickListener(swatchClickListener);
		binding.line6Color7Root.setOnClickListener(swatchClickListener);
		binding.line6Color8Root.setOnClickListener(swatchClickListener);
		// Row 7 roots report indices 63 to 71.
		binding.line7Color0Root.setOnClickListener(swatchClickListener);
		binding.line7Color1Root.setOnClickListener(swatchClickListener);
		binding.line7Color2Root.setOnClickListener(swatchClickListener);
		binding.line7Color3Root.setOnClickListener(swatchClickListener);
		binding.line7Color4Root.setOnClickListener(swatchClickListener);
		binding.line7Color5Root.setOnClickListener(swatchClickListener);
		binding.line7Color6Root.setOnClickListener(swatchClickListener);
		binding.line7Color7Root.setOnClickListener(swatchClickListener);
		binding.line7Color8Root.setOnClickListener(swatchClickListener);
		// Row 8 roots report indices 72 to 80.
		binding.line8Color0Root.setOnClickListener(swatchClickListener);
		binding.line8Color1Root.setOnClickListener(swatchClickListener);
		binding.line8Color2Root.setOnClickListener(swatchClickListener);
		binding.line8Color3Root.setOnClickListener(swatchClickListener);
		binding.line8Color4Root.setOnClickListener(swatchClickListener);
		binding.line8Color5Root.setOnClickListener(swatchClickListener);
		binding.line8Color6Root.setOnClickListener(swatchClickListener);
		binding.line8Color7Root.setOnClickListener(swatchClickListener);
		binding.line8Color8Root.setOnClickListener(swatchClickListener);
		// Row 9 roots report indices 81 to 89, which completes the 90 listeners, one for each
		// tagged root.
		binding.line9Color0Root.setOnClickListener(swatchClickListener);
		binding.line9Color1Root.setOnClickListener(swatchClickListener);
		binding.line9Color2Root.setOnClickListener(swatchClickListener);
		binding.line9Color3Root.setOnClickListener(swatchClickListener);
		binding.line9Color4Root.setOnClickListener(swatchClickListener);
		binding.line9Color5Root.setOnClickListener(swatchClickListener);
		binding.line9Color6Root.setOnClickListener(swatchClickListener);
		binding.line9Color7Root.setOnClickListener(swatchClickListener);
		binding.line9Color8Root.setOnClickListener(swatchClickListener);
		// Overlays are drawn last, after colors, tags and listeners. This is the only call site of
		// updateOverlays in this class, so the marks reflect the field values held when the view
		// was set up, and each re-created view gets them again.
		updateOverlays();
	}

	// The selected swatch of the current page gets the "selected" overlay; the others
	// get a white overlay where the palette asks for one, or none.
	private void updateOverlays() {
		// A swatch counts as selected only on the page whose position equals pagePosition. On
		// every other page, each swatch shows its white or empty overlay.
		// ColorPalette.outlines1 must hold at least 90 flags, indexed the same way as the
		// colors.
		if (pagePosition == position && colorPosition == 0) {
			// The selected drawable takes priority over the outline flag: when swatch 0 is the
			// selection, outlines1.get(0) is never read.
			binding.line0Color0Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			// outlines1 is consulted only for swatches that are not selected, and a true flag
			// gives the white overlay. The flag is tested directly as the if condition, so each
			// entry is used as a boolean.
			if (ColorPalette.outlines1.get(0)) {
				binding.line0Color0Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				// The overlay is cleared explicitly with null instead of being left alone, so the
				// result does not depend on any image the overlay view held before this call.
				binding.line0Color0Over.setImageDrawable(null);
			}
		}

		// Every following block repeats the same three-way choice for the next index, with the
		// overlay view named by row and column as in setupSwatches. Index 1 is row 0, column 1.
		if (pagePosition == position && colorPosition == 1) {
			binding.line0Color1Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(1)) {
				binding.line0Color1Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line0Color1Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 2) {
			binding.line0Color2Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(2)) {
				binding.line0Color2Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line0Color2Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 3) {
			binding.line0Color3Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(3)) {
				binding.line0Color3Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line0Color3Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 4) {
			binding.line0Color4Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(4)) {
				binding.line0Color4Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line0Color4Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 5) {
			binding.line0Color5Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(5)) {
				binding.line0Color5Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line0Color5Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 6) {
			binding.line0Color6Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(6)) {
				binding.line0Color6Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line0Color6Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 7) {
			binding.line0Color7Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(7)) {
				binding.line0Color7Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line0Color7Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 8) {
			binding.line0Color8Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(8)) {
				binding.line0Color8Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line0Color8Over.setImageDrawable(null);
			}
		}

		// Index 9 wraps to row 1, column 0, since 9 = 1 * 9 + 0. The overlay names from here on
		// move to line1.
		if (pagePosition == position && colorPosition == 9) {
			binding.line1Color0Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(9)) {
				binding.line1Color0Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line1Color0Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 10) {
			binding.line1Color1Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(10)) {
				binding.line1Color1Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line1Color1Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 11) {
			binding.line1Color2Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(11)) {
				binding.line1Color2Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line1Color2Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 12) {
			binding.line1Color3Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(12)) {
				binding.line1Color3Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line1Color3Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 13) {
			binding.line1Color4Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(13)) {
				binding.line1Color4Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line1Color4Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 14) {
			binding.line1Color5Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(14)) {
				binding.line1Color5Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line1Color5Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 15) {
			binding.line1Color6Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(15)) {
				binding.line1Color6Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line1Color6Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 16) {
			binding.line1Color7Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(16)) {
				binding.line1Color7Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line1Color7Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 17) {
			binding.line1Color8Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(17)) {
				binding.line1Color8Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line1Color8Over.setImageDrawable(null);
			}
		}

		// Index 18 = 2 * 9 + 0 opens row 2. On the selected page, colorPosition 18 would mark
		// line2Color0Over.
		if (pagePosition == position && colorPosition == 18) {
			binding.line2Color0Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(18)) {
				binding.line2Color0Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line2Color0Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 19) {
			binding.line2Color1Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(19)) {
				binding.line2Color1Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line2Color1Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 20) {
			binding.line2Color2Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(20)) {
				binding.line2Color2Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line2Color2Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 21) {
			binding.line2Color3Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(21)) {
				binding.line2Color3Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line2Color3Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 22) {
			binding.line2Color4Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(22)) {
				binding.line2Color4Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line2Color4Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 23) {
			binding.line2Color5Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(23)) {
				binding.line2Color5Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line2Color5Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 24) {
			binding.line2Color6Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(24)) {
				binding.line2Color6Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line2Color6Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 25) {
			binding.line2Color7Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(25)) {
				binding.line2Color7Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line2Color7Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 26) {
			binding.line2Color8Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(26)) {
				binding.line2Color8Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line2Color8Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 27) {
			binding.line3Color0Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(27)) {
				binding.line3Color0Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line3Color0Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 28) {
			binding.line3Color1Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(28)) {
				binding.line3Color1Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line3Color1Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 29) {
			binding.line3Color2Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(29)) {
				binding.line3Color2Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line3Color2Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 30) {
			binding.line3Color3Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(30)) {
				binding.line3Color3Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line3Color3Over.setImageDrawable(null);
			}
		}

		// Worked example: with position 3, pagePosition 3 and colorPosition 31, this block sets
		// line3Color4Over to the selected drawable. With position 2 and the other values
		// unchanged, the first test fails and outlines1.get(31) alone decides between the white
		// overlay and none.
		if (pagePosition == position && colorPosition == 31) {
			binding.line3Color4Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(31)) {
				binding.line3Color4Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line3Color4Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 32) {
			binding.line3Color5Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(32)) {
				binding.line3Color5Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line3Color5Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 33) {
			binding.line3Color6Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(33)) {
				binding.line3Color6Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line3Color6Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 34) {
			binding.line3Color7Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(34)) {
				binding.line3Color7Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line3Color7Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 35) {
			binding.line3Color8Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(35)) {
				binding.line3Color8Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line3Color8Over.setImageDrawable(null);
			}
		}

		// Index 36 = 4 * 9 + 0 opens row 4.
		if (pagePosition == position && colorPosition == 36) {
			binding.line4Color0Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(36)) {
				binding.line4Color0Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line4Color0Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 37) {
			binding.line4Color1Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(37)) {
				binding.line4Color1Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line4Color1Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 38) {
			binding.line4Color2Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(38)) {
				binding.line4Color2Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line4Color2Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 39) {
			binding.line4Color3Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(39)) {
				binding.line4Color3Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line4Color3Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 40) {
			binding.line4Color4Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(40)) {
				binding.line4Color4Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line4Color4Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 41) {
			binding.line4Color5Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(41)) {
				binding.line4Color5Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line4Color5Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 42) {
			binding.line4Color6Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(42)) {
				binding.line4Color6Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line4Color6Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 43) {
			binding.line4Color7Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(43)) {
				binding.line4Color7Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line4Color7Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 44) {
			binding.line4Color8Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(44)) {
				binding.line4Color8Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line4Color8Over.setImageDrawable(null);
			}
		}

		// Index 45 = 5 * 9 + 0 opens row 5.
		if (pagePosition == position && colorPosition == 45) {
			binding.line5Color0Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(45)) {
				binding.line5Color0Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line5Color0Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 46) {
			binding.line5Color1Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(46)) {
				binding.line5Color1Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line5Color1Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 47) {
			binding.line5Color2Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(47)) {
				binding.line5Color2Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line5Color2Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 48) {
			binding.line5Color3Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(48)) {
				binding.line5Color3Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line5Color3Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 49) {
			binding.line5Color4Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(49)) {
				binding.line5Color4Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line5Color4Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 50) {
			binding.line5Color5Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(50)) {
				binding.line5Color5Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line5Color5Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 51) {
			binding.line5Color6Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(51)) {
				binding.line5Color6Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line5Color6Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 52) {
			binding.line5Color7Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(52)) {
				binding.line5Color7Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line5Color7Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 53) {
			binding.line5Color8Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(53)) {
				binding.line5Color8Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line5Color8Over.setImageDrawable(null);
			}
		}

		// Index 54 = 6 * 9 + 0 opens row 6.
		if (pagePosition == position && colorPosition == 54) {
			binding.line6Color0Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(54)) {
				binding.line6Color0Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line6Color0Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 55) {
			binding.line6Color1Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(55)) {
				binding.line6Color1Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line6Color1Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 56) {
			binding.line6Color2Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(56)) {
				binding.line6Color2Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line6Color2Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 57) {
			binding.line6Color3Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(57)) {
				binding.line6Color3Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line6Color3Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 58) {
			binding.line6Color4Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(58)) {
				binding.line6Color4Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line6Color4Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 59) {
			binding.line6Color5Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(59)) {
				binding.line6Color5Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line6Color5Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 60) {
			binding.line6Color6Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(60)) {
				binding.line6Color6Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line6Color6Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 61) {
			binding.line6Color7Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(61)) {
				binding.line6Color7Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line6Color7Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 62) {
			binding.line6Color8Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(62)) {
				binding.line6Color8Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line6Color8Over.setImageDrawable(null);
			}
		}

		// Index 63 = 7 * 9 + 0 opens row 7.
		if (pagePosition == position && colorPosition == 63) {
			binding.line7Color0Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(63)) {
				binding.line7Color0Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line7Color0Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 64) {
			binding.line7Color1Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(64)) {
				binding.line7Color1Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line7Color1Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 65) {
			binding.line7Color2Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(65)) {
				binding.line7Color2Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line7Color2Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 66) {
			binding.line7Color3Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(66)) {
				binding.line7Color3Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line7Color3Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 67) {
			binding.line7Color4Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(67)) {
				binding.line7Color4Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line7Color4Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 68) {
			binding.line7Color5Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(68)) {
				binding.line7Color5Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line7Color5Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 69) {
			binding.line7Color6Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(69)) {
				binding.line7Color6Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line7Color6Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 70) {
			binding.line7Color7Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(70)) {
				binding.line7Color7Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line7Color7Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 71) {
			binding.line7Color8Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(71)) {
				binding.line7Color8Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line7Color8Over.setImageDrawable(null);
			}
		}

		// Index 72 = 8 * 9 + 0 opens row 8.
		if (pagePosition == position && colorPosition == 72) {
			binding.line8Color0Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(72)) {
				binding.line8Color0Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line8Color0Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 73) {
			binding.line8Color1Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(73)) {
				binding.line8Color1Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line8Color1Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 74) {
			binding.line8Color2Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(74)) {
				binding.line8Color2Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line8Color2Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 75) {
			binding.line8Color3Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(75)) {
				binding.line8Color3Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line8Color3Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 76) {
			binding.line8Color4Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(76)) {
				binding.line8Color4Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line8Color4Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 77) {
			binding.line8Color5Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(77)) {
				binding.line8Color5Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line8Color5Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 78) {
			binding.line8Color6Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(78)) {
				binding.line8Color6Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line8Color6Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 79) {
			binding.line8Color7Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(79)) {
				binding.line8Color7Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line8Color7Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 80) {
			binding.line8Color8Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(80)) {
				binding.line8Color8Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line8Color8Over.setImageDrawable(null);
			}
		}

		// Row 9 begins at 81. The last nine blocks map 81 to 89 onto line9Color0Over through
		// line9Color8Over.
		if (pagePosition == position && colorPosition == 81) {
			binding.line9Color0Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(81)) {
				binding.line9Color0Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line9Color0Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 82) {
			binding.line9Color1Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(82)) {
				binding.line9Color1Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line9Color1Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 83) {
			binding.line9Color2Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(83)) {
				binding.line9Color2Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line9Color2Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 84) {
			binding.line9Color3Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(84)) {
				binding.line9Color3Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line9Color3Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 85) {
			binding.line9Color4Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(85)) {
				binding.line9Color4Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line9Color4Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 86) {
			binding.line9Color5Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(86)) {
				binding.line9Color5Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line9Color5Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 87) {
			binding.line9Color6Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(87)) {
				binding.line9Color6Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line9Color6Over.setImageDrawable(null);
			}
		}

		if (pagePosition == position && colorPosition == 88) {
			binding.line9Color7Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(88)) {
				binding.line9Color7Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line9Color7Over.setImageDrawable(null);
			}
		}

		// This is the final block. If colorPosition is 90 or -1, none of the 90 tests has matched,
		// so every overlay on the page follows outlines1 alone and no swatch looks selected.
		if (pagePosition == position && colorPosition == 89) {
			binding.line9Color8Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
		} else {
			if (ColorPalette.outlines1.get(89)) {
				binding.line9Color8Over.setImageResource(R.drawable.polygon_picker_overlay_white);
			} else {
				binding.line9Color8Over.setImageDrawable(null);
			}
		}
	}


	/**
	 * Because setRetainInstance(true) is called below, onCreate runs once per instance and not on
	 * each configuration change. The three fields are therefore filled from the arguments once and
	 * then kept.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Retaining the instance keeps position, pagePosition, colorPosition and selectionListener
		// across configuration changes. onCreateView and onActivityCreated still run again, which
		// rebuilds the binding and re-applies colors, tags, listeners and overlays to the new
		// views.
		this.setRetainInstance(true);

		// Without arguments, for example when the no-argument constructor is used directly, all
		// three fields keep the int default of 0. In that case position and pagePosition both
		// equal 0, so the page at position 0 shows swatch 0 as selected.
		if (getArguments() != null) {
			// The fallback of 0 applies key by key, so a Bundle that lacks only one key still
			// fills the other two fields from their stored values.
			position = getArguments().getInt("attr_position", 0);
			// These keys must match the ones written by newInstance. A misspelled key throws
			// nothing and quietly falls back to 0.
			colorPosition = getArguments().getInt("attr_color_position", 0);
			pagePosition = getArguments().getInt("attr_page_position", 0);
		}
	}

	/**
	 * Called for each new view, including after a configuration change on the retained instance,
	 * so binding always refers to the latest inflated views.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The container is not passed to the binding's inflate, and the binding is created with
		// whatever default data-binding component DataBindingUtil holds.
		binding = FragmentColorPickerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());

		// The returned root becomes the fragment's view. setupSwatches later reaches the image,
		// root and overlay views through the fields of this same binding.
		return binding.getRoot();
	}
	
	/**
	 * With the instance retained, this runs only when the fragment is finally destroyed, not on
	 * configuration changes, so the listener survives rotations.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clearing the reference stops later taps from reaching the listener, since the click
		// handler checks for null, and the fragment stops holding on to it.
		this.selectionListener = null;
	}

	/**
	 * This can be called before or after the views exist, because the click handler reads the
	 * field when a tap arrives and does not keep a copy. Passing null turns taps off, and a new
	 * call replaces any earlier listener.
	 */
	public void setSelectionListener(PalettePagerAdapter.OnColorSelectedListener listener) {
		this.selectionListener = listener;
	}
}
