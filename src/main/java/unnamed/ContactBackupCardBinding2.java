/*
 * Binds a contact-backup card model to a card layout of text views. The setters record which
 * inputs changed as bits in mDirtyFlags and request a rebind, and executeBindings later consumes
 * those bits to compute the title, subtitle and last-backup texts. Changes inside an observed card
 * arrive through onFieldChange and mark the card dirty the same way. A click on the view at
 * binding index 3 goes through a ClickForwarder back to onItemClick, which hands the current card
 * and action code 6 to the listener stored by setCardState.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.cards.ContactBackupCardVo;

public class ContactBackupCardBinding2 extends ContactBackupCardBinding implements ClickForwarder.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final View.OnClickListener mCallback8;
    private long mDirtyFlags = -1L;

    public ContactBackupCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the five views at binding indexes 0 to 4 from the root into the array consumed
        // by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ContactBackupCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, id 0, which setCard registers the card under.
        super(bindingComponent, root, 1);

        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);

        mboundView1 = (android.widget.TextView) bindings[1];
        mboundView1.setTag(null);

        mboundView2 = (android.widget.TextView) bindings[2];
        mboundView2.setTag(null);

        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);

        mboundView4 = (android.widget.TextView) bindings[4];
        mboundView4.setTag(null);

        setRootTag(root);
        // Callback id 1 is passed back to onItemClick, which ignores it because only one clickable
        // view exists.
        mCallback8 = new ClickForwarder(this, 1);
        // Marks everything dirty so that the first executeBindings fills every text and installs
        // the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x4 alone; 0x4 is inside the 0x5 mask, so the texts
            // are recomputed, and it is the only bit that reinstalls the click listener.
            mDirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCardVoChanged((ContactBackupCardVo) object, fieldId);
        }
        return false;
    }

    private boolean onCardVoChanged(ContactBackupCardVo CardVo, int fieldId) {
        // Only fieldId 0 marks the card dirty; any other property id returns false and schedules
        // no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids 80 and 323 match those passed to notifyPropertyChanged by setCard and
        // setCardState; any other id returns false so the caller knows the variable is not part of
        // this layout.
        if (80 == variableId) {
            setCard((ContactBackupCardVo) variable);
        } else if (323 == variableId) {
            setCardState((CardActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCard(@Nullable ContactBackupCardVo Card) {
        // Registers the new card under local field 0, so later changes inside it reach
        // onFieldChange case 0.
        updateRegistration(0, Card);
        this.card = Card;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setCardState(@Nullable CardActionListener CardState) {
        this.cardState = CardState;
        synchronized (this) {
            // No view depends on this bit, because onItemClick reads cardState when the click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during binding sets fresh
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactBackupCardVo cardValue = this.card;
        boolean cardLastBackupDateNull = false;
        java.lang.String titleText = null;
        java.lang.String lastBackupText;

        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.Long cardLastBackupDate;
            if (cardValue != null) {
                lastBackupText = cardValue.formatLastBackupDate(getRoot().getContext());
                cardLastBackupDate = cardValue.getLastBackupDate();
            } else {
                lastBackupText = null;
                cardLastBackupDate = null;
            }

            cardLastBackupDateNull = cardLastBackupDate == null;
            if ((dirtyFlags & 0x5L) != 0) {
                // choose which of the empty or dated texts must be read below
                if (cardLastBackupDateNull) {
                    // A null date adds 0x10 and 0x40, leaving 0x8 and 0x20 clear so both
                    // formatDaysSince calls below are skipped; a date adds 0x28, that is 0x8 and
                    // 0x20, which enables them.
                    dirtyFlags |= 0x50L;
                } else {
                    dirtyFlags |= 0x28L;
                }
            }
        } else {
            lastBackupText = null;
        }

        // Computed only when 0x8 is set and a card exists; the resource text is handed to the
        // card's formatDaysSince.
        java.lang.String subtitleWithDaysSince = (dirtyFlags & 0x8L) != 0 && cardValue != null
                ? cardValue.formatDaysSince(mboundView2.getResources().getString(R.string.contact_backup_card_text)) : null;
        java.lang.String titleWithDaysSince = (dirtyFlags & 0x20L) != 0 && cardValue != null
                ? cardValue.formatDaysSince(mboundView1.getResources().getString(R.string.contact_backup_card_text_2)) : null;

        java.lang.String subtitleText;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null card also lands here with the null-date texts, since its date was taken as
            // null above and lastBackupText stays null.
            subtitleText = cardLastBackupDateNull ? mboundView2.getResources().getString(R.string.subtitle_text) : subtitleWithDaysSince;
            titleText = cardLastBackupDateNull ? mboundView1.getResources().getString(R.string.title_text) : titleWithDaysSince;
        } else {
            subtitleText = null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titleText);
            TextViewBindingAdapter.setText(this.mboundView2, subtitleText);
            TextViewBindingAdapter.setText(this.mboundView4, lastBackupText);
        }
        // The listener is installed only on a full refresh, which the constructor's invalidateAll
        // guarantees at least once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback8);
        }
    }

    @Override
    public final void onItemClick(int callbackId, View callbackArg_0) {
        ContactBackupCardVo arg0 = this.card;
        CardActionListener listener = this.cardState;
        if (listener != null) {
            // The card may be null here if none was set; the listener receives it unchanged with
            // code 6.
            listener.onCardAction(arg0, 6);

        }
    }
}
