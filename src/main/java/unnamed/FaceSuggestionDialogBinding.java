/*
 * Typed view holder for the face_suggestion_dialog layout. The static factories either bind an
 * existing view or inflate the layout, and each goes through ViewDataBinding with that fixed
 * layout id, casting the result to this type. Each widget is exposed as a final field that the
 * constructor sets once. The bound statusItem lives in a protected field whose setter is left to a
 * concrete subclass. Callers without a component use bind, inflate or inflateWithRoot, which
 * supply DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.FaceImageRecognitionStatusItemVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class FaceSuggestionDialogBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox doNotShowCheckBox;
    @NonNull
    public final ImageView hideDialogIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView hidePersonSuggestionText;
    @NonNull
    public final TextView hidePersonSuggestionTitle;
    @NonNull
    public final TextView redirectPeopleAlbumText;
    @Bindable
    protected FaceImageRecognitionStatusItemVo statusItem;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout placeholderLayout1;
    @NonNull
    public final ConstraintLayout placeholderLayout2;
    @NonNull
    public final ConstraintLayout placeholderLayout3;


    /**
     * Arguments map to fields by position: the first TextView becomes the hide-suggestion text,
     * the fourth becomes titleText, and the three ConstraintLayouts fill the placeholders in
     * order, so swapping arguments silently mislabels widgets.
     */
    protected FaceSuggestionDialogBinding(Object obj, View view, int i, CheckBox checkBox, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3) {
        super(obj, view, i);
        this.doNotShowCheckBox = checkBox;
        this.hideDialogIcon = imageView;
        this.closeIcon = imageView2;
        this.hidePersonSuggestionText = textView;
        this.hidePersonSuggestionTitle = textView2;
        this.redirectPeopleAlbumText = textView3;
        this.titleText = textView4;
        this.placeholderLayout1 = constraintLayout;
        this.placeholderLayout2 = constraintLayout2;
        this.placeholderLayout3 = constraintLayout3;
    }

    public static FaceSuggestionDialogBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FaceSuggestionDialogBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The layout id is fixed here, so the binding the library returns is cast straight to this
        // type.
        return (FaceSuggestionDialogBinding) ViewDataBinding.bind(obj, view, R.layout.face_suggestion_dialog);
    }

    @NonNull
    public static FaceSuggestionDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FaceSuggestionDialogBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateAttach(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FaceSuggestionDialogBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true the inflated root is attached to viewGroup; viewGroup may be null, and
        // then nothing is attached.
        return (FaceSuggestionDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.face_suggestion_dialog, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static FaceSuggestionDialogBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes no parent and no attach flag, so the result is a detached root view without
        // parent layout params.
        return (FaceSuggestionDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.face_suggestion_dialog, null, false, obj);
    }

    @Nullable
    public FaceImageRecognitionStatusItemVo getStatusItem() {
        return this.statusItem;
    }

    /**
     * Implemented by a subclass, which must assign statusItem for getStatusItem to return it.
     */
    public abstract void setStatusItem(@Nullable FaceImageRecognitionStatusItemVo faceImageRecognitionStatusItemVo);
}
