package unnamed;

import tr.com.sysabex.util.ErrorHandler;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import tr.com.sysabex.data.error.BadRequestErrorEntity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentErrorHandler {

    /**
     * Shows a localized alert for known server error texts; other errors go to errorHandler when
     * given.
     */
    public static final void showError(@NotNull Fragment fragment, @NotNull Throwable throwable, @Nullable ErrorHandler errorHandler) {
        try {
            Intrinsics.p(fragment, "<this>");
            Intrinsics.p(throwable, "throwable");
            String title = fragment.getString(2131952516);
            Intrinsics.o(title, "getString(...)");
            if(throwable instanceof HttpException) {
                Response<?> response = ((HttpException)throwable).response();
                Intrinsics.m(response);
                ResponseBody errorBody = response.errorBody();
                Intrinsics.m(errorBody);
                // string() consumes the body, so it can only be read once here.
                String errorBodyString = errorBody.string();
                // A body that is not valid JSON throws, and that error escapes through the catch
                // below rather than reaching errorHandler.
                BadRequestErrorEntity errorEntity = new Gson().fromJson(errorBodyString, BadRequestErrorEntity.class);
                String errorMessage = errorEntity.getErrorMsgOrStatus();
                if(errorMessage != null) {
                    // known server messages are shown with their own text
                    Integer messageStringResource;
                    // Matching is exact and case-sensitive; any change to the server wording falls
                    // through to errorHandler.
                    switch(errorMessage) {
                        case "Address not found.":
                            messageStringResource = 2131951694;
                            break;
                        case "Address book not found.":
                            messageStringResource = 2131951687;
                            break;
                        case "Photo print order not found.":
                            messageStringResource = 2131953662;
                            break;
                        case "Max address limit exceeded.":
                            messageStringResource = 2131951686;
                            break;
                        case "[postalCode: must be greater than or equal to 10000]":
                            messageStringResource = 2131953392;
                            break;
                        case "General error.":
                            messageStringResource = 2131954448;
                            break;
                        case "Photo print limit exceeded.":
                            messageStringResource = 2131953891;
                            break;
                        case "Photo print file list limit exceeded.":
                            messageStringResource = 2131953887;
                            break;
                        case "File not found.":
                            messageStringResource = 2131953657;
                            break;
                        case "City not found.":
                            messageStringResource = 2131951690;
                            break;
                        case "Download url not found.":
                            messageStringResource = 2131952464;
                            break;
                        case "District not found.":
                            messageStringResource = 2131951692;
                            break;
                        case "Photo print package not found.":
                            messageStringResource = 2131953899;
                            break;
                        case "File list is empty.":
                            messageStringResource = 2131953665;
                            break;
                        default:
                            messageStringResource = null;
                    }

                    Integer resource = messageStringResource;
                    if(resource != null) {
                        String message = fragment.getString(resource);
                        Intrinsics.o(message, "getString(...)");
                        AlertHelper.showTextDialogFromFragment(fragment, title, message, null);
                        // Known messages end here; errorHandler is not called for them.
                        return;
                    }
                }

                if(errorHandler != null) {
                    // Reached for HTTP errors whose text is unknown or absent.
                    errorHandler.handleError(throwable, null);
                }
            } else if(errorHandler != null) {
                errorHandler.handleError(throwable, null);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }

    }

    /**
     * Default-argument form: bit 2 of mask means errorHandler was omitted and is treated as null.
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
        throw (T) thrown;
    }
}
