/*
 * Wraps a Kotlin function as a LiveData observer of Event values, calling it with an event's
 * content only when getContentIfNotHandled returns something.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.Unit;
import tr.com.sysabex.util.livedata.Event;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserver<T> implements Observer<Event<? extends T>> {
    @NotNull
    private final Function1<T, Unit> handler;

    public LambdaObserver(@NotNull Function1<? super T, Unit> onEventUnhandledContent) {
        Intrinsics.checkNotNullParameter(onEventUnhandledContent, "onEventUnhandledContent");
        this.handler = (Function1<T, Unit>) onEventUnhandledContent;
    }

    @Override
    public void onChanged(@NotNull Event<? extends T> event) {
        Intrinsics.checkNotNullParameter(event, "event");
        T content = event.getContentIfNotHandled();
        // A null result skips the handler, so the function never receives null and such an event
        // causes no call.
        if (content != null) {
            this.handler.invoke(content);
        }
    }
}
