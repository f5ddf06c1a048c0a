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

/**
 * Card that holds one bindable file count, starting at 0, kept in a BindableDelegate that is keyed
 * by the single property reference in $$delegatedProperties. getTotalFilesLabel reads the count
 * through the getter and turns it into text only when the count is nonzero.
 */
public final class SelectNotificationCardVo extends CardVo {
    @NotNull
    private final BindableDelegate totalFilesCount$delegate;

    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(SelectNotificationCardVo.class, "totalFilesCount", "getTotalFilesCount()I", 0))};

    public SelectNotificationCardVo() {
        super("SELECT_NOTIFICATION_CARD");
        this.totalFilesCount$delegate = BindableDelegateKt.bindable(0, 569);
    }

    @Bindable
    public final int getTotalFilesCount() {
        return ((Number)totalFilesCount$delegate.getValue(this, $$delegatedProperties[0])).intValue();
    }

    @NotNull
    public final String getTotalFilesLabel(@NotNull Context context) {
        // Starts as an empty string so that a count of 0 returns "" without touching resources;
        // any other value, negative ones included, goes through the formatted string.
        String label = "";
        Intrinsics.checkNotNullParameter(context, "context");
        if (this.getTotalFilesCount() != 0) {
            label = context.getString(R.string.select_card_vo_text, this.getTotalFilesCount());
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
        }

        return label;
    }

    public final void setTotalFilesCount(int totalFilesCount) {
        totalFilesCount$delegate.setValue(this, $$delegatedProperties[0], totalFilesCount);
    }


}
