/*
 * Holds state for accepting terms through data binding. Approval, the visibility of the global and
 * ETK approval rows, the terms text and the ETK permission text live in BindableDelegate instances
 * that notify bound views, while eulaId and loginNeedEntity are plain fields. Each delegated
 * accessor passes its own entry from $$delegatedProperties to the delegate. The remaining methods
 * build SpannableStrings from string resources on demand, taking a Context and, for linked text, a
 * ClickableSpan that handles taps; they keep no state.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ClickableSpan;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.network.LoginNeedEntity;
import tr.com.sysabex.util.TextUtils;

import unnamed.HtmlTextUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.TuplesKt;

public final class TermsVo extends BaseObservable {
    /**
     * Positions are 0 isEulaIdAvailable, 1 isApprove, 2 terms, 3 approveEtkVisible, 4
     * etkPermissionText and 5 approveGlobalVisible; each accessor must use its own position.
     */
    static final /* synthetic */ KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(TermsVo.class, "isEulaIdAvailable", "isEulaIdAvailable()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(TermsVo.class, "isApprove", "isApprove()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(TermsVo.class, "terms", "getTerms()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(TermsVo.class, "approveEtkVisible", "getApproveEtkVisible()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(TermsVo.class, "etkPermissionText", "getEtkPermissionText()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(TermsVo.class, "approveGlobalVisible", "getApproveGlobalVisible()Z", 0))};
    /**
     * eulaId and loginNeedEntity are set without notification, and changing eulaId does not update
     * isEulaIdAvailable.
     */
    @Nullable
    private Integer eulaId;
    @Nullable
    private LoginNeedEntity loginNeedEntity;
    // Delegates take the initial value and the data binding field id to notify
    @NotNull
    private final BindableDelegate approveEtkVisible$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 20);
    @NotNull
    private final BindableDelegate approveGlobalVisible$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 21);
    @NotNull
    private final BindableDelegate etkPermissionText$delegate = BindableDelegateKt.bindable("", 195);
    @NotNull
    private final BindableDelegate isApprove$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 31);
    /**
     * This initializer runs while eulaId is still null, because eulaId has no initializer, so the
     * flag always starts false; callers change it afterwards through setEulaIdAvailable.
     */
    @NotNull
    private final BindableDelegate isEulaIdAvailable$delegate = BindableDelegateKt.bindable(getEulaId() != null, 137);
    @NotNull
    private final BindableDelegate terms$delegate = BindableDelegateKt.bindable("", 407);

    @Bindable
    public final boolean getApproveEtkVisible() {
        return ((Boolean) this.approveEtkVisible$delegate.getValue(this, $$delegatedProperties[3])).booleanValue();
    }

    @Nullable
    public final Integer getEulaId() {
        return this.eulaId;
    }

    @Nullable
    public final LoginNeedEntity getLoginNeedEntity() {
        return this.loginNeedEntity;
    }

    @Bindable
    public final boolean isApprove() {
        return ((Boolean) this.isApprove$delegate.getValue(this, $$delegatedProperties[1])).booleanValue();
    }

    /**
     * Boxes the boolean for the delegate; isApprove unboxes it again, so the delegate holds a
     * Boolean from its FALSE default onward.
     */
    public final void setApprove(boolean approve) {
        this.isApprove$delegate.setValue(this, $$delegatedProperties[1], Boolean.valueOf(approve));
    }

    public final void setApproveEtkVisible(boolean approveEtkVisible) {
        this.approveEtkVisible$delegate.setValue(this, $$delegatedProperties[3], Boolean.valueOf(approveEtkVisible));
    }

    public final void setEulaId(@Nullable Integer eulaId) {
        this.eulaId = eulaId;
    }

    public final void setLoginNeedEntity(@Nullable LoginNeedEntity loginNeedEntity) {
        this.loginNeedEntity = loginNeedEntity;
    }

    @Bindable
    public final boolean getApproveGlobalVisible() {
        return ((Boolean) this.approveGlobalVisible$delegate.getValue(this, $$delegatedProperties[5])).booleanValue();
    }

    public final void setApproveGlobalVisible(boolean approveGlobalVisible) {
        this.approveGlobalVisible$delegate.setValue(this, $$delegatedProperties[5], Boolean.valueOf(approveGlobalVisible));
    }

    @NotNull
    public final SpannableString getGlobalText(@NotNull Context context, @NotNull ClickableSpan globalRedirectSpanListener) {
        // Kotlin's parameter checks throw NullPointerException on a null argument before any
        // resource is read.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(globalRedirectSpanListener, "globalRedirectSpanListener");
        // applyClickableSpans receives the base resource terms_vo_text_2 and one pair tying
        // terms_vo_text_3 to the listener, and its result is returned unchanged.
        return TextUtils.INSTANCE.applyClickableSpans(context, R.string.terms_vo_text_2, TuplesKt.to(R.string.terms_vo_text_3, globalRedirectSpanListener));
    }

    /**
     * The ETK consent text beside the ETK checkbox, built as the settings' permissions screen
     * builds it (terms_etk_main with its two parts); the terms binding passes no link listeners, so
     * the parts are plain text.
     */
    @NotNull
    public final SpannableString getEtkAndKvkkText(@NotNull Context context) {
        // terms_etk_main is formatted with the two resolved strings as its format arguments, group
        // text first and then commercial messages text.
        return new SpannableString(context.getString(R.string.terms_etk_main,
                context.getString(R.string.terms_etk_sysabex_group), context.getString(R.string.terms_etk_commercial_messages)));
    }

    @Bindable
    @NotNull
    public final String getEtkPermissionText() {
        return (String) this.etkPermissionText$delegate.getValue(this, $$delegatedProperties[4]);
    }

    public final void setEtkPermissionText(@NotNull String etkPermissionText) {
        // Rejecting null here, together with the empty-string start, keeps getEtkPermissionText
        // returning a non-null String.
        Intrinsics.checkNotNullParameter(etkPermissionText, "<set-?>");
        this.etkPermissionText$delegate.setValue(this, $$delegatedProperties[4], etkPermissionText);
    }

    /**
     * Works the same way as getGlobalText, only with a different text and span id. The
     * listener handles clicks on the linked part.
     */
    @NotNull
    public final SpannableString getPrivacyPolicyText(@NotNull Context context, @NotNull ClickableSpan privacyPolicySpanListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(privacyPolicySpanListener, "privacyPolicySpanListener");
        return TextUtils.INSTANCE.applyClickableSpans(context, R.string.terms_vo_text, TuplesKt.to(R.string.privacy_link, privacyPolicySpanListener));
    }

    /**
     * Reads the stored flag, not eulaId, so it reports only what was last passed to
     * setEulaIdAvailable, or the initial false.
     */
    @Bindable
    public final boolean isEulaIdAvailable() {
        return ((Boolean) this.isEulaIdAvailable$delegate.getValue(this, $$delegatedProperties[0])).booleanValue();
    }

    @Bindable
    @NotNull
    public final String getTerms() {
        return (String) this.terms$delegate.getValue(this, $$delegatedProperties[2]);
    }

    public final void setEulaIdAvailable(boolean eulaIdAvailable) {
        this.isEulaIdAvailable$delegate.setValue(this, $$delegatedProperties[0], Boolean.valueOf(eulaIdAvailable));
    }

    public final void setTerms(@NotNull String terms) {
        // A null terms string throws here; otherwise the delegate stores it and notifies bound
        // views through its field id.
        Intrinsics.checkNotNullParameter(terms, "<set-?>");
        this.terms$delegate.setValue(this, $$delegatedProperties[2], terms);
    }
}
