package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import tr.com.sysabex.akillidepo.BR;

/**
 * The albums of one person: the person's id and name, and whether the list is empty.
 */
public class PersonalAlbumsVo extends BaseObservable {
    // Data binding field id of empty, as the screen's binding observes it.
    private static final int FIELD_EMPTY = 123;

    private long personalId;
    private String name = "";
    private boolean empty;

    public long getPersonalId() {
        return personalId;
    }

    public void setPersonalId(long personalId) {
        this.personalId = personalId;
    }

    @Bindable
    public String getName() {
        return name;
    }

    /**
     * Only the name is announced to the binding.
     */
    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public boolean isEmpty() {
        return empty;
    }

    public boolean getEmpty() {
        return empty;
    }

    /**
     * Raises FIELD_EMPTY, not a generated BR id. isEmpty and getEmpty both read this one field, so
     * a binding on either sees the new value.
     */
    public void setEmpty(boolean empty) {
        this.empty = empty;
        notifyPropertyChanged(FIELD_EMPTY);
    }
}
