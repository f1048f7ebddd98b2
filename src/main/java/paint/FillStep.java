package paint;

/**
 * One recorded fill: the seed pixel and the colour to fill its region with when the step is
 * replayed (for an undo step, the colour the fill replaced).
 */
public class FillStep {
    /**
     * Pixel coordinates in the canvas bitmap. The colour is a packed ARGB int, as Bitmap pixels
     * are stored.
     */
    public final int x;
    public final int y;
    public final int color;

    public FillStep(int x, int y, int color) {
        this.x = x;
        this.y = y;
        this.color = color;
    }
}
