/*
 * Binds a contact-backup card to a card view with five text views and one image, with no included
 * layouts. The card is the only observed value. Setting it, or a field id 0 change on it, ORs bit
 * 0x1 into mDirtyFlags. executeBindings then reads the last backup date. With no date it shows the
 * empty-list title and description from resources; otherwise it builds both through the card's
 * formatDaysSince with two different templates. Fonts and two click listeners are applied only on
 * a full rebind, and each click reports the current card to the listener with its own action code.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.cards.ContactBackupCardVo;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class ContactBackupCardItemBindingImpl extends ContactBackupCardItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so every view is found by its binding index
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * mCallback141 (source 1) goes on mboundView4 and mCallback142 (source 2) goes on the image.
     * The source id picks the action code in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;

    public ContactBackupCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContactBackupCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, which holds the card.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 2);
        mCallback141 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind so fonts and listeners are set in the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4. Because 0x4 is inside the card mask 0x5, a full
                // rebind also works out every text again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 52 goes to setCardVo and 221 goes to setListener. Any other id returns
        // false, and a value of the wrong type fails the cast.
        if (52 == variableId) {
            setCardVo((ContactBackupCardVo) variable);
        }
        else if (221 == variableId) {
            setListener((tr.com.sysabex.ui.cards.CardListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardVo(@Nullable ContactBackupCardVo CardVo) {
        // Observes the card as local field 0 so its changes come back through onFieldChange.
        updateRegistration(0, CardVo);
        this.mCardVo = CardVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.cards.CardListener Listener) {
        // No mask in executeBindings tests bit 0x2. The listener is read only when a click is
        // handled, so storing it is enough.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardVo((ContactBackupCardVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardVo(ContactBackupCardVo CardVo, int fieldId) {
        // Only field id 0 from the card marks it dirty. Other field ids return false and leave the
        // views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so changes made during binding set bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardVoGetTextWithMonthAndroidResourcesGetStringRString = null;
        java.lang.String cardVoLastBackupText = null;
        java.lang.Long cardVoLastBackupDate = null;
        tr.com.sysabex.data.ui.cards.ContactBackupCardVo cardVo = mCardVo;
        boolean cardVoLastBackupDateJavaLangObjectNull = false;
        java.lang.String androidStringsTitle = null;
        java.lang.String cardVoGetTextWithMonthAndroidResourcesGetStringCardContactBackupSubtitle = null;
        java.lang.String androidStringsCardContactsEmptyDescription = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // A null card leaves both the backup text and the date null, so it is shown as the
            // empty state.
            if (cardVo != null) {
                // read cardVo.getLastBackupText(getRoot().getContext())
                cardVoLastBackupText = cardVo.formatLastBackupDate(getRoot().getContext());
                // read cardVo.lastBackupDate
                cardVoLastBackupDate = cardVo.getLastBackupDate();
            }


            // read cardVo.lastBackupDate == null
            cardVoLastBackupDateJavaLangObjectNull = (cardVoLastBackupDate) == (null);
            if ((dirtyFlags & 0x5L) != 0) {
                // A missing date sets local bits 0x10 and 0x40, and a present one sets 0x8 and
                // 0x20. Only 0x8 and 0x20 are tested below, so formatDaysSince runs only when a
                // date exists.
                if(cardVoLastBackupDateJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Formats the last_contact_backup_date template through the card for the title.
                if (cardVo != null) {
                    // read cardVo.getTextWithMonth(@string/last_contact_backup_date)
                    cardVoGetTextWithMonthAndroidResourcesGetStringRString = cardVo.formatDaysSince(mboundView2.getResources().getString(R.string.last_contact_backup_date));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {



            // For example, a null date makes the title the card_contacts_list_looks_empty string,
            // while a date makes it the formatted text built above.
            if(cardVoLastBackupDateJavaLangObjectNull) {
                    androidStringsTitle = mboundView2.getResources().getString(R.string.card_contacts_list_looks_empty);
            }
            else
            {
                    androidStringsTitle = cardVoGetTextWithMonthAndroidResourcesGetStringRString;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // Formats the card_contact_backup_subtitle template the same way for the
                // description.
                if (cardVo != null) {
                    // read cardVo.getTextWithMonth(@string/card_contact_backup_subtitle)
                    cardVoGetTextWithMonthAndroidResourcesGetStringCardContactBackupSubtitle = cardVo.formatDaysSince(mboundView3.getResources().getString(R.string.card_contact_backup_subtitle));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // A null date gives the card_contacts_empty_description string; otherwise the
                // formatted subtitle is used.
                if(cardVoLastBackupDateJavaLangObjectNull) {
                    androidStringsCardContactsEmptyDescription = mboundView3.getResources().getString(R.string.card_contacts_empty_description);
                }
                else {
                    androidStringsCardContactsEmptyDescription = cardVoGetTextWithMonthAndroidResourcesGetStringCardContactBackupSubtitle;
                }
        }
        // Reached only on a full rebind. It sets fixed fonts on the five text views and the two
        // click listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setFont(this.mboundView1, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.mboundView3, "SysabexSaturaReg", false);
            this.mboundView4.setOnClickListener(mCallback141);
            BindingAdapters.setFont(this.mboundView4, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.mboundView5, "SysabexSaturaReg", false);
            this.mboundView6.setOnClickListener(mCallback142);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView5 shows the card's formatted last-backup text directly; the text is null
            // when there is no card.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidStringsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidStringsCardContactsEmptyDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cardVoLastBackupText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The card and listener are read at click time. With no listener the click is ignored, and
        // a null card is passed on as is.
        switch(sourceId) {
            // Source 2 is the image, mboundView6.
            case 2: {
                // cardVo
                tr.com.sysabex.data.ui.cards.ContactBackupCardVo cardVo = mCardVo;
                // listener
                tr.com.sysabex.ui.cards.CardListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onCardActionClick(cardVo, 11);
                }
                break;
            }
            // Source 1 is the text view mboundView4.
            case 1: {
                // cardVo
                tr.com.sysabex.data.ui.cards.ContactBackupCardVo cardVo = mCardVo;
                // listener
                tr.com.sysabex.ui.cards.CardListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onCardActionClick(cardVo, 6);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
