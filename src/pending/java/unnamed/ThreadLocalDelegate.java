/*
 * Keeps one delegate per thread in a static ThreadLocal and forwards each Delegate call to the
 * calling thread's instance. Constructing an instance, directly or through init, fills the current
 * thread's slot once. Any forwarding method therefore needs a prior construction on that same
 * thread.
 */
package unnamed;

import java.io.Serializable;
import org.mockito.stubbing.Answer;

public class ThreadLocalDelegate implements Delegate, Serializable {
    private static final long serialVersionUID = -2860353062105505938L;
    /**
     * Static and thread-local, so every instance on a thread shares that thread's delegate, while
     * other threads keep their own.
     */
    private static final ThreadLocal<Delegate> delegates = new ThreadLocal<>();

    public ThreadLocalDelegate() {
        // Only the first construction on a thread creates a delegate; later ones reuse it.
        if (delegates.get() == null) {
            delegates.set(createDelegate());
        }
    }

    private Delegate createDelegate() {
        Delegate defaultDelegate = new DefaultDelegate();
        Delegate delegate = new DelegateLoader().load();
        // Falls back to the DefaultDelegate when the loader returns null.
        return delegate != null ? delegate : defaultDelegate;
    }

    public static void init() {
        new ThreadLocalDelegate();
    }

    @Override
    public Answer<Object> getAnswer() {
        // delegates.get() is null on a thread where no instance was constructed, so this call and
        // every other forwarding method would throw there.
        return delegates.get().getAnswer();
    }

    @Override
    public boolean isFilterEnabled() {
        return delegates.get().isFilterEnabled();
    }

    public Statistics getStatistics() {
        Delegate delegate = delegates.get();
        // the default delegate falls back to the shared default
        if (delegate.getClass() == DefaultDelegate.class) return StatisticsProvider.getDefault(); else return delegate.getListener();
    }

    @Override
    public LegacyListener getListener() {
        return delegates.get().getListener();
    }

    @Override
    public boolean isCacheEnabled() {
        return delegates.get().isCacheEnabled();
    }

    Delegate getDelegate() {
        return delegates.get();
    }
}
