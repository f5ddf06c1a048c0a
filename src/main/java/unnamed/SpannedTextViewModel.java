/*
 * Extends the change-email view model with a highlighted prompt text and sends the submitted
 * address through the account model's recovery-email update. The prompt is built once in the
 * constructor and published through highlightedText.
 */
package unnamed;

import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import tr.com.sysabex.api.model.AccountModel;
import tr.com.sysabex.analytics.Analytics;
import tr.com.sysabex.akillidepo.R;

public final class SpannedTextViewModel extends ChangeEmailViewModel {
    @NotNull
    private final MutableLiveData<SpannableString> highlightedText;
    @NotNull
    private final AccountModel accountModel2;

    public SpannedTextViewModel(@NotNull AccountModel accountModel, @NotNull Gson gson, @NotNull ResourceResolver resourcesResolver, @NotNull Analytics analytics) {
        super(accountModel, gson, analytics);
        Intrinsics.checkNotNullParameter(accountModel, "accountModel");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(resourcesResolver, "resourcesResolver");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        accountModel2 = accountModel;
        this.highlightedText = new MutableLiveData<>();
        // The resource text is inserted into the formatted resource, then found again so its range
        // can be styled. For example, if the inserted text is 5 characters long and starts at
        // index 10, the StyleSpan covers 10 to 15.
        String string = resourcesResolver.getString(R.string.spanned_text_text);
        String formattedString = resourcesResolver.getFormattedString(R.string.formatted_string, new Object[]{string});
        int start = StringsKt.indexOf(formattedString, string, 0, false);
        SpannableString spannableString = new SpannableString(formattedString);
        spannableString.setSpan(new StyleSpan(1), start, string.length() + start, 33);
        this.highlightedText.setValue(spannableString);
    }

    @NotNull
    public final MutableLiveData<SpannableString> getHighlightedText() {
        return highlightedText;
    }

    @Override
    @Nullable
    protected Object submitEmail(@NotNull String str, @NotNull Continuation<? super Unit> continuation) {
        // Forwards to the account model's suspending update. A suspension marker is passed back so
        // the coroutine resumes later; otherwise the call has finished and Unit is returned,
        // discarding the update's result.
        Object updateRecoveryEmailAsync = accountModel2.updateRecoveryEmailAsync(str, continuation);
        if (updateRecoveryEmailAsync == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return updateRecoveryEmailAsync;
        }
        return Unit.INSTANCE;
    }
}
