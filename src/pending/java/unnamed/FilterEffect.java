/*
 * Adjusts a Filter's intensity through ProgressAdjuster, passing each value set on it straight to
 * the filter's setIntensity.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FilterEffect extends ProgressAdjuster<Filter> {

    public FilterEffect(@NotNull Filter filter) {
        super(filter, 0.0f, 0.0f, 1.0f);
        Intrinsics.checkNotNullParameter(filter, "filter");
    }

    @Override
    protected void setIntensity(float value) {
        getTarget().setIntensity(value);
    }
}
