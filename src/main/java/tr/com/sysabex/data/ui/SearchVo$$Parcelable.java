/*
 * Flattens a SearchVo into an Android Parcel and rebuilds it only through public getters and
 * setters, never through fields. The static write and read share an IdentityCollection, so an
 * instance already written in the same pass is stored again only as its integer id. Eight values
 * travel in a fixed order: query, action, empty-search flag, sort type, arrangement, sort-section
 * visibility, selected-file count and selection mode. Five of these use accessors that SearchVo
 * inherits rather than declares.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class SearchVo$$Parcelable
    implements Parcelable, ParcelWrapper<tr.com.sysabex.data.ui.SearchVo>
{

    /**
     * The wrapped instance; getParcel returns it and writeToParcel serializes it.
     */
    private tr.com.sysabex.data.ui.SearchVo searchVo$$0;
    public final static Parcelable.Creator<tr.com.sysabex.data.ui.SearchVo$$Parcelable> CREATOR = new Creator<tr.com.sysabex.data.ui.SearchVo$$Parcelable>() {


        @Override
        public tr.com.sysabex.data.ui.SearchVo$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new tr.com.sysabex.data.ui.SearchVo$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public tr.com.sysabex.data.ui.SearchVo$$Parcelable[] newArray(int size) {
            return new tr.com.sysabex.data.ui.SearchVo$$Parcelable[size] ;
        }

    }
    ;

    public SearchVo$$Parcelable(tr.com.sysabex.data.ui.SearchVo searchVo$$2) {
        searchVo$$0 = searchVo$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(searchVo$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(tr.com.sysabex.data.ui.SearchVo searchVo$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // A result of -1 means the instance is new to this pass; any other value is written alone
        // as a back-reference.
        int identity$$1 = identityMap$$1 .getKey(searchVo$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            // The new id comes first, then the eight values; read must consume them in this same
            // order.
            parcel$$1 .writeInt(identityMap$$1 .put(searchVo$$1));
            // writeString also takes a null query, and readString gives null back.
            parcel$$1 .writeString(searchVo$$1 .getQuery());
            parcel$$1 .writeInt(searchVo$$1 .getAction());
            // Booleans are encoded as 1 or 0; read treats only 1 as true.
            parcel$$1 .writeInt(searchVo$$1 .isEmptySearch() ? 1 : 0);
            parcel$$1 .writeInt(searchVo$$1 .getSortType());
            parcel$$1 .writeInt(searchVo$$1 .getArrangementFiles());
            parcel$$1 .writeInt(searchVo$$1 .getSortViewSectionVisibility() ? 1 : 0);
            parcel$$1 .writeInt(searchVo$$1 .getSelectedFilesCount());
            parcel$$1 .writeInt(searchVo$$1 .isSelectionMode() ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public tr.com.sysabex.data.ui.SearchVo getParcel() {
        return searchVo$$0;
    }

    public static tr.com.sysabex.data.ui.SearchVo read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int _id = parcel$$3 .readInt();
        // A reserved id means the referenced object is still being built, so the read fails
        // instead of returning it unfinished.
        if (identityMap$$2 .containsKey(_id)) {
            if (identityMap$$2 .isReserved(_id)) {
                throw new ParcelerRuntimeException((("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."+"")) );
            }
            return ((tr.com.sysabex.data.ui.SearchVo) identityMap$$2 .get(_id));
        }
        int reservation$$1 = identityMap$$2 .reserve();
        // Values are applied through setters, so the SearchVo setters fire their change
        // notifications on this new object during the read.
        tr.com.sysabex.data.ui.SearchVo searchVo$$3 = new tr.com.sysabex.data.ui.SearchVo();
        identityMap$$2 .put(reservation$$1, searchVo$$3);
        searchVo$$3 .setQuery(parcel$$3 .readString());
        searchVo$$3 .setAction(parcel$$3 .readInt());
        searchVo$$3 .setEmptySearch((parcel$$3 .readInt()==1));
        searchVo$$3 .setSortType(parcel$$3 .readInt());
        searchVo$$3 .setArrangementFiles(parcel$$3 .readInt());
        searchVo$$3 .setSortViewSectionVisibility((parcel$$3 .readInt()==1));
        searchVo$$3 .setSelectedFilesCount(parcel$$3 .readInt());
        searchVo$$3 .setSelectionMode((parcel$$3 .readInt()==1));
        // Binds the rebuilt instance to the id from the parcel for later back-references.
        identityMap$$2 .put(_id, searchVo$$3);
        return searchVo$$3;
    }

}
