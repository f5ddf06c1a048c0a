/*
 * A progress adjuster for an IntensityFilter that passes each progress value unchanged to the
 * filter's intensity.
 */
package unnamed;

public final class FilterIntensitySlider extends ProgressAdjuster<IntensityFilter> {
    public FilterIntensitySlider(@NotNullMarker IntensityFilter filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        super(filter, 0.0F, -0.5F, 0.5F);
    }

    @Override
    protected void applyProgress(float p) {
        this.getFilter().setIntensity(p);
    }
}
