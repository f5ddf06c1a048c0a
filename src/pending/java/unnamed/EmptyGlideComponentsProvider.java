/*
 * Glide components provider that always returns an immutable empty set, so no components are
 * contributed and callers cannot add any.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;
import org.checkerframework.checker.units.qual.g;

final class EmptyGlideComponentsProvider implements GlideComponentsProvider {

    @Override
    @NonNull
    public Set<com.bumptech.glide.g> getGlideComponents() {
        return Collections.emptySet();
    }
}
