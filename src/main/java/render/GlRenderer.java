package render;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the background over the whole frame, then the canvas and the outline on top of it, moved
 * by the zoom and translation. Coordinates are normalized device coordinates (-1 to 1, Y up). At
 * zoom 1 the picture fills the shorter side of the frame: its half-extent is the zoom along that
 * side and zoom / aspectRatio along the longer one.
 *
 * The translation has two parts: translate, set by the pinch, and span, the pan added since the
 * last beginZoom. The picture's centre is at offset = translate - span.
 */
public class GlRenderer implements GLSurfaceView.Renderer {

    /**
     * Moves each vertex as position * uScale + uOffset, all in normalized device coordinates. The
     * quad spans -1..1, so uScale is the half-extent and uOffset is the centre.
     */
    private static final String VERTEX_SHADER =
            "attribute vec2 aPosition;\n" +
            "attribute vec2 aTexCoord;\n" +
            "uniform vec2 uScale;\n" +
            "uniform vec2 uOffset;\n" +
            "varying vec2 vTexCoord;\n" +
            "void main() {\n" +
            "    gl_Position = vec4(aPosition * uScale + uOffset, 0.0, 1.0);\n" +
            "    vTexCoord = aTexCoord;\n" +
            "}\n";

    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n" +
            "uniform sampler2D uTexture;\n" +
            "varying vec2 vTexCoord;\n" +
            "void main() {\n" +
            "    gl_FragColor = texture2D(uTexture, vTexCoord);\n" +
            "}\n";

    // A triangle strip over -1..1: x, y, then u, v. Bitmap rows run downward, so v is flipped.
    private static final float[] QUAD = {
            -1f, -1f, 0f, 1f,
            1f, -1f, 1f, 1f,
            -1f, 1f, 0f, 0f,
            1f, 1f, 1f, 0f,
    };

    /**
     * GL reads vertex data from a direct buffer, so it must be in native byte order.
     */
    private final FloatBuffer quad;

    private Bitmap canvas;
    private Bitmap outline;
    private Bitmap background;

    private float zoom = 1f;
    private float translateX;
    private float translateY;
    private float spanX;
    private float spanY;

    // Size of the drawn frame, known once the surface exists.
    private int surfaceWidth;
    private int surfaceHeight;
    private float aspectRatio = 1f;

    private int program;
    // Textures of the background, the canvas and the outline; 0 until the surface is created.
    private final int[] textures = new int[3];

    public GlRenderer(Context context) {
        // 16 floats of 4 bytes each take 64 bytes.
        quad = ByteBuffer.allocateDirect(QUAD.length * Float.BYTES).order(ByteOrder.nativeOrder()).asFloatBuffer();
        quad.put(QUAD).position(0);
    }

    public void setCanvas(Bitmap canvas) {
        this.canvas = canvas;
    }

    public void setOutline(Bitmap outline) {
        this.outline = outline;
    }

    public void setBackground(Bitmap background) {
        this.background = background;
    }

    /**
     * Takes all five values as they are, with no folding, so offset = translateX - spanX comes
     * back unchanged.
     */
    public synchronized void restoreState(float zoom, float translateX, float translateY, float spanX, float spanY) {
        this.zoom = zoom;
        this.translateX = translateX;
        this.translateY = translateY;
        this.spanX = spanX;
        this.spanY = spanY;
    }

    /**
     * Folds the pan into the translation, so a pinch starts from where the picture is.
     */
    public synchronized void beginZoom() {
        // Keeps the offset fixed. For example, translate 0.3 with span 0.1 becomes translate 0.2
        // with span 0, and the offset stays 0.2.
        translateX -= spanX;
        translateY -= spanY;
        spanX = 0;
        spanY = 0;
    }

    /**
     * Sets zoom and translation; dx and dy are the pinch focus movement, negated, added to the pan.
     */
    public synchronized void setTransform(float zoom, float x, float y, float dx, float dy) {
        // The translation is replaced, but the pan accumulates, so the picture's centre ends up at
        // (x - spanX, y - spanY).
        this.zoom = zoom;
        translateX = x;
        translateY = y;
        spanX += dx;
        spanY += dy;
    }

    /**
     * Adds (dx, dy), a scroll distance, to the pan. The picture moves by minus that, so it follows
     * the finger.
     */
    public synchronized void pan(float dx, float dy) {
        spanX += dx;
        spanY += dy;
    }

    public synchronized float getTranslateX() {
        return translateX;
    }

    public synchronized float getTranslateY() {
        return translateY;
    }

    public synchronized float getSpanX() {
        return spanX;
    }

    public synchronized float getSpanY() {
        return spanY;
    }

    public synchronized float getOffsetX() {
        return translateX - spanX;
    }

    public synchronized float getOffsetY() {
        return translateY - spanY;
    }

    public synchronized int getSurfaceWidth() {
        return surfaceWidth;
    }

    public synchronized int getSurfaceHeight() {
        return surfaceHeight;
    }

    public synchronized float getAspectRatio() {
        return aspectRatio;
    }

    /**
     * Copies the canvas into its texture. Runs on the GL thread; before the surface exists there
     * is no texture and nothing to do.
     */
    public synchronized void uploadFrame() {
        // glGenTextures never returns 0, so a 0 here means onSurfaceCreated has not run yet.
        if (textures[1] != 0 && canvas != null) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[1]);
            // This writes into the storage made in onSurfaceCreated. The canvas must match that
            // upload in size, and it must not have been null at that time.
            GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, canvas);
        }
    }

    /**
     * Lets go of the bitmaps, which the fragment owns. The GL objects go with the surface's
     * context.
     */
    public synchronized void release() {
        canvas = null;
        outline = null;
        background = null;
    }

    @Override
    public synchronized void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Runs again whenever the EGL context is recreated. The old program and texture IDs are
        // lost with that context, so everything is rebuilt here.
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);

        GLES20.glGenTextures(textures.length, textures, 0);
        // This order defines the texture indices: 0 is the background, 1 the canvas, 2 the
        // outline.
        Bitmap[] bitmaps = {background, canvas, outline};
        for (int i = 0; i < textures.length; i++) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
            // No mipmaps are generated. A mipmapping min filter would leave the texture
            // incomplete, and it would sample as black.
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            // OpenGL ES 2.0 samples non-power-of-two textures only with clamp-to-edge wrapping.
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            // A null bitmap leaves the texture without storage. Drawing skips it because the field
            // is also null.
            if (bitmaps[i] != null) {
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmaps[i], 0);
            }
        }

        // Bitmaps are uploaded with premultiplied alpha.
        GLES20.glEnable(GLES20.GL_BLEND);
        // The colour already carries alpha, so the source is added at weight one. Using SRC_ALPHA
        // would darken semi-transparent edges twice.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        // White shows through wherever no background bitmap is drawn.
        GLES20.glClearColor(1f, 1f, 1f, 1f);
    }

    @Override
    public synchronized void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        surfaceWidth = width;
        surfaceHeight = height;
        // Always 1 or more. For example, 1080x1920 gives 1920 / 1080 ≈ 1.78. The max(1, ...) keeps
        // a zero side from dividing by zero.
        aspectRatio = (float) Math.max(width, height) / Math.max(1, Math.min(width, height));
    }

    @Override
    public synchronized void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(program);

        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        // Stride 16 bytes is one vertex of four floats. The position starts at float 0 and the
        // texture coordinate at float 2.
        quad.position(0);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(position);
        quad.position(2);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(texCoord);

        float scaleX = zoom;
        float scaleY = zoom;
        // The longer side is shrunk to keep pixels square. At zoom 2 on a 1080x1920 portrait
        // frame, scaleX = 2 and scaleY = 2 / 1.78 ≈ 1.125.
        if (surfaceWidth > surfaceHeight) {
            scaleX = zoom / aspectRatio;
        } else {
            scaleY = zoom / aspectRatio;
        }

        // The background always fills the frame, unaffected by zoom or pan. The outline is drawn
        // last so it lies on top of the canvas.
        if (background != null) {
            drawQuad(textures[0], 1f, 1f, 0f, 0f);
        }
        if (canvas != null) {
            drawQuad(textures[1], scaleX, scaleY, getOffsetX(), getOffsetY());
        }
        if (outline != null) {
            drawQuad(textures[2], scaleX, scaleY, getOffsetX(), getOffsetY());
        }
    }

    private void drawQuad(int texture, float scaleX, float scaleY, float offsetX, float offsetY) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "uScale"), scaleX, scaleY);
        GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "uOffset"), offsetX, offsetY);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
