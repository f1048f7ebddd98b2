package resource;

/**
 * A value that holds memory of its own, such as a bitmap, and can be given back once unused.
 *
 * @param <Z> The type of the value held.
 */
public interface Resource<Z> {
    /**
     * Releases what the value holds; it is not used again afterwards.
     */
    void recycle();
}
