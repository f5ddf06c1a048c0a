/*
 * Carries an optional selected music value that can be replaced after construction through
 * setMusicCreateStoryVo. Equality, hash and text form come from that one value, so they follow
 * whatever it holds at the time.
 */
package tr.com.sysabex.data.bus;

import tr.com.sysabex.data.ui.MusicCreateStoryVo;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SelectMusicEvent {
    @Nullable
    private MusicCreateStoryVo musicCreateStoryVo;

    public SelectMusicEvent( @Nullable MusicCreateStoryVo musicCreateStoryVo) {
        this.musicCreateStoryVo = musicCreateStoryVo;
    }

    /**
     * Mask bit 1 keeps event's current value. Otherwise the passed value is used, and null is
     * allowed.
     */
    public static  SelectMusicEvent copy$default(SelectMusicEvent event, MusicCreateStoryVo musicCreateStoryVo, int mask, Object marker) {
        if ((mask & 1) != 0) {
            musicCreateStoryVo = event.musicCreateStoryVo;
        }

        return event.copy(musicCreateStoryVo);
    }

    @Nullable
    public final MusicCreateStoryVo getMusicCreateStoryVo() {
        return this.musicCreateStoryVo;
    }

    @NotNull
    public final SelectMusicEvent copy( @Nullable MusicCreateStoryVo musicCreateStoryVo) {
        return new SelectMusicEvent(musicCreateStoryVo);
    }

    @Nullable
    public final MusicCreateStoryVo component1() {
        return this.musicCreateStoryVo;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof SelectMusicEvent) {
                SelectMusicEvent event = (SelectMusicEvent)other;
                // Intrinsics.areEqual counts two nulls as equal and otherwise uses
                // MusicCreateStoryVo's own equals.
                if (!Intrinsics.areEqual(this.musicCreateStoryVo, event.musicCreateStoryVo)) {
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
        // A null value hashes to 0, and otherwise the value's own hash is used. So the hash
        // changes whenever setMusicCreateStoryVo replaces the value.
        return musicCreateStoryVo != null ? musicCreateStoryVo.hashCode() : 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "SelectMusicEvent(musicCreateStoryVo=" + this.musicCreateStoryVo + ")";
    }

    /**
     * Replaces the value in place, which changes equals and hashCode for this same object. copy
     * builds a new object instead.
     */
    public final void setMusicCreateStoryVo(@Nullable MusicCreateStoryVo musicCreateStoryVo) {
        this.musicCreateStoryVo = musicCreateStoryVo;
    }
}
