/*
 * Connects an invite screen's views to an InviteViewModel whose four LiveData values (campaign
 * text, registered count, subscription list, share message) drive what those views show. The
 * constructor collects the layout's views into an 18-slot array, and mDirtyFlags records what must
 * be redrawn. Change callbacks, the view-model setter and invalidateAll set its bits: 1 campaign,
 * 2 registered count, 4 subscriptions, 8 included toolbar, 16 share message, 32 view model, 64
 * full rebind. executeBindings takes and clears those bits under the lock, reads only the LiveData
 * whose bits or the 32/64 bits are set, and updates just the matching views.
 */
package unnamed;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.sysabex.data.ui.SubscriptionItemVo;
import tr.com.sysabex.akillidepo.R;

public class InviteViewBindingImpl extends InviteFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView4;
    private long mDirtyFlags;

    static {
        // Eighteen slots cover the tagged views, the included toolbar at slot 7 and the id-only
        // views at slots 8–17; setIncludes places that toolbar inside the root at slot 0.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_toolbar_with_back_and_plus"}, new int[]{7}, new int[]{R.layout.include_toolbar_with_back_and_plus});
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Maps views found only by id to their slots in the bindings array.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideLine, 8);
        sparseIntArray.put(R.id.guideLineCenter, 9);
        sparseIntArray.put(R.id.guideLineStart, 10);
        sparseIntArray.put(R.id.invite_count_container, 11);
        sparseIntArray.put(R.id.guideLineRightCenter, 12);
        sparseIntArray.put(R.id.invite_container, 13);
        sparseIntArray.put(R.id.invite_count_text, 14);
        sparseIntArray.put(R.id.guideLineEnd, 15);
        sparseIntArray.put(R.id.guideLineLeftCenter, 16);
        sparseIntArray.put(R.id.share_image, 17);
    }

    public InviteViewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The third argument 5 passed on from the private constructor is the number of observable
        // slots, 0 to 4, that onFieldChange dispatches.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private InviteViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 5, (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[15], (FrameLayout) bindings[13], (IncludeToolbarBinding) bindings[7], (ImageView) bindings[3], (ImageView) bindings[17], (LinearLayout) bindings[11], (LinearLayout) bindings[14], (RecyclerView) bindings[5], (TextView) bindings[6], (TextView) bindings[16], (TextView) bindings[2], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[9]);
        // invalidateAll below overwrites this all-ones value with the full-rebind bit 64 and
        // schedules the first binding pass.
        this.mDirtyFlags = -1L;
        // Registers the toolbar binding as a child so its state follows this binding.
        setContainedBinding(this.includeToolbar);
        // Clears the view tags once mapBindings has placed the views into the array.
        this.registeredContainer.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag((Object) null);
        TextView shareText = (TextView) bindings[1];
        this.mboundView1 = shareText;
        shareText.setTag((Object) null);
        TextView subscriptionCountView = (TextView) bindings[4];
        this.mboundView4 = subscriptionCountView;
        subscriptionCountView.setTag((Object) null);
        this.subscriptionsView.setTag((Object) null);
        this.textCampaign.setTag((Object) null);
        this.textRegisteredCount.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Called for slot 0, the campaign-text LiveData. Only fieldId 0, a change of the whole value,
     * marks bit 1; any other id returns false and marks nothing.
     */
    private boolean onCampaignDetailContentChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Slot 2 (subscription list) sets bit 4, read by the 100 mask in executeBindings.
     */
    private boolean onEarnedPackagesChanged(MutableLiveData<List<SubscriptionItemVo>> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Slot 3 (included toolbar) sets bit 8; executeBindings tests no mask containing 8.
     */
    private boolean onIncludeToolbarChanged(IncludeToolbarBinding includeToolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Slot 4 (share message) sets bit 16, read by the 112 mask.
     */
    private boolean onShareLinkChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    /**
     * Slot 1 (registered count) sets bit 2, read by the 98 mask.
     */
    private boolean onTotalAccountChanged(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Spanned spanned;
        int listSize;
        int subscriptionCount;
        Integer registeredValue;
        boolean hasSubscriptions;
        int registeredTotal;
        String registeredText;
        String subscriptionText = null;
        String shareMessageText;
        String campaignContent;
        int registeredVisibility;
        int registeredMissing;
        int hasRegistered;
        // Taking and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InviteViewModel inviteViewModel = this.mViewModel;
        int subscriptionsVisibility = 0;
        // 119 is 64+32+16+4+2+1: every LiveData bit plus view-model and full-rebind. Each later
        // mask joins one data bit with 32 and 64, so a new view model or invalidateAll rereads all
        // four values.
        if ((dirtyFlags & 119) != 0) {
            long campaignBits = dirtyFlags & 97;
            if (campaignBits != 0) {
                MutableLiveData<String> campaignText = inviteViewModel != null ? inviteViewModel.getCampaignText() : null;
                // Points observable slot 0 at the current LiveData, or at none when the view model
                // or LiveData is null, so later value changes reach
                // onCampaignDetailContentChanged.
                updateLiveDataRegistration(0, campaignText);
                if (campaignText != null) {
                    campaignContent = (String) campaignText.getValue();
                } else {
                    campaignContent = null;
                }
                spanned = HtmlTextUtils.fromHtml(campaignContent);
            } else {
                spanned = null;
            }
            long registeredBits = dirtyFlags & 98;
            if (registeredBits != 0) {
                MutableLiveData<Integer> registeredCount = inviteViewModel != null ? inviteViewModel.getRegisteredCount() : null;
                updateLiveDataRegistration(1, registeredCount);
                registeredValue = registeredCount != null ? registeredCount.getValue() : null;
                // safeUnbox turns null into 0, so a missing count acts as zero for the visibility
                // test below.
                int safeUnbox = ViewDataBinding.safeUnbox(registeredValue);
                if (registeredValue == null) {
                    registeredMissing = 1;
                } else {
                    registeredMissing = 0;
                }
                if (registeredBits != 0) {
                    if (registeredMissing != 0) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                // Only a count above zero shows the registered container: 3 gives VISIBLE (0),
                // while 0 or null gives GONE (8).
                if (safeUnbox > 0) {
                    hasRegistered = 1;
                } else {
                    hasRegistered = 0;
                }
                if ((dirtyFlags & 98) != 0) {
                    if (hasRegistered != 0) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                if (hasRegistered != 0) {
                    registeredVisibility = 0;
                } else {
                    registeredVisibility = 8;
                }
                registeredTotal = safeUnbox;
            } else {
                // Fallback values when bit 2 is clear; they are only used under the 98 mask, which
                // is also clear then.
                registeredVisibility = 0;
                registeredTotal = 0;
                registeredMissing = 0;
                registeredValue = null;
            }
            long subscriptionBits = dirtyFlags & 100;
            if (subscriptionBits != 0) {
                MutableLiveData<List<SubscriptionItemVo>> subscriptions = inviteViewModel != null ? inviteViewModel.getSubscriptions() : null;
                updateLiveDataRegistration(2, subscriptions);
                List<SubscriptionItemVo> items;
                if (subscriptions != null) {
                    items = subscriptions.getValue();
                } else {
                    items = null;
                }
                // A null LiveData or a null list counts as size 0.
                if (items != null) {
                    listSize = items.size();
                } else {
                    listSize = 0;
                }
                boolean hasItems = listSize > 0;
                if (subscriptionBits != 0) {
                    if (hasItems) {
                        dirtyFlags |= 16640;
                    } else {
                        dirtyFlags |= 8320;
                    }
                }
                // An empty or missing list hides the subscriptions view with GONE (8); otherwise
                // it keeps the VISIBLE (0) set at the start.
                if (!hasItems) {
                    subscriptionsVisibility = 8;
                }
                hasSubscriptions = hasItems;
                subscriptionCount = listSize;
            } else {
                subscriptionCount = 0;
                hasSubscriptions = false;
            }
            // 112 is 64+32+16: the share message is read only when it, the view model or a full
            // rebind is flagged.
            if ((dirtyFlags & 112) != 0) {
                MutableLiveData<String> shareMessage = inviteViewModel != null ? inviteViewModel.getShareMessage() : null;
                updateLiveDataRegistration(4, shareMessage);
                if (shareMessage != null) {
                    shareMessageText = (String) shareMessage.getValue();
                } else {
                    shareMessageText = null;
                }
            } else {
                shareMessageText = null;
            }
        } else {
            shareMessageText = null;
            spanned = null;
            registeredValue = null;
            hasSubscriptions = false;
            registeredTotal = 0;
            registeredMissing = 0;
            subscriptionCount = 0;
            registeredVisibility = 0;
        }
        long registeredUpdate = dirtyFlags & 98;
        if (registeredUpdate != 0) {
            // A null count is formatted as 0: null gives safeUnbox 0, so the resource string is
            // filled with 0, and 5 fills it with 5.
            if (registeredMissing != 0) {
                registeredTotal = 0;
            }
            // String.format uses the default locale to fill the integer into the string resource.
            registeredText = String.format(this.textRegisteredCount.getResources().getString(2131954491), new Object[]{Integer.valueOf(registeredTotal)});
        } else {
            registeredText = null;
        }
        long subscriptionUpdate = dirtyFlags & 100;
        if (subscriptionUpdate != 0) {
            // With no subscriptions the count is forced to 0; a two-item list formats the string
            // with 2.
            if (!hasSubscriptions) {
                subscriptionCount = 0;
            }
            subscriptionText = String.format(this.mboundView4.getResources().getString(2131954493), new Object[]{Integer.valueOf(subscriptionCount)});
        }
        // Bit 64 is set only by invalidateAll, so the toolbar title, disabled nested scrolling and
        // the link movement method are applied on full rebinds, not on data changes.
        if ((dirtyFlags & 64) != 0) {
            this.includeToolbar.setTitle(getRoot().getResources().getString(2131954178));
            BindingAdapters.setNestedScrollingEnabled(this.subscriptionsView, false);
            // LinkMovementMethod lets links inside the campaign text, converted from HTML, respond
            // to taps.
            BindingAdapters.setMovementMethod(this.textCampaign, LinkMovementMethod.getInstance());
        }
        if (registeredUpdate != 0) {
            // Visibility and text change together, both under the same 98 mask that computed them.
            this.registeredContainer.setVisibility(registeredVisibility);
            TextViewBindingAdapter.setText(this.textRegisteredCount, registeredText);
        }
        if ((dirtyFlags & 112) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, shareMessageText);
        }
        if (subscriptionUpdate != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, subscriptionText);
            this.subscriptionsView.setVisibility(subscriptionsVisibility);
        }
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.textCampaign, spanned);
        }
        // Runs the included toolbar's binding pass on every pass of this binding.
        ViewDataBinding.executeBindingsOn(this.includeToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists when any flag bit is set here or when the included toolbar
            // reports its own.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.includeToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 64; the 119 mask includes 64, so the next pass rereads every
            // LiveData.
            this.mDirtyFlags = 64;
        }
        this.includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the ids given to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false.
        if (localFieldId == 0) {
            return onCampaignDetailContentChanged((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onTotalAccountChanged((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onEarnedPackagesChanged((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 3) {
            return onIncludeToolbarChanged((IncludeToolbarBinding) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onShareLinkChanged((MutableLiveData) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the toolbar's own LiveData observe the same lifecycle as this
        // binding.
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the id that setViewModel also notifies (286) is handled; any other id returns
        // false, telling the caller the variable was not set here.
        if (286 != variableId) {
            return false;
        }
        setViewModel((InviteViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable InviteViewModel inviteViewModel) {
        this.mViewModel = inviteViewModel;
        synchronized (this) {
            // Bit 32 is part of every data mask, so a new view model, even null, makes the next
            // pass reread all four LiveData.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(286);
        // Schedules the rebinding that applies the new flags.
        super.requestRebind();
    }
}
