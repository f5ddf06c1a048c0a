/*
 * Holds data-bound state for a premium screen and turns codes into display text. action and
 * authorities are stored in delegates and read through @Bindable getters, while userName and
 * subscriptionItems are plain fields. getActionLabel and getActionDescription map an action code
 * to a string resource. buildAuthoritiesText maps each authority string through getAuthorityLabel
 * and joins the results one per line under a title string. Every lookup needs an Android Context,
 * and unknown inputs produce null rather than an error.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.util.annotations.PremiumActionDef;
import tr.com.sysabex.akillidepo.R;

@SourceDebugExtension("SMAP\nPremiumVo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PremiumVo.kt\ntr/com/sysabex/data/ui/PremiumVo\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,96:1\n1557#2:97\n1628#2,3:98\n*S KotlinDebug\n*F\n+ 1 PremiumVo.kt\ntr/com/sysabex/data/ui/PremiumVo\n*L\n28#1:97\n28#1:98,3\n*E\n")
public final class PremiumVo extends BaseObservable {

    /**
     * Property references passed to each delegate call: index 0 is action and index 1 is
     * authorities, so a property's getter and setter must use the same index.
     */
    static final KProperty[] $$delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(PremiumVo.class, "action", "getAction()I", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(PremiumVo.class, "authorities", "getAuthorities()Ljava/util/List;", 0))};

    // observable delegates: initial value and data binding field id
    @NotNull

    private final BindableDelegate action$delegate = BindableDelegateKt.bindable(0, 4);

    /**
     * Starts as null, so getAuthorities can return null before anything is set;
     * buildAuthoritiesText accepts a null list.
     */
    @NotNull

    private final BindableDelegate authorities$delegate = BindableDelegateKt.bindable(null, 37);

    /**
     * Starts as a non-null empty list, so readers can iterate it without a null check; as a plain
     * field, changing it raises no change notification here.
     */
    @NotNull

    private java.util.List<tr.com.sysabex.data.ui.SubscriptionItemVo> subscriptionItems = CollectionsKt.emptyList();
    @Nullable

    private java.lang.String userName;

    public PremiumVo() {
        super();
    }

    @PremiumActionDef

    public static void noop() {
    }

    @Bindable

    public final int getAction() {
        // The delegate returns a boxed value, which is cast to Number and unboxed here; it is 0
        // until setAction is called.
        return ((Number) action$delegate.getValue(this, $$delegatedProperties[0])).intValue();
    }

    public final void setAction(int value) {
        action$delegate.setValue(this, $$delegatedProperties[0], value);
    }

    @Nullable

    @Bindable

    public final java.util.List<java.lang.String> getAuthorities() {
        return (List) authorities$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final void setAuthorities(@Nullable

    java.util.List<java.lang.String> value) {
        authorities$delegate.setValue(this, $$delegatedProperties[1], value);
    }

    @Nullable

    public final java.lang.String getUserName() {
        return userName;
    }

    public final void setUserName(@Nullable

    java.lang.String value) {
        this.userName = value;
    }

    @Nullable

    public final java.lang.String buildAuthoritiesText(@NotNull

    android.content.Context context, @Nullable

    java.util.List<java.lang.String> authoritiesList) {
        java.lang.String joined;
        // A null list skips labeling, so joined stays null and the concatenation below renders it
        // as the text null after the title line.
        if (authoritiesList != null) {
            // Presized to the list's own size because the argument is a Collection; the 10 applies
            // only to iterables that are not collections.
            Collection<java.lang.String> labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(authoritiesList, 10));
            Iterator<java.lang.String> iterator = authoritiesList.iterator();
            while (iterator.hasNext()) {
                // Each authority maps to one label; an unrecognized one yields null, which
                // joinToString writes as the text null.
                labels.add(getAuthorityLabel(context, iterator.next()));
            }
            // Newline separator, no prefix or postfix, and limit -1 means no truncation, so the
            // ellipsis is never used. Example: [AUTH_MID_USER, AUTH_PREMIUM_USER] gives two labels
            // on two lines under the info title.
            joined = CollectionsKt.joinToString(labels, "\n", "", "", -1, "...", null);
        } else {
            joined = null;
        }
        return context.getString(R.string.info_title) + "\n" + joined;
    }

    @Nullable

    public final java.lang.String getActionLabel(@NotNull

    android.content.Context context,

    int action) {
        // Codes 0 to 4 each map to a label string; any other code returns null, so a caller
        // binding this must accept null.
        switch (action) {
            case 0:
                return context.getString(R.string.premium_vo_text_6);
            case 1:
                return context.getString(R.string.premium_vo_text_7);
            case 2:
                return context.getString(R.string.premium_vo_text_8);
            case 3:
                return context.getString(R.string.premium_vo_text_10);
            case 4:
                return context.getString(R.string.premium_vo_text_9);
            default:
                return null;
        }
    }

    @Nullable

    public final java.lang.String getActionDescription(@NotNull

    android.content.Context context,

    int action) {
        // Same codes as getActionLabel, each mapped to a description string; other codes return
        // null.
        switch (action) {
            case 0:
                return context.getString(R.string.premium_vo_text_11);
            case 1:
                return context.getString(R.string.premium_vo_text_12);
            case 2:
                return context.getString(R.string.premium_vo_text_13);
            case 3:
                return context.getString(R.string.premium_vo_text_15);
            case 4:
                return context.getString(R.string.premium_vo_text_14);
            default:
                return null;
        }
    }

    @NotNull

    public final java.util.List<tr.com.sysabex.data.ui.SubscriptionItemVo> getSubscriptionItems() {
        return subscriptionItems;
    }

    public final void setSubscriptionItems(@NotNull

    java.util.List<tr.com.sysabex.data.ui.SubscriptionItemVo> subscriptionItems) {
        this.subscriptionItems = subscriptionItems;
    }

    private final java.lang.String getAuthorityLabel(android.content.Context context, java.lang.String authority) {
        // A string switch calls hashCode on its argument, so a null authority throws
        // NullPointerException instead of reaching the default branch.
        switch (authority) {
            case "AUTH_MID_USER":
                return context.getString(R.string.premium_vo_text_3);
            case "AUTH_DELETE_DUPLICATE":
                return context.getString(R.string.premium_vo_text);
            case "AUTH_FACE_IMAGE_LOCATION":
                return context.getString(R.string.premium_vo_text_2);
            case "AUTH_ORIGINAL_COPY":
                return context.getString(R.string.premium_vo_text_4);
            case "AUTH_PREMIUM_USER":
                return context.getString(R.string.premium_vo_text_5);
            default:
                break;
        }
        return null;
    }
}
