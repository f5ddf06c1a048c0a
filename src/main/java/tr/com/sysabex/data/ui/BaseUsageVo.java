/*
 * Observable storage-usage model. Used bytes, total bytes and a progress value each live in a
 * BindableDelegate reached through the $$delegatedProperties table at indexes 0, 1 and 2, and all
 * start at zero. Helpers turn values into display forms: a percentage through DataSizeFormatter,
 * and a localised percent text built from the progress. isOverQuota declares both byte counts as
 * dependencies, so data binding re-evaluates it when either changes.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import unnamed.DataSizeFormatter;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

public class BaseUsageVo extends BaseObservable {

    @SuppressWarnings("unchecked")
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(BaseUsageVo.class, "usedBytes", "getUsedBytes()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(BaseUsageVo.class, "totalBytes", "getTotalBytes()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(BaseUsageVo.class, "currentProgress", "getCurrentProgress()F", 0))};

    @NotNull
    private final BindableDelegate usedBytesDelegate = BindableDelegateKt.bindable(0L, 590);

    @NotNull
    private final BindableDelegate totalBytesDelegate = BindableDelegateKt.bindable(0L, 566);

    @NotNull
    private final BindableDelegate currentProgressDelegate = BindableDelegateKt.bindable(Float.valueOf(0.0f), 133);

    @Bindable
    public final long getUsedBytes() {
        // The delegate holds a boxed Long, unboxed through Number here; the other two getters do
        // the same for their types.
        return ((Number) this.usedBytesDelegate.getValue(this, $$delegatedProperties[0])).longValue();
    }

    public final void setUsedBytes(long usedBytes) {
        this.usedBytesDelegate.setValue(this, $$delegatedProperties[0], Long.valueOf(usedBytes));
    }

    @Bindable
    public final long getTotalBytes() {
        return ((Number) this.totalBytesDelegate.getValue(this, $$delegatedProperties[1])).longValue();
    }

    public final void setTotalBytes(long totalBytes) {
        this.totalBytesDelegate.setValue(this, $$delegatedProperties[1], Long.valueOf(totalBytes));
    }

    @Bindable
    public final float getCurrentProgress() {
        return ((Number) this.currentProgressDelegate.getValue(this, $$delegatedProperties[2])).floatValue();
    }

    public final void setCurrentProgress(float progress) {
        this.currentProgressDelegate.setValue(this, $$delegatedProperties[2], Float.valueOf(progress));
    }

    public final int getPercentUsed(long used, long total) {
        return DataSizeFormatter.percentOf(used, total);
    }

    @NotNull
    public final String getPercentCurrentProgressText(@NotNull Context context, float progress) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.base_usage_vo_text, Integer.valueOf((int) progress));
        // Checks the platform call's result before it is returned as non-null.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * For example, 5 used of 5 total is over quota, and so is 6 of 5. Any positive use against a
     * total of 0 also counts, while 0 used is never over quota because the used count must be
     * positive.
     */
    @Bindable({"usedBytes", "totalBytes"})
    public final boolean isOverQuota() {
        return getUsedBytes() > 0 && getUsedBytes() >= getTotalBytes();
    }
}
