/*
 * Declares a flow that can be fused with a coroutine context, a buffer capacity and an overflow
 * policy into a new flow. A static helper supplies the default arguments.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;

@InternalFlowApi
public interface FusibleFlow<T> extends Flow<T> {
    @NotNull
    Flow<T> fuse(@NotNull CoroutineContext coroutineContext, int capacity, @NotNull BufferOverflow bufferOverflow);

    public static final class DefaultImpls {
        /**
         * Mask bits 1, 2 and 4 replace the context, capacity and overflow policy with their
         * defaults before calling fuse. A non-null last argument throws
         * UnsupportedOperationException instead.
         */
        public static Flow fuse$default(FusibleFlow fusibleFlow, CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow, int mask, Object obj) {
            if (obj == null) {
                if ((mask & 1) != 0) {
                    coroutineContext = EmptyCoroutineContext.INSTANCE;
                }
                if ((mask & 2) != 0) {
                    capacity = -3;
                }
                if ((mask & 4) != 0) {
                    bufferOverflow = BufferOverflow.SUSPEND;
                }
                return fusibleFlow.fuse(coroutineContext, capacity, bufferOverflow);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
        }
    }
}
