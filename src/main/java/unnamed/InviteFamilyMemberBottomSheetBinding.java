/*
 * Holds typed references to the views of the invite_family_member_bottom_sheet layout and three
 * bindable variables: a close click listener, a send-invitation click listener and the view data
 * object. The static inflate and bind methods obtain instances through ViewDataBinding, which
 * creates the concrete subclass for this layout. That subclass supplies the abstract setters,
 * while the getters here only return the stored fields. Callers inflate or bind first, then set
 * the variables and listeners.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.InviteFamilyMemberBottomSheetVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class InviteFamilyMemberBottomSheetBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from views the binding has already located, and annotated
     * non-null, so callers can use them without checks.
     */
    @NonNull
    public final EditText emailEditText;

    @NonNull
    public final EditText phoneNumberEditText;

    @NonNull
    public final ImageView closeImageView;

    @NonNull
    public final RadioButton emailRadioButton;

    @NonNull
    public final RadioButton phoneNumberRadioButton;

    @NonNull
    public final TextView sendInvitationTextView;

    @NonNull
    public final TextView descTextView;

    @NonNull
    public final TextView emailTextView;

    @NonNull
    public final TextView emailRadioButtonLabel;

    @NonNull
    public final TextView phoneNumberCountryCodeTextView;

    @NonNull
    public final TextView phoneNumberLabel;

    @NonNull
    public final TextView phoneNumberRadioButtonLabel;

    @NonNull
    public final TextView titleTextView;

    @Bindable
    protected View.OnClickListener closeClickListener;

    @Bindable
    protected InviteFamilyMemberBottomSheetVo viewData;

    @Bindable
    protected View.OnClickListener sendInvitationClickListener;

    /**
     * The views arrive already resolved from the inflated layout, and _localFieldCount tells the
     * base class how many observable variables to track.
     */
    protected InviteFamilyMemberBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText emailEditText, EditText phoneNumberEditText, ImageView closeImageView, RadioButton emailRadioButton, RadioButton phoneNumberRadioButton, TextView sendInvitationTextView, TextView descTextView, TextView emailTextView, TextView emailRadioButtonLabel, TextView phoneNumberCountryCodeTextView, TextView phoneNumberLabel, TextView phoneNumberRadioButtonLabel, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEditText = emailEditText;
        this.phoneNumberEditText = phoneNumberEditText;
        this.closeImageView = closeImageView;
        this.emailRadioButton = emailRadioButton;
        this.phoneNumberRadioButton = phoneNumberRadioButton;
        this.sendInvitationTextView = sendInvitationTextView;
        this.descTextView = descTextView;
        this.emailTextView = emailTextView;
        this.emailRadioButtonLabel = emailRadioButtonLabel;
        this.phoneNumberCountryCodeTextView = phoneNumberCountryCodeTextView;
        this.phoneNumberLabel = phoneNumberLabel;
        this.phoneNumberRadioButtonLabel = phoneNumberRadioButtonLabel;
        this.titleTextView = titleTextView;
    }

    /**
     * Abstract so that the concrete binding stores the listener and schedules a rebind; null is an
     * allowed value.
     */
    public abstract void setCloseClickListener(@Nullable View.OnClickListener closeClickListener);

    @Nullable
    public View.OnClickListener getCloseClickListener() {
        return this.closeClickListener;
    }

    public abstract void setViewData(@Nullable InviteFamilyMemberBottomSheetVo viewData);

    @Nullable
    public InviteFamilyMemberBottomSheetVo getViewData() {
        return this.viewData;
    }

    public abstract void setSendInvitationClickListener(@Nullable View.OnClickListener sendInvitationClickListener);

    @Nullable
    public View.OnClickListener getSendInvitationClickListener() {
        return this.sendInvitationClickListener;
    }

    /**
     * Uses the app-wide default binding component; with attachToRoot false, root only supplies
     * layout parameters and the view comes back unattached.
     */
    @NonNull
    public static InviteFamilyMemberBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the layout is inflated detached, with no parent to resolve its root
     * layout parameters against.
     */
    @NonNull
    public static InviteFamilyMemberBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static InviteFamilyMemberBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component instead of the default one; every inflate path ends here
     * or in the next overload, both keyed to the same layout resource.
     */
    @NonNull
    @Deprecated
    public static InviteFamilyMemberBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InviteFamilyMemberBottomSheetBinding>inflateInternal(inflater, R.layout.invite_family_member_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static InviteFamilyMemberBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InviteFamilyMemberBottomSheetBinding>inflateInternal(inflater, R.layout.invite_family_member_bottom_sheet, null, false, component);
    }

    @Deprecated
    public static InviteFamilyMemberBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic result of ViewDataBinding.bind to this layout's type.
        return (InviteFamilyMemberBottomSheetBinding)bind(component, view, R.layout.invite_family_member_bottom_sheet);
    }
}
