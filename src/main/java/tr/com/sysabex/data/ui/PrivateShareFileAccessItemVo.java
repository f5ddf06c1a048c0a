/*
 * Describes one access entry of a private share: its ids, name, expiry date, the file's uuid and
 * content type, and a role. It turns that data into display values through a Context: an icon
 * chosen by content type, an expiry text from a date pattern and a string resource, and a role
 * label. role is held in a BindableDelegate behind a @Bindable getter; the other fields are plain.
 * The display methods take the date and role as arguments rather than reading the fields.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.MediaFileUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

public final class PrivateShareFileAccessItemVo extends BaseObservable {
    @Nullable
    private Long expireDate;
    @Nullable
    private String fileContentType;
    @Nullable
    private String fileUuid;
    private long id;
    @Nullable
    private String name;
    /**
     * The role value lives in this delegate, with null as its start value, and is accessed through
     * index 0 of $$delegatedProperties.
     */
    @NotNull
    private final BindableDelegate role$delegate = BindableDelegateKt.bindable(null, 455);
    @Nullable
    private String uuid;
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrivateShareFileAccessItemVo.class, "role", "getRole()Ljava/lang/String;", 0))};

    /**
     * Tests content type predicates in a fixed order and returns the first match, so a type that
     * satisfies two predicates gets the icon of the earlier check.
     */
    private final int getIconRes(String contentType) {
        if (MediaFileUtils.isVideoMime(contentType)) {
            return R.drawable.ic_shared_file_item_6;
        }
        if (MediaFileUtils.isAudioType(contentType)) {
            return R.drawable.ic_shared_file_item;
        }
        if (MediaFileUtils.isImageMime(contentType)) {
            return R.drawable.ic_shared_file_item_3;
        }
        if (MediaFileUtils.isDirectoryMime(contentType)) {
            // The same resource id that getIcon uses for entries that are not the file itself.
            return 2131231557;
        }
        if (MediaFileUtils.isArchiveMime(contentType)) {
            return R.drawable.ic_shared_file_item_8;
        }
        if (MediaFileUtils.isSpreadsheetMime(contentType)) {
            return R.drawable.ic_shared_file_item_7;
        }
        if (MediaFileUtils.isPresentationMime(contentType)) {
            return R.drawable.ic_shared_file_item_4;
        }
        if (MediaFileUtils.isPdfMime(contentType)) {
            return R.drawable.ic_shared_file_item_2;
        }
        if (MediaFileUtils.isDocumentMime(contentType)) {
            return R.drawable.ic_private_share_file_access_item;
        }
        // Any content type that matches no earlier check gets this icon.
        return R.drawable.ic_shared_file_item_5;
    }

    @Nullable
    public final Drawable getIcon(@NotNull Context context, @Nullable String fileName) {
        String contentType;
        Intrinsics.checkNotNullParameter(context, "context");
        // Entries for another item than the file itself use the same icon as the folder type
        int iconRes = 2131231557;
        // areEqual is null-aware, so when both uuid and fileUuid are null the entry still takes
        // the content type path.
        if (Intrinsics.areEqual(this.uuid, this.fileUuid)) {
            String fileContentType = this.fileContentType;
            if (fileContentType == null) {
                // With no stored content type, the type is derived from the given file name.
                contentType = MediaFileUtils.getMimeTypeFromName(fileName);
            } else {
                contentType = fileContentType;
            }
            iconRes = getIconRes(contentType);
        }
        // The resulting Drawable may be null, which is why the method is @Nullable.
        return ContextCompat.getDrawable(context, iconRes);
    }

    public final long getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Bindable
    @Nullable
    public final String getRole() {
        return (String) this.role$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Nullable
    public final String getUuid() {
        return this.uuid;
    }

    @Nullable
    public final Long getExpireDate() {
        return this.expireDate;
    }

    /**
     * Formats the date argument, not the expireDate field; null gives an empty string.
     */
    @NotNull
    public final String formatExpireDate(@NotNull Context context, @Nullable Long date) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (date == null) {
            return "";
        }
        // Uses the device's default locale and time zone, so 0L with an English locale and UTC
        // gives "01 January 1970".
        String format = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(date);
        String string = context.getString(R.string.private_share_file_access_item_vo_text);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The formatted date is the single argument inserted into the string resource.
        String formatted = String.format(string, Arrays.copyOf(new Object[]{format}, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    @Nullable
    public final String getFileContentType() {
        return this.fileContentType;
    }

    @Nullable
    public final String getFileUuid() {
        return this.fileUuid;
    }

    /**
     * Maps a role string to a localized label; null or any unlisted role such as "MEMBER" gets the
     * fallback string at the end.
     */
    @NotNull
    public final String getRoleLabel(@NotNull Context context, @Nullable String role) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (role != null) {
            // Switches on hashCode and confirms each branch with equals, so another string with a
            // matching hash still falls through to the fallback.
            int hashCode = role.hashCode();
            if (hashCode != 75627155) {
                if (hashCode != 955252816) {
                    if (hashCode == 2040468845 && role.equals("EDITOR")) {
                        String string = context.getString(R.string.private_share_member_info_vo_text);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        return string;
                    }
                } else if (role.equals("VARYING")) {
                    String string = context.getString(2131953944);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    return string;
                }
            } else if (role.equals("OWNER")) {
                String string = context.getString(R.string.role_text);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
        }
        // Fallback label for null and unmatched roles.
        String string = context.getString(2131953943);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final void setExpireDate(@Nullable Long expireDate) {
        this.expireDate = expireDate;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setRole(@Nullable String role) {
        this.role$delegate.setValue(this, $$delegatedProperties[0], role);
    }

    public final void setUuid(@Nullable String uuid) {
        this.uuid = uuid;
    }

    public final void setFileContentType(@Nullable String fileContentType) {
        this.fileContentType = fileContentType;
    }

    public final void setFileUuid(@Nullable String fileUuid) {
        this.fileUuid = fileUuid;
    }
}
