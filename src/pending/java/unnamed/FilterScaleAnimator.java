/*
 * Drives a filter's value from a progress number. Below the end value it interpolates from a fixed
 * start of 0.5 toward the end value by progress divided by duration; otherwise it applies the
 * progress itself.
 */
package unnamed;

import com.google.android.material.math.MathUtils;
import org.jetbrains.annotations.NotNull;

public final class FilterScaleAnimator extends ProgressAdjuster<FilterTarget> {
    private final float startValue;

    public FilterScaleAnimator(@NotNull FilterTarget filter) {
        super(filter, 1.0f, 0.0f, 2.0f);
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.startValue = 0.5f;
    }

    @Override
    protected void applyValue(float progress) {
        float currentValue;
        if (!(progress >= this.getEndValue())) {
            currentValue = MathUtils.lerp(this.startValue, this.getEndValue(), progress / this.getDuration());
        } else {
            currentValue = progress;
        }

        this.getFilter().setValue(currentValue);
    }
}
