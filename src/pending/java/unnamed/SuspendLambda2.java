/*
 * Keeps a fixed arity for a lambda built on Go4 and hands an optional continuation up to it, while
 * toString picks its text by whether a completion exists.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@BV4(version = "1.3")
public abstract class SuspendLambda2 extends Go4 implements cF1<Object>, id5 {
    private final int arity;

    public SuspendLambda2(int arity, @Nullable Continuation<Object> continuation) {
        super(continuation);
        this.arity = arity;
    }

    public SuspendLambda2(int arity) {
        // Passes a null continuation to the two-argument constructor.
        this(arity, null);
    }

    @Override
    public int getArity() {
        // The value set at construction, which never changes afterwards.
        return this.arity;
    }

    @Override
    @NotNull
    public String toString() {
        // With no completion continuation the lambda text is rendered; otherwise the superclass
        // text is used.
        if (getCompletion() == null) {
            String rendered = Reflection.w(this);
            Intrinsics.o(rendered, "renderLambdaToString(...)");
            return rendered;
        }
        return super.toString();
    }
}
