/*
 * Row model for a duplicate contact entry that data binding can watch. name, countSameContacts and
 * label are each kept in an ObservableProperty subclass, which calls notifyPropertyChanged on this
 * object after every set so bound views refresh. nameForCompare is a plain field and raises no
 * notification. The class is marked for Parceler bean serialization, and
 * DuplicateContactItemVo$$Parcelable rebuilds it through the no-argument constructor and the four
 * setters.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.parceler.Parcel;

import kotlin.properties.Delegates;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;

@Parcel(Parcel.Serialization.BEAN)
public final class DuplicateContactItemVo extends BaseObservable {

    /**
     * KProperty handles passed to the delegates' getValue and setValue: index 0 is name, 1 is
     * countSameContacts and 2 is label. Each accessor must use the index of its own property.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(DuplicateContactItemVo.class, "name", "getName()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(DuplicateContactItemVo.class, "countSameContacts", "getCountSameContacts()I", 0)), Reflection.property1(new PropertyReference1Impl(DuplicateContactItemVo.class, "label", "getLabel()Ljava/lang/String;", 0))};

    @NotNull
    private String nameForCompare = "";

    @NotNull
    private final ReadWriteProperty name$delegate;
    @NotNull
    private final ReadWriteProperty countSameContacts$delegate;
    @NotNull
    private final ReadWriteProperty label$delegate;

    public DuplicateContactItemVo() {
        Delegates delegates = Delegates.INSTANCE;
        name$delegate = new DuplicateContactItemVo$NameObserver("", this);
        // The count starts at 1, so a newly built item reports 1 until setCountSameContacts runs.
        Integer initialCount = 1;
        countSameContacts$delegate = new DuplicateContactItemVo$CountSameContactsObserver(initialCount, this);
        label$delegate = new DuplicateContactItemVo$LabelObserver("", this);
    }

    @Bindable
    public final int getCountSameContacts() {
        // Unboxes the Integer held by the observer at index 1.
        return ((Number) this.countSameContacts$delegate.getValue(this, $$delegatedProperties[1])).intValue();
    }

    @Bindable
    @NotNull
    public final String getLabel() {
        return (String) this.label$delegate.getValue(this, $$delegatedProperties[2]);
    }

    @Bindable
    @NotNull
    public final String getName() {
        return (String) this.name$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @NotNull
    public final String getNameForCompare() {
        return this.nameForCompare;
    }

    /**
     * The int is boxed before it is stored. The observer then notifies with the countSameContacts
     * id, even if the count is unchanged.
     */
    public final void setCountSameContacts(int count) {
        this.countSameContacts$delegate.setValue(this, $$delegatedProperties[1], Integer.valueOf(count));
    }

    public final void setLabel(@NotNull String label) {
        // A null label throws here, before the delegate is touched and before any notification.
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        this.label$delegate.setValue(this, $$delegatedProperties[2], label);
    }

    public final void setName(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name$delegate.setValue(this, $$delegatedProperties[0], name);
    }

    /**
     * Unlike the three delegated setters, changing nameForCompare notifies no listeners.
     */
    public final void setNameForCompare(@NotNull String nameForCompare) {
        Intrinsics.checkNotNullParameter(nameForCompare, "<set-?>");
        this.nameForCompare = nameForCompare;
    }
}
