/*
 * Immutable state for a share-link screen: whether a link was created, the share URL and a
 * second-mode flag. Changes are made by copying through copy or copy$default. equals and hashCode
 * compare all three fields, and a null URL is allowed. getColorStateList picks one of two colour
 * state lists from isSecondMode.
 */
package tr.com.sysabex.data.ui;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import tr.com.sysabex.akillidepo.R;

public final class PackageUIState {
    private final boolean isLinkCreated;
    @Nullable
    private final String shareUrl;
    private final boolean isSecondMode;

    public PackageUIState() {
        // Mask 7 sets all three default bits, giving false, null and false.
        this(false, (String)null, false, 7, (DefaultConstructorMarker)null);
    }

    public PackageUIState(boolean isLinkCreated, @Nullable String shareUrl, boolean isSecondMode) {
        this.isLinkCreated = isLinkCreated;
        this.shareUrl = shareUrl;
        this.isSecondMode = isSecondMode;
    }

    // Applies the defaults for the parameters flagged in mask.
    public PackageUIState(boolean isLinkCreated, String shareUrl, boolean isSecondMode, int mask, DefaultConstructorMarker marker) {
        // Bit 1 defaults isLinkCreated, bit 2 shareUrl and bit 4 isSecondMode; with mask 2 only
        // shareUrl becomes null.
        this((mask & 1) != 0 ? false : isLinkCreated, (mask & 2) != 0 ? null : shareUrl, (mask & 4) != 0 ? false : isSecondMode);
    }

    public final boolean isLinkCreated() {
        return this.isLinkCreated;
    }

    @Nullable
    public final String getShareUrl() {
        return this.shareUrl;
    }

    public final boolean isSecondMode() {
        return this.isSecondMode;
    }

    public final boolean component1() {
        return this.isLinkCreated;
    }

    @Nullable
    public final String component2() {
        return this.shareUrl;
    }

    public final boolean component3() {
        return this.isSecondMode;
    }

    @NotNull
    public final PackageUIState copy(boolean isLinkCreated, @Nullable String shareUrl, boolean isSecondMode) {
        return new PackageUIState(isLinkCreated, shareUrl, isSecondMode);
    }

    // Copies the state, keeping the current values for the parameters flagged in mask.
    public static PackageUIState copy$default(PackageUIState state, boolean isLinkCreated, String shareUrl, boolean isSecondMode, int mask, Object marker) {
        // With mask 6, the current shareUrl and isSecondMode are kept and only the new
        // isLinkCreated is taken.
        return state.copy((mask & 1) != 0 ? state.isLinkCreated : isLinkCreated, (mask & 2) != 0 ? state.shareUrl : shareUrl, (mask & 4) != 0 ? state.isSecondMode : isSecondMode);
    }

    @Override
    @NotNull
    public String toString() {
        return "PackageUIState(isLinkCreated=" + this.isLinkCreated + ", shareUrl=" + this.shareUrl + ", isSecondMode=" + this.isSecondMode + ")";
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.isLinkCreated);
        int scaled = result * 31;
        String url = this.shareUrl;
        // For false, null and false: 1237 × 31 = 38347, plus 0 for the null URL, times 31 is
        // 1188757, plus 1237 gives 1189994.
        result = (scaled + (url == null ? 0 : url.hashCode())) * 31 + Boolean.hashCode(this.isSecondMode);
        return result;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof PackageUIState)) {
            return false;
        } else {
            PackageUIState other = (PackageUIState)object;
            if (this.isLinkCreated != other.isLinkCreated) {
                return false;
            } else if (!Intrinsics.areEqual(this.shareUrl, other.shareUrl)) {
                return false;
            } else {
                return this.isSecondMode == other.isSecondMode;
            }
        }
    }

    @NotNull
    public final ColorStateList getColorStateList(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // checkNotNull throws if AppCompatResources returns no list for the chosen resource.
        ColorStateList colorStateList = AppCompatResources.getColorStateList(context, this.isSecondMode ? R.color.color_package_ui_state : R.color.color_state_list);
        Intrinsics.checkNotNull(colorStateList);
        return colorStateList;
    }
}
