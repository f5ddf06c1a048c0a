/*
 * Observable holder for a progress view: title and avatar are bindable strings stored in
 * BindableDelegate objects, and both start empty. The item list and the titles array are plain
 * fields that are read and replaced through their getters and setters, without change
 * notification.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;

import tr.com.sysabex.data.SelectInstaPickVo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Reflection;

public final class ProgressInstaPickVo extends BaseObservable {
    /**
     * Getters and setters use fixed indexes: 0 for title and 1 for avatar.
     */
    static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(ProgressInstaPickVo.class, "title", "getTitle()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ProgressInstaPickVo.class, "avatar", "getAvatar()Ljava/lang/String;", 0))};
    @NotNull
    private final BindableDelegate titleDelegate = BindableDelegateKt.bindable("", 417);
    @NotNull
    private final BindableDelegate avatarDelegate = BindableDelegateKt.bindable("", 32);
    /**
     * Starts empty. setItems swaps in the caller's list object rather than copying it, so later
     * changes to that list show up here.
     */
    @NotNull
    private ArrayList<SelectInstaPickVo> items = new ArrayList<>();
    /**
     * Has no initial value. getTitles throws an uninitialized-property exception until setTitles
     * has run, so set it before any read.
     */
    public String[] titles;

    @Bindable
    @NotNull
    public final String getTitle() {
        return (String) this.titleDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void setTitle(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.titleDelegate.setValue(this, delegatedProperties[0], title);
    }

    @Bindable
    @NotNull
    public final String getAvatar() {
        return (String) this.avatarDelegate.getValue(this, delegatedProperties[1]);
    }

    public final void setAvatar(@NotNull String avatar) {
        Intrinsics.checkNotNullParameter(avatar, "<set-?>");
        this.avatarDelegate.setValue(this, delegatedProperties[1], avatar);
    }

    @NotNull
    public final String[] getTitles() {
        String[] titles = this.titles;
        if (titles != null) {
            return titles;
        }
        Intrinsics.throwUninitializedPropertyAccessException("titles");
        // Never reached, because the call above always throws; the return only satisfies the
        // compiler.
        return null;
    }

    public final void setTitles(@NotNull String[] titles) {
        Intrinsics.checkNotNullParameter(titles, "<set-?>");
        this.titles = titles;
    }

    @NotNull
    public final ArrayList<SelectInstaPickVo> getItems() {
        return this.items;
    }

    public final void setItems(@NotNull ArrayList<SelectInstaPickVo> items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        this.items = items;
    }
}
