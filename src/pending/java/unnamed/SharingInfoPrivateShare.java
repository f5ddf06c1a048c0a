/*
 * Binds a sharing-info layout: a summary text, a container of three included contact rows, an
 * extra-members count, and two image views handed to the superclass. Setting the info object or
 * the listener ORs bits into dirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. It then pushes the listener,
 * the fixed indices 0 to 2 and the info object into each contact row and runs the rows' own
 * bindings. Property changes reported by the observed info object also set bits.
 */
package unnamed;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import tr.com.sysabex.data.ui.SharingContactVo;
import tr.com.sysabex.data.ui.SharingInfoVo;
import tr.com.sysabex.akillidepo.databinding.IncludeItemSharedContactBinding;
import tr.com.sysabex.akillidepo.R;

public class SharingInfoPrivateShare extends SharingInfoBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable private static final SparseIntArray viewIdMap;

    @NonNull private final LinearLayout contactsContainer;
    @Nullable private final IncludeItemSharedContactBinding contactItemOne;
    @Nullable private final IncludeItemSharedContactBinding contactItemThree;
    @Nullable private final IncludeItemSharedContactBinding contactItemTwo;
    /**
     * Bit 1 marks the info object replaced or changed as a whole, 2 the listener, 4 info property
     * 106, and 8 a full invalidate.
     */
    private long dirtyFlags;
    @NonNull private final TextView sharedInfoText;
    @NonNull private final LinearLayout sharingInfoLayout;

    public SharingInfoPrivateShare(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Nine view slots, laid out by the static block: includes at 4 to 6, the two image views
        // at 8 and 7.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, includedLayouts, viewIdMap));
    }

    private SharingInfoPrivateShare(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The third argument is the local field count, one slot for the observed info object
        // registered as field 0.
        super(dataBindingComponent, view, 1, (ImageView) objArr[8], (ImageView) objArr[7], (TextView) objArr[3]);
        // Every bit starts set, but the invalidateAll call at the end of the constructor replaces
        // this with 8.
        this.dirtyFlags = -1L;
        this.contactsContainer = (LinearLayout) objArr[0];
        // Clears the tag that view mapping relied on, now that the view is held in a field.
        this.contactsContainer.setTag(null);
        this.sharedInfoText = (TextView) objArr[1];
        this.sharedInfoText.setTag(null);
        this.sharingInfoLayout = (LinearLayout) objArr[2];
        this.sharingInfoLayout.setTag(null);
        this.contactItemOne = (IncludeItemSharedContactBinding) objArr[4];
        // Registers each included row as a child binding so it shares this binding's lifecycle and
        // rebind handling.
        setContainedBinding(this.contactItemOne);
        this.contactItemTwo = (IncludeItemSharedContactBinding) objArr[5];
        setContainedBinding(this.contactItemTwo);
        this.contactItemThree = (IncludeItemSharedContactBinding) objArr[6];
        setContainedBinding(this.contactItemThree);
        this.tvExtraMembersCount.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 8 already enables every branch in
            // executeBindings.
            this.dirtyFlags = 8L;
        }
        this.contactItemOne.invalidateAll();
        this.contactItemTwo.invalidateAll();
        this.contactItemThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding has bits set or any of the three rows still has
            // work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.contactItemOne.hasPendingBindings() || this.contactItemTwo.hasPendingBindings() || this.contactItemThree.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contactItemOne.setLifecycleOwner(lifecycleOwner);
        this.contactItemTwo.setLifecycleOwner(lifecycleOwner);
        this.contactItemThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int i, @Nullable Object obj, int i2) {
        // Only local field 0, the info object registered in setSharingInfoVo, is observed; any
        // other field change is ignored.
        if (i != 0) {
            return false;
        }
        return onSharingInfoChanged((SharingInfoVo) obj, i2);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Uses the same ids the setters pass to notifyPropertyChanged; returning false for any
        // other id tells the caller the variable was not taken.
        if (486 == i) {
            setSharingInfoVo((SharingInfoVo) obj);
            return true;
        } else if (91 == i) {
            setState((SharingContactListener) obj);
            return true;
        } else {
            return false;
        }
    }

    private boolean onSharingInfoChanged(SharingInfoVo sharingInfoVo, int i) {
        // A whole-object change (0) and property 106 set different bits, and any other property
        // returns false, so no rebind is requested.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 106) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setSharingInfoVo(@Nullable SharingInfoVo sharingInfoVo) {
        // Moves observation of slot 0 to the new object, so its later change notifications reach
        // onFieldChange.
        updateRegistration(0, sharingInfoVo);
        this.sharingInfoVo = sharingInfoVo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(486);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable SharingContactListener sharingContactListener) {
        this.state = sharingContactListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        // Taking and clearing the bits under the lock means changes made while binding set fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SharingInfoVo sharingInfoVo = this.sharingInfoVo;
        SharingContactListener sharingContactListener = this.state;
        Spanned sharedInfo = null;
        boolean contactVisible = false;
        boolean sharingContactsVisible = false;
        String countContactsSharing = null;
        // Mask 13 covers bits 1, 4 and 8; for example, when only setState ran, j is 2, so this
        // block is skipped and the texts keep their values.
        if ((13 & j) != 0) {
            // The contact list is fetched once and passed to every helper below, so all of them
            // compute from the same list.
            List<SharingContactVo> contacts = sharingInfoVo != null ? sharingInfoVo.getContacts() : null;
            if (sharingInfoVo != null) {
                sharedInfo = sharingInfoVo.getSharedInfo(getRoot().getContext(), contacts);
                contactVisible = sharingInfoVo.isContactVisible(3, contacts);
                sharingContactsVisible = sharingInfoVo.isSharingContactsVisible(contacts);
                countContactsSharing = sharingInfoVo.getCountContactsSharing(getRoot().getContext(), contacts);
            }
        }
        if ((13 & j) != 0) {
            // When the info object is null, the defaults false and null reach these views.
            this.contactsContainer.setVisibility(VisibilityUtils.toVisibility(sharingContactsVisible));
            TextViewBindingAdapter.setText(this.sharedInfoText, sharedInfo);
            TextViewBindingAdapter.setText(this.tvExtraMembersCount, countContactsSharing);
            this.tvExtraMembersCount.setVisibility(VisibilityUtils.toVisibility(contactVisible));
        }
        // Mask 10 covers bits 2 and 8, so the listener is pushed only when it changed or on a full
        // invalidate.
        if ((10 & j) != 0) {
            this.contactItemOne.setClickListener(sharingContactListener);
            this.contactItemTwo.setClickListener(sharingContactListener);
            this.contactItemThree.setClickListener(sharingContactListener);
        }
        // The row indices never change, so they are set only on a full invalidate.
        if ((8 & j) != 0) {
            this.contactItemOne.setIndex(0);
            this.contactItemTwo.setIndex(1);
            this.contactItemThree.setIndex(2);
        }
        // Mask 9 covers bits 1 and 8; a change to property 106 alone, bit 4, does not re-push the
        // object to the rows.
        if ((j & 9) != 0) {
            this.contactItemOne.setSharingInfoVo(sharingInfoVo);
            this.contactItemTwo.setSharingInfoVo(sharingInfoVo);
            this.contactItemThree.setSharingInfoVo(sharingInfoVo);
        }
        // Runs the rows' pending bindings now, so they show the values pushed above within the
        // same pass.
        executeBindingsOn(this.contactItemOne);
        executeBindingsOn(this.contactItemTwo);
        executeBindingsOn(this.contactItemThree);
    }

    static {
        // The included rows sit inside slot 2, the sharing-info layout, and the two image views
        // are found by id rather than by tag.
        IncludedLayouts includedLayouts2 = new IncludedLayouts(9);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(2, new String[]{"include_item_shared_contact", "include_item_shared_contact", "include_item_shared_contact"}, new int[]{4, 5, 6}, new int[]{R.layout.include_item_shared_contact, R.layout.include_item_shared_contact, R.layout.include_item_shared_contact});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivLogo, 7);
        viewIdMap.put(R.id.ivCloseShareBill, 8);
    }
}
