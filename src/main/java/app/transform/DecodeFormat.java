package app.transform;

/**
 * An enumeration modifying what format Bitmap should attempt to decode, depending on the desired
 * tradeoff between image quality and memory usage.
 * In general, ARGB_8888 provides better quality, while RGB_565 provides better memory usage.
 */
public enum DecodeFormat {
    /** Use ARGB_8888 to decode every image. */
    @Deprecated ALWAYS_ARGB_8888,
    /** Prefer ARGB_8888. */
    PREFER_ARGB_8888,
    /** Prefer RGB_565. */
    PREFER_RGB_565;

    /** The default format, {@link #PREFER_RGB_565}. */
    public static final DecodeFormat DEFAULT = PREFER_RGB_565;
}
