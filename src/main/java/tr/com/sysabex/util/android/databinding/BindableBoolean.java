package tr.com.sysabex.util.android.databinding;

/**
 * A flag that data binding observes; a CompoundButton binds it two-way through "bindTo".
 */
public class BindableBoolean extends BaseBindableObservable {

    private boolean value;

    public BindableBoolean(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }

    /**
     * Stores the flag and notifies only when it changes.
     */
    public void setValue(boolean value) {
        // Setting the same value fires nothing, so two-way binding doesn't echo a change back.
        if (this.value != value) {
            this.value = value;
            notifyChange();
        }
    }
}
