/*
 * Holds the state of a music player card for data binding: the formatted song line, its title and
 * artist, playback progress, and the paused and stopped flags. Each setter stores its value and
 * notifies its binding id; setSongProgress notifies only when the value changes.
 */
package tr.com.sysabex.data.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.databinding.Bindable;

import tr.com.sysabex.data.ui.cards.CardVo;

import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.akillidepo.R;

public class MusicCardVo extends CardVo {
    @Nullable
    SpannableString songName;
    String songTitle;
    String songArtist;
    int songProgress;
    /**
     * Both flags start true, so a new card shows as stopped and paused until playback sets them.
     */
    boolean isStopped = true;
    boolean isPaused = true;

    public MusicCardVo() {
        super("MUSIC_CARD");
    }

    @Bindable
    public String getSongArtist() {
        return this.songArtist;
    }

    @Bindable
    public SpannableString getSongName() {
        return this.songName;
    }

    @Bindable
    public int getSongProgress() {
        return this.songProgress;
    }

    @Bindable
    public String getSongTitle() {
        return this.songTitle;
    }

    @Bindable
    public boolean isPaused() {
        return this.isPaused;
    }

    @Bindable
    public boolean isStopped() {
        return this.isStopped;
    }

    public void setPaused(boolean paused) {
        this.isPaused = paused;
        notifyPropertyChanged(265);
    }

    /**
     * Title must not be null, because its length sets the bold range; a null artist is formatted
     * as an empty string.
     */
    public void setSongName(Context context, String title, String artist) {
        this.songArtist = artist;
        this.songTitle = title;
        this.songName = new SpannableString(context.getString(R.string.song_name, title, artist != null ? artist : ""));
        // The title part of the formatted text is shown in bold
        this.songName.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), 0);
        notifyPropertyChanged(376);
    }

    public void setSongProgress(int progress) {
        // Skips the notification when the progress is unchanged, so repeated identical updates do
        // not redraw bound views.
        if (this.songProgress != progress) {
            this.songProgress = progress;
            notifyPropertyChanged(377);
        }
    }

    public void setStopped(boolean stopped) {
        this.isStopped = stopped;
        notifyPropertyChanged(395);
    }
}
