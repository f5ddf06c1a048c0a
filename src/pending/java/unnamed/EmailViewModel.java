/*
 * Builds a styled message for an email address, once, at construction. A resource string is
 * formatted with the email, the email text is colored with a resource color and then given a
 * resource typeface. The result is published through formattedEmailLiveData, which
 * getFormattedEmail exposes.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableString;

import androidx.lifecycle.MutableLiveData;
import org.jetbrains.annotations.NotNull;
import tr.com.sysabex.common.viewmodel.BaseViewModel;

public final class EmailViewModel extends BaseViewModel {
    @NotNull
    private final MutableLiveData<String> emailLiveData;
    @NotNull
    private final MutableLiveData<SpannableString> formattedEmailLiveData;

    public EmailViewModel(@NotNull final String email, @NotNull ResourceResolver resourcesResolver) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(resourcesResolver, "resourcesResolver");
        super();
        this.emailLiveData = new MutableLiveData<>();
        this.formattedEmailLiveData = new MutableLiveData<>();
        // The finished sentence and the raw email are both passed on below, with the email marking
        // which part of the sentence to style.
        String formattedString = resourcesResolver.getFormattedString(
                2131953096,
                email
        );
        SpannableString highlightedSpan = HighlightTextKt.highlightText(
                formattedString,
                email,
                resourcesResolver.getColor(2131099835),
                null,
                4,
                null
        );
        Typeface securityQuestionTypeface2 = resourcesResolver.getTypeface(2131296262);
        // Throws if the typeface resolves to null, so construction fails rather than publishing
        // unstyled text.
        Intrinsics.checkNotNull(securityQuestionTypeface2);
        // setValue is LiveData's main-thread setter, so this constructor must run on the main
        // thread.
        this.formattedEmailLiveData.setValue(
                HighlightTextKt.applyTypefaceSpans(
                        highlightedSpan,
                        email,
                        null,
                        securityQuestionTypeface2,
                        2,
                        null
                )
        );
    }

    @NotNull
    public final MutableLiveData<SpannableString> getFormattedEmail() {
        return this.formattedEmailLiveData;
    }

    @NotNull
    public final MutableLiveData<String> getEmail() {
        return this.emailLiveData;
    }
}
