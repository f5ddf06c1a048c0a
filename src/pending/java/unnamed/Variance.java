package unnamed;

import org.jetbrains.annotations.NotNull;

@SinceKotlin(
        version = "1.1"
)
public enum Variance {
    INVARIANT,
    IN,
    OUT;

    /**
     * Built once from values(), so order is INVARIANT, IN, OUT.
     */
    private static final EnumList<Variance> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumList<Variance> getEntries() {
        return entries;
    }
}
