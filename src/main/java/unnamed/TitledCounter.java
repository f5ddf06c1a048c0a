/*
 * Pairs a fixed, non-null title with a mutable count that starts at zero; the constructor rejects
 * a null title through Kotlin's parameter null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TitledCounter {
    @NotNull
    private final String title;
    private int count;

    public TitledCounter(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }
}
