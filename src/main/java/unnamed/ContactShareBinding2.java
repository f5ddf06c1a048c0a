/*
 * Abstract data-binding class for the item_contact_share layout that holds two bindable values,
 * the contact data and a share target. Concrete subclasses fill them through the abstract setters,
 * and the getters read them back. The static bind and inflate overloads hand the layout id to
 * ViewDataBinding, passing either DataBindingUtil's default component or one the caller gives, and
 * cast the result to this type.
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

import tr.com.sysabex.data.ui.ContactDataPrivateShareVo;
import androidx.browser.trusted.sharing.ShareTarget;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class ContactShareBinding2 extends ViewDataBinding {
    /**
     * Stays null until a subclass setter assigns it, so getContactData returns null on a fresh
     * binding.
     */
    @Bindable
    protected ContactDataPrivateShareVo contactData;
    @Bindable
    protected ShareTarget shareTarget;

    /**
     * The subclass sets the field and also refreshes the views bound to it.
     */
    public abstract void setContactData(@Nullable ContactDataPrivateShareVo contactDataPrivateShareVo);

    public abstract void setShareTarget(@Nullable ShareTarget shareTarget);

    @Nullable
    public ContactDataPrivateShareVo getContactData() {
        return this.contactData;
    }

    @Nullable
    public ShareTarget getShareTarget() {
        return this.shareTarget;
    }

    /**
     * The int is passed straight to ViewDataBinding.
     */
    protected ContactShareBinding2(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * Binds to a view that is already inflated from item_contact_share, using the default
     * component.
     */
    public static ContactShareBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactShareBinding2 bind(@NonNull View view, @Nullable Object obj) {
        // The cast only holds when the view was inflated from item_contact_share, because the
        // returned binding is the class generated for that layout.
        return (ContactShareBinding2) ViewDataBinding.bind(obj, view, R.layout.item_contact_share);
    }

    @NonNull
    public static ContactShareBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactShareBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactShareBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ContactShareBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_contact_share, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ContactShareBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attach, so the root view comes back standalone with no parent layout
        // params.
        return (ContactShareBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_contact_share, null, false, obj);
    }
}
