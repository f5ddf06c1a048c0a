package unnamed;

import androidx.annotation.NonNull;

import io.realm.RealmQuery;

/**
 * Builds a query against the realm instance passed in; implementations return a non-null
 * RealmQuery.
 */
public interface Specification<E extends RealmEntity> {
    @NonNull
    RealmQuery<E> createQuery(@NonNull io.realm.s0 realm);
}
