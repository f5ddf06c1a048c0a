/*
 * Menu entry for face image recognition that supplies its premium-dependent menu id, its launch
 * intent and a fixed title to SyncItemBase.
 */
package unnamed;

import android.content.Context;
import kotlin.collections.CollectionsKt;
import android.content.Intent;

import androidx.annotation.IdRes;

import java.util.List;

import tr.com.sysabex.ui.main.MainActivity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.akillidepo.R;

/**
 * Face image menu item; opens MainActivity with "face_image_recognition".
 */
public final class FaceImageTab extends SyncItemBase {

    @IdRes
    private int getTabIdRes(boolean z) {
        // Premium selects bbb_faceRecognition, otherwise bb_faceRecognition.
        return z ? R.id.bbb_faceRecognition : R.id.bb_faceRecognition;
    }

    public FaceImageTab() {
        // Passes the disabled and enabled titles with their summaries; the remaining numbers and
        // nulls go to SyncItemBase unchanged.
        super(9, R.string.newMenu_faceImageDisabled_prem, Integer.valueOf((int) R.string.newMenu_faceImageDisabledSummary_prem), null, R.string.newMenu_faceImageEnabled_prem, Integer.valueOf((int) R.string.newMenu_faceImageEnabledSummary_prem), null, 64, null);
    }

    @Override
    @NotNull
    protected Intent createIntent(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return MainActivity.Companion.newIntent(context, "face_image_recognition");
    }

    @Override
    @NotNull
    protected List<Integer> getMenuIds(boolean isPremium) {
        // Always a one-element list holding the id chosen for the premium flag.
        return CollectionsKt.listOf(Integer.valueOf(getTabIdRes(isPremium)));
    }

    @Override
    @Nullable
    public String getTitle() {
        // Same title whatever the premium or enabled state.
        return "Face Image - Prem and Disabled Faces";
    }
}
