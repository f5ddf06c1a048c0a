/*
 * Records a failure cause together with a handled flag that can move from 0 to 1 once. The flag is
 * a volatile int changed through a static AtomicIntegerFieldUpdater, so isHandled and makeHandled
 * can be called from several threads without a lock; the private getter and setter read and write
 * the field directly.
 */
package unnamed;

import kotlin.jvm.JvmField;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class CompletedExceptionally {
    @NotNull
    @JvmField
    public final Throwable cause;
    private volatile int _handled$volatile = 0;
    private static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally.class, "_handled$volatile");
    
    public CompletedExceptionally(@NotNull final Throwable cause, final boolean b) {
        this.cause = cause;
        this._handled$volatile = (b ? 1 : 0);
    }
    
    /**
     * Bit 0x2 of n forces the handled flag to false: with n = 2, b & false gives false whatever b
     * is; with n = 0, b passes through unchanged.
     */
    public CompletedExceptionally(final Throwable t, final boolean b, final int n, final DefaultConstructorMarker defaultConstructorMarker) {
        this(t, b & (n & 0x2) == 0x0);
    }
    
    private final int getHandled() {
        return this._handled$volatile;
    }
    
    private static final AtomicIntegerFieldUpdater getHandledUpdater() {
        return CompletedExceptionally.handledUpdater;
    }
    
    private final void setHandled(final int handled$volatile) {
        this._handled$volatile = handled$volatile;
    }
    
    public final boolean isHandled() {
        return getHandledUpdater().get(this) == 1;
    }
    
    public final boolean makeHandled() {
        // Only the first swap from 0 to 1 returns true; every later call, and any call on an
        // instance built as handled, returns false.
        return getHandledUpdater().compareAndSet(this, 0, 1);
    }
    
    @NotNull
    @Override
    public String toString() {
        return DebugStringsKt.getClassSimpleName((Object) this) + '[' + this.cause + ']';
    }
}
