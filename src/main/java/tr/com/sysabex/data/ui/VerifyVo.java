/*
 * Holds the bindable state of a code-entry screen together with a set of offer and pricing values.
 * number, error and currentAction are stored in BindableDelegate instances and looked up through
 * the matching entry of the static delegatedProperties array, so their setters notify data binding
 * through the delegates. The entered code is a BindableString made with the no-argument
 * constructor, codeLength starts at 6, and countEnterCode is a counter raised by
 * incrementCountEnterCode. The other values, such as price, currency, the period flags and the
 * reference token, are plain state whose setters send no notification.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import tr.com.sysabex.util.android.databinding.BindableString;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class VerifyVo extends BaseObservable
{
    @Nullable
    private String adjustId;

    private int countEnterCode;

    @Nullable
    private String currency;

    private boolean isMonthlyPeriod;

    private boolean isYearlyPeriod;

    @Nullable
    private String name;

    @Nullable
    private String offerId;

    @Nullable
    private String price;

    @Nullable
    private String referenceToken;

    private long time;

    /**
     * Fixed order: 0 number, 1 error, 2 currentAction. Every delegate call picks its entry by
     * these indices, so the order must match them.
     */
    static final KProperty<Object>[] delegatedProperties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(VerifyVo.class, "number", "getNumber()Ljava/lang/String;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(VerifyVo.class, "error", "getError()Ljava/lang/String;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(VerifyVo.class, "currentAction", "getCurrentAction()I", 0))};

    public final void setNumber(@NotNull String str)
    {
        // Stored through the delegate, so the change is announced under the id given to
        // numberDelegate.
        numberDelegate.setValue(this, delegatedProperties[0], str);
    }

    public final void setOfferId(@Nullable String str)
    {
        offerId = str;
    }

    public final void setTime(long j)
    {
        time = j;
    }

    // the numeric arguments are data-binding property ids
    @NotNull
    private final BindableDelegate numberDelegate = BindableDelegateKt.bindable(
            "",
            255
    );

    /**
     * error and currentAction use ids 130 and 92, the same ids VerifyPhoneVo passes for its
     * properties of those names.
     */
    @NotNull
    private final BindableDelegate errorDelegate = BindableDelegateKt.bindable(
            "",
            130
    );

    @NotNull
    private final BindableDelegate currentActionDelegate = BindableDelegateKt.bindable(
            0,
            92
    );

    @Nullable
    public final String getAdjustId()
    {
        return adjustId;
    }

    @NotNull
    public final BindableString getCode()
    {
        return code;
    }

    @Nullable
    public final String getCurrency()
    {
        return currency;
    }

    @Bindable
    public final int getCurrentAction()
    {
        // The delegate returns an Object, so the value is cast to Number and unboxed.
        return ((Number) currentActionDelegate.getValue(this, delegatedProperties[2])).intValue();
    }

    @Bindable
    @NotNull
    public final String getError() {
        return (String) errorDelegate.getValue(this, delegatedProperties[1]);
    }

    @Nullable
    public final String getName()
    {
        return name;
    }

    @Nullable
    public final String getPrice()
    {
        return price;
    }

    @Nullable
    public final String getReferenceToken()
    {
        return referenceToken;
    }

    public final boolean isMonthlyPeriod() {
        return isMonthlyPeriod;
    }

    public final boolean isYearlyPeriod() {
        return isYearlyPeriod;
    }

    /**
     * Starts at 6; setCodeLength overwrites it without any notification.
     */
    private int codeLength = 6;

    /**
     * setCode may replace this instance; getCode returns whichever one is current.
     */
    @NotNull
    private BindableString code = new BindableString();

    public final int getCodeLength() {
        return codeLength;
    }

    public final int getCountEnterCode() {
        return countEnterCode;
    }

    /**
     * Unlike the other string fields it starts as "" and is declared non-null, so
     * setIntroductoryPrice must not be given null.
     */
    @NotNull
    private String introductoryPrice = "";

    /**
     * Adds one on each call; setCountEnterCode sets the value directly, for example back to 0.
     */
    public final void incrementCountEnterCode() {
        countEnterCode++;
    }

    public final void setAdjustId(@Nullable String str) {
        adjustId = str;
    }

    public final void setCode(@NotNull BindableString bindableString) {
        code = bindableString;
    }

    public final void setCodeLength(int codeLength) {
        this.codeLength = codeLength;
    }

    public final void setCountEnterCode(int countEnterCode) {
        this.countEnterCode = countEnterCode;
    }

    public final void setCurrency(@Nullable String str) {
        currency = str;
    }

    public final void setCurrentAction(int value) {
        currentActionDelegate.setValue(this, delegatedProperties[2], value);
    }

    @NotNull
    public final String getIntroductoryPrice() {
        return introductoryPrice;
    }

    public final void setError(@NotNull String value) {
        errorDelegate.setValue(this, delegatedProperties[1], value);
    }

    public final void setIntroductoryPrice(@NotNull String introductoryPrice) {
        this.introductoryPrice = introductoryPrice;
    }

    public final void setMonthlyPeriod(boolean isMonthlyPeriod) {
        this.isMonthlyPeriod = isMonthlyPeriod;
    }

    public final void setName(@Nullable String str) {
        name = str;
    }

    public final void setPrice(@Nullable String price) {
        this.price = price;
    }

    public final void setReferenceToken(@Nullable String referenceToken) {
        this.referenceToken = referenceToken;
    }

    public final void setYearlyPeriod(boolean isYearlyPeriod) {
        this.isYearlyPeriod = isYearlyPeriod;
    }

    @Bindable
    @NotNull
    public final String getNumber() {
        // The delegate returns an Object, so the value is cast; setNumber only passes Strings in.
        return (String) numberDelegate.getValue(this, delegatedProperties[0]);
    }

    @Nullable
    public final String getOfferId() {
        return offerId;
    }

    public final long getTime() {
        return time;
    }
}
