/*
 * Adjuster bound to an AdjustableFilter; applyValue passes each adjusted value straight to the
 * filter's setValue.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ValueSliderFilter extends ProgressAdjuster<AdjustableFilter> {

	public ValueSliderFilter(@NotNull AdjustableFilter filter) {
		Intrinsics.p(filter, "filter");
		super(filter, 5000.0f, 2000.0f, 8000.0f);
	}

	@Override
	protected void applyValue(float value) {
		getFilter().setValue(value);
	}

}
