/*
 * Observable state for a preview view: position, duration, volume, maximum volume, a name and a
 * playing flag that bound views read. Each setter stores its value and calls notifyPropertyChanged
 * with a fixed id so observers re-read that property. The two string getters format a millisecond
 * int as minutes and seconds, and are declared as depending on their numeric property so they
 * refresh with it. @Parcel lets StoryPreviewVo$$Parcelable read and write the package-private
 * fields directly.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.concurrent.TimeUnit;

import org.parceler.Parcel;

@Parcel
public class StoryPreviewVo extends BaseObservable {

    /**
     * Package-private so the parcel wrapper in this package can set the fields without setters,
     * and so without change notifications.
     */
    int duration;
    int currentPosition;
    String name;
    int currentVolume;
    boolean playing;
    String currentPositionString;
    String durationString;
    int maxVolume;

    @Bindable
    public int getCurrentPosition() {
        return currentPosition;
    }

    @Bindable("currentPosition")
    public String getCurrentPositionString() {
        // Recomputed on every read and also stored, so the field that gets parcelled holds the
        // text from the last call.
        currentPositionString = formatTime(currentPosition);
        return currentPositionString;
    }

    @Bindable
    public int getCurrentVolume() {
        return currentVolume;
    }

    @Bindable
    public int getDuration() {
        return duration;
    }

    @Bindable("duration")
    public String getDurationString() {
        durationString = formatTime(duration);
        return durationString;
    }

    @Bindable
    public int getMaxVolume() {
        return maxVolume;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public boolean isPlaying() {
        return playing;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // Only this id is notified; the @Bindable("currentPosition") dependency is what refreshes
        // the formatted string.
        notifyPropertyChanged(131);
    }

    public void setCurrentVolume(int currentVolume) {
        this.currentVolume = currentVolume;
        notifyPropertyChanged(98);
    }

    public void setDuration(int duration) {
        this.duration = duration;
        notifyPropertyChanged(166);
    }

    public void setMaxVolume(int maxVolume) {
        this.maxVolume = maxVolume;
        notifyPropertyChanged(335);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(360);
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        notifyPropertyChanged(413);
    }

    /**
     * Minutes are not capped at 59. For 125000 ms: 2 minutes, then 125 - 120 = 5 seconds, giving
     * "02:05". For 3725000 ms the result is "62:05".
     */
    private String formatTime(long duration) {
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
        );
    }
}
