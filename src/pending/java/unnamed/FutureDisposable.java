package unnamed;

import java.util.concurrent.Future;

final class FutureDisposable implements DisposeHandle {
    @NeverNull
    private final Future<?> future;

    public FutureDisposable(@NeverNull Future<?> future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        // Passing false never interrupts a running task; it only stops tasks not yet started.
        this.future.cancel(false);
    }

    @Override
    @NeverNull
    public String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}
