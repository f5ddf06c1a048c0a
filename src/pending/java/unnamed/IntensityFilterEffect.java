/*
 * Drives one parameter of a ParameterFilter from progress: each applyIntensity call writes the
 * progress value into the parameter slot chosen by parameterIndex.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Maps the adjuster's progress onto one filter parameter, chosen by parameterIndex.
 */
public final class IntensityFilterEffect extends ProgressAdjuster<ParameterFilter> {

    private final int parameterIndex;

    public IntensityFilterEffect(@NotNull ParameterFilter filter, int parameterIndex) {
        super(filter, 1f, 0.5f, 1.5f);
        Intrinsics.p(filter, "filter");
        this.parameterIndex = parameterIndex;
    }

    @Override
    protected void applyIntensity(float progress) {
        // No scaling or clamping happens here, so the filter receives exactly the progress value.
        getFilter().setParameter(parameterIndex, progress);
    }

}
