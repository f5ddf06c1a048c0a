/*
 * Six model feature constants; the enum and the last four constants carry KeepForSdk, while the
 * first two carry only NonNull.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public enum ModelFeature {

    @NonNull
    FACE_DETECTION,

    @NonNull
    SMART_REPLY,

    @KeepForSdk
    @NonNull
    TRANSLATE,

    @KeepForSdk
    @NonNull
    ENTITY_EXTRACTION,

    @KeepForSdk
    @NonNull
    TOXICITY_DETECTION,

    @KeepForSdk
    @NonNull
    IMAGE_CAPTIONING,

}
