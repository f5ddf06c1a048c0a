/*
 * Observable contact count, built on Kotlin's ObservableProperty instead of BindableDelegate.
 * Every setCountContacts call stores the value in the property and then runs afterChange.
 * afterChange calls notifyPropertyChanged on this BaseObservable with the fixed id 118, so
 * bindings that read the @Bindable getter are told to read it again.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.properties.Delegates;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@SourceDebugExtension("SMAP\nDuplicateContactsVo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DuplicateContactsVo.kt\ntr/com/sysabex/data/ui/DuplicateContactsVo\n+ 2 Delegates.kt\nkotlin/properties/Delegates\n*L\n1#1,18:1\n33#2,3:19\n*S KotlinDebug\n*F\n+ 1 DuplicateContactsVo.kt\ntr/com/sysabex/data/ui/DuplicateContactsVo\n*L\n14#1:19,3\n*E\n")
public final class DuplicateContactsVo extends BaseObservable {
    static final KProperty<?>[] delegatedProperties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(DuplicateContactsVo.class, "countContacts",
                    "getCountContacts()I", 0))};

    @NotNull
    private final ReadWriteProperty countContactsDelegate;

    /**
     * The count starts at 0; the anonymous subclass captures i, so the notified id is fixed when
     * the object is constructed.
     */
    public DuplicateContactsVo() {
        Delegates observableFactory = Delegates.INSTANCE;
        Integer num = 0;
        final int i = 118;
        this.countContactsDelegate = new ObservableProperty(num) {
            @Override
            protected void afterChange(@NotNull KProperty kPropertyu, Object oldValue, Object newValue) {
                Intrinsics.checkNotNullParameter(kPropertyu, "property");
                ((Number) newValue).intValue();
                ((Number) oldValue).intValue();
                // ObservableProperty's default beforeChange accepts every change, so this runs on
                // each set even when the new value equals the old one; for example, setting 5
                // twice notifies twice.
                DuplicateContactsVo.this.notifyPropertyChanged(i);
            }
        };
    }

    @Bindable
    public final int getCountContacts() {
        return ((Number) this.countContactsDelegate.getValue(this, delegatedProperties[0])).intValue();
    }

    public final void setCountContacts(int i) {
        this.countContactsDelegate.setValue(this, delegatedProperties[0], i);
    }
}
