/*
 * Keeps AlbumItem entries in an ArrayList. Its Object-typed contains, indexOf, lastIndexOf and
 * remove first test the argument's type, answering false or -1 for anything that is not an
 * AlbumItem, and otherwise hand off to typed overloads that call the ArrayList versions. size and
 * remove(int) likewise go through getSize and removeAt.
 */
package tr.com.sysabex.data.network.forYou.forYouGenerated;

import java.util.ArrayList;

public final class Album extends ArrayList<AlbumItem> {

    public Album() {
        super();
    }

    public boolean contains(AlbumItem albumItem) {
        return super.contains((Object) albumItem);
    }

    public int indexOf(AlbumItem albumItem) {
        return super.indexOf((Object) albumItem);
    }

    public int lastIndexOf(AlbumItem albumItem) {
        return super.lastIndexOf((Object) albumItem);
    }

    /**
     * Because it takes an int, this removes by position, not by value, through removeAt and
     * ArrayList.remove(int), and it returns the removed item.
     */
    public final AlbumItem remove(int index) {
        return removeAt(index);
    }

    public AlbumItem removeAt(int index) {
        return super.remove(index);
    }

    @Override
    public final boolean contains(Object other) {
        // null also fails instanceof, so contains(null) is false even when the list holds a null
        // element.
        if (!(other instanceof AlbumItem)) {
            return false;
        }
        return contains((AlbumItem) other);
    }

    public int getSize() {
        return super.size();
    }

    @Override
    public final int indexOf(Object other) {
        if (!(other instanceof AlbumItem)) {
            return -1;
        }
        return indexOf((AlbumItem) other);
    }

    @Override
    public final int lastIndexOf(Object other) {
        if (!(other instanceof AlbumItem)) {
            return -1;
        }
        return lastIndexOf((AlbumItem) other);
    }

    public boolean remove(AlbumItem albumItem) {
        return super.remove((Object) albumItem);
    }

    @Override
    public final boolean remove(Object other) {
        if (!(other instanceof AlbumItem)) {
            return false;
        }
        return remove((AlbumItem) other);
    }

    @Override
    public final int size() {
        return getSize();
    }
}
