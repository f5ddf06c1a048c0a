/*
 * Guards the wrapped handler with an atomic 0-to-1 flag: the first invokeOnce call wins, and every
 * later call, from any thread, does nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Wraps a handler so that it is invoked at most once.
 */
final class InvokeOnceHandler extends CancelHandlerBase {
    /**
     * The updater finds the field by name through reflection, so this string must exactly match
     * the volatile int field below.
     */
    private static final AtomicIntegerFieldUpdater INVOKED = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class,
            "_invoked$volatile");
    private volatile int _invoked$volatile;
    @NotNull
    private final Function1<Throwable, Unit> handler;

    public InvokeOnceHandler(@NotNull Function1<? super Throwable, Unit> handler) {
        this.handler = (Function1<Throwable, Unit>)handler;
    }

    private final int getInvoked() {
        return _invoked$volatile;
    }

    private static final AtomicIntegerFieldUpdater getInvokedUpdater() {
        return INVOKED;
    }

    private final void setInvoked(int value) {
        _invoked$volatile = value;
    }

    @Override
    public boolean isOneShot() {
        return true;
    }

    @Override
    public void invokeOnce(@Nullable Throwable cause) {
        // compareAndSet succeeds for only one caller; a null cause is passed through unchanged.
        if(getInvokedUpdater().compareAndSet(this, 0, 1)) {
            this.handler.invoke(cause);
        }
    }
}
