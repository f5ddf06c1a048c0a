/*
 * Wraps a Deferred job as a ResourceDisposable that counts as disposed once the job is no longer
 * active; dispose cancels only an active job.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class JobDisposable implements ResourceDisposable {

    @NotNull
    private final Deferred<DeferredResult> job;

    public JobDisposable(@NotNull Deferred<? extends DeferredResult> job) {
        this.job = (Deferred<DeferredResult>) job;
    }

    @Override
    @NotNull
    public Deferred<DeferredResult> getObservable() {
        return this.job;
    }

    @Override
    public boolean isDisposed() {
        return !getObservable().isActive();
    }

    @Override
    public void dispose() {
        if (isDisposed()) {
            return;
        }
        // Cancels with the default cause.
        Job.DefaultImpls.cancel$default(getObservable(), null, 1, null);
    }
}
