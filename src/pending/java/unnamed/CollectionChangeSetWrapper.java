package unnamed;

import io.realm.internal.OsCollectionChangeSet;

/**
 * Gives counts and a disposed check over a native collection change set.
 */
public class CollectionChangeSetWrapper {

    private final OsCollectionChangeSet changeSet;

    public CollectionChangeSetWrapper (OsCollectionChangeSet changeSet) {
        this.changeSet = changeSet;
    }


    public int getInsertionCount() {
        return changeSet.a().length;
    }

    public int getDeletionCount() {
        return changeSet.b().length;
    }

    // A zero native pointer means the underlying change set has been released
    public boolean isDisposed() {
        // A zero native pointer means the underlying change set has been released.
        return changeSet.getNativePtr() == 0;
    }
}
