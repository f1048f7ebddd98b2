package app.transform;

import com.bumptech.glide.load.engine.Resource;

import java.util.Arrays;
import java.util.Collection;

/**
 * Applies a sequence of transformations in order.
 *
 * @param <T> The type of {@link Resource} that will be transformed.
 */
public class MultiTransformation<T> implements Transformation<T> {
    /**
     * Kept in constructor order; transform applies them first to last and getId concatenates their
     * ids in the same order.
     */
    private final Collection<? extends Transformation<T>> transformations;
    private String cachedId;

    @SafeVarargs
    public MultiTransformation(Transformation<T>... transformations) {
        // At least one transformation is required, so the loop in transform always runs and never
        // returns null merely because the list was empty.
        if (transformations.length < 1) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }
        this.transformations = Arrays.asList(transformations);
    }

    /**
     * Runs the given {@link Resource} through every transformation and returns the result.
     * Intermediate resources that are neither the input nor the next result are recycled.
     *
     * @param resource  The {@link Resource} to transform.
     * @param outWidth  The ideal width of the transformed resource.
     * @param outHeight The ideal height of the transformed resource.
     * @return the {@link Resource} produced by the last transformation.
     */
    @Override
    public Resource<T> transform(Resource<T> resource, int outWidth, int outHeight) {
        Resource<T> previous = resource;

        Resource<T> transformed = null;
        for (Transformation<T> transformation : transformations) {
            transformed = transformation.transform(previous, outWidth, outHeight);
            // The caller's input and the resource just returned are never recycled; only the
            // previous intermediate result is, once the next step has produced something different
            // from it.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }
            previous = transformed;
        }

        return transformed;
    }

    /**
     * Returns an id built from the ids of all wrapped transformations, computed once and cached.
     */
    @Override
    public String getId() {
        // Computed on first call and reused; a second thread may build it too, but both get the
        // same string.
        if (cachedId == null) {
            StringBuilder builder = new StringBuilder();
            for (Transformation<T> transformation : transformations) {
                builder.append(transformation.getId());
            }
            cachedId = builder.toString();
        }
        return cachedId;
    }
}
