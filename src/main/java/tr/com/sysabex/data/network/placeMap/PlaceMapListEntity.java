/*
 * A list of PlaceMapEntity items that narrows the Object-typed lookups and removal of ArrayList to
 * its own element type. Each of contains, indexOf, lastIndexOf and remove(Object) tests the
 * argument's type and forwards a match to a typed helper, which calls the ArrayList version
 * through super.
 */
package tr.com.sysabex.data.network.placeMap;

import java.util.ArrayList;

public final class PlaceMapListEntity extends ArrayList<PlaceMapEntity> {

    public boolean containsEntity(PlaceMapEntity placeMapEntity) {
        // Calls super.contains rather than contains, since the overridden contains forwards here
        // and would loop forever.
        return super.contains(placeMapEntity);
    }

    public int entityCount() {
        return super.size();
    }

    @Override
    public final boolean contains(Object obj) {
        // Any argument that is not a PlaceMapEntity, null included, gets false here without
        // reaching ArrayList.
        if (obj instanceof PlaceMapEntity) {
            return containsEntity((PlaceMapEntity) obj);
        }
        return false;
    }

    public int indexOfEntity(PlaceMapEntity placeMapEntity) {
        return super.indexOf(placeMapEntity);
    }

    public int lastIndexOfEntity(PlaceMapEntity placeMapEntity) {
        return super.lastIndexOf(placeMapEntity);
    }

    // Removes and returns the element at the given index.
    public final PlaceMapEntity getAt(int index) {
        return removeAt(index);
    }

    public boolean removeEntity(PlaceMapEntity placeMapEntity) {
        return super.remove(placeMapEntity);
    }

    public PlaceMapEntity removeAt(int index) {
        // Passes an int, so ArrayList removes by position and throws IndexOutOfBoundsException
        // when the index is out of range.
        return super.remove(index);
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof PlaceMapEntity) {
            return indexOfEntity((PlaceMapEntity) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof PlaceMapEntity) {
            return lastIndexOfEntity((PlaceMapEntity) obj);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof PlaceMapEntity) {
            return removeEntity((PlaceMapEntity) obj);
        }
        return false;
    }

    @Override
    public final int size() {
        return entityCount();
    }
}
