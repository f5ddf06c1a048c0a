/*
 * Job that passes each exception it is given to a handler function. handleException invokes the
 * handler. If the handler itself throws, that failure is added as suppressed to the original
 * exception, and the original is then passed together with this job to kotlinx.coroutines.a.b. The
 * result is false in both cases.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Job that passes the exceptions it receives to {@link #handler} instead of handling them itself.
 */
@SourceDebugExtension("SMAP\nReportingSupervisorJob.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReportingSupervisorJob.kt\nkotlinx/coroutines/test/internal/ReportingSupervisorJob\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,23:1\n1#2:24\n*E\n")
public final class ExceptionHandlerJob extends JobImpl {
    @NotNull
    private final Function1<Throwable, Unit> handler;

    /**
     * Default-argument constructor: when bit 1 of mask is set, the job argument is replaced by
     * null. For example, mask 1 yields a job whose parent is null.
     */
    public ExceptionHandlerJob(Job job, Function1 handler, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : job, handler);
    }

    public ExceptionHandlerJob(@Nullable Job job, @NotNull Function1<? super Throwable, Unit> handler) {
        super(job);
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    @Override
    public boolean handleException(@NotNull Throwable e) {
        try {
            this.handler.invoke(e);
        } catch (Throwable exception) {
            // Attaching the handler's failure as suppressed keeps both exceptions in the one that
            // is passed on.
            ApplicationUtils.addSuppressed(e, exception);
            kotlinx.coroutines.a.b(this, e);
        }
        Unit unit = Unit.INSTANCE;
        return false;
    }

    @NotNull
    public final Function1<Throwable, Unit> getHandler() {
        return this.handler;
    }
}
