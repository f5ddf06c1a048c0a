/*
 * Abstract closeable result. It exposes a required primary value, config and header, and an
 * optional secondary value, footer and builder. Concrete subclasses must also supply close().
 */
package unnamed;

import java.io.Closeable;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CloseableResult implements Closeable {

    /**
     * The no-argument constructor is private, so subclasses can only be built through the
     * marker-taking constructor, which delegates here.
     */
    private CloseableResult() {
    }

    public CloseableResult(DefaultConstructorMarker h) {
        this();
    }

    @ApiWarningAnnotation
    public static void annotations() {
    }

    @NotNull
    public abstract ResultValue getPrimary();

    @Nullable
    public abstract ResultValue getSecondary();

    @NotNull
    public abstract ResultConfig getConfig();

    @Nullable
    public abstract CloseableResult.Builder toBuilder();

    @ApiWarningAnnotation
    public abstract static class Builder {
    }

    @NotNull
    public abstract ResultSection getHeader();

    @Nullable
    public abstract ResultSection getFooter();
}
