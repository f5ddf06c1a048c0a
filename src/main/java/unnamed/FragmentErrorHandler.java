/*
 * Shows a server error from a fragment either as a dialog with localized text or by passing it to
 * an optional ErrorHandler. For an HttpException it reads the error body, parses it with Gson into
 * BadRequestErrorEntity and matches the resulting message against a fixed set of server strings,
 * each mapped to a string resource. A match opens a dialog through AlertHelper and stops there. No
 * match, an unparsable body or any other throwable goes to the handler when one is given. The
 * second showError overload clears the handler according to a bit mask before delegating.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import tr.com.sysabex.util.ErrorHandler;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import tr.com.sysabex.data.error.BadRequestErrorEntity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.akillidepo.R;

public final class FragmentErrorHandler {

    /**
     * Throws if the response or its error body is null, because checkNotNull fails on them before
     * any parsing. Checked exceptions, such as an IOException from reading the body, leave through
     * rethrow unchanged.
     */
    public static final void showError(@NotNull Fragment fragment, @NotNull Throwable throwable, @Nullable ErrorHandler errorHandler) {
        try {
            Intrinsics.checkNotNullParameter(fragment, "<this>");
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            // The dialog title is fetched up front from R.string.share_message, although it is
            // used only when a message matches.
            String title = fragment.getString(R.string.share_message);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            if(throwable instanceof HttpException) {
                Response<?> response = ((HttpException)throwable).response();
                Intrinsics.checkNotNull(response);
                ResponseBody errorBody = response.errorBody();
                Intrinsics.checkNotNull(errorBody);
                // string() consumes the OkHttp body, so the body can be read only once here.
                String errorBodyString = errorBody.string();
                // A body that is empty or not valid JSON leaves errorMessage null, so it reaches
                // errorHandler.
                String errorMessage = null;
                try {
                    BadRequestErrorEntity errorEntity = new Gson().fromJson(errorBodyString, BadRequestErrorEntity.class);
                    if(errorEntity != null) {
                        errorMessage = errorEntity.getErrorMsgOrStatus();
                    }
                } catch (JsonParseException parseError) {
                    errorMessage = null;
                }
                if(errorMessage != null) {
                    // known server messages are shown with their own text
                    Integer messageStringResource;
                    // Example: a parsed message of "City not found." selects
                    // message_string_resource_2. Matching is exact, so a difference in case or a
                    // trailing space falls to default.
                    switch(errorMessage) {
                        case "Address not found.":
                            messageStringResource = R.string.message_string_resource_4;
                            break;
                        case "Address book not found.":
                            messageStringResource = R.string.fragment_error_handler_text;
                            break;
                        case "Photo print order not found.":
                            messageStringResource = R.string.message_string_resource_8;
                            break;
                        case "Max address limit exceeded.":
                            messageStringResource = R.string.message_string_resource;
                            break;
                        case "[postalCode: must be greater than or equal to 10000]":
                            messageStringResource = R.string.message_string_resource_6;
                            break;
                        case "General error.":
                            messageStringResource = R.string.message_string_resource_13;
                            break;
                        case "Photo print limit exceeded.":
                            messageStringResource = R.string.message_string_resource_11;
                            break;
                        case "Photo print file list limit exceeded.":
                            messageStringResource = R.string.message_string_resource_10;
                            break;
                        case "File not found.":
                            messageStringResource = R.string.message_string_resource_7;
                            break;
                        case "City not found.":
                            messageStringResource = R.string.message_string_resource_2;
                            break;
                        case "Download url not found.":
                            messageStringResource = R.string.message_string_resource_5;
                            break;
                        case "District not found.":
                            messageStringResource = R.string.message_string_resource_3;
                            break;
                        case "Photo print package not found.":
                            messageStringResource = R.string.message_string_resource_12;
                            break;
                        case "File list is empty.":
                            messageStringResource = R.string.message_string_resource_9;
                            break;
                        default:
                            // A null resource lets control fall through to errorHandler, the same
                            // path an unparsable body takes.
                            messageStringResource = null;
                    }

                    Integer resource = messageStringResource;
                    if(resource != null) {
                        String message = fragment.getString(resource);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        // Returning here means errorHandler is not called for a matched message.
                        AlertHelper.showTextDialogFromFragment(fragment, title, message, null);
                        return;
                    }
                }

                if(errorHandler != null) {
                    errorHandler.handleError(throwable, null);
                }
            } else if(errorHandler != null) {
                errorHandler.handleError(throwable, null);
            }
        } catch (Throwable undeclared) {
            // rethrow throws before it can return; the throw keyword only tells the compiler the
            // path ends. The original throwable, including a NullPointerException from the checks
            // above, propagates as is.
            throw rethrow(undeclared);
        }

    }

    /**
     * Only bit value 2 of mask is read: when it is set, errorHandler becomes null. For example,
     * mask 2 or 3 ignores the passed handler, while mask 1 keeps it.
     */
    public static void showError(Fragment fragment, Throwable throwable, ErrorHandler errorHandler, int mask, Object object) {
        if ((mask & 2) != 0) {
            errorHandler = null;
        }

        showError(fragment, throwable, errorHandler);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable is thrown as it is, without
        // a throws clause for its checked type.
        throw (T) thrown;
    }
}
