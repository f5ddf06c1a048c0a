/*
 * Observable music player state for data binding: most setters store a value and notify a property
 * id so bound views refresh, and getRemainTimeSong derives a mm:ss label from total time and
 * progress. setTotalSongTime and setMusicProgress notify only on a real change, while
 * setPermissions and setAction never notify. Parceler copies the fields directly through the
 * companion Parcelable.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.akillidepo.R;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcel;

@Parcel
public class MusicPlayerVo extends BaseObservable {

  /**
   * Zero-padded two-digit minutes and seconds; minutes above 99 simply print more digits.
   */
  private static final String TIME_FORMAT = "%02d:%02d";
  String artist;
  long totalSongTime;
  boolean isPlaying;
  int volume;
  boolean isShuffle;
  boolean isPreparing;
  List<String> permissions;
  String remainTimeSong;
  String songTitle;
  int musicProgress;
  /**
   * Starts as the icon_play_arrow id; the getter and setter only carry it.
   */
  int action = R.id.icon_play_arrow;

  /**
   * Whole minutes, then the seconds left after removing them: 125000 ms gives 2 minutes and 125 -
   * 120 = 5 seconds, so "02:05".
   */
  private String formatTime(long millis) {
    return String.format(Locale.getDefault(), TIME_FORMAT,
        //minutes
        TimeUnit.MILLISECONDS.toMinutes(millis),
        //seconds
        TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(millis)));
  }

  @Bindable public String getArtist() {
    return artist;
  }

  public void setArtist(String artist) {
    this.artist = artist;

    notifyPropertyChanged(36);
  }

  @Bindable({ "totalSongTime", "musicProgress" })
  public String getRemainTimeSong() {
    // Progress 1000 yields the full total: with totalSongTime 200000 and musicProgress 500,
    // 200000*500/1000 = 100000 ms, shown as "01:40". The multiplication runs in long before the
    // division, so truncation happens only once.
    long remainTime = (totalSongTime * musicProgress / 1000);
    String newRemainTimeSong = formatTime(remainTime);

    // Signals a change from inside the getter only when the cached text actually differs.
    if (!newRemainTimeSong.equals(remainTimeSong)) {
      remainTimeSong = newRemainTimeSong;
      notifyPropertyChanged(445);
    }
    return remainTimeSong;
  }

  @Bindable public String getSongTitle() {
    return songTitle;
  }

  public void setSongTitle(String songTitle) {
    this.songTitle = songTitle;

    notifyPropertyChanged(520);
  }

  @Bindable public long getTotalSongTime() {
    return totalSongTime;
  }

  public void setTotalSongTime(final long totalTime) {
    // Notifies only on a real change, and because the remaining-time getter depends on this
    // property, binding also re-evaluates that label.
    if (totalSongTime != totalTime) {
      this.totalSongTime = totalTime;

      notifyPropertyChanged(570);
    }
  }

  @Bindable public boolean isPlaying() {
    return isPlaying;
  }

  public void setPlaying(boolean playing) {
    isPlaying = playing;

    notifyPropertyChanged(413);
  }

  @Bindable public int getVolume() {
    return volume;
  }

  public void setVolume(final int volume) {
    this.volume = volume;

    notifyPropertyChanged(610);
  }

  @Bindable public boolean isShuffle() {
    return isShuffle;
  }

  public void setShuffle(boolean shuffle) {
    isShuffle = shuffle;

    notifyPropertyChanged(515);
  }

  @Bindable public boolean isPreparing() {
    return isPreparing;
  }

  public void setPreparing(boolean preparing) {
    isPreparing = preparing;

    notifyPropertyChanged(420);
  }

  @Nullable public List<String> getPermissions() {
    return permissions;
  }

  public void setPermissions(@Nullable final List<String> permissions) {
    // Stored without notification, because getPermissions is not bindable.
    this.permissions = permissions;
  }

  public int getAction() {
    return action;
  }

  public void setAction(final int action) {
    this.action = action;
  }

  @Bindable public int getMusicProgress() {
    return musicProgress;
  }

  public void setMusicProgress(final int musicProgress) {
    // Same change-only notification as total time, which also refreshes the dependent
    // remaining-time label.
    if (this.musicProgress != musicProgress) {
      this.musicProgress = musicProgress;

      notifyPropertyChanged(357);
    }
  }
}
