package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import androidx.annotation.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * Abstract base class for {@link CompletableObserver}s that hold the upstream {@link Disposable}
 * and additional resources in a {@link ResourceSet}; {@link #dispose()} releases them together.
 */
public abstract class ResourceObserver implements CompletableObserver, Disposable {

    /** The upstream that is subscribed by this consumer. */
    private final AtomicReference<Disposable> upstream = new AtomicReference<Disposable>();

    /** The resource composite holding additional resources. */
    private final ResourceSet resources = new ResourceSet();

    /**
     * Adds a {@link Disposable} resource to this {@code ResourceObserver} that will be
     * disposed when this {@code CompletableObserver} gets disposed.
     * @param resource the resource to register, not null
     * @throws NullPointerException if {@code resource} is {@code null}
     */
    public final void addResource(@NonNull Disposable resource) {
        ObjectHelper.requireNonNull(resource, "resource is null");
        resources.add(resource);
    }

    @Override
    public final void onSubscribe(@NonNull Disposable s) {
        // onStart runs only when setOnce returns true, so subclass setup happens at most once per
        // instance.
        if (SubscriptionHelper.setOnce(this.upstream, s, getClass())) {
            onStart();
        }
    }

    /**
     * Called from {@link #onSubscribe(Disposable)} once the upstream has been set;
     * override to set up initial resources.
     */
    protected void onStart() {

    }

    @Override
    public final void dispose() {
        // The extra resources are disposed only when disposing the upstream reports true, so a
        // repeated dispose() leaves them alone.
        if (DisposableHelper.dispose(upstream)) {
            resources.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        // Disposed state is read from the upstream alone; the resource set is not consulted.
        return DisposableHelper.isDisposed(upstream.get());
    }
}
