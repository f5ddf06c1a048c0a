/*
 * Holds a sync-mode choice shown through data binding: a selected mode 0, 1 or 2, a title and an
 * items-visible flag, each stored in an observable delegate that notifies bindings after
 * assignment. getCheckedText maps a mode to a label string and getSelectId maps it to a checkbox
 * view id, while the three is...Enabled/Disabled helpers test the same values. Parceler bean
 * serialization applies, and SyncStateVo$$Parcelable copies the three properties through these
 * getters and setters.
 */
package tr.com.sysabex.data.ui;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.parceler.Parcel;

import tr.com.sysabex.akillidepo.R;

import kotlin.properties.ReadWriteProperty;
import kotlin.properties.Delegates;
import timber.log.Timber;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

@org.parceler.Parcel(Parcel.Serialization.BEAN)
@SourceDebugExtension("SMAP\nSyncStateVo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SyncStateVo.kt\ntr/com/sysabex/data/ui/SyncStateVo\n+ 2 Delegates.kt\nkotlin/properties/Delegates\n*L\n1#1,83:1\n33#2,3:84\n33#2,3:87\n33#2,3:90\n*S KotlinDebug\n*F\n+ 1 SyncStateVo.kt\ntr/com/sysabex/data/ui/SyncStateVo\n*L\n21#1:84,3\n26#1:87,3\n31#1:90,3\n*E\n")
public final class SyncStateVo extends BaseObservable {
    /**
     * Index 0 is selectItem, 1 is isItemsVisible and 2 is title; each accessor must pass the
     * matching index to its delegate.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(SyncStateVo.class, "selectItem", "getSelectItem()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SyncStateVo.class, "isItemsVisible", "isItemsVisible()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SyncStateVo.class, "title", "getTitle()Ljava/lang/String;", 0))};
    @NotNull
    private final ReadWriteProperty selectItem$delegate;
    @NotNull
    private final ReadWriteProperty isItemsVisible$delegate;
    @NotNull
    private final ReadWriteProperty title$delegate;

    public SyncStateVo() {
        Delegates delegates = Delegates.INSTANCE;
        // Initial values are 0, false and an empty title; these are set through the delegate
        // constructors, which do not call afterChange, so nothing is notified at construction.
        this.selectItem$delegate = new SyncStateVo$special$$inlined$observable$1(0, this);
        this.isItemsVisible$delegate = new SyncStateVo$special$$inlined$observable$2(Boolean.FALSE, this);
        this.title$delegate = new SyncStateVo$special$$inlined$observable$3("", this);
    }

    @NotNull
    public final String getCheckedText(@NotNull Context context, int type) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Type 0 gives the never string, 1 the wifi string and 2 the wifi_cellular string; for
        // example, type 1 fails the first test, passes type != 1 being false, and returns
        // R.string.wifi.
        if (type != 0) {
            if (type != 1) {
                String fallback = "";
                if (type != 2) {
                    // An unknown type is reported through Timber instead of thrown, and an empty
                    // string is returned.
                    RuntimeException exc = new RuntimeException("Unsupported type");
                    Timber.e(exc);
                    return fallback;
                }
                String text = context.getString(R.string.wifi_cellular);
                Intrinsics.checkNotNull(text);
                return text;
            }
            String text = context.getString(R.string.wifi);
            Intrinsics.checkNotNull(text);
            return text;
        }
        String text = context.getString(R.string.never);
        Intrinsics.checkNotNull(text);
        return text;
    }

    public final int getSelectId(int type) {
        // Uses the same 0, 1, 2 mapping as getCheckedText, but to checkbox ids; an unknown type is
        // logged and 0 is returned.
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    Timber.e(new RuntimeException("Unsupported type"));
                    return 0;
                }
                return R.id.checkbox_autosync_wifi_cellular;
            }
            return R.id.checkbox_autosync_wifi;
        }
        return R.id.checkbox_autosync_never;
    }

    @Bindable
    public final int getSelectItem() {
        return ((Number) this.selectItem$delegate.getValue(this, $$delegatedProperties[0])).intValue();
    }

    @Bindable
    @NotNull
    public final String getTitle() {
        return (String) this.title$delegate.getValue(this, $$delegatedProperties[2]);
    }

    public final boolean isDataPlanSyncEnabled() {
        // True only for mode 2, the value getCheckedText maps to wifi_cellular.
        return getSelectItem() == 2;
    }

    @Bindable
    public final boolean isItemsVisible() {
        return ((Boolean) this.isItemsVisible$delegate.getValue(this, $$delegatedProperties[1])).booleanValue();
    }

    public final boolean isSyncDisabled() {
        return getSelectItem() == 0;
    }

    public final boolean isWifiSyncEnabled() {
        return getSelectItem() == 1;
    }

    public final void onChangeSelectItem(int item, boolean checked) {
        // Unchecking leaves the mode unchanged, so a mode is only replaced when another is
        // checked; for example, (1, false) does nothing and (2, true) stores 2 and notifies.
        if (checked) {
            setSelectItem(item);
        }
    }

    public final void setItemsVisible(boolean visible) {
        this.isItemsVisible$delegate.setValue(this, $$delegatedProperties[1], Boolean.valueOf(visible));
    }

    public final void setSelectItem(int item) {
        // Storing through the delegate triggers the change notification after each store, even
        // when the value repeats.
        this.selectItem$delegate.setValue(this, $$delegatedProperties[0], Integer.valueOf(item));
    }

    public final void setTitle(@NotNull String title) {
        // A null title throws here before the delegate is touched.
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title$delegate.setValue(this, $$delegatedProperties[2], title);
    }
}
