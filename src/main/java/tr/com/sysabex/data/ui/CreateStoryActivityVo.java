/*
 * Holds the inputs for creating a story: a name, the chosen music and a list of media items, each
 * with a plain getter and setter. The @Parcel annotation lets CreateStoryActivityVo$$Parcelable
 * read and write these package-private fields directly.
 */
package tr.com.sysabex.data.ui;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class CreateStoryActivityVo {
    /**
     * May be null; the parcel wrapper writes a null list as a count of -1.
     */
    List<MediaItemVo> mediaItemVos;
    String name;
    MusicCreateStoryVo selectedMusic;

    public List<MediaItemVo> getMediaItemVos() {
        return this.mediaItemVos;
    }

    public String getName() {
        return this.name;
    }

    public MusicCreateStoryVo getSelectedMusic() {
        return this.selectedMusic;
    }

    public void setMediaItemVos(List<MediaItemVo> mediaItemVos) {
        this.mediaItemVos = mediaItemVos;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectedMusic(MusicCreateStoryVo selectedMusic) {
        this.selectedMusic = selectedMusic;
    }
}
