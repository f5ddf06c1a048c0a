/*
 * Receives the drawable that Glide loads for a raffle row and shows it in the binding's
 * raffleImage with center-crop scaling. The d() callback leaves the view unchanged.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class CenterCropImageTarget extends BB0<Drawable> {
    final RaffleSummaryBinding binding;

    CenterCropImageTarget(RaffleSummaryBinding raffleSummaryBinding) {
        super();
        this.binding = raffleSummaryBinding;
    }

    @Override
    public void d(Drawable drawable) {
    }

    @Override
    public void k(Drawable resource, Hz5<? super Drawable> transition) {
        Intrinsics.p(resource, "resource");
        this.binding.raffleImage.setImageDrawable(resource);
        // CENTER_CROP fills the whole view and crops any overflow while keeping the image's aspect
        // ratio.
        this.binding.raffleImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
