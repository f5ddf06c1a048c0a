/*
 * Chains resource transformations into one: transform feeds each step's output into the next and
 * returns the last result. updateDiskCacheKey feeds every step into the same digest in the same
 * order, so the key depends on both the members and their order. Equality and hash code come from
 * the stored collection.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

/**
 * Applies all the transformations from the given iterable in iteration order to each {@link
 * Resource} loaded in order.
 *
 * @param <T> The type of data contained by the resource we're going to transform.
 */
public class MultiTransformation<T> implements ResourceTransformation<T> {

    private final Collection<? extends ResourceTransformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(@NonNull ResourceTransformation<T>... transformations) {
        // An empty chain is rejected, so transform always runs at least one step.
        if (transformations.length == 0) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }
        // Arrays.asList keeps the caller's array as backing storage rather than copying it.
        this.transformations = Arrays.asList(transformations);
    }

    public MultiTransformation(
            @NonNull Collection<? extends ResourceTransformation<T>> transformations) {
        if (transformations.isEmpty()) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }
        // The collection is stored as given, so later changes to it by the caller alter the chain.
        this.transformations = transformations;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for (ResourceTransformation<T> transformation : transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }

    @NonNull
    @Override
    public Resource<T> transform(
            @NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
        Resource<T> previous = resource;
        for (ResourceTransformation<T> transformation : transformations) {
            // Example with steps A then B on input R: A gives R1 and nothing is recycled, since
            // previous is R. B gives R2, and R1 is recycled because it is neither R nor R2.
            Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);
            // The original resource passed in is never recycled here.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }
            previous = transformed;
        }
        return previous;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation<?> other = (MultiTransformation<?>) o;
            return transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }
}
