/*
 * Flattens a SettingsSyncCardVo into an Android Parcel and rebuilds it, so the object can pass
 * through Parcelable-based APIs and be taken back out with getParcel. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and call the static write or
 * read, which can also be called with a shared collection. Each object is written as an identity
 * number, followed by its fields only the first time it is met. read consumes the same sequence in
 * the same order, so a field added to one method must be added at the same position in the other.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class SettingsSyncCardVo$$Parcelable implements Parcelable, ParcelWrapper<SettingsSyncCardVo> {
  
  private SettingsSyncCardVo settingsSyncCardVo;
  
  public SettingsSyncCardVo$$Parcelable(SettingsSyncCardVo settingsSyncCardVo) {
    this.settingsSyncCardVo = settingsSyncCardVo;
  }
  
  @Override
  public SettingsSyncCardVo getParcel() {
    return settingsSyncCardVo;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(settingsSyncCardVo, parcel, flags, new IdentityCollection());
  }
  
  public static void write(SettingsSyncCardVo settingsSyncCardVo, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an object not yet in this collection; any other value means the object
    // was already written to this parcel, so only its number is written.
    int identity = identityMap.getKey(settingsSyncCardVo);
    if (identity!=-1) {
      parcel.writeInt(identity);
    } else {
      // put registers the object and returns its new number, which is written before the fields so
      // read can map it.
      parcel.writeInt(identityMap.put(settingsSyncCardVo));
      parcel.writeInt(settingsSyncCardVo.isAutoSyncEnabled()?1:0);
      parcel.writeInt(settingsSyncCardVo.getUnsyncedPhotosCount());
      parcel.writeInt(settingsSyncCardVo.isDataPlanConnection()?1:0);
      // A nullable Integer takes either one int or two: -1 for null, or 1 followed by the value,
      // so a photos state of 7 becomes 1, 7.
      if (settingsSyncCardVo.getPhotosSyncState() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(settingsSyncCardVo.getPhotosSyncState());
      }
      if (settingsSyncCardVo.getVideosSyncState() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(settingsSyncCardVo.getVideosSyncState());
      }
      parcel.writeString(settingsSyncCardVo.getCurrentUploadingFilePath());
      parcel.writeInt(settingsSyncCardVo.getSyncItemsLeftCount());
      parcel.writeInt(settingsSyncCardVo.isPreparationInProgress()?1:0);
      parcel.writeInt(settingsSyncCardVo.getUnsyncedVideosCount());
      parcel.writeInt(settingsSyncCardVo.isAutoSyncHasRecentlyFinished()?1:0);
      parcel.writeInt(settingsSyncCardVo.isUploading()?1:0);
      parcel.writeInt(settingsSyncCardVo.getFilesWaitingToSyncCount());
    }
  }
  
  @Override
  public int describeContents() {
    return 0;
  }
  
  public static final Parcelable.Creator<SettingsSyncCardVo$$Parcelable> CREATOR = new Parcelable.Creator<SettingsSyncCardVo$$Parcelable>() {
    @Override
    public SettingsSyncCardVo$$Parcelable createFromParcel(Parcel parcel) {
      return new SettingsSyncCardVo$$Parcelable(read(parcel, new IdentityCollection()));
    }
    
    @Override
    public SettingsSyncCardVo$$Parcelable[] newArray(int size) {
      return new SettingsSyncCardVo$$Parcelable[size];
    }
    
  };
  
  public static SettingsSyncCardVo read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A number already in the map means this instance was read earlier from the same parcel, and
    // it is returned as is; a number that is still reserved is treated as a loop and stops with an
    // exception.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SettingsSyncCardVo) identityMap.get(identity);
    } else {
      int key = identityMap.reserve();
      // The new object starts with its defaults and is stored under the reserved key before the
      // setters below fill it, in the exact order write emitted the fields.
      SettingsSyncCardVo settingsSyncCardVo = new SettingsSyncCardVo();
      identityMap.put(key , settingsSyncCardVo);
      settingsSyncCardVo.setAutoSyncEnabled(parcel.readInt()==1);
      settingsSyncCardVo.setUnsyncedPhotosCount(parcel.readInt());
      settingsSyncCardVo.setDataPlanConnection(parcel.readInt()==1);
      // The first readInt is the null marker; only when it is not negative is a second int read as
      // the value.
      settingsSyncCardVo.setPhotosSyncState((parcel.readInt() < 0)? null:parcel.readInt());
      settingsSyncCardVo.setVideosSyncState((parcel.readInt() < 0)? null:parcel.readInt());
      settingsSyncCardVo.setCurrentUploadingFilePath(parcel.readString());
      settingsSyncCardVo.setSyncItemsLeftCount(parcel.readInt());
      settingsSyncCardVo.setPreparationInProgress(parcel.readInt()==1);
      settingsSyncCardVo.setUnsyncedVideosCount(parcel.readInt());
      settingsSyncCardVo.setAutoSyncHasRecentlyFinished(parcel.readInt()==1);
      settingsSyncCardVo.setUploading(parcel.readInt()==1);
      settingsSyncCardVo.setFilesWaitingToSyncCount(parcel.readInt());
      // Also stores the finished object under the number read from the parcel, so later references
      // with that number return this instance.
      identityMap.put(identity, settingsSyncCardVo);
      return settingsSyncCardVo;
    }
  }
  
}
