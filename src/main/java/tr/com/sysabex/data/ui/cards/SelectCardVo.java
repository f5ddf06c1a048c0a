/*
 * Card that exposes one bindable integer file count, starting at 0, and a label formatted from
 * that count through a string resource. The count is kept in a BindableDelegate. The getter and
 * setter both pass the delegate the single property reference in $$delegatedProperties, so that
 * entry must stay in step with the property's name and getter signature.
 */
package tr.com.sysabex.data.ui.cards;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;

import androidx.databinding.Bindable;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

public final class SelectCardVo extends CardVo {
    @NotNull
    private final BindableDelegate totalFilesCount$delegate;

    /**
     * Single entry, used at index 0 by both getTotalFilesCount and setTotalFilesCount.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(SelectCardVo.class, "totalFilesCount", "getTotalFilesCount()I", 0))};

    public SelectCardVo() {
        super("SELECT_CARD");
        this.totalFilesCount$delegate = BindableDelegateKt.bindable(0, 569);
    }

    @Bindable
    public final int getTotalFilesCount() {
        return ((Number)totalFilesCount$delegate.getValue(this, $$delegatedProperties[0])).intValue();
    }

    @NotNull
    public final String getTotalFilesLabel(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Always formats the label, even when the count is 0 or negative; SelectNotificationCardVo
        // instead returns an empty string for 0.
        String label = context.getString(R.string.select_card_vo_text, getTotalFilesCount());
        Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
        return label;
    }

    public final void setTotalFilesCount(int totalFilesCount) {
        totalFilesCount$delegate.setValue(this, $$delegatedProperties[0], totalFilesCount);
    }
}
