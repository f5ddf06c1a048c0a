package tr.com.sysabex.data.bus;

import tr.com.sysabex.data.ui.MusicCreateStoryVo;

import unnamed.Hf3;
import unnamed.Jd3;
import unnamed.Yd2;

/**
 * The value may be null and can be replaced through the setter after construction.
 */
public final class SelectMusicEvent {
    @Hf3
    private MusicCreateStoryVo musicCreateStoryVo;

    public SelectMusicEvent( @Hf3 MusicCreateStoryVo musicCreateStoryVo) {
        this.musicCreateStoryVo = musicCreateStoryVo;
    }

    /**
     * Bit 1 of mask keeps the current value, including anything set since construction.
     */
    public static  SelectMusicEvent copy$default(SelectMusicEvent event, MusicCreateStoryVo musicCreateStoryVo, int mask, Object marker) {
        if ((mask & 1) != 0) {
            musicCreateStoryVo = event.musicCreateStoryVo;
        }

        return event.copy(musicCreateStoryVo);
    }

    @Hf3
    public final MusicCreateStoryVo getMusicCreateStoryVo() {
        return this.musicCreateStoryVo;
    }

    @Jd3
    public final SelectMusicEvent copy( @Hf3 MusicCreateStoryVo musicCreateStoryVo) {
        return new SelectMusicEvent(musicCreateStoryVo);
    }

    @Hf3
    public final MusicCreateStoryVo component1() {
        return this.musicCreateStoryVo;
    }

    @Override
    public boolean equals(@Hf3 Object other) {
        if (this != other) {
            if (other instanceof SelectMusicEvent) {
                SelectMusicEvent event = (SelectMusicEvent)other;
                // Two events both holding null compare equal.
                if (!Yd2.g(this.musicCreateStoryVo, event.musicCreateStoryVo)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        MusicCreateStoryVo musicCreateStoryVo = this.musicCreateStoryVo;
        // Hash reads the mutable field; changing it while the event sits in a hash collection
        // makes the event unreachable there.
        return musicCreateStoryVo != null ? musicCreateStoryVo.hashCode() : 0;
    }

    @Override
    @Jd3
    public String toString() {
        return "SelectMusicEvent(musicCreateStoryVo=" + this.musicCreateStoryVo + ")";
    }

    public final void setMusicCreateStoryVo(@Hf3 MusicCreateStoryVo musicCreateStoryVo) {
        this.musicCreateStoryVo = musicCreateStoryVo;
    }
}
