/*
 * Holds two observable flags, whether face image recognition is enabled and whether it is allowed,
 * and turns pairs of those flags into the texts that a status item and its dialog show. The flags
 * live in bindable delegates that are looked up through the $$delegatedProperties table. The text
 * getters take the flags as arguments rather than reading the fields, so a binding passes in the
 * current values. getTitle and getDescription only reorder their arguments before calling
 * getStatusText and getInfoText.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import tr.com.sysabex.akillidepo.R;

public class FaceImageRecognitionStatusItemVo extends BaseObservable {
    /**
     * Property references handed to the delegates: index 0 is the enabled property and index 1 the
     * allowed property, and each getter must use the same index as its setter.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(FaceImageRecognitionStatusItemVo.class, "isFaceImageRecognitionEnabled", "isFaceImageRecognitionEnabled()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(FaceImageRecognitionStatusItemVo.class, "isFaceImageRecognitionAllowed", "isFaceImageRecognitionAllowed()Z", 0))};

    @NotNull
    private final BindableDelegate isFaceImageRecognitionAllowedDelegate = BindableDelegateKt.bindable(Boolean.FALSE, 200);

    @NotNull
    private final BindableDelegate isFaceImageRecognitionEnabledDelegate = BindableDelegateKt.bindable(Boolean.FALSE, 202);

    @NotNull
    public final String getStatusText(@NotNull Context context, boolean faceImageRecognitionEnabled, boolean faceImageRecognitionAllowed) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the combination of enabled and allowed picks the first resource; enabled without
        // allowed, for example, falls through to the second.
        if (faceImageRecognitionEnabled && faceImageRecognitionAllowed) {
            String string2 = context.getString(2131954235);
            Intrinsics.checkNotNull(string2);
            return string2;
        }
        String string3 = context.getString(2131953758);
        Intrinsics.checkNotNull(string3);
        return string3;
    }

    @NotNull
    public final String getHintText(@NotNull Context context, boolean faceImageRecognitionEnabled, boolean faceImageRecognitionAllowed) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Enabled is checked first, so it decides the text whatever allowed is; allowed is
        // consulted only when enabled is false, which gives three possible texts.
        if (faceImageRecognitionEnabled) {
            String string = context.getString(2131954035);
            Intrinsics.checkNotNull(string);
            return string;
        } else if (faceImageRecognitionAllowed) {
            String string2 = context.getString(2131953605);
            Intrinsics.checkNotNull(string2);
            return string2;
        } else {
            String string3 = context.getString(2131953603);
            Intrinsics.checkNotNull(string3);
            return string3;
        }
    }

    @NotNull
    public final String getButtonText(@NotNull Context context, boolean faceImageRecognitionAllowed) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Two outcomes keyed on the single flag passed in: the named resource when true, the other
        // resource when false.
        if (faceImageRecognitionAllowed) {
            String string = context.getString(R.string.face_image_recognition_status_item_vo_text);
            Intrinsics.checkNotNull(string);
            return string;
        }
        String string2 = context.getString(2131953648);
        Intrinsics.checkNotNull(string2);
        return string2;
    }

    @NotNull
    public final String getInfoText(@NotNull Context context, boolean faceImageRecognitionEnabled, boolean faceImageRecognitionAllowed) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Same precedence as getHintText: enabled true returns the first text, enabled false with
        // allowed true the second, and both false the third.
        if (faceImageRecognitionEnabled) {
            String string = context.getString(2131954036);
            Intrinsics.checkNotNull(string);
            return string;
        } else if (faceImageRecognitionAllowed) {
            String string2 = context.getString(2131953606);
            Intrinsics.checkNotNull(string2);
            return string2;
        } else {
            String string3 = context.getString(2131953604);
            Intrinsics.checkNotNull(string3);
            return string3;
        }
    }

    /**
     * The status dialog's texts (its binding passes allowed before enabled): the title is the
     * status text, the description the info text, and the optional button's text follows the
     * enabled flag alone (people page or settings).
     */
    @NotNull
    public final String getTitle(@NotNull Context context, boolean faceImageRecognitionAllowed, boolean faceImageRecognitionEnabled) {
        // Swaps the arguments back into getStatusText's enabled-then-allowed order; passing them
        // straight through would exchange the two flags.
        return getStatusText(context, faceImageRecognitionEnabled, faceImageRecognitionAllowed);
    }

    @NotNull
    public final String getDescription(@NotNull Context context, boolean faceImageRecognitionAllowed, boolean faceImageRecognitionEnabled) {
        // Reorders the flags for getInfoText, which expects enabled first.
        return getInfoText(context, faceImageRecognitionEnabled, faceImageRecognitionAllowed);
    }

    @NotNull
    public final String getOptionalButtonText(@NotNull Context context, boolean faceImageRecognitionEnabled) {
        return getButtonText(context, faceImageRecognitionEnabled);
    }

    @Bindable
    public final boolean isFaceImageRecognitionAllowed() {
        // Unboxes the delegate's stored value; the cast relies on the delegate holding a Boolean,
        // as its initial value is.
        return ((Boolean) this.isFaceImageRecognitionAllowedDelegate.getValue(this, $$delegatedProperties[1])).booleanValue();
    }

    @Bindable
    public final boolean isFaceImageRecognitionEnabled() {
        return ((Boolean) this.isFaceImageRecognitionEnabledDelegate.getValue(this, $$delegatedProperties[0])).booleanValue();
    }

    public final void setFaceImageRecognitionAllowed(boolean z) {
        // Writes through the delegate with the allowed property reference at index 1, the same one
        // the getter reads.
        this.isFaceImageRecognitionAllowedDelegate.setValue(this, $$delegatedProperties[1], z);
    }

    public final void setFaceImageRecognitionEnabled(boolean z) {
        this.isFaceImageRecognitionEnabledDelegate.setValue(this, $$delegatedProperties[0], z);
    }
}
