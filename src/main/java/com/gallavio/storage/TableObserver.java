package com.gallavio.storage;

/** Told of the rows a Table inserts, updates and deletes. */
public interface TableObserver {
    void tupleInserted(Tuple tuple);

    void tupleUpdated(Tuple tuple);

    /**
     * Only the key is passed, as the row no longer exists.
     */
    void tupleDeleted(Object key);

    /** All the rows were removed. */
    void tableReset();

    /** The table itself was removed. */
    void tableDropped();
}
