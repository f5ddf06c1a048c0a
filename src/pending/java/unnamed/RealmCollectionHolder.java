/*
 * Immutable pair of a Realm ordered collection and an optional CollectionDescriptor, with value
 * equality over both. equals and hashCode agree: both combine the collection with the descriptor.
 * A null descriptor equals only another null descriptor and hashes as 0.
 */
package unnamed;

import io.realm.OrderedRealmCollection;

public class RealmCollectionHolder<E extends OrderedRealmCollection> {
    private final E collection;
    private final CollectionDescriptor descriptor;

    public RealmCollectionHolder(E collection, @UnknownNullability CollectionDescriptor descriptor) {
        this.collection = collection;
        this.descriptor = descriptor;
    }

    @UnknownNullability
    public CollectionDescriptor getDescriptor() {
        return this.descriptor;
    }

    public E getCollection() {
        return this.collection;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            RealmCollectionHolder<?> that = (RealmCollectionHolder)o;
            // The collection is compared first and dereferenced without a null check, so a holder
            // built with a null collection throws here.
            if (!this.collection.equals(that.collection)) {
                return false;
            } else {
                CollectionDescriptor thisDescriptor = this.descriptor;
                CollectionDescriptor thatDescriptor = that.descriptor;
                return thisDescriptor != null ? thisDescriptor.equals(thatDescriptor) : thatDescriptor == null;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = this.collection.hashCode();
        // Example: a collection hash of 5 and a descriptor hash of 7 give 31 * 5 + 7 = 162; with
        // no descriptor the result is 155.
        result = 31 * result;
        CollectionDescriptor currentDescriptor = this.descriptor;
        int descriptorHash;
        if (currentDescriptor != null) {
            descriptorHash = currentDescriptor.hashCode();
        } else {
            descriptorHash = 0;
        }

        return result + descriptorHash;
    }
}
