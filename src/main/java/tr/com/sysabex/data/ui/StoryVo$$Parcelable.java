/*
 * Carries a StoryVo through an Android Parcel the same way as the field-based wrapper, but through
 * the bean's getters and setters. writeToParcel and CREATOR each start a fresh IdentityCollection,
 * so one parcel operation writes an object in full once and refers to repeats by identity. The six
 * values, one declared in StoryVo and five reached through SortAndAllocationVo, must be written
 * and read in the same order.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class StoryVo$$Parcelable
    implements Parcelable, ParcelWrapper<tr.com.sysabex.data.ui.StoryVo>
{

  private tr.com.sysabex.data.ui.StoryVo storyVo$$0;

  public StoryVo$$Parcelable(tr.com.sysabex.data.ui.StoryVo storyVo$$2) {
    storyVo$$0 = storyVo$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(storyVo$$0, parcel$$0, flags, new IdentityCollection());
  }

  // Writes only the identity when the instance was already written, otherwise the identity and all properties.
  public static void write(tr.com.sysabex.data.ui.StoryVo storyVo$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(storyVo$$1);
    // An object already written in this operation costs one int, its identity, instead of all six
    // values.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
      return;
    }
    parcel$$1.writeInt(identityMap$$0.put(storyVo$$1));
    // Flags are written as 1 or 0 and read back as true only for 1.
    parcel$$1.writeInt(storyVo$$1.isShowEmptyView() ? 1 : 0);
    parcel$$1.writeInt(storyVo$$1.getSortType());
    parcel$$1.writeInt(storyVo$$1.getArrangementFiles());
    parcel$$1.writeInt(storyVo$$1.getSortViewSectionVisibility() ? 1 : 0);
    parcel$$1.writeInt(storyVo$$1.getSelectedFilesCount());
    parcel$$1.writeInt(storyVo$$1.isSelectionMode() ? 1 : 0);
  }

  @Override
  public tr.com.sysabex.data.ui.StoryVo getParcel() {
    return storyVo$$0;
  }

  public static final Parcelable.Creator<StoryVo$$Parcelable> CREATOR = new Parcelable.Creator<StoryVo$$Parcelable>() {
    @Override
    public StoryVo$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
      return new StoryVo$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public StoryVo$$Parcelable[] newArray(int size) {
      return new StoryVo$$Parcelable[size];
    }
  };

  // Returns the instance already read for this identity; an identity still reserved means a construction loop.
  public static tr.com.sysabex.data.ui.StoryVo read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int int$$0 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(int$$0)) {
      if (identityMap$$1.isReserved(int$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (tr.com.sysabex.data.ui.StoryVo) identityMap$$1.get(int$$0);
    }
    int reservation$$0 = identityMap$$1.reserve();
    // Needs StoryVo's no-argument constructor. The object is registered under a reserved key
    // before its values are read, then under the parcel identity at the end, so later references
    // resolve to it.
    tr.com.sysabex.data.ui.StoryVo storyVo$$1 = new tr.com.sysabex.data.ui.StoryVo();
    identityMap$$1.put(reservation$$0, storyVo$$1);
    boolean boolean$$0 = parcel$$2.readInt() == 1;
    // Restoring goes through setters; setShowEmptyView also calls notifyPropertyChanged on this
    // new object.
    storyVo$$1.setShowEmptyView(boolean$$0);
    int int$$1 = parcel$$2.readInt();
    storyVo$$1.setSortType(int$$1);
    int int$$2 = parcel$$2.readInt();
    storyVo$$1.setArrangementFiles(int$$2);
    boolean boolean$$1 = parcel$$2.readInt() == 1;
    storyVo$$1.setSortViewSectionVisibility(boolean$$1);
    int int$$3 = parcel$$2.readInt();
    storyVo$$1.setSelectedFilesCount(int$$3);
    boolean boolean$$2 = parcel$$2.readInt() == 1;
    storyVo$$1.setSelectionMode(boolean$$2);
    identityMap$$1.put(int$$0, storyVo$$1);
    return storyVo$$1;
  }
}
