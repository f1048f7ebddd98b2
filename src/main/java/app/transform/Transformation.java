package app.transform;

import com.bumptech.glide.load.engine.Resource;

/**
 * Turns one resource into another, for example a bitmap into a cropped copy of it.
 *
 * @param <T> The type of {@link Resource} that is transformed.
 */
public interface Transformation<T> {
    /**
     * Returns the transformed resource: the given one when nothing changes, or a new one.
     */
    Resource<T> transform(Resource<T> resource, int outWidth, int outHeight);

    /**
     * Returns a string that tells this transformation apart from every other one.
     */
    String getId();
}
