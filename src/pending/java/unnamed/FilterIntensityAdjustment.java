/*
 * Adjusts one parameter of an AdjustableFilter, writing each applied value to the filter slot
 * chosen by parameterIndex. The superclass receives the filter and three fixed float settings.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FilterIntensityAdjustment extends ProgressAdjuster<AdjustableFilter> {
    private final int parameterIndex;

    public FilterIntensityAdjustment(@NotNull AdjustableFilter filter, int parameterIndex2) {
        super(filter, 1.0f, 0.0f, 2.0f);
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.parameterIndex = parameterIndex2;
    }

    @Override
    protected void applyValue(float value) {
        getFilter().setParameter(this.parameterIndex, value);
    }
}
