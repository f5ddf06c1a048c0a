/*
 * ShareVo creates this delegate with an empty string for its upload file name. After each
 * assignment, afterChange compares the old and new values and, only when they differ, calls
 * notifyPropertyChanged on the owner with id 435.
 */
package tr.com.sysabex.data.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Backs {@link ShareVo#getUploadFileName()} and notifies data binding when the value changes.
 */
@SourceDebugExtension("SMAP\nDelegates.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Delegates.kt\nkotlin/properties/Delegates$observable$1\n+ 2 ShareVo.kt\ntr/com/sysabex/data/ui/ShareVo\n*L\n1#1,34:1\n33#2,4:35\n*E\n")
public final class ShareVo$special$$inlined$observable$2 extends ObservableProperty {
    final ShareVo owner;

    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        final String s = (String) newValue;
        // areEqual is a null-safe equals: "a.txt" set over "a.txt" notifies nothing, while "a.txt"
        // set over "" notifies once.
        if (!Intrinsics.areEqual(oldValue, s)) {
            owner.notifyPropertyChanged(435);
        }
    }

    public ShareVo$special$$inlined$observable$2(Object initialValue,
                                                 ShareVo owner) {
        super(initialValue);
        this.owner = owner;
    }
}
