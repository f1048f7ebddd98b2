/*
 * Holds only constant data: ten pairs of public static lists, colorsN and outlinesN, matched index
 * for index, so swatch i of page N is colorsN.get(i) with outlinesN.get(i) telling whether it gets
 * the outline. The lists come from Arrays.asList, so entries can be replaced with set but add or
 * remove throws UnsupportedOperationException. Every outlinesN list has the same length as its
 * colorsN list, and a lookup with one index into both relies on that.
 */
package palette;

import java.util.Arrays;
import java.util.List;

/**
 * Colours of the ten palette pages, in pager order. colorsN holds the "#RRGGBB" strings of page N
 * (90 on page 1, 26 on the others) and outlinesN flags the swatches of that page so light that
 * they need the white outline to show. Lines follow the picker rows: 9, 8 and 9 swatches on a
 * 26-colour page, 9 per row on page 1.
 */
public class ColorPalette {

    // Page 0: basic colours
    public static final List<String> colors0 = Arrays.asList(
        "#FFFFFF", "#C8C8C8", "#808080", "#000000", "#FFF59D", "#FFEB3B", "#FFC107", "#FF9800", "#FF5722",
        "#F8BBD0", "#F06292", "#E91E63", "#FF8A80", "#F44336", "#B71C1C", "#9C27B0", "#673AB7",
        "#3F51B5", "#90CAF9", "#2196F3", "#0D47A1", "#00BCD4", "#009688", "#8BC34A", "#4CAF50", "#795548");
    /**
     * 26 flags for the 26 colours of page 0, one line per picker row; only index 0 and index 4 are
     * true. Adding or removing a colour without doing the same here shifts every later flag onto
     * the wrong swatch.
     */
    public static final List<Boolean> outlines0 = Arrays.asList(
        true, false, false, false, true, false, false, false, false,
        false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false);

    // Page 1: flat colours, ten hues from light to dark
    public static final List<String> colors1 = Arrays.asList(
        "#D1F2EB", "#A3E4D7", "#76D7C4", "#48C9B0", "#1ABC9C", "#15967D", "#10715E", "#0A4B3E", "#062F27",
        "#D5F5E3", "#ABEBC6", "#82E0AA", "#58D68D", "#2ECC71", "#25A35A", "#1C7A44", "#12522D", "#0C331C",
        "#D6EAF8", "#AED6F1", "#85C1E9", "#5DADE2", "#3498DB", "#2A7AAF", "#1F5B83", "#153D58", "#0D2637",
        "#EBDEF0", "#D7BDE2", "#C39BD3", "#AF7AC5", "#9B59B6", "#7C4792", "#5D356D", "#3E2449", "#27162E",
        "#D6DBDF", "#AEB6BF", "#85929E", "#5D6D7E", "#34495E", "#2A3A4B", "#1F2C38", "#151D26", "#0D1218",
        "#FCF3CF", "#F9E79F", "#F7DC6F", "#F4D03F", "#F1C40F", "#C19D0C", "#917609", "#604E06", "#3C3104",
        "#FAE5D3", "#F5CBA7", "#F0B27A", "#EB984E", "#E67E22", "#B8651B", "#8A4C14", "#5C320E", "#3A2008",
        "#FADBD8", "#F5B7B1", "#F1948A", "#EC7063", "#E74C3C", "#B93D30", "#8B2E24", "#5C1E18", "#3A130F",
        "#EAEDED", "#D5DBDB", "#BFC9CA", "#AAB7B8", "#95A5A6", "#778485", "#596364", "#3C4242", "#25292A",
        "#FAD9E9", "#F6B4D4", "#F18EBE", "#ED69A9", "#E84393", "#BA3676", "#8B2858", "#5D1B3B", "#3A1125");
    /**
     * 90 flags, nine per line to match the ten hue rows of colors1; the single true value is at
     * index 45, the lightest swatch of the sixth row. Each row runs light to dark, so a flag only
     * ever belongs near the start of a line.
     */
    public static final List<Boolean> outlines1 = Arrays.asList(
        false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false,
        true, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false);

    // Page 2: stone
    public static final List<String> colors2 = Arrays.asList(
        "#F2F0EB", "#E3DED1", "#D6CFC0", "#C9B99A", "#B8A88A", "#A89F91", "#9C9486", "#8A8275", "#6E675D",
        "#E8D8C3", "#D2B48C", "#C19A6B", "#A67B5B", "#8B6B4A", "#6F5B46", "#5B4A3C", "#463A30",
        "#D9DDDC", "#BFC5C6", "#A3ABAE", "#87939A", "#708090", "#5A6670", "#465058", "#2F353B", "#1C1F22");
    /**
     * Page 2 flags, 9, 8 and 9 per line like the colours; only index 0, the first stone swatch, is
     * outlined.
     */
    public static final List<Boolean> outlines2 = Arrays.asList(
        true, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false);

    // Page 3: into dreams
    public static final List<String> colors3 = Arrays.asList(
        "#FDF6FF", "#F3E5F5", "#E1BEE7", "#D1C4E9", "#C5CAE9", "#BBDEFB", "#B2EBF2", "#B9F6CA", "#FFF9C4",
        "#FFE0F0", "#F8A5C2", "#CE93D8", "#B39DDB", "#9FA8DA", "#81D4FA", "#80CBC4", "#A5D6A7",
        "#FFCCBC", "#F48FB1", "#BA68C8", "#9575CD", "#7986CB", "#5C6BC0", "#7E57C2", "#6A1B9A", "#311B92");
    /**
     * Two outlined swatches on page 3: index 0 and index 8, the first and last of the top row.
     * Every other entry on this page is false.
     */
    public static final List<Boolean> outlines3 = Arrays.asList(
        true, false, false, false, false, false, false, false, true,
        false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false);

    // Page 4: ancient
    public static final List<String> colors4 = Arrays.asList(
        "#F4E9D0", "#EAD7A8", "#DCC48E", "#C8A165", "#B5893F", "#A0522D", "#8B4513", "#C2703D", "#D2691E",
        "#E2725B", "#B7410E", "#8E402A", "#6B2D1B", "#CC8E35", "#B8860B", "#7C6A0A", "#556B2F",
        "#43B3AE", "#4F7942", "#26619C", "#1F3A93", "#5D3954", "#722F37", "#3D2B1F", "#2B1D14", "#FFF8E7");
    /**
     * Page 4 is the one page whose outlined swatch sits at the end: only index 25, the last colour
     * of the bottom row, is true.
     */
    public static final List<Boolean> outlines4 = Arrays.asList(
        false, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, true);

    // Page 5: flowers
    public static final List<String> colors5 = Arrays.asList(
        "#FFF0F5", "#FFE4E1", "#FFB7C5", "#FF69B4", "#FF1493", "#DC143C", "#C21E56", "#E30B5C", "#FF6F61",
        "#FFA07A", "#FFD1DC", "#E6E6FA", "#C8A2C8", "#B57EDC", "#967BB6", "#8F00FF", "#7851A9",
        "#FFDB58", "#FADA5E", "#FFC30B", "#FF7518", "#F4F0EC", "#9ACD32", "#6B8E23", "#228B22", "#0B6623");
    /**
     * Page 5 flags index 0 and index 21; the second sits in the bottom row (9 + 8 + 4 = 21), so a
     * light colour need not be first on its page.
     */
    public static final List<Boolean> outlines5 = Arrays.asList(
        true, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false,
        false, false, false, false, true, false, false, false, false);

    // Page 6: beach
    public static final List<String> colors6 = Arrays.asList(
        "#FFFDF5", "#FAF0DC", "#F5DEB3", "#EDC9AF", "#E1C699", "#C2B280", "#A89878", "#87CEFA", "#00BFFF",
        "#40C4FF", "#1E90FF", "#0077BE", "#005A8D", "#00CED1", "#48D1CC", "#7FFFD4", "#2E8B57",
        "#FF7F50", "#FA8072", "#FFDAB9", "#F7E7CE", "#FFE5B4", "#D8C3A5", "#8B7355", "#4A7C59", "#1B3B6F");
    /**
     * On page 6 the first two swatches, index 0 and 1, are outlined and the remaining 24 are not.
     */
    public static final List<Boolean> outlines6 = Arrays.asList(
        true, true, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false);

    // Page 7: metal
    public static final List<String> colors7 = Arrays.asList(
        "#F5F5F7", "#E5E4E2", "#D4D4D8", "#C0C0C0", "#AAA9AD", "#A8A9AD", "#8C8C94", "#71797E", "#5A5F63",
        "#434B4D", "#2C3539", "#1B1F22", "#FFD700", "#D4AF37", "#CFB53B", "#B5A642", "#E1C16E",
        "#CD7F32", "#B87333", "#B06A3B", "#8C7853", "#B76E79", "#DA8A67", "#4682B4", "#3B5B7A", "#6C7A89");
    /**
     * Page 7 outlines only index 0; the other 25 swatches show without it.
     */
    public static final List<Boolean> outlines7 = Arrays.asList(
        true, false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false);

    // Page 8: broken glass
    public static final List<String> colors8 = Arrays.asList(
        "#F0FFFF", "#E0F7FA", "#D6F0FF", "#9B111E", "#E0115F", "#FF2400", "#FF7F00", "#FFBF00", "#FFEF00",
        "#50C878", "#00A86B", "#01796F", "#0F52BA", "#0047AB", "#1560BD", "#4169E1", "#6495ED",
        "#9966CC", "#7B1FA2", "#8E4585", "#C71585", "#40E0D0", "#2A8000", "#3F704D", "#1C2833", "#CCFFFF");
    /**
     * Three flags on page 8: index 0 and 1 at the start of the top row and index 25 at the end of
     * the bottom row.
     */
    public static final List<Boolean> outlines8 = Arrays.asList(
        true, true, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, true);

    // Page 9: sunset
    public static final List<String> colors9 = Arrays.asList(
        "#FFFBE6", "#FFF2B2", "#FFE066", "#FFCC33", "#FFB347", "#FF9933", "#FF8C42", "#FF7043", "#FF5E3A",
        "#FF4E50", "#F9484A", "#E8505B", "#D63447", "#C0392B", "#FC9D9A", "#F67280", "#C06C84",
        "#B05F9E", "#8E44AD", "#6C5B7B", "#5B3F8C", "#355C7D", "#2A3D66", "#1F2A4D", "#14213D", "#0B132B");
    /**
     * Page 9, the last page, outlines index 0 and 1 only, the same pattern as page 6.
     */
    public static final List<Boolean> outlines9 = Arrays.asList(
        true, true, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false);
}
