/*
 * Exposes a bindable integer progress value. The value is stored in a
 * DeleteDuplicateContactsVoProgressProperty that starts at 0. After every set, that property calls
 * notifyPropertyChanged on this object, so data binding reads getProgress again.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

@SourceDebugExtension("SMAP\nDeleteDuplicateContactsVo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DeleteDuplicateContactsVo.kt\ntr/com/sysabex/data/ui/DeleteDuplicateContactsVo\n+ 2 Delegates.kt\nkotlin/properties/Delegates\n*L\n1#1,17:1\n33#2,3:18\n*S KotlinDebug\n*F\n+ 1 DeleteDuplicateContactsVo.kt\ntr/com/sysabex/data/ui/DeleteDuplicateContactsVo\n*L\n14#1:18,3\n*E\n")
public final class DeleteDuplicateContactsVo extends BaseObservable {
    /**
     * Index 0 refers to progress, and both the getter and the setter pass it to the delegate.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(DeleteDuplicateContactsVo.class, "progress", "getProgress()I", 0))};
    @NotNull
    private final ReadWriteProperty progress$delegate = new DeleteDuplicateContactsVoProgressProperty(0, this);

    @Bindable
    public final int getProgress() {
        return ((Number) this.progress$delegate.getValue(this, $$delegatedProperties[0])).intValue();
    }

    public final void setProgress(int progress) {
        // Boxes the int. The delegate stores it and then notifies listeners, even when the new
        // value equals the old one.
        this.progress$delegate.setValue(this, $$delegatedProperties[0], Integer.valueOf(progress));
    }
}
