/*
 * Contract for building a non-null Realm query over model type E from a supplied Realm.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;

public interface Specification<E extends RealmModel> {
    @NonNull
    RealmQuery<E> createQuery(@NonNull Realm realm);
}
