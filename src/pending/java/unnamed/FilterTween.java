/*
 * Adjusts a PropagatingGroup by passing each progress fraction straight to its applyScale.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FilterTween extends ProgressAdjuster<PropagatingGroup> {

    public FilterTween(@NotNull PropagatingGroup filter) {
        super(filter, 1.0F, 0.0F, 1.0F);
    }

    @Override
    protected void applyFraction(float fraction) {
        this.getFilter().applyScale(fraction);
    }
}
