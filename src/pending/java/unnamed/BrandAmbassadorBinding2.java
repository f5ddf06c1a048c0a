/*
 * Data binding for a scroll-view screen with an included toolbar, an image, a heading and an HTML
 * body. Setters and observed changes each OR a bit into mDirtyFlags: 1 for the toolbar include, 2
 * for the LiveData, 4 for the image URL, 8 for the view model and 16 for a full invalidation. They
 * then request a rebind. executeBindings reads and clears the flags under the lock and updates
 * only the views whose inputs changed. It also picks a fallback heading when the campaign state
 * has none.
 */
package unnamed;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import tr.com.sysabex.data.ui.BrandAmbassadorData;
import tr.com.sysabex.data.ui.CampaignUIState;

public class BrandAmbassadorBinding2 extends BindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with just bit
     * 16.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    static {
        // The toolbar layout included in the container at slot 1 is bound into slot 5 of the
        // bindings array.
        sIncludes.setIncludes(1, new String[]{"include_toolbar_settings"}, new int[]{5}, new int[]{2131558821});
        sViewsWithIds = new SparseIntArray();
        // This view id maps to slot 6, which is the CardView handed to the superclass.
        sViewsWithIds.put(2131362469, 6);
    }

    public BrandAmbassadorBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BrandAmbassadorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is the toolbar include and 1 is the
        // LiveData. The slots are 4 for the body, 2 for the image, 6 for the card, 5 for the
        // toolbar and 3 for the heading.
        super(bindingComponent, root, 2, (TextView) bindings[4], (ImageView) bindings[2], (CardView) bindings[6], (ToolbarBinding4) bindings[5], (TextView) bindings[3]);
        this.bodyView.setTag(null);
        this.imageView.setTag(null);
        // Registers the include so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.headingView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, since mDirtyFlags becomes 16.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIncludeToolbarChanged((ToolbarBinding4) object, fieldId);
            case 1:
                return onBrandAmbassadorChanged((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onIncludeToolbarChanged(ToolbarBinding4 includeToolbar, int fieldId) {
        // fieldId 0 means the whole object changed, and only that case marks the binding dirty and
        // returns true.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onBrandAmbassadorChanged(LiveData<BrandAmbassadorData> brandAmbassador, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 4 and notifies property 72, the same id that setVariable routes here.
     */
    @Override
    public void setCampaignImageUrl(@Nullable String CampaignImageUrl) {
        this.campaignImageUrl = CampaignImageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    /**
     * Sets bit 8 and notifies property 606, which setVariable maps to the view model.
     */
    @Override
    public void setViewModel(@Nullable BrandAmbassadorViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(606);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down as well, so the include's own LiveData observation follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for another rebind instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String PropUrl = this.campaignImageUrl;
        BrandAmbassadorViewModel vm = this.viewModel;
        // 26 is 2|8|16, so text is recomputed when the LiveData value, the view model or
        // everything was invalidated.
        long dirtyFlagsLocal2 = dirtyFlags & 26;
        boolean headingMissing = false;
        String value = null;
        String str2;
        Spanned fromHtml2;
        if (dirtyFlagsLocal2 != 0) {
            LiveData<BrandAmbassadorData> dataLiveData = vm != null ? vm.getDataLiveData() : null;
            // Re-registers observation slot 1 on the current view model's LiveData, replacing any
            // earlier one. A null view model gives a null LiveData.
            updateLiveDataRegistration(1, dataLiveData);
            BrandAmbassadorData brandAmbassadorData = dataLiveData != null ? dataLiveData.getValue() : null;
            CampaignUIState campaignState = brandAmbassadorData != null ? brandAmbassadorData.getCampaignState() : null;
            String str;
            if (campaignState != null) {
                str2 = campaignState.getHeading();
                str = campaignState.getBodyText();
            } else {
                str = null;
                str2 = null;
            }
            if (str2 == null) {
                headingMissing = true;
            }
            fromHtml2 = HtmlTextUtils.fromHtml(str);
            if (dirtyFlagsLocal2 != 0) {
                // Bits 64 and 32 record only in this local copy whether the fallback heading is
                // used. They never reach mDirtyFlags.
                dirtyFlags |= headingMissing ? 64 : 32;
            }
        } else {
            fromHtml2 = null;
            str2 = null;
        }
        long dirtyFlagsLocal3 = dirtyFlags & 26;
        if (dirtyFlagsLocal3 != 0) {
            // fall back to the default title when the campaign has no heading
            value = headingMissing ? this.headingView.getResources().getString(2131954179) : str2;
        }
        if (dirtyFlagsLocal3 != 0) {
            TextViewBindingAdapter.setText(this.bodyView, fromHtml2);
            TextViewBindingAdapter.setText(this.headingView, value);
        }
        // Bit 16 is set only by invalidateAll, so the link movement method and toolbar title are
        // applied once per full invalidation.
        if ((16 & dirtyFlags) != 0) {
            BindingAdapters.setMovementMethod(this.bodyView, LinkMovementMethod.getInstance());
            this.includeToolbar.setTitle(getRoot().getResources().getString(2131954179));
        }
        // 20 is 4|16. Example: after only setCampaignImageUrl the flags are 4, so 4 & 26 = 0 skips
        // the text, and 4 & 20 = 4 reloads the image.
        if ((dirtyFlags & 20) != 0) {
            ImageBindingAdapter.loadImage(this.imageView, PropUrl, null, null, ImageView.ScaleType.CENTER_CROP, null, null, false, false, false, null, null);
        }
        // Runs the include's pending bindings on every pass, whatever this binding's flags were.
        executeBindingsOn(this.includeToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit 16 alone stands for "rebind everything".
            this.mDirtyFlags = 16;
        }
        this.includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only ids 72 and 606. Any other id returns false so the caller knows the variable
        // was not used.
        if (72 == variableId) {
            setCampaignImageUrl((String) variable);
        } else if (606 != variableId) {
            return false;
        } else {
            setViewModel((BrandAmbassadorViewModel) variable);
        }
        return true;
    }
}
