/*
 * Binds or inflates the contact_backup_card layout and holds the two values it displays, a
 * ContactBackupCardVo and a CardActionListener. Every static factory ends in ViewDataBinding.bind
 * or ViewDataBinding.inflateInternal with that one layout id. The variants without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Both fields are @Bindable; writing them is
 * left to the abstract setters of a concrete subclass, while the getters only read the fields
 * back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.cards.ContactBackupCardVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class ContactBackupCardBinding extends ViewDataBinding {
    @Bindable
    protected ContactBackupCardVo card;

    @Bindable
    protected CardActionListener cardState;

    /**
     * Passes the component, root view and count of observed local fields straight to
     * ViewDataBinding.
     */
    protected ContactBackupCardBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ContactBackupCardBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactBackupCardBinding bindWithComponent(@NonNull View view,
                                                             @Nullable Object bindingComponent) {
        // The layout id tells the data binding mapper which binding to create for the existing
        // view hierarchy, and the result is cast to this type.
        return (ContactBackupCardBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.contact_backup_card);
    }

    @NonNull
    public static ContactBackupCardBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactBackupCardBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so root and attachToRoot follow the same rules as
        // the three-argument LayoutInflater.inflate.
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactBackupCardBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot false, root still supplies layout parameters for
        // the inflated view, but the view is not added to it.
        return (ContactBackupCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.contact_backup_card, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ContactBackupCardBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                @Nullable Object bindingComponent) {
        // A null root with attachToRoot false gives a detached view, so the caller must add
        // getRoot() to a parent itself.
        return (ContactBackupCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.contact_backup_card, null, false, bindingComponent);
    }

    public abstract void setCard(@Nullable ContactBackupCardVo card);

    @Nullable
    public ContactBackupCardVo getCard() {
        return card;
    }

    public abstract void setCardState(@Nullable CardActionListener cardState);

    @Nullable
    public CardActionListener getCardState() {
        return cardState;
    }
}
