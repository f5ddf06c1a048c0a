/*
 * Turns a throwable into readable text and pulls a numeric error code out of an HTTP error
 * response. stackTraceToString writes a header line with the localized message, then the full
 * stack trace, into an in-memory buffer. parseErrorCode looks only at an HttpException whose
 * status is in the allowed list. It reads the response's error body unless a body string is passed
 * in, then parses it with Gson as HttpRequestErrorEntity to return its error code.
 * parseErrorCode$default fills in omitted arguments from a bit mask before delegating.
 */
package unnamed;

import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import tr.com.sysabex.data.error.HttpRequestErrorEntity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThrowableExtKt {
    @NotNull
    public static final String stackTraceToString(@NotNull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "<this>");
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        // The header comes first, so the text starts with "Error: <message>"; a throwable with no
        // message gives "Error: null".
        printWriter.append("Error: " + th.getLocalizedMessage() + '\n');
        th.printStackTrace(printWriter);
        // Flushing pushes anything the PrintWriter still holds into the StringWriter before
        // toString reads it.
        printWriter.flush();
        String stringWriter2 = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(stringWriter2, "toString(...)");
        return stringWriter2;
    }

    /**
     * Bit 2 set means str was omitted and becomes null, so the body is read; bit 4 set means the
     * list was omitted and becomes [400, 412]. For example, i = 6 uses both defaults.
     */
    public static Integer parseErrorCode$default(Throwable th, Gson gson, String str, List list, int i, Object obj) {
        return parseErrorCode(th, gson, (i & 2) != 0 ? null : str, (i & 4) != 0 ? CollectionsKt.listOf(new Integer[]{Integer.valueOf(400), Integer.valueOf(412)}) : list);
    }

    @Nullable
    public static final Integer parseErrorCode(@NotNull Throwable th, @NotNull Gson gson, @Nullable String str, @NotNull List<Integer> list) {
        Intrinsics.checkNotNullParameter(th, "<this>");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(list, "responseStatusCodes");
        // A non-HTTP throwable, or a status outside the list such as 500 with the defaults, yields
        // null without touching the body.
        if (!(th instanceof HttpException) || !list.contains(Integer.valueOf(((HttpException) th).code()))) {
            return null;
        }
        // The body is read only when the caller supplied no string; OkHttp lets a body be consumed
        // once.
        if (str == null) {
            Response<?> response = ((HttpException) th).response();
            ResponseBody errorBody = response != null ? response.errorBody() : null;
            try {
                str = errorBody != null ? errorBody.string() : null;
            } catch (IOException e) {
                // The IOException escapes unchecked through sneakyThrow, so callers still receive
                // the original exception.
                throw sneakyThrow(e);
            }
        }
        // A missing or empty body returns null before Gson is called.
        if (str == null || str.length() == 0) {
            return null;
        }
        try {
            return gson.fromJson(str, HttpRequestErrorEntity.class).getErrorCode();
        } catch (JsonSyntaxException e) {
            Timber.e(e);
            return null;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the checked exception is thrown as is; the method never
        // returns, and its return type only lets call sites write "throw".
        throw (T) thrown;
    }
}
