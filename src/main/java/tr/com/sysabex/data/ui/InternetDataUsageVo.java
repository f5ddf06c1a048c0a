/*
 * Observable data-binding model of a data allowance: offer name, total bytes, remaining bytes and
 * an expiry time. Each value lives in a BindableDelegate built with a default and an int id, and
 * is read and written through it. The class is marked for Parceler BEAN serialization, so the
 * no-arg constructor and the setters rebuild it. The Context-taking methods derive used bytes as
 * total minus remaining, clamped at zero, and format text from string resources.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.parceler.Parcel;

import unnamed.AndroidUtils2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import org.parceler.ParcelConstructor;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

@Parcel(Parcel.Serialization.BEAN)
public final class InternetDataUsageVo extends BaseObservable {
    /**
     * Each getter and setter passes a fixed index into this array: offerName 0, totalBytes 1,
     * remainBytes 2, expiryDate 3. Reordering it without changing those indexes pairs a delegate
     * with the wrong property.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(InternetDataUsageVo.class, "offerName", "getOfferName()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(InternetDataUsageVo.class, "totalBytes", "getTotalBytes()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(InternetDataUsageVo.class, "remainBytes", "getRemainBytes()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(InternetDataUsageVo.class, "expiryDate", "getExpiryDate()J", 0))};
    private final BindableDelegate expiryDate$delegate;
    private final BindableDelegate offerName$delegate;
    private final BindableDelegate remainBytes$delegate;
    private final BindableDelegate totalBytes$delegate;

    /**
     * Defaults are an empty name and zero for every number, and the parcel reader then overwrites
     * each one through its setter.
     */
    @ParcelConstructor
    public InternetDataUsageVo() {
        this.offerName$delegate = BindableDelegateKt.bindable("", 368);
        this.totalBytes$delegate = BindableDelegateKt.bindable(0L, 566);
        this.remainBytes$delegate = BindableDelegateKt.bindable(0L, 444);
        this.expiryDate$delegate = BindableDelegateKt.bindable(0L, 198);
    }

    @Bindable
    public final long getExpiryDate() {
        // The delegate hands back an Object, so the long is taken through Number.
        return ((Number) this.expiryDate$delegate.getValue(this, $$delegatedProperties[3])).longValue();
    }

    @Bindable
    @NotNull
    public final String getOfferName() {
        return (String) this.offerName$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final int getPercentUsed() {
        // A zero total returns 0 rather than dividing by zero.
        if (getTotalBytes() == 0) {
            return 0;
        }
        // Used bytes are max(total - remain, 0), so a remaining value above the total gives 0%.
        // Example: total 1000, remain 250 gives used 750, then 750*100/1000 = 75.0, which rounds
        // to 75. With total 3 and remain 2 the result is 33.33, which rounds to 33.
        return (int) Math.round((((double) Math.max(getTotalBytes() - getRemainBytes(), 0L)) * 100) / getTotalBytes());
    }

    @NotNull
    public final String getPercentUsedText(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The formatted string resource receives the whole-number percentage from getPercentUsed.
        String string = context.getString(R.string.internet_data_usage_vo_text, Integer.valueOf(getPercentUsed()));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Bindable
    public final long getRemainBytes() {
        return ((Number) this.remainBytes$delegate.getValue(this, $$delegatedProperties[2])).longValue();
    }

    @NotNull
    public final String getRenewedText(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // expiryDate is taken as epoch milliseconds by new Date(long). It is formatted as day,
        // abbreviated month and year in the default locale, with a new formatter built on each
        // call.
        String string = context.getString(2131954663, new SimpleDateFormat("dd MMM yyy", Locale.getDefault()).format(new Date(getExpiryDate())));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Bindable
    public final long getTotalBytes() {
        return ((Number) this.totalBytes$delegate.getValue(this, $$delegatedProperties[1])).longValue();
    }

    @NotNull
    public final String getUsageTitle(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Both the clamped used amount and the total go through AndroidUtils2.formatFileSize
        // before they fill the string resource.
        String string = context.getString(2131954664, AndroidUtils2.formatFileSize(Math.max(getTotalBytes() - getRemainBytes(), 0L), false), AndroidUtils2.formatFileSize(getTotalBytes(), false));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final void setExpiryDate(long expiryDate) {
        this.expiryDate$delegate.setValue(this, $$delegatedProperties[3], expiryDate);
    }

    public final void setOfferName(@NotNull String offerName) {
        // A null name throws here before the delegate is touched.
        Intrinsics.checkNotNullParameter(offerName, "<set-?>");
        this.offerName$delegate.setValue(this, $$delegatedProperties[0], offerName);
    }

    public final void setRemainBytes(long remainBytes) {
        this.remainBytes$delegate.setValue(this, $$delegatedProperties[2], remainBytes);
    }

    public final void setTotalBytes(long totalBytes) {
        this.totalBytes$delegate.setValue(this, $$delegatedProperties[1], totalBytes);
    }
}
