/*
 * Immutable value for one seek bar progress event: the bar, its progress and whether the user
 * caused it, with value-based equals and hashCode.
 */
package unnamed;

import android.widget.SeekBar;

import androidx.annotation.NonNull;

final class SeekBarProgressEventValue extends SeekBarProgressEvent {
    private final SeekBar view;
    private final int progress;
    private final boolean fromUser;

    SeekBarProgressEventValue(SeekBar view, int progress, boolean fromUser) {
        // Only the view is checked for null, because equals and hashCode call its methods without
        // further checks.
        if (view == null) {
            throw new NullPointerException("Null view");
        } else {
            this.view = view;
            this.progress = progress;
            this.fromUser = fromUser;
        }
    }

    @Override
    @NonNull
    public SeekBar view() {
        return this.view;
    }

    @Override
    public boolean isFromUser() {
        return this.fromUser;
    }

    @Override
    public int progress() {
        return this.progress;
    }

    @Override
    public boolean equals(Object om) {
        if (om == this) {
            return true;
        } else if (om instanceof SeekBarProgressEvent) {
            SeekBarProgressEvent other = (SeekBarProgressEvent)om;
            return this.view.equals(other.view()) && this.progress == other.progress() && this.fromUser == other.isFromUser();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Mixes each part by XOR with 1000003 and then multiplying by 1000003, letting int
        // overflow wrap; 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        int hash = this.view.hashCode();
        hash = (hash ^ 1000003) * 1000003;
        hash = (hash ^ this.progress) * 1000003;
        return hash ^ (this.fromUser ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "SeekBarProgressChangeEvent{view=" + this.view + ", progress=" + this.progress + ", fromUser=" + this.fromUser + "}";
    }
}
