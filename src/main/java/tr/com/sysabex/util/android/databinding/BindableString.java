package tr.com.sysabex.util.android.databinding;

import androidx.annotation.Nullable;

import org.parceler.Parcel;
import org.parceler.Transient;

/**
 * A text value that data binding observes; layouts bind it two-way through the "bindTo" adapter.
 * An owner that passes a listener also hears each change.
 */
@Parcel
public class BindableString extends BaseBindableObservable {

    /**
     * Told the field id of each change (0: the whole value).
     */
    public interface OnPropertyChangedListener {
        void onPropertyChanged(int fieldId);
    }

    /**
     * Package-private so the parcel class can read and write it directly.
     */
    String value;

    /**
     * Marked for both Java serialization and Parceler, so neither of them writes the listener.
     */
    @Transient
    transient OnPropertyChangedListener listener;

    public BindableString() {
    }

    public BindableString(@Nullable OnPropertyChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Never null: an unset value reads as "".
     */
    public String get() {
        return value != null ? value : "";
    }

    /**
     * Stores the text and notifies only when it differs from the current one.
     */
    public void set(@Nullable String value) {
        // Null and "" count as equal, so setting null over an unset or empty value fires nothing.
        if (get().equals(value != null ? value : "")) {
            return;
        }
        this.value = value;
        notifyChange();
        if (listener != null) {
            listener.onPropertyChanged(0);
        }
    }

    public boolean isEmpty() {
        return get().isEmpty();
    }
}
