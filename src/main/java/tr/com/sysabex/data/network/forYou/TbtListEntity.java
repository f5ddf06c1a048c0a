/*
 * A list of TbtEntity whose Object-taking lookups first test the argument's type. contains,
 * indexOf, lastIndexOf and remove return false or -1 at once for null or any non-TbtEntity value;
 * otherwise they hand off to a matching helper, which calls the ArrayList method directly.
 */
package tr.com.sysabex.data.network.forYou;

import java.util.ArrayList;

    public final class TbtListEntity extends ArrayList<TbtEntity> {
        /**
         * Calls super.contains instead of contains, because contains routes back here and would
         * recurse without end. count, indexOfEntity, lastIndexOfEntity and removeEntity call super
         * for the same reason.
         */
        public boolean containsEntity(TbtEntity tbtEntity) {
            return super.contains(tbtEntity);
        }

        public int count() {
            return super.size();
        }

        @Override
        public final boolean contains(Object other) {
            if (other instanceof TbtEntity) {
                return containsEntity((TbtEntity) other);
            }
            return false;
        }

        public int indexOfEntity(TbtEntity tbtEntity) {
            return super.indexOf(tbtEntity);
        }

        public int lastIndexOfEntity(TbtEntity tbtEntity) {
            return super.lastIndexOf(tbtEntity);
        }

        public final TbtEntity removeAt(int index) {
            return removeAtIndex(index);
        }

        public boolean removeEntity(TbtEntity tbtEntity) {
            return super.remove(tbtEntity);
        }

        /**
         * ArrayList throws IndexOutOfBoundsException when index is outside 0 to size minus 1.
         */
        public TbtEntity removeAtIndex(int index) {
            return super.remove(index);
        }

        @Override
        public final int indexOf(Object other) {
            if (other instanceof TbtEntity) {
                return indexOfEntity((TbtEntity) other);
            }
            return -1;
        }

        @Override
        public final int lastIndexOf(Object other) {
            if (other instanceof TbtEntity) {
                return lastIndexOfEntity((TbtEntity) other);
            }
            return -1;
        }

        @Override
        public final boolean remove(Object other) {
            if (other instanceof TbtEntity) {
                return removeEntity((TbtEntity) other);
            }
            return false;
        }

        @Override
        public final int size() {
            return count();
        }
    }
