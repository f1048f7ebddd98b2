/*
 * Binds a ten-row grid of color cells from the fragment_color_picker_1 layout to typed view
 * fields, and keeps one dirty flag so the androidx data binding rebind cycle still runs even
 * though nothing is bound. The static block fills viewIndices with pairs of view id and array
 * slot. The constructor hands that map to ViewDataBinding.mapBindings, gets back a 286-slot array,
 * and gives each field the view at a fixed slot, cast to ImageView or FrameLayout.
 * executeBindings, hasPendingBindings and markDirtyAndRebind share dirtyFlags under the instance
 * lock, and inflate and bind both end in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratafen.ultrainstinct.R;

/**
 * Each grid cell has three views: a FrameLayout named with a Root suffix, an ImageView named after
 * the cell, and an ImageView with an Over suffix. Even rows (0, 2, 4, 6, 8) have nine cells, 0 to
 * 8. Odd rows (1, 3, 5, 7, 9) also have a cell named Color00, which makes ten. That gives 5·27 +
 * 5·30 = 285 view fields. The layout has no variables and no observable fields, so the generic
 * binding hooks at the end reject or ignore their input.
 */
public class FragmentColorPickerBinding extends ViewDataBinding {

  // Maps each view id to its slot in the bindings array
  private static final SparseIntArray viewIndices = new SparseIntArray();

  /**
   * Image view of row 0, cell 0, read from slot 2, between its Root at slot 1 and its Over at slot
   * 3. Every view field is final and is set once in the constructor, so a caller can keep a
   * reference for as long as it keeps the binding.
   */
  @NonNull
  public final ImageView line0Color0;

  /**
   * An Over view always sits one slot after the plain image of the same cell, so this field comes
   * from slot 3.
   */
  @NonNull
  public final ImageView line0Color0Over;

  /**
   * Root views are the only FrameLayout fields, and each takes the first of its cell's three
   * slots. For row 0, cell c, that is slot 1 + 3c: cell 0 is at slot 1 and cell 8 is at 1 + 24 =
   * 25.
   */
  @NonNull
  public final FrameLayout line0Color0Root;

  @NonNull
  public final ImageView line0Color1;

  @NonNull
  public final ImageView line0Color1Over;

  @NonNull
  public final FrameLayout line0Color1Root;

  @NonNull
  public final ImageView line0Color2;

  @NonNull
  public final ImageView line0Color2Over;

  @NonNull
  public final FrameLayout line0Color2Root;

  @NonNull
  public final ImageView line0Color3;

  @NonNull
  public final ImageView line0Color3Over;

  @NonNull
  public final FrameLayout line0Color3Root;

  @NonNull
  public final ImageView line0Color4;

  @NonNull
  public final ImageView line0Color4Over;

  @NonNull
  public final FrameLayout line0Color4Root;

  @NonNull
  public final ImageView line0Color5;

  @NonNull
  public final ImageView line0Color5Over;

  @NonNull
  public final FrameLayout line0Color5Root;

  @NonNull
  public final ImageView line0Color6;

  @NonNull
  public final ImageView line0Color6Over;

  @NonNull
  public final FrameLayout line0Color6Root;

  @NonNull
  public final ImageView line0Color7;

  @NonNull
  public final ImageView line0Color7Over;

  @NonNull
  public final FrameLayout line0Color7Root;

  @NonNull
  public final ImageView line0Color8;

  /**
   * Last Over view of row 0, at slot 27, the final slot of this row's 27.
   */
  @NonNull
  public final ImageView line0Color8Over;

  @NonNull
  public final FrameLayout line0Color8Root;

  /**
   * In odd rows, Color0 is declared ahead of Color00, but its slots come later. Color00 takes the
   * first three slots of the row (28 to 30 here) and Color0 the next three. So line1Color0 reads
   * slot 32, not 29, and its Root and Over are at 31 and 33.
   */
  @NonNull
  public final ImageView line1Color0;

  /**
   * Extra cell that only odd rows have. Its Root, image and Over use slots 28, 29 and 30, right
   * after row 0 ends at slot 27.
   */
  @NonNull
  public final ImageView line1Color00;

  @NonNull
  public final ImageView line1Color00Over;

  @NonNull
  public final FrameLayout line1Color00Root;

  /**
   * Over view of cell 0 in row 1, at slot 33. That is one past the image at 32, because the
   * Color00 cell takes the row's first three slots.
   */
  @NonNull
  public final ImageView line1Color0Over;

  @NonNull
  public final FrameLayout line1Color0Root;

  /**
   * From cell 1 onward, a cell c in an odd row sits at start + 3(c + 1). With the row starting at
   * 28, line1Color1Root is 28 + 6 = 34, the image is 35 and Over is 36.
   */
  @NonNull
  public final ImageView line1Color1;

  @NonNull
  public final ImageView line1Color1Over;

  @NonNull
  public final FrameLayout line1Color1Root;

  @NonNull
  public final ImageView line1Color2;

  @NonNull
  public final ImageView line1Color2Over;

  @NonNull
  public final FrameLayout line1Color2Root;

  @NonNull
  public final ImageView line1Color3;

  @NonNull
  public final ImageView line1Color3Over;

  @NonNull
  public final FrameLayout line1Color3Root;

  @NonNull
  public final ImageView line1Color4;

  @NonNull
  public final ImageView line1Color4Over;

  @NonNull
  public final FrameLayout line1Color4Root;

  @NonNull
  public final ImageView line1Color5;

  @NonNull
  public final ImageView line1Color5Over;

  @NonNull
  public final FrameLayout line1Color5Root;

  @NonNull
  public final ImageView line1Color6;

  @NonNull
  public final ImageView line1Color6Over;

  @NonNull
  public final FrameLayout line1Color6Root;

  @NonNull
  public final ImageView line1Color7;

  @NonNull
  public final ImageView line1Color7Over;

  @NonNull
  public final FrameLayout line1Color7Root;

  /**
   * Last image of row 1, at slot 56. Its Over at 57 closes the row's 30 slots, 28 through 57.
   */
  @NonNull
  public final ImageView line1Color8;

  @NonNull
  public final ImageView line1Color8Over;

  @NonNull
  public final FrameLayout line1Color8Root;

  /**
   * Row 2 starts at slot 58. Rows 0 and 1 together use 27 + 30 = 57 slots after the unused slot 0,
   * so each pair of rows moves the start by 57. Even row 2p starts at 1 + 57p and odd row 2p + 1
   * starts at 28 + 57p.
   */
  @NonNull
  public final ImageView line2Color0;

  @NonNull
  public final ImageView line2Color0Over;

  @NonNull
  public final FrameLayout line2Color0Root;

  @NonNull
  public final ImageView line2Color1;

  @NonNull
  public final ImageView line2Color1Over;

  @NonNull
  public final FrameLayout line2Color1Root;

  @NonNull
  public final ImageView line2Color2;

  @NonNull
  public final ImageView line2Color2Over;

  @NonNull
  public final FrameLayout line2Color2Root;

  @NonNull
  public final ImageView line2Color3;

  @NonNull
  public final ImageView line2Color3Over;

  @NonNull
  public final FrameLayout line2Color3Root;

  @NonNull
  public final ImageView line2Color4;

  @NonNull
  public final ImageView line2Color4Over;

  @NonNull
  public final FrameLayout line2Color4Root;

  @NonNull
  public final ImageView line2Color5;

  @NonNull
  public final ImageView line2Color5Over;

  @NonNull
  public final FrameLayout line2Color5Root;

  @NonNull
  public final ImageView line2Color6;

  @NonNull
  public final ImageView line2Color6Over;

  @NonNull
  public final FrameLayout line2Color6Root;

  @NonNull
  public final ImageView line2Color7;

  @NonNull
  public final ImageView line2Color7Over;

  @NonNull
  public final FrameLayout line2Color7Root;

  /**
   * Last image of row 2, at 58 + 3·8 + 1 = 83, with its Over at 84 ending the row.
   */
  @NonNull
  public final ImageView line2Color8;

  @NonNull
  public final ImageView line2Color8Over;

  @NonNull
  public final FrameLayout line2Color8Root;

  /**
   * Row 3 is odd, so it starts at 28 + 57 = 85 with its Color00 cell on slots 85 to 87. This puts
   * line3Color0Root at 88, line3Color0 at 89 and line3Color0Over at 90.
   */
  @NonNull
  public final ImageView line3Color0;

  @NonNull
  public final ImageView line3Color00;

  @NonNull
  public final ImageView line3Color00Over;

  @NonNull
  public final FrameLayout line3Color00Root;

  @NonNull
  public final ImageView line3Color0Over;

  @NonNull
  public final FrameLayout line3Color0Root;

  @NonNull
  public final ImageView line3Color1;

  @NonNull
  public final ImageView line3Color1Over;

  @NonNull
  public final FrameLayout line3Color1Root;

  @NonNull
  public final ImageView line3Color2;

  @NonNull
  public final ImageView line3Color2Over;

  @NonNull
  public final FrameLayout line3Color2Root;

  @NonNull
  public final ImageView line3Color3;

  @NonNull
  public final ImageView line3Color3Over;

  @NonNull
  public final FrameLayout line3Color3Root;

  @NonNull
  public final ImageView line3Color4;

  @NonNull
  public final ImageView line3Color4Over;

  @NonNull
  public final FrameLayout line3Color4Root;

  @NonNull
  public final ImageView line3Color5;

  @NonNull
  public final ImageView line3Color5Over;

  @NonNull
  public final FrameLayout line3Color5Root;

  @NonNull
  public final ImageView line3Color6;

  @NonNull
  public final ImageView line3Color6Over;

  @NonNull
  public final FrameLayout line3Color6Root;

  @NonNull
  public final ImageView line3Color7;

  @NonNull
  public final ImageView line3Color7Over;

  @NonNull
  public final FrameLayout line3Color7Root;

  /**
   * Row 3 ends at line3Color8Over, slot 85 + 3·9 + 2 = 114, after its ten cells.
   */
  @NonNull
  public final ImageView line3Color8;

  @NonNull
  public final ImageView line3Color8Over;

  @NonNull
  public final FrameLayout line3Color8Root;

  /**
   * Row 4 starts at 1 + 57·2 = 115. For cell c of an even row, the Root is at start + 3c, so
   * line4Color6Root is at 115 + 18 = 133, its image at 134 and its Over at 135.
   */
  @NonNull
  public final ImageView line4Color0;

  @NonNull
  public final ImageView line4Color0Over;

  @NonNull
  public final FrameLayout line4Color0Root;

  @NonNull
  public final ImageView line4Color1;

  @NonNull
  public final ImageView line4Color1Over;

  @NonNull
  public final FrameLayout line4Color1Root;

  @NonNull
  public final ImageView line4Color2;

  @NonNull
  public final ImageView line4Color2Over;

  @NonNull
  public final FrameLayout line4Color2Root;

  @NonNull
  public final ImageView line4Color3;

  @NonNull
  public final ImageView line4Color3Over;

  @NonNull
  public final FrameLayout line4Color3Root;

  @NonNull
  public final ImageView line4Color4;

  @NonNull
  public final ImageView line4Color4Over;

  @NonNull
  public final FrameLayout line4Color4Root;

  @NonNull
  public final ImageView line4Color5;

  @NonNull
  public final ImageView line4Color5Over;

  @NonNull
  public final FrameLayout line4Color5Root;

  @NonNull
  public final ImageView line4Color6;

  @NonNull
  public final ImageView line4Color6Over;

  @NonNull
  public final FrameLayout line4Color6Root;

  @NonNull
  public final ImageView line4Color7;

  @NonNull
  public final ImageView line4Color7Over;

  @NonNull
  public final FrameLayout line4Color7Root;

  @NonNull
  public final ImageView line4Color8;

  @NonNull
  public final ImageView line4Color8Over;

  @NonNull
  public final FrameLayout line4Color8Root;

  /**
   * Row 5 is odd and starts at 28 + 114 = 142 with Color00. Cell c sits one cell further along, so
   * line5Color3Root is at 142 + 3·4 = 154, the image at 155 and Over at 156.
   */
  @NonNull
  public final ImageView line5Color0;

  @NonNull
  public final ImageView line5Color00;

  @NonNull
  public final ImageView line5Color00Over;

  @NonNull
  public final FrameLayout line5Color00Root;

  @NonNull
  public final ImageView line5Color0Over;

  @NonNull
  public final FrameLayout line5Color0Root;

  @NonNull
  public final ImageView line5Color1;

  @NonNull
  public final ImageView line5Color1Over;

  @NonNull
  public final FrameLayout line5Color1Root;

  @NonNull
  public final ImageView line5Color2;

  @NonNull
  public final ImageView line5Color2Over;

  @NonNull
  public final FrameLayout line5Color2Root;

  @NonNull
  public final ImageView line5Color3;

  @NonNull
  public final ImageView line5Color3Over;

  @NonNull
  public final FrameLayout line5Color3Root;

  @NonNull
  public final ImageView line5Color4;

  @NonNull
  public final ImageView line5Color4Over;

  @NonNull
  public final FrameLayout line5Color4Root;

  @NonNull
  public final ImageView line5Color5;

  @NonNull
  public final ImageView line5Color5Over;

  @NonNull
  public final FrameLayout line5Color5Root;

  @NonNull
  public final ImageView line5Color6;

  @NonNull
  public final ImageView line5Color6Over;

  @NonNull
  public final FrameLayout line5Color6Root;

  @NonNull
  public final ImageView line5Color7;

  @NonNull
  public final ImageView line5Color7Over;

  @NonNull
  public final FrameLayout line5Color7Root;

  @NonNull
  public final ImageView line5Color8;

  @NonNull
  public final ImageView line5Color8Over;

  @NonNull
  public final FrameLayout line5Color8Root;

  /**
   * Row 6 starts at 1 + 57·3 = 172 and ends with line6Color8Over at 172 + 26 = 198.
   */
  @NonNull
  public final ImageView line6Color0;

  @NonNull
  public final ImageView line6Color0Over;

  @NonNull
  public final FrameLayout line6Color0Root;

  @NonNull
  public final ImageView line6Color1;

  @NonNull
  public final ImageView line6Color1Over;

  @NonNull
  public final FrameLayout line6Color1Root;

  @NonNull
  public final ImageView line6Color2;

  @NonNull
  public final ImageView line6Color2Over;

  @NonNull
  public final FrameLayout line6Color2Root;

  @NonNull
  public final ImageView line6Color3;

  @NonNull
  public final ImageView line6Color3Over;

  @NonNull
  public final FrameLayout line6Color3Root;

  @NonNull
  public final ImageView line6Color4;

  @NonNull
  public final ImageView line6Color4Over;

  @NonNull
  public final FrameLayout line6Color4Root;

  @NonNull
  public final ImageView line6Color5;

  @NonNull
  public final ImageView line6Color5Over;

  @NonNull
  public final FrameLayout line6Color5Root;

  @NonNull
  public final ImageView line6Color6;

  @NonNull
  public final ImageView line6Color6Over;

  @NonNull
  public final FrameLayout line6Color6Root;

  @NonNull
  public final ImageView line6Color7;

  @NonNull
  public final ImageView line6Color7Over;

  @NonNull
  public final FrameLayout line6Color7Root;

  @NonNull
  public final ImageView line6Color8;

  @NonNull
  public final ImageView line6Color8Over;

  @NonNull
  public final FrameLayout line6Color8Root;

  /**
   * Row 7 starts at 28 + 171 = 199 with Color00 on 199 to 201. line7Color5Root is at 199 + 3·6 =
   * 217, which matches its entry in viewIndices.
   */
  @NonNull
  public final ImageView line7Color0;

  @NonNull
  public final ImageView line7Color00;

  @NonNull
  public final ImageView line7Color00Over;

  @NonNull
  public final FrameLayout line7Color00Root;

  @NonNull
  public final ImageView line7Color0Over;

  @NonNull
  public final FrameLayout line7Color0Root;

  @NonNull
  public final ImageView line7Color1;

  @NonNull
  public final ImageView line7Color1Over;

  @NonNull
  public final FrameLayout line7Color1Root;

  @NonNull
  public final ImageView line7Color2;

  @NonNull
  public final ImageView line7Color2Over;

  @NonNull
  public final FrameLayout line7Color2Root;

  @NonNull
  public final ImageView line7Color3;

  @NonNull
  public final ImageView line7Color3Over;

  @NonNull
  public final FrameLayout line7Color3Root;

  @NonNull
  public final ImageView line7Color4;

  @NonNull
  public final ImageView line7Color4Over;

  @NonNull
  public final FrameLayout line7Color4Root;

  @NonNull
  public final ImageView line7Color5;

  @NonNull
  public final ImageView line7Color5Over;

  @NonNull
  public final FrameLayout line7Color5Root;

  @NonNull
  public final ImageView line7Color6;

  @NonNull
  public final ImageView line7Color6Over;

  @NonNull
  public final FrameLayout line7Color6Root;

  @NonNull
  public final ImageView line7Color7;

  @NonNull
  public final ImageView line7Color7Over;

  @NonNull
  public final FrameLayout line7Color7Root;

  @NonNull
  public final ImageView line7Color8;

  @NonNull
  public final ImageView line7Color8Over;

  @NonNull
  public final FrameLayout line7Color8Root;

  /**
   * Row 8 starts at 1 + 57·4 = 229, and its last cell ends at slot 229 + 26 = 255.
   */
  @NonNull
  public final ImageView line8Color0;

  @NonNull
  public final ImageView line8Color0Over;

  @NonNull
  public final FrameLayout line8Color0Root;

  @NonNull
  public final ImageView line8Color1;

  @NonNull
  public final ImageView line8Color1Over;

  @NonNull
  public final FrameLayout line8Color1Root;

  @NonNull
  public final ImageView line8Color2;

  @NonNull
  public final ImageView line8Color2Over;

  @NonNull
  public final FrameLayout line8Color2Root;

  @NonNull
  public final ImageView line8Color3;

  @NonNull
  public final ImageView line8Color3Over;

  @NonNull
  public final FrameLayout line8Color3Root;

  @NonNull
  public final ImageView line8Color4;

  @NonNull
  public final ImageView line8Color4Over;

  @NonNull
  public final FrameLayout line8Color4Root;

  @NonNull
  public final ImageView line8Color5;

  @NonNull
  public final ImageView line8Color5Over;

  @NonNull
  public final FrameLayout line8Color5Root;

  @NonNull
  public final ImageView line8Color6;

  @NonNull
  public final ImageView line8Color6Over;

  @NonNull
  public final FrameLayout line8Color6Root;

  @NonNull
  public final ImageView line8Color7;

  @NonNull
  public final ImageView line8Color7Over;

  @NonNull
  public final FrameLayout line8Color7Root;

  @NonNull
  public final ImageView line8Color8;

  @NonNull
  public final ImageView line8Color8Over;

  @NonNull
  public final FrameLayout line8Color8Root;

  /**
   * Row 9 is the last row and starts at 28 + 228 = 256 with line9Color00Root. It runs up to
   * line9Color8Over at 285, the highest slot any field reads.
   */
  @NonNull
  public final ImageView line9Color0;

  @NonNull
  public final ImageView line9Color00;

  @NonNull
  public final ImageView line9Color00Over;

  @NonNull
  public final FrameLayout line9Color00Root;

  @NonNull
  public final ImageView line9Color0Over;

  @NonNull
  public final FrameLayout line9Color0Root;

  @NonNull
  public final ImageView line9Color1;

  @NonNull
  public final ImageView line9Color1Over;

  @NonNull
  public final FrameLayout line9Color1Root;

  @NonNull
  public final ImageView line9Color2;

  @NonNull
  public final ImageView line9Color2Over;

  @NonNull
  public final FrameLayout line9Color2Root;

  @NonNull
  public final ImageView line9Color3;

  @NonNull
  public final ImageView line9Color3Over;

  @NonNull
  public final FrameLayout line9Color3Root;

  @NonNull
  public final ImageView line9Color4;

  @NonNull
  public final ImageView line9Color4Over;

  @NonNull
  public final FrameLayout line9Color4Root;

  @NonNull
  public final ImageView line9Color5;

  @NonNull
  public final ImageView line9Color5Over;

  @NonNull
  public final FrameLayout line9Color5Root;

  @NonNull
  public final ImageView line9Color6;

  @NonNull
  public final ImageView line9Color6Over;

  @NonNull
  public final FrameLayout line9Color6Root;

  @NonNull
  public final ImageView line9Color7;

  @NonNull
  public final ImageView line9Color7Over;

  @NonNull
  public final FrameLayout line9Color7Root;

  @NonNull
  public final ImageView line9Color8;

  @NonNull
  public final ImageView line9Color8Over;

  /**
   * Last Root in the grid, at slot 283, three below the final Over at 285.
   */
  @NonNull
  public final FrameLayout line9Color8Root;

  /**
   * Starts at -1 so that hasPendingBindings() reports pending work from the moment the object exists, even before
   * markDirtyAndRebind sets it to 1. Any nonzero value counts as dirty. Only executeBindings() sets it to 0.
   */
  private long dirtyFlags = -1;

  static {
    // Each put pairs a layout id with the slot its field reads in the constructor. The ids go row
    // by row and cell by cell, in Root, image, Over order, and slot 0 is never given an id. If a
    // slot number here changes without the same change in the constructor, a field gets another
    // cell's view. If a FrameLayout slot meets an ImageView cast, or the other way round,
    // construction throws ClassCastException.
    viewIndices.put(R.id.line_0_color_0_root, 1);
    viewIndices.put(R.id.line_0_color_0, 2);
    viewIndices.put(R.id.line_0_color_0_over, 3);
    viewIndices.put(R.id.line_0_color_1_root, 4);
    viewIndices.put(R.id.line_0_color_1, 5);
    viewIndices.put(R.id.line_0_color_1_over, 6);
    viewIndices.put(R.id.line_0_color_2_root, 7);
    viewIndices.put(R.id.line_0_color_2, 8);
    viewIndices.put(R.id.line_0_color_2_over, 9);
    viewIndices.put(R.id.line_0_color_3_root, 10);
    viewIndices.put(R.id.line_0_color_3, 11);
    viewIndices.put(R.id.line_0_color_3_over, 12);
    viewIndices.put(R.id.line_0_color_4_root, 13);
    viewIndices.put(R.id.line_0_color_4, 14);
    viewIndices.put(R.id.line_0_color_4_over, 15);
    viewIndices.put(R.id.line_0_color_5_root, 16);
    viewIndices.put(R.id.line_0_color_5, 17);
    viewIndices.put(R.id.line_0_color_5_over, 18);
    viewIndices.put(R.id.line_0_color_6_root, 19);
    viewIndices.put(R.id.line_0_color_6, 20);
    viewIndices.put(R.id.line_0_color_6_over, 21);
    viewIndices.put(R.id.line_0_color_7_root, 22);
    viewIndices.put(R.id.line_0_color_7, 23);
    viewIndices.put(R.id.line_0_color_7_over, 24);
    viewIndices.put(R.id.line_0_color_8_root, 25);
    viewIndices.put(R.id.line_0_color_8, 26);
    viewIndices.put(R.id.line_0_color_8_over, 27);
    // Row 1 starts with its Color00 cell on slots 28 to 30, before Color0 on 31 to 33. So odd rows
    // use 30 slots, where even rows use 27.
    viewIndices.put(R.id.line_1_color_00_root, 28);
    viewIndices.put(R.id.line_1_color_00, 29);
    viewIndices.put(R.id.line_1_color_00_over, 30);
    viewIndices.put(R.id.line_1_color_0_root, 31);
    viewIndices.put(R.id.line_1_color_0, 32);
    viewIndices.put(R.id.line_1_color_0_over, 33);
    viewIndices.put(R.id.line_1_color_1_root, 34);
    viewIndices.put(R.id.line_1_color_1, 35);
    viewIndices.put(R.id.line_1_color_1_over, 36);
    viewIndices.put(R.id.line_1_color_2_root, 37);
    viewIndices.put(R.id.line_1_color_2, 38);
    viewIndices.put(R.id.line_1_color_2_over, 39);
    viewIndices.put(R.id.line_1_color_3_root, 40);
    viewIndices.put(R.id.line_1_color_3, 41);
    viewIndices.put(R.id.line_1_color_3_over, 42);
    viewIndices.put(R.id.line_1_color_4_root, 43);
    viewIndices.put(R.id.line_1_color_4, 44);
    viewIndices.put(R.id.line_1_color_4_over, 45);
    viewIndices.put(R.id.line_1_color_5_root, 46);
    viewIndices.put(R.id.line_1_color_5, 47);
    viewIndices.put(R.id.line_1_color_5_over, 48);
    viewIndices.put(R.id.line_1_color_6_root, 49);
    viewIndices.put(R.id.line_1_color_6, 50);
    viewIndices.put(R.id.line_1_color_6_over, 51);
    viewIndices.put(R.id.line_1_color_7_root, 52);
    viewIndices.put(R.id.line_1_color_7, 53);
    viewIndices.put(R.id.line_1_color_7_over, 54);
    viewIndices.put(R.id.line_1_color_8_root, 55);
    viewIndices.put(R.id.line_1_color_8, 56);
    viewIndices.put(R.id.line_1_color_8_over, 57);
    // Row 2 returns to the nine-cell pattern at slot 58 = 1 + 57, with no Color00 entry.
    viewIndices.put(R.id.line_2_color_0_root, 58);
    viewIndices.put(R.id.line_2_color_0, 59);
    viewIndices.put(R.id.line_2_color_0_over, 60);
    viewIndices.put(R.id.line_2_color_1_root, 61);
    viewIndices.put(R.id.line_2_color_1, 62);
    viewIndices.put(R.id.line_2_color_1_over, 63);
    viewIndices.put(R.id.line_2_color_2_root, 64);
    viewIndices.put(R.id.line_2_color_2, 65);
    viewIndices.put(R.id.line_2_color_2_over, 66);
    viewIndices.put(R.id.line_2_color_3_root, 67);
    viewIndices.put(R.id.line_2_color_3, 68);
    viewIndices.put(R.id.line_2_color_3_over, 69);
    viewIndices.put(R.id.line_2_color_4_root, 70);
    viewIndices.put(R.id.line_2_color_4, 71);
    viewIndices.put(R.id.line_2_color_4_over, 72);
    viewIndices.put(R.id.line_2_color_5_root, 73);
    viewIndices.put(R.id.line_2_color_5, 74);
    viewIndices.put(R.id.line_2_color_5_over, 75);
    viewIndices.put(R.id.line_2_color_6_root, 76);
    viewIndices.put(R.id.line_2_color_6, 77);
    viewIndices.put(R.id.line_2_color_6_over, 78);
    viewIndices.put(R.id.line_2_color_7_root, 79);
    viewIndices.put(R.id.line_2_color_7, 80);
    viewIndices.put(R.id.line_2_color_7_over, 81);
    viewIndices.put(R.id.line_2_color_8_root, 82);
    viewIndices.put(R.id.line_2_color_8, 83);
    viewIndices.put(R.id.line_2_color_8_over, 84);
    // Row 3 again opens with Color00, at 85 = 28 + 57. Every odd row starts 57 slots after the odd
    // row before it.
    viewIndices.put(R.id.line_3_color_00_root, 85);
    viewIndices.put(R.id.line_3_color_00, 86);
    viewIndices.put(R.id.line_3_color_00_over, 87);
    viewIndices.put(R.id.line_3_color_0_root, 88);
    viewIndices.put(R.id.line_3_color_0, 89);
    viewIndices.put(R.id.line_3_color_0_over, 90);
    viewIndices.put(R.id.line_3_color_1_root, 91);
    viewIndices.put(R.id.line_3_color_1, 92);
    viewIndices.put(R.id.line_3_color_1_over, 93);
    viewIndices.put(R.id.line_3_color_2_root, 94);
    viewIndices.put(R.id.line_3_color_2, 95);
    viewIndices.put(R.id.line_3_color_2_over, 96);
    viewIndices.put(R.id.line_3_color_3_root, 97);
    viewIndices.put(R.id.line_3_color_3, 98);
    viewIndices.put(R.id.line_3_color_3_over, 99);
    viewIndices.put(R.id.line_3_color_4_root, 100);
    viewIndices.put(R.id.line_3_color_4, 101);
    viewIndices.put(R.id.line_3_color_4_over, 102);
    viewIndices.put(R.id.line_3_color_5_root, 103);
    viewIndices.put(R.id.line_3_color_5, 104);
    viewIndices.put(R.id.line_3_color_5_over, 105);
    viewIndices.put(R.id.line_3_color_6_root, 106);
    viewIndices.put(R.id.line_3_color_6, 107);
    viewIndices.put(R.id.line_3_color_6_over, 108);
    viewIndices.put(R.id.line_3_color_7_root, 109);
    viewIndices.put(R.id.line_3_color_7, 110);
    viewIndices.put(R.id.line_3_color_7_over, 111);
    viewIndices.put(R.id.line_3_color_8_root, 112);
    viewIndices.put(R.id.line_3_color_8, 113);
    viewIndices.put(R.id.line_3_color_8_over, 114);
    // Row 4 starts at 115 = 1 + 2·57. Its nine cells take slots 115 to 141.
    viewIndices.put(R.id.line_4_color_0_root, 115);
    viewIndices.put(R.id.line_4_color_0, 116);
    viewIndices.put(R.id.line_4_color_0_over, 117);
    viewIndices.put(R.id.line_4_color_1_root, 118);
    viewIndices.put(R.id.line_4_color_1, 119);
    viewIndices.put(R.id.line_4_color_1_over, 120);
    viewIndices.put(R.id.line_4_color_2_root, 121);
    viewIndices.put(R.id.line_4_color_2, 122);
    viewIndices.put(R.id.line_4_color_2_over, 123);
    viewIndices.put(R.id.line_4_color_3_root, 124);
    viewIndices.put(R.id.line_4_color_3, 125);
    viewIndices.put(R.id.line_4_color_3_over, 126);
    viewIndices.put(R.id.line_4_color_4_root, 127);
    viewIndices.put(R.id.line_4_color_4, 128);
    viewIndices.put(R.id.line_4_color_4_over, 129);
    viewIndices.put(R.id.line_4_color_5_root, 130);
    viewIndices.put(R.id.line_4_color_5, 131);
    viewIndices.put(R.id.line_4_color_5_over, 132);
    viewIndices.put(R.id.line_4_color_6_root, 133);
    viewIndices.put(R.id.line_4_color_6, 134);
    viewIndices.put(R.id.line_4_color_6_over, 135);
    viewIndices.put(R.id.line_4_color_7_root, 136);
    viewIndices.put(R.id.line_4_color_7, 137);
    viewIndices.put(R.id.line_4_color_7_over, 138);
    viewIndices.put(R.id.line_4_color_8_root, 139);
    viewIndices.put(R.id.line_4_color_8, 140);
    viewIndices.put(R.id.line_4_color_8_over, 141);
    // Row 5 starts at 142 = 28 + 2·57 and takes slots 142 to 171 for its ten cells.
    viewIndices.put(R.id.line_5_color_00_root, 142);
    viewIndices.put(R.id.line_5_color_00, 143);
    viewIndices.put(R.id.line_5_color_00_over, 144);
    viewIndices.put(R.id.line_5_color_0_root, 145);
    viewIndices.put(R.id.line_5_color_0, 146);
    viewIndices.put(R.id.line_5_color_0_over, 147);
    viewIndices.put(R.id.line_5_color_1_root, 148);
    viewIndices.put(R.id.line_5_color_1, 149);
    viewIndices.put(R.id.line_5_color_1_over, 150);
    viewIndices.put(R.id.line_5_color_2_root, 151);
    viewIndices.put(R.id.line_5_color_2, 152);
    viewIndices.put(R.id.line_5_color_2_over, 153);
    viewIndices.put(R.id.line_5_color_3_root, 154);
    viewIndices.put(R.id.line_5_color_3, 155);
    viewIndices.put(R.id.line_5_color_3_over, 156);
    viewIndices.put(R.id.line_5_color_4_root, 157);
    viewIndices.put(R.id.line_5_color_4, 158);
    viewIndices.put(R.id.line_5_color_4_over, 159);
    viewIndices.put(R.id.line_5_color_5_root, 160);
    viewIndices.put(R.id.line_5_color_5, 161);
    viewIndices.put(R.id.line_5_color_5_over, 162);
    viewIndices.put(R.id.line_5_color_6_root, 163);
    viewIndices.put(R.id.line_5_color_6, 164);
    viewIndices.put(R.id.line_5_color_6_over, 165);
    viewIndices.put(R.id.line_5_color_7_root, 166);
    viewIndices.put(R.id.line_5_color_7, 167);
    viewIndices.put(R.id.line_5_color_7_over, 168);
    viewIndices.put(R.id.line_5_color_8_root, 169);
    viewIndices.put(R.id.line_5_color_8, 170);
    viewIndices.put(R.id.line_5_color_8_over, 171);
    // Row 6 starts at 172 = 1 + 3·57, and its nine cells end at 198.
    viewIndices.put(R.id.line_6_color_0_root, 172);
    viewIndices.put(R.id.line_6_color_0, 173);
    viewIndices.put(R.id.line_6_color_0_over, 174);
    viewIndices.put(R.id.line_6_color_1_root, 175);
    viewIndices.put(R.id.line_6_color_1, 176);
    viewIndices.put(R.id.line_6_color_1_over, 177);
    viewIndices.put(R.id.line_6_color_2_root, 178);
    viewIndices.put(R.id.line_6_color_2, 179);
    viewIndices.put(R.id.line_6_color_2_over, 180);
    viewIndices.put(R.id.line_6_color_3_root, 181);
    viewIndices.put(R.id.line_6_color_3, 182);
    viewIndices.put(R.id.line_6_color_3_over, 183);
    viewIndices.put(R.id.line_6_color_4_root, 184);
    viewIndices.put(R.id.line_6_color_4, 185);
    viewIndices.put(R.id.line_6_color_4_over, 186);
    viewIndices.put(R.id.line_6_color_5_root, 187);
    viewIndices.put(R.id.line_6_color_5, 188);
    viewIndices.put(R.id.line_6_color_5_over, 189);
    viewIndices.put(R.id.line_6_color_6_root, 190);
    viewIndices.put(R.id.line_6_color_6, 191);
    viewIndices.put(R.id.line_6_color_6_over, 192);
    viewIndices.put(R.id.line_6_color_7_root, 193);
    viewIndices.put(R.id.line_6_color_7, 194);
    viewIndices.put(R.id.line_6_color_7_over, 195);
    viewIndices.put(R.id.line_6_color_8_root, 196);
    viewIndices.put(R.id.line_6_color_8, 197);
    viewIndices.put(R.id.line_6_color_8_over, 198);
    // Row 7 starts at 199 = 28 + 3·57. Its Color00 entries are 199 to 201, and its cells 0 to 8
    // follow up to 228.
    viewIndices.put(R.id.line_7_color_00_root, 199);
    viewIndices.put(R.id.line_7_color_00, 200);
    viewIndices.put(R.id.line_7_color_00_over, 201);
    viewIndices.put(R.id.line_7_color_0_root, 202);
    viewIndices.put(R.id.line_7_color_0, 203);
    viewIndices.put(R.id.line_7_color_0_over, 204);
    viewIndices.put(R.id.line_7_color_1_root, 205);
    viewIndices.put(R.id.line_7_color_1, 206);
    viewIndices.put(R.id.line_7_color_1_over, 207);
    viewIndices.put(R.id.line_7_color_2_root, 208);
    viewIndices.put(R.id.line_7_color_2, 209);
    viewIndices.put(R.id.line_7_color_2_over, 210);
    viewIndices.put(R.id.line_7_color_3_root, 211);
    viewIndices.put(R.id.line_7_color_3, 212);
    viewIndices.put(R.id.line_7_color_3_over, 213);
    viewIndices.put(R.id.line_7_color_4_root, 214);
    viewIndices.put(R.id.line_7_color_4, 215);
    viewIndices.put(R.id.line_7_color_4_over, 216);
    viewIndices.put(R.id.line_7_color_5_root, 217);
    viewIndices.put(R.id.line_7_color_5, 218);
    viewIndices.put(R.id.line_7_color_5_over, 219);
    viewIndices.put(R.id.line_7_color_6_root, 220);
    viewIndices.put(R.id.line_7_color_6, 221);
    viewIndices.put(R.id.line_7_color_6_over, 222);
    viewIndices.put(R.id.line_7_color_7_root, 223);
    viewIndices.put(R.id.line_7_color_7, 224);
    viewIndices.put(R.id.line_7_color_7_over, 225);
    viewIndices.put(R.id.line_7_color_8_root, 226);
    viewIndices.put(R.id.line_7_color_8, 227);
    viewIndices.put(R.id.line_7_color_8_over, 228);
    // Row 8 starts at 229 = 1 + 4·57 and ends at 255.
    viewIndices.put(R.id.line_8_color_0_root, 229);
    viewIndices.put(R.id.line_8_color_0, 230);
    viewIndices.put(R.id.line_8_color_0_over, 231);
    viewIndices.put(R.id.line_8_color_1_root, 232);
    viewIndices.put(R.id.line_8_color_1, 233);
    viewIndices.put(R.id.line_8_color_1_over, 234);
    viewIndices.put(R.id.line_8_color_2_root, 235);
    viewIndices.put(R.id.line_8_color_2, 236);
    viewIndices.put(R.id.line_8_color_2_over, 237);
    viewIndices.put(R.id.line_8_color_3_root, 238);
    viewIndices.put(R.id.line_8_color_3, 239);
    viewIndices.put(R.id.line_8_color_3_over, 240);
    viewIndices.put(R.id.line_8_color_4_root, 241);
    viewIndices.put(R.id.line_8_color_4, 242);
    viewIndices.put(R.id.line_8_color_4_over, 243);
    viewIndices.put(R.id.line_8_color_5_root, 244);
    viewIndices.put(R.id.line_8_color_5, 245);
    viewIndices.put(R.id.line_8_color_5_over, 246);
    viewIndices.put(R.id.line_8_color_6_root, 247);
    viewIndices.put(R.id.line_8_color_6, 248);
    viewIndices.put(R.id.line_8_color_6_over, 249);
    viewIndices.put(R.id.line_8_color_7_root, 250);
    viewIndices.put(R.id.line_8_color_7, 251);
    viewIndices.put(R.id.line_8_color_7_over, 252);
    viewIndices.put(R.id.line_8_color_8_root, 253);
    viewIndices.put(R.id.line_8_color_8, 254);
    viewIndices.put(R.id.line_8_color_8_over, 255);
    // Row 9 starts at 256 = 28 + 4·57, the last row in the map.
    viewIndices.put(R.id.line_9_color_00_root, 256);
    viewIndices.put(R.id.line_9_color_00, 257);
    viewIndices.put(R.id.line_9_color_00_over, 258);
    viewIndices.put(R.id.line_9_color_0_root, 259);
    viewIndices.put(R.id.line_9_color_0, 260);
    viewIndices.put(R.id.line_9_color_0_over, 261);
    viewIndices.put(R.id.line_9_color_1_root, 262);
    viewIndices.put(R.id.line_9_color_1, 263);
    viewIndices.put(R.id.line_9_color_1_over, 264);
    viewIndices.put(R.id.line_9_color_2_root, 265);
    viewIndices.put(R.id.line_9_color_2, 266);
    viewIndices.put(R.id.line_9_color_2_over, 267);
    viewIndices.put(R.id.line_9_color_3_root, 268);
    viewIndices.put(R.id.line_9_color_3, 269);
    viewIndices.put(R.id.line_9_color_3_over, 270);
    viewIndices.put(R.id.line_9_color_4_root, 271);
    viewIndices.put(R.id.line_9_color_4, 272);
    viewIndices.put(R.id.line_9_color_4_over, 273);
    viewIndices.put(R.id.line_9_color_5_root, 274);
    viewIndices.put(R.id.line_9_color_5, 275);
    viewIndices.put(R.id.line_9_color_5_over, 276);
    viewIndices.put(R.id.line_9_color_6_root, 277);
    viewIndices.put(R.id.line_9_color_6, 278);
    viewIndices.put(R.id.line_9_color_6_over, 279);
    viewIndices.put(R.id.line_9_color_7_root, 280);
    viewIndices.put(R.id.line_9_color_7, 281);
    viewIndices.put(R.id.line_9_color_7_over, 282);
    viewIndices.put(R.id.line_9_color_8_root, 283);
    viewIndices.put(R.id.line_9_color_8, 284);
    // Highest slot in the map. Any id added after it would need slot 286 and a larger size in the
    // mapBindings call, because the array holds only slots 0 to 285.
    viewIndices.put(R.id.line_9_color_8_over, 285);
  }

  /**
   * Builds the binding around a view tree that was already inflated. bindingComponent may be null,
   * which is what inflate passes when its caller does. The steps run in order: base setup, slot
   * mapping, field assignment, root tagging, and finally marking dirty. Every field is assigned
   * before anything can schedule a pass.
   */
  public FragmentColorPickerBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The final 0 is the number of local observable fields. No field listeners are registered,
    // which fits onFieldChange always returning false.
    super(bindingComponent, root, 0);
    // mapBindings walks the tree under root and stores each view whose id appears in viewIndices
    // at its mapped slot in a new array. The null argument means there are no included layouts.
    // The size 286 is one more than the highest slot, 285, and slot 0 is left without a view that
    // any field reads.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 286, null, viewIndices);
    // Each assignment reads the slot that viewIndices gave the matching id; for example,
    // line_0_color_0 maps to 2. The cast must match the view's real type in the layout, or the
    // constructor throws ClassCastException.
    this.line0Color0 = (ImageView) bindings[2];
    this.line0Color0Over = (ImageView) bindings[3];
    this.line0Color0Root = (FrameLayout) bindings[1];
    this.line0Color1 = (ImageView) bindings[5];
    this.line0Color1Over = (ImageView) bindings[6];
    this.line0Color1Root = (FrameLayout) bindings[4];
    this.line0Color2 = (ImageView) bindings[8];
    this.line0Color2Over = (ImageView) bindings[9];
    this.line0Color2Root = (FrameLayout) bindings[7];
    this.line0Color3 = (ImageView) bindings[11];
    this.line0Color3Over = (ImageView) bindings[12];
    this.line0Color3Root = (FrameLayout) bindings[10];
    this.line0Color4 = (ImageView) bindings[14];
    this.line0Color4Over = (ImageView) bindings[15];
    this.line0Color4Root = (FrameLayout) bindings[13];
    this.line0Color5 = (ImageView) bindings[17];
    this.line0Color5Over = (ImageView) bindings[18];
    this.line0Color5Root = (FrameLayout) bindings[16];
    this.line0Color6 = (ImageView) bindings[20];
    this.line0Color6Over = (ImageView) bindings[21];
    this.line0Color6Root = (FrameLayout) bindings[19];
    this.line0Color7 = (ImageView) bindings[23];
    this.line0Color7Over = (ImageView) bindings[24];
    this.line0Color7Root = (FrameLayout) bindings[22];
    this.line0Color8 = (ImageView) bindings[26];
    this.line0Color8Over = (ImageView) bindings[27];
    this.line0Color8Root = (FrameLayout) bindings[25];
    // line1Color0 reads slot 32 and is assigned before line1Color00 at slot 29. Assignment order
    // does not matter here, because each field reads its own slot and the array is complete once
    // mapBindings returns.
    this.line1Color0 = (ImageView) bindings[32];
    this.line1Color00 = (ImageView) bindings[29];
    this.line1Color00Over = (ImageView) bindings[30];
    this.line1Color00Root = (FrameLayout) bindings[28];
    this.line1Color0Over = (ImageView) bindings[33];
    this.line1Color0Root = (FrameLayout) bindings[31];
    this.line1Color1 = (ImageView) bindings[35];
    this.line1Color1Over = (ImageView) bindings[36];
    this.line1Color1Root = (FrameLayout) bindings[34];
    this.line1Color2 = (ImageView) bindings[38];
    this.line1Color2Over = (ImageView) bindings[39];
    this.line1Color2Root = (FrameLayout) bindings[37];
    this.line1Color3 = (ImageView) bindings[41];
    this.line1Color3Over = (ImageView) bindings[42];
    this.line1Color3Root = (FrameLayout) bindings[40];
    this.line1Color4 = (ImageView) bindings[44];
    this.line1Color4Over = (ImageView) bindings[45];
    this.line1Color4Root = (FrameLayout) bindings[43];
    this.line1Color5 = (ImageView) bindings[47];
    this.line1Color5Over = (ImageView) bindings[48];
    this.line1Color5Root = (FrameLayout) bindings[46];
    this.line1Color6 = (ImageView) bindings[50];
    this.line1Color6Over = (ImageView) bindings[51];
    this.line1Color6Root = (FrameLayout) bindings[49];
    this.line1Color7 = (ImageView) bindings[53];
    this.line1Color7Over = (ImageView) bindings[54];
    this.line1Color7Root = (FrameLayout) bindings[52];
    this.line1Color8 = (ImageView) bindings[56];
    this.line1Color8Over = (ImageView) bindings[57];
    this.line1Color8Root = (FrameLayout) bindings[55];
    // Row 2 reads slots 58 to 84, with the image of cell c at 59 + 3c. For cell 4 that is 71.
    this.line2Color0 = (ImageView) bindings[59];
    this.line2Color0Over = (ImageView) bindings[60];
    this.line2Color0Root = (FrameLayout) bindings[58];
    this.line2Color1 = (ImageView) bindings[62];
    this.line2Color1Over = (ImageView) bindings[63];
    this.line2Color1Root = (FrameLayout) bindings[61];
    this.line2Color2 = (ImageView) bindings[65];
    this.line2Color2Over = (ImageView) bindings[66];
    this.line2Color2Root = (FrameLayout) bindings[64];
    this.line2Color3 = (ImageView) bindings[68];
    this.line2Color3Over = (ImageView) bindings[69];
    this.line2Color3Root = (FrameLayout) bindings[67];
    this.line2Color4 = (ImageView) bindings[71];
    this.line2Color4Over = (ImageView) bindings[72];
    this.line2Color4Root = (FrameLayout) bindings[70];
    this.line2Color5 = (ImageView) bindings[74];
    this.line2Color5Over = (ImageView) bindings[75];
    this.line2Color5Root = (FrameLayout) bindings[73];
    this.line2Color6 = (ImageView) bindings[77];
    this.line2Color6Over = (ImageView) bindings[78];
    this.line2Color6Root = (FrameLayout) bindings[76];
    this.line2Color7 = (ImageView) bindings[80];
    this.line2Color7Over = (ImageView) bindings[81];
    this.line2Color7Root = (FrameLayout) bindings[79];
    this.line2Color8 = (ImageView) bindings[83];
    this.line2Color8Over = (ImageView) bindings[84];
    this.line2Color8Root = (FrameLayout) bindings[82];
    // Row 3 reads 85 to 114. Its Color0 image is at 89, after the three Color00 slots 85 to 87 and
    // the Color0 Root at 88.
    this.line3Color0 = (ImageView) bindings[89];
    this.line3Color00 = (ImageView) bindings[86];
    this.line3Color00Over = (ImageView) bindings[87];
    this.line3Color00Root = (FrameLayout) bindings[85];
    this.line3Color0Over = (ImageView) bindings[90];
    this.line3Color0Root = (FrameLayout) bindings[88];
    this.line3Color1 = (ImageView) bindings[92];
    this.line3Color1Over = (ImageView) bindings[93];
    this.line3Color1Root = (FrameLayout) bindings[91];
    this.line3Color2 = (ImageView) bindings[95];
    this.line3Color2Over = (ImageView) bindings[96];
    this.line3Color2Root = (FrameLayout) bindings[94];
    this.line3Color3 = (ImageView) bindings[98];
    this.line3Color3Over = (ImageView) bindings[99];
    this.line3Color3Root = (FrameLayout) bindings[97];
    this.line3Color4 = (ImageView) bindings[101];
    this.line3Color4Over = (ImageView) bindings[102];
    this.line3Color4Root = (FrameLayout) bindings[100];
    this.line3Color5 = (ImageView) bindings[104];
    this.line3Color5Over = (ImageView) bindings[105];
    this.line3Color5Root = (FrameLayout) bindings[103];
    this.line3Color6 = (ImageView) bindings[107];
    this.line3Color6Over = (ImageView) bindings[108];
    this.line3Color6Root = (FrameLayout) bindings[106];
    this.line3Color7 = (ImageView) bindings[110];
    this.line3Color7Over = (ImageView) bindings[111];
    this.line3Color7Root = (FrameLayout) bindings[109];
    this.line3Color8 = (ImageView) bindings[113];
    this.line3Color8Over = (ImageView) bindings[114];
    this.line3Color8Root = (FrameLayout) bindings[112];
    // Row 4 reads 115 to 141. The image of cell 8 is at 115 + 24 + 1 = 140.
    this.line4Color0 = (ImageView) bindings[116];
    this.line4Color0Over = (ImageView) bindings[117];
    this.line4Color0Root = (FrameLayout) bindings[115];
    this.line4Color1 = (ImageView) bindings[119];
    this.line4Color1Over = (ImageView) bindings[120];
    this.line4Color1Root = (FrameLayout) bindings[118];
    this.line4Color2 = (ImageView) bindings[122];
    this.line4Color2Over = (ImageView) bindings[123];
    this.line4Color2Root = (FrameLayout) bindings[121];
    this.line4Color3 = (ImageView) bindings[125];
    this.line4Color3Over = (ImageView) bindings[126];
    this.line4Color3Root = (FrameLayout) bindings[124];
    this.line4Color4 = (ImageView) bindings[128];
    this.line4Color4Over = (ImageView) bindings[129];
    this.line4Color4Root = (FrameLayout) bindings[127];
    this.line4Color5 = (ImageView) bindings[131];
    this.line4Color5Over = (ImageView) bindings[132];
    this.line4Color5Root = (FrameLayout) bindings[130];
    this.line4Color6 = (ImageView) bindings[134];
    this.line4Color6Over = (ImageView) bindings[135];
    this.line4Color6Root = (FrameLayout) bindings[133];
    this.line4Color7 = (ImageView) bindings[137];
    this.line4Color7Over = (ImageView) bindings[138];
    this.line4Color7Root = (FrameLayout) bindings[136];
    this.line4Color8 = (ImageView) bindings[140];
    this.line4Color8Over = (ImageView) bindings[141];
    this.line4Color8Root = (FrameLayout) bindings[139];
    // Row 5 reads 142 to 171, with Color00 at 142 to 144 and Color0 from 145.
    this.line5Color0 = (ImageView) bindings[146];
    this.line5Color00 = (ImageView) bindings[143];
    this.line5Color00Over = (ImageView) bindings[144];
    this.line5Color00Root = (FrameLayout) bindings[142];
    this.line5Color0Over = (ImageView) bindings[147];
    this.line5Color0Root = (FrameLayout) bindings[145];
    this.line5Color1 = (ImageView) bindings[149];
    this.line5Color1Over = (ImageView) bindings[150];
    this.line5Color1Root = (FrameLayout) bindings[148];
    this.line5Color2 = (ImageView) bindings[152];
    this.line5Color2Over = (ImageView) bindings[153];
    this.line5Color2Root = (FrameLayout) bindings[151];
    this.line5Color3 = (ImageView) bindings[155];
    this.line5Color3Over = (ImageView) bindings[156];
    this.line5Color3Root = (FrameLayout) bindings[154];
    this.line5Color4 = (ImageView) bindings[158];
    this.line5Color4Over = (ImageView) bindings[159];
    this.line5Color4Root = (FrameLayout) bindings[157];
    this.line5Color5 = (ImageView) bindings[161];
    this.line5Color5Over = (ImageView) bindings[162];
    this.line5Color5Root = (FrameLayout) bindings[160];
    this.line5Color6 = (ImageView) bindings[164];
    this.line5Color6Over = (ImageView) bindings[165];
    this.line5Color6Root = (FrameLayout) bindings[163];
    this.line5Color7 = (ImageView) bindings[167];
    this.line5Color7Over = (ImageView) bindings[168];
    this.line5Color7Root = (FrameLayout) bindings[166];
    this.line5Color8 = (ImageView) bindings[170];
    this.line5Color8Over = (ImageView) bindings[171];
    this.line5Color8Root = (FrameLayout) bindings[169];
    // Row 6 reads 172 to 198. The image of cell 3 is at 172 + 9 + 1 = 182.
    this.line6Color0 = (ImageView) bindings[173];
    this.line6Color0Over = (ImageView) bindings[174];
    this.line6Color0Root = (FrameLayout) bindings[172];
    this.line6Color1 = (ImageView) bindings[176];
    this.line6Color1Over = (ImageView) bindings[177];
    this.line6Color1Root = (FrameLayout) bindings[175];
    this.line6Color2 = (ImageView) bindings[179];
    this.line6Color2Over = (ImageView) bindings[180];
    this.line6Color2Root = (FrameLayout) bindings[178];
    this.line6Color3 = (ImageView) bindings[182];
    this.line6Color3Over = (ImageView) bindings[183];
    this.line6Color3Root = (FrameLayout) bindings[181];
    this.line6Color4 = (ImageView) bindings[185];
    this.line6Color4Over = (ImageView) bindings[186];
    this.line6Color4Root = (FrameLayout) bindings[184];
    this.line6Color5 = (ImageView) bindings[188];
    this.line6Color5Over = (ImageView) bindings[189];
    this.line6Color5Root = (FrameLayout) bindings[187];
    this.line6Color6 = (ImageView) bindings[191];
    this.line6Color6Over = (ImageView) bindings[192];
    this.line6Color6Root = (FrameLayout) bindings[190];
    this.line6Color7 = (ImageView) bindings[194];
    this.line6Color7Over = (ImageView) bindings[195];
    this.line6Color7Root = (FrameLayout) bindings[193];
    this.line6Color8 = (ImageView) bindings[197];
    this.line6Color8Over = (ImageView) bindings[198];
    this.line6Color8Root = (FrameLayout) bindings[196];
    // Row 7 reads 199 to 228. The image of cell c is at 199 + 3(c + 1) + 1, so cell 0 is at 203.
    this.line7Color0 = (ImageView) bindings[203];
    this.line7Color00 = (ImageView) bindings[200];
    this.line7Color00Over = (ImageView) bindings[201];
    this.line7Color00Root = (FrameLayout) bindings[199];
    this.line7Color0Over = (ImageView) bindings[204];
    this.line7Color0Root = (FrameLayout) bindings[202];
    this.line7Color1 = (ImageView) bindings[206];
    this.line7Color1Over = (ImageView) bindings[207];
    this.line7Color1Root = (FrameLayout) bindings[205];
    this.line7Color2 = (ImageView) bindings[209];
    this.line7Color2Over = (ImageView) bindings[210];
    this.line7Color2Root = (FrameLayout) bindings[208];
    this.line7Color3 = (ImageView) bindings[212];
    this.line7Color3Over = (ImageView) bindings[213];
    this.line7Color3Root = (FrameLayout) bindings[211];
    this.line7Color4 = (ImageView) bindings[215];
    this.line7Color4Over = (ImageView) bindings[216];
    this.line7Color4Root = (FrameLayout) bindings[214];
    this.line7Color5 = (ImageView) bindings[218];
    this.line7Color5Over = (ImageView) bindings[219];
    this.line7Color5Root = (FrameLayout) bindings[217];
    this.line7Color6 = (ImageView) bindings[221];
    this.line7Color6Over = (ImageView) bindings[222];
    this.line7Color6Root = (FrameLayout) bindings[220];
    this.line7Color7 = (ImageView) bindings[224];
    this.line7Color7Over = (ImageView) bindings[225];
    this.line7Color7Root = (FrameLayout) bindings[223];
    this.line7Color8 = (ImageView) bindings[227];
    this.line7Color8Over = (ImageView) bindings[228];
    this.line7Color8Root = (FrameLayout) bindings[226];
    // Row 8 reads 229 to 255. It is the last nine-cell row.
    this.line8Color0 = (ImageView) bindings[230];
    this.line8Color0Over = (ImageView) bindings[231];
    this.line8Color0Root = (FrameLayout) bindings[229];
    this.line8Color1 = (ImageView) bindings[233];
    this.line8Color1Over = (ImageView) bindings[234];
    this.line8Color1Root = (FrameLayout) bindings[232];
    this.line8Color2 = (ImageView) bindings[236];
    this.line8Color2Over = (ImageView) bindings[237];
    this.line8Color2Root = (FrameLayout) bindings[235];
    this.line8Color3 = (ImageView) bindings[239];
    this.line8Color3Over = (ImageView) bindings[240];
    this.line8Color3Root = (FrameLayout) bindings[238];
    this.line8Color4 = (ImageView) bindings[242];
    this.line8Color4Over = (ImageView) bindings[243];
    this.line8Color4Root = (FrameLayout) bindings[241];
    this.line8Color5 = (ImageView) bindings[245];
    this.line8Color5Over = (ImageView) bindings[246];
    this.line8Color5Root = (FrameLayout) bindings[244];
    this.line8Color6 = (ImageView) bindings[248];
    this.line8Color6Over = (ImageView) bindings[249];
    this.line8Color6Root = (FrameLayout) bindings[247];
    this.line8Color7 = (ImageView) bindings[251];
    this.line8Color7Over = (ImageView) bindings[252];
    this.line8Color7Root = (FrameLayout) bindings[250];
    this.line8Color8 = (ImageView) bindings[254];
    this.line8Color8Over = (ImageView) bindings[255];
    this.line8Color8Root = (FrameLayout) bindings[253];
    // Row 9 reads 256 to 285. line9Color8Over at 285 is the top of the array.
    this.line9Color0 = (ImageView) bindings[260];
    this.line9Color00 = (ImageView) bindings[257];
    this.line9Color00Over = (ImageView) bindings[258];
    this.line9Color00Root = (FrameLayout) bindings[256];
    this.line9Color0Over = (ImageView) bindings[261];
    this.line9Color0Root = (FrameLayout) bindings[259];
    this.line9Color1 = (ImageView) bindings[263];
    this.line9Color1Over = (ImageView) bindings[264];
    this.line9Color1Root = (FrameLayout) bindings[262];
    this.line9Color2 = (ImageView) bindings[266];
    this.line9Color2Over = (ImageView) bindings[267];
    this.line9Color2Root = (FrameLayout) bindings[265];
    this.line9Color3 = (ImageView) bindings[269];
    this.line9Color3Over = (ImageView) bindings[270];
    this.line9Color3Root = (FrameLayout) bindings[268];
    this.line9Color4 = (ImageView) bindings[272];
    this.line9Color4Over = (ImageView) bindings[273];
    this.line9Color4Root = (FrameLayout) bindings[271];
    this.line9Color5 = (ImageView) bindings[275];
    this.line9Color5Over = (ImageView) bindings[276];
    this.line9Color5Root = (FrameLayout) bindings[274];
    this.line9Color6 = (ImageView) bindings[278];
    this.line9Color6Over = (ImageView) bindings[279];
    this.line9Color6Root = (FrameLayout) bindings[277];
    this.line9Color7 = (ImageView) bindings[281];
    this.line9Color7Over = (ImageView) bindings[282];
    this.line9Color7Root = (FrameLayout) bindings[280];
    this.line9Color8 = (ImageView) bindings[284];
    this.line9Color8Over = (ImageView) bindings[285];
    this.line9Color8Root = (FrameLayout) bindings[283];
    // Stores this binding as a tag on root, so DataBindingUtil.getBinding(root) can return it
    // later without mapping the views again.
    setRootTag(root);
    // Moves dirtyFlags from its initial -1 to 1 and schedules a pass. That pass ends in
    // executeBindings, which sets the flag back to 0.
    markDirtyAndRebind();
  }

  /**
   * Returns true whenever dirtyFlags is nonzero, including the initial -1. The read happens under
   * the instance lock so it sees writes made by executeBindings() and markDirtyAndRebind.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // -1 before the constructor finishes, 1 after any markDirtyAndRebind, and 0 only after
      // executeBindings.
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  /**
   * Clears every dirty state at once, taking the same lock as hasPendingBindings() and markDirtyAndRebind.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No views are updated, since there are no variables or expressions to evaluate. The pass
      // only resets the flag, after which hasPendingBindings() returns false until the next
      // markDirtyAndRebind.
      dirtyFlags = 0;
    }
  }

  /**
   * Sets the flag under the lock, then calls requestRebind() after the lock is released. This keeps requestRebind() from
   * running while the lock is held.
   */
  public void markDirtyAndRebind() {
    synchronized(this) {
      // 1 is the only dirty value this class writes. No code here reads particular bits, only
      // whether the value is zero, so more calls before a pass leave it at 1.
      dirtyFlags = 1;
    }
    // requestRebind is the ViewDataBinding method that schedules executePendingBindings for later
    // rather than running executeBindings on the spot. Several calls in a row lead to a single
    // pending pass.
    requestRebind();
  }

  /**
   * Inflates fragment_color_picker_1 with no parent and attachToRoot set to false. The caller must
   * add the returned binding's root to a container, and the root's layout_ attributes are not
   * resolved against any parent during inflation.
   */
  @NonNull
  public static FragmentColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The inflated tree goes straight into bind, so inflate and bind build the binding the same
    // way.
    return bind(inflater.inflate(R.layout.fragment_color_picker_1, null, false), bindingComponent);
  }

  /**
   * Wraps a view that is already inflated, and each call builds a new binding that runs
   * mapBindings over the view again. It does not look for a binding already tagged on the view;
   * the constructor's setRootTag replaces that tag with the new instance.
   */
  @NonNull
  public static FragmentColorPickerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The constructor needs every view id in viewIndices to lead to a view of the matching type in
    // this tree.
    return new FragmentColorPickerBinding(bindingComponent, view);
  }

  /**
   * There are no per-variable bits, so invalidating everything means setting the single flag and
   * asking for a rebind.
   */
  @Override
  public void invalidateAll() {
    markDirtyAndRebind();
  }

  /**
   * Returns false for every variableId and ignores value. This tells a generic caller that the
   * layout has no variable with that id, so nothing is stored and no rebind is requested.
   */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  /**
   * Never reports a change, so no observable field can mark this binding dirty. This matches the
   * zero field count passed to the superclass in the constructor.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
