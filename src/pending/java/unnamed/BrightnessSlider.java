/*
 * Connects a BrightnessFilter to ProgressAdjuster. It passes 0.0 and the bounds -3.0 and 3.0 to
 * the superclass and sends each applied value to setBrightness.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import android.filterpacks.imageproc.BrightnessFilter;

public final class BrightnessSlider extends ProgressAdjuster<BrightnessFilter> {

    public BrightnessSlider(@NotNull BrightnessFilter filter) {
        super(checkFilter(filter), 0.0F, -3.0F, 3.0F);
    }

    // Checks the parameter for null before the superclass constructor runs
    private static BrightnessFilter checkFilter(BrightnessFilter filter) {
        Intrinsics.p(filter, "filter");
        return filter;
    }

    @Override
    protected void applyValue(float value) {
        // No clamping or scaling happens here; the value reaches setBrightness exactly as
        // received.
        this.getFilter().setBrightness(value);
    }
}
