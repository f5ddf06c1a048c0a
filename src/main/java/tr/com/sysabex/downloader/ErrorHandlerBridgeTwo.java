/*
 * Presents ErrorHandler.handleError as a Kotlin Function1 bound to one handler: invoke casts the
 * argument to Throwable, forwards it with a null click listener, and returns Unit.
 * FileDownloader.startNext routes transfer-start errors through it.
 */
package tr.com.sysabex.downloader;

import tr.com.sysabex.util.ErrorHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

final class ErrorHandlerBridgeTwo extends FunctionReference implements Function1 {
    ErrorHandlerBridgeTwo(Object obj) {
        super(1, obj, ErrorHandler.class, "handleError", "handleError(Ljava/lang/Throwable;Landroid/content/DialogInterface$OnClickListener;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        handle((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void handle(Throwable th) {
        ((ErrorHandler) this.receiver).handleError(th, null);
    }
}
