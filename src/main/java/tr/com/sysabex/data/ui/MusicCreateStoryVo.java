package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;

import org.parceler.Parcel;

/**
 * A music track offered for a story: from the slideshow list (id and path) or from the user's own
 * files (uuid and download URL). The story request sends the uuid when there is one, else the id.
 * Fields are package-visible so the generated wrapper can read and write them directly.
 */
@Parcel public class MusicCreateStoryVo extends BaseObservable {
  /**
   * Integer, not int, because a track from the user's own files may have no id. The wrapper
   * parcels a null id with a flag.
   */
  Integer id;
  String uuid;
  String name;
  String url;

  public Integer getId() {
    return this.id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getUuid() {
    return this.uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getUrl() {
    return this.url;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
