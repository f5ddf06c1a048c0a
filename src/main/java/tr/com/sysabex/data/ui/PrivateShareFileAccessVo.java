/*
 * Groups the identifiers of a shared file (uuid, project id, content type) with those of a user
 * (login, name, project id). userName and userLogin are held in BindableDelegates behind @Bindable
 * getters; the other properties are plain fields. userLogin is never null, since it starts as an
 * empty string and its setter rejects null, while every other property may be null.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class PrivateShareFileAccessVo extends BaseObservable {
    @Nullable
    private String fileContentType;
    @Nullable
    private String fileProjectId;
    @Nullable
    private String fileUuid;
    @Nullable
    private String userProjectId;
    /**
     * Starts as an empty string, not null, which keeps getUserLogin's non-null contract from the
     * start.
     */
    @NotNull
    private final BindableDelegate userLogin$delegate = BindableDelegateKt.bindable("", 446);
    /**
     * Starts as null; its value is accessed through index 0 of $$delegatedProperties.
     */
    @NotNull
    private final BindableDelegate userName$delegate = BindableDelegateKt.bindable(null, 447);
    /**
     * Index 0 is the userName property and index 1 is userLogin; each accessor passes the entry
     * that matches its own delegate.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrivateShareFileAccessVo.class, "userName", "getUserName()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrivateShareFileAccessVo.class, "userLogin", "getUserLogin()Ljava/lang/String;", 0))};

    @Bindable
    @Nullable
    public final String getUserName() {
        return (String) this.userName$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Nullable
    public final String getFileContentType() {
        return this.fileContentType;
    }

    @Nullable
    public final String getFileProjectId() {
        return this.fileProjectId;
    }

    @Nullable
    public final String getFileUuid() {
        return this.fileUuid;
    }

    @Bindable
    @NotNull
    public final String getUserLogin() {
        return (String) this.userLogin$delegate.getValue(this, $$delegatedProperties[1]);
    }

    @Nullable
    public final String getUserProjectId() {
        return this.userProjectId;
    }

    public final void setFileContentType(@Nullable String fileContentType) {
        this.fileContentType = fileContentType;
    }

    public final void setUserName(@Nullable String userName) {
        this.userName$delegate.setValue(this, $$delegatedProperties[0], userName);
    }

    public final void setFileProjectId(@Nullable String fileProjectId) {
        this.fileProjectId = fileProjectId;
    }

    public final void setFileUuid(@Nullable String fileUuid) {
        this.fileUuid = fileUuid;
    }

    public final void setUserLogin(@NotNull String userLogin) {
        // Throws on null, so the login can only be replaced by another non-null string.
        Intrinsics.checkNotNullParameter(userLogin, "<set-?>");
        this.userLogin$delegate.setValue(this, $$delegatedProperties[1], userLogin);
    }

    public final void setUserProjectId(@Nullable String userProjectId) {
        this.userProjectId = userProjectId;
    }
}
