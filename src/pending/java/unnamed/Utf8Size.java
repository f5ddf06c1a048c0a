/*
 * Utf8Size is a singleton that counts the UTF-8 encoded length of a string, or of a range of it,
 * by delegating to Utf8Counter. Both methods are marked deprecated at error level, in favor of an
 * extension function.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;


@DeprecatedApi(message = "changed in Okio 2.x")
public final class Utf8Size {
    @NotNull
    public static final Utf8Size INSTANCE = new Utf8Size();

    private Utf8Size() {
    }

    @DeprecatedApi(
        level = DeprecationSeverity.ERROR,
        message = "moved to extension function",
        replaceWith = @Replacement(
        expression = "string.utf8Size()",
        imports = {"okio.utf8Size"}
    )
    )
    public final long utf8Size(@NotNull String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        // Passes the string with fixed extra arguments to Utf8Counter.countWithDefaults and
        // returns its long count.
        return Utf8Counter.countWithDefaults(string, 0, 0, 3, (Object)null);
    }

    @DeprecatedApi(
        level = DeprecationSeverity.ERROR,
        message = "moved to extension function",
        replaceWith = @Replacement(
        expression = "string.utf8Size(beginIndex, endIndex)",
        imports = {"okio.utf8Size"}
    )
    )
    public final long utf8SizeRange(@NotNull String string, int beginIndex, int endIndex) {
        Intrinsics.checkNotNullParameter(string, "string");
        // beginIndex and endIndex go to Utf8Counter.count unchanged, so range checks are whatever
        // that method does.
        return Utf8Counter.count(string, beginIndex, endIndex);
    }
}
