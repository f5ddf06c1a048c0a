/*
 * Two score orderings, each carrying a raw string that both getRawValue and toString return, so
 * printing LowerIsBetter yields LOWER_IS_BETTER.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public enum ScoreDirection {
    LowerIsBetter("LOWER_IS_BETTER"),
    HigherIsBetter("HIGHER_IS_BETTER");

    @NotNull
    private final String rawValue;

    ScoreDirection(String rawValue) {
        this.rawValue = rawValue;
    }

    @NotNull
    public final String getRawValue() {
        return rawValue;
    }

    @Override
    @NotNull
    public String toString() {
        return rawValue;
    }
}
