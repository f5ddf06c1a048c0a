/*
 * Observable screen state holding a photo timestamp and four flags for buttons and progress
 * indicators, plus a helper that turns a timestamp into a label text. Each property is a
 * BindableDelegate created with its start value, and each getter and setter passes the KProperty
 * at a fixed index of delegatedProperties. formatPhotoDate formats only the timestamp passed to
 * it, not the stored one. All flags start false except isLoadingProgressVisible, which starts
 * true, and the date starts at 0.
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

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

public final class TBMatikFilesVo extends BaseObservable {
    /**
     * Array order fixes the indices: 0 currentPhotoDate, 1 isSeeTimelineButtonEnabled, 2
     * isSeeTimeLineProgressVisible, 3 isShareButtonEnabled, 4 isLoadingProgressVisible. Reordering
     * entries without updating every getter and setter would pair a property with the wrong
     * reference.
     */
    static final KProperty<Object>[] delegatedProperties = new KProperty[]{
            Reflection.mutableProperty1(
                    new MutablePropertyReference1Impl(TBMatikFilesVo.class, "currentPhotoDate", "getCurrentPhotoDate()J", 0)
            ),
            Reflection.mutableProperty1(
                    new MutablePropertyReference1Impl(TBMatikFilesVo.class, "isSeeTimelineButtonEnabled", "isSeeTimelineButtonEnabled()Z", 0)
            ),
            Reflection.mutableProperty1(
                    new MutablePropertyReference1Impl(TBMatikFilesVo.class, "isSeeTimeLineProgressVisible", "isSeeTimeLineProgressVisible()Z", 0)
            ),
            Reflection.mutableProperty1(
                    new MutablePropertyReference1Impl(TBMatikFilesVo.class, "isShareButtonEnabled", "isShareButtonEnabled()Z", 0)
            ),
            Reflection.mutableProperty1(
                    new MutablePropertyReference1Impl(TBMatikFilesVo.class, "isLoadingProgressVisible", "isLoadingProgressVisible()Z", 0)
            )
    };
    @NotNull
    private final BindableDelegate currentPhotoDate$delegate = BindableDelegateKt.bindable(0L, 93);
    @NotNull
    private final BindableDelegate isSeeTimelineButtonEnabled$delegate;
    @NotNull
    private final BindableDelegate isSeeTimeLineProgressVisible$delegate;
    @NotNull
    private final BindableDelegate isShareButtonEnabled$delegate;
    @NotNull
    private final BindableDelegate isLoadingProgressVisible$delegate;
    /**
     * Built once in the constructor, so month names use the locale in effect then, even if the
     * default locale changes later.
     */
    @NotNull
    private final SimpleDateFormat simpleDateFormat;

    public final void setShareButtonEnabled(boolean enabled) {
        // Index 3 pairs this setter with isShareButtonEnabled.
        this.isShareButtonEnabled$delegate.setValue(this, delegatedProperties[3], enabled);
    }

    @Bindable
    public final long getCurrentPhotoDate() {
        // The delegate holds a boxed value, read back as a Number and unwrapped to long.
        return ((Number) this.currentPhotoDate$delegate.getValue(this, delegatedProperties[0])).longValue();
    }

    // A photo date of 0 is shown as an empty date.
    @NotNull
    public final String formatPhotoDate(@NotNull Context context, long photoDate) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        String formattedPhotoDate = "";
        if (photoDate != 0L) {
            // photoDate is milliseconds since the epoch. The pattern gives the day without
            // padding, the full month name and a four-digit year, in the default time zone.
            Date dateObj = new Date(photoDate);
            formattedPhotoDate = simpleDateFormat.format(dateObj);
        }

        // The date text, possibly empty, is inserted into the tb_matik_files_vo_text resource
        // string, so the surrounding wording still appears when the date is 0.
        String text = context.getString(R.string.tb_matik_files_vo_text, formattedPhotoDate);
        Intrinsics.checkExpressionValueIsNotNull(text, "getString(...)");
        return text;
    }

    @Bindable
    public final boolean isLoadingProgressVisible() {
        // The cast relies on the delegate holding the Boolean it was created with.
        return (Boolean) this.isLoadingProgressVisible$delegate.getValue(this, delegatedProperties[4]);
    }

    @Bindable
    public final boolean isSeeTimeLineProgressVisible() {
        return (Boolean) this.isSeeTimeLineProgressVisible$delegate.getValue(this, delegatedProperties[2]);
    }

    @Bindable
    public final boolean isSeeTimelineButtonEnabled() {
        return (Boolean) this.isSeeTimelineButtonEnabled$delegate.getValue(this, delegatedProperties[1]);
    }

    @Bindable
    public final boolean isShareButtonEnabled() {
        return (Boolean) this.isShareButtonEnabled$delegate.getValue(this, delegatedProperties[3]);
    }

    public final void setCurrentPhotoDate(long photoDate) {
        this.currentPhotoDate$delegate.setValue(this, delegatedProperties[0], photoDate);
    }

    public final void setLoadingProgressVisible(boolean visible) {
        this.isLoadingProgressVisible$delegate.setValue(this, delegatedProperties[4], visible);
    }

    public final void setSeeTimeLineProgressVisible(boolean visible) {
        this.isSeeTimeLineProgressVisible$delegate.setValue(this, delegatedProperties[2], visible);
    }

    public final void setSeeTimelineButtonEnabled(boolean enabled) {
        this.isSeeTimelineButtonEnabled$delegate.setValue(this, delegatedProperties[1], enabled);
    }

    public TBMatikFilesVo() {

        // Each delegate gets its start value and a fixed id; the getter and setter of each
        // property must use the matching delegatedProperties index.
        this.isSeeTimelineButtonEnabled$delegate = BindableDelegateKt.bindable(false, 329);
        this.isSeeTimeLineProgressVisible$delegate = BindableDelegateKt.bindable(false, 328);
        this.isShareButtonEnabled$delegate = BindableDelegateKt.bindable(false, 341);
        // The only flag that starts true, so the loading indicator shows until
        // setLoadingProgressVisible(false) is called.
        this.isLoadingProgressVisible$delegate = BindableDelegateKt.bindable(true, 222);
        this.simpleDateFormat = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());
    }
}
