/*
 * Two integer mode constants and one shared instance; the private constructor keeps that instance
 * the only one.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ModeConstants2 {

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    @NotNull
    public static final ModeConstants2 INSTANCE = new ModeConstants2();

    private ModeConstants2() {}
}
