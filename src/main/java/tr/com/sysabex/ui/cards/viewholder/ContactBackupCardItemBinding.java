/*
 * Declares the card and listener variables of a contact-backup card binding, along with static
 * factories that inflate or attach that binding. Every factory ends in ViewDataBinding using the
 * layout item_card_backup_contact, and the non-deprecated ones supply DataBindingUtil's default
 * component.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.cards.ContactBackupCardVo;
import tr.com.sysabex.ui.cards.CardListener;

/**
 * Subclasses implement setCardVo and setListener. The getters only return what those setters last
 * stored, which is null until they run.
 */
public abstract class ContactBackupCardItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ContactBackupCardVo mCardVo;
    /**
     * Null until setListener stores a value.
     */
    @Bindable
    protected CardListener mListener;

    /**
     * The local field count tells the base class how many observable values a subclass will
     * register.
     */
    protected ContactBackupCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setCardVo(@Nullable ContactBackupCardVo cardVo);
    @Nullable
    public ContactBackupCardVo getCardVo() {
        return mCardVo;
    }
    public abstract void setListener(@Nullable CardListener listener);
    @Nullable
    public CardListener getListener() {
        return mListener;
    }
    /**
     * Inflates the view represented by this Binding.
     */
    @NonNull
    public static ContactBackupCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot) {
            // Passes DataBindingUtil's default component to the deprecated overload, which does
            // the inflation.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * <p>This method is deprecated. Use
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}</p>
     */
    @Deprecated
    @NonNull
    public static ContactBackupCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot, @Nullable Object bindingComponent) {
            // Passes the caller's parent and attach flag straight through. The cast assumes the
            // layout's root is bound to this type.
            return (ContactBackupCardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_card_backup_contact, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the view represented by this Binding.
     */
    @NonNull
    public static ContactBackupCardItemBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * <p>This method is deprecated. Use {@link #inflate(LayoutInflater)}</p>
     */
    @Deprecated
    @NonNull
    public static ContactBackupCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // No parent is given and nothing is attached, so the caller has to add the returned
            // root view to a parent itself.
            return (ContactBackupCardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_card_backup_contact, null, false, bindingComponent);
    }

    /**
     * Binds the provided View and returns the inflated {@link ContactBackupCardItemBindingImpl}.
     */
    public static ContactBackupCardItemBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * <p>This method is deprecated. Use {@link #bind(View)}</p>
     */
    @Deprecated
    public static ContactBackupCardItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
            // Works on a view already inflated from item_card_backup_contact instead of inflating
            // a new one.
            return (ContactBackupCardItemBinding)bind(bindingComponent, view, R.layout.item_card_backup_contact);
    }
}
