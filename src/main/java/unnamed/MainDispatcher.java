/*
 * Tracks open scopes on a shared stack of markers and runs a replaceable callback once no scope is
 * left open. beginScope pushes one marker, and endScope pops one if any remain and then fires the
 * callback whenever the stack is empty. The default callback does nothing. Both the stack and the
 * callback are static, so every caller shares them.
 */
package unnamed;

import java.util.Stack;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MainDispatcher {

    @NotNull
    public static final MainDispatcher INSTANCE = new MainDispatcher();

    @NotNull
    private static Function0<Unit> onEmpty = new Function0() {
        @Override
        public final Object invoke() {
            return MainDispatcher.defaultOnEmpty();
        }
    };

    @NotNull
    private static Stack<Boolean> stack = new Stack<>();

    private MainDispatcher() {
    }

    private final void runIfEmpty() {
        if (isStackEmpty()) {
            onEmpty.invoke();
        }
    }

    private final boolean isStackEmpty() {
        return stack.empty();
    }

    private static final Unit defaultOnEmpty() {
        return Unit.INSTANCE;
    }

    public final void beginScope() {
        stack.push(Boolean.TRUE);
    }

    public final void endScope() {
        // An endScope with no matching beginScope finds the stack already empty, skips the pop and
        // still fires the callback.
        if (!stack.isEmpty()) {
            stack.pop();
        }
        runIfEmpty();
    }

    public final void setOnEmpty(@NotNull Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        onEmpty = block;
    }
}
