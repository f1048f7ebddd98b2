package paint;

import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.List;

/**
 * Flood fill of the canvas bitmap. A region is the set of pixels connected to the seed that have
 * the seed's canvas colour and lie under a pixel of the outline that is not opaque, so the
 * outline's lines bound every fill.
 */
public class PaintEngine {

    /**
     * One shared engine: walls, size and buffers belong to the last setup, so each canvas needs
     * its own setup before it is filled.
     */
    private static PaintEngine instance;

    /**
     * walls[y * width + x] is true where the outline pixel is fully opaque.
     */
    private boolean[] walls;
    private int width;
    private int height;

    // Work buffers of one fill, kept until flush.
    private int[] pixels;
    private int[] stack;

    public static synchronized PaintEngine getInstance() {
        if (instance == null) {
            instance = new PaintEngine();
        }
        return instance;
    }

    /**
     * Marks the opaque pixels of the outline as walls. Without an outline the whole canvas is one
     * region per colour.
     */
    public void setup(Bitmap outline, Bitmap canvas) {
        // An outline larger than the canvas is cropped. Past the edge of a smaller outline, no
        // pixel is a wall.
        width = canvas.getWidth();
        height = canvas.getHeight();
        walls = new boolean[width * height];
        if (outline == null) {
            return;
        }

        int[] row = new int[width];
        for (int y = 0; y < Math.min(height, outline.getHeight()); y++) {
            outline.getPixels(row, 0, width, 0, y, Math.min(width, outline.getWidth()), 1);
            for (int x = 0; x < Math.min(width, outline.getWidth()); x++) {
                // >>> 24 takes the alpha without sign. Only alpha 0xFF is a wall, so partly
                // transparent edge pixels can be filled.
                walls[y * width + x] = (row[x] >>> 24) == 0xFF;
            }
        }
    }

    public void fill(int x, int y, int color, Bitmap canvas, List<FillStep> undoRecord) {
        fillRecorded(x, y, color, canvas, undoRecord, null);
    }

    /**
     * Fills the region around (x, y) with color. The colour it replaced is added, as a step at
     * (x, y), to each list that is not null, so replaying that step restores the region. A fill
     * with the colour already there or on a wall changes and records nothing.
     */
    public void fillRecorded(int x, int y, int color, Bitmap canvas, List<FillStep> undoRecord, List<FillStep> redoRecord) {
        // Out-of-range and wall seeds return before any buffer is touched, so nothing is recorded.
        if (x < 0 || x >= width || y < 0 || y >= height || walls[y * width + x]) {
            return;
        }

        if (pixels == null) {
            pixels = new int[width * height];
            stack = new int[width * 4];
        }
        canvas.getPixels(pixels, 0, width, 0, 0, width, height);

        int target = pixels[y * width + x];
        // Required: with target equal to color, filled pixels would still match, and seeds would
        // be pushed again forever.
        if (target == color) {
            return;
        }

        // Scanline fill: each popped seed is widened to its whole run, and the rows above and
        // below push one seed per run that still has the target colour.
        int top = 0;
        // Seeds are packed indexes. With width 100, (3, 2) gives 203, then 203 / 100 = 2 is the
        // row and 203 % 100 = 3 the column.
        stack[top++] = y * width + x;
        while (top > 0) {
            int seed = stack[--top];
            int sy = seed / width;
            int left = seed % width;
            int right = left;
            // A seed can be pushed twice, or covered by another run before it pops. Skipping it
            // avoids filling the run again.
            if (pixels[seed] != target) {
                continue;
            }
            while (left > 0 && isTarget(pixels, sy * width + left - 1, target)) {
                left--;
            }
            while (right < width - 1 && isTarget(pixels, sy * width + right + 1, target)) {
                right++;
            }
            for (int i = left; i <= right; i++) {
                pixels[sy * width + i] = color;
            }
            for (int ny = sy - 1; ny <= sy + 1; ny += 2) {
                if (ny < 0 || ny >= height) {
                    continue;
                }
                boolean inRun = false;
                for (int i = left; i <= right; i++) {
                    boolean match = isTarget(pixels, ny * width + i, target);
                    if (match && !inRun) {
                        // Doubles when full. Since only one seed is pushed per run, width * 4 is
                        // just a starting size.
                        if (top == stack.length) {
                            stack = Arrays.copyOf(stack, top * 2);
                        }
                        stack[top++] = ny * width + i;
                    }
                    inRun = match;
                }
            }
        }

        // The whole bitmap is written back, even when the fill covers one pixel.
        canvas.setPixels(pixels, 0, width, 0, 0, width, height);

        if (undoRecord != null) {
            undoRecord.add(new FillStep(x, y, target));
        }
        if (redoRecord != null) {
            redoRecord.add(new FillStep(x, y, target));
        }
    }

    /**
     * Frees the work buffers of the last fill. The next fill allocates them again.
     */
    public void flush() {
        pixels = null;
        stack = null;
    }

    private boolean isTarget(int[] pixels, int index, int target) {
        return pixels[index] == target && !walls[index];
    }
}
