/*
 * Data binding for the special campaign card layout: it maps the layout's views, holds a campaign
 * card value and a presenter, and redraws only what changed. Setters and observed-field callbacks
 * OR bits into dirtyFlags under the object lock and then request a rebind. executeBindings takes
 * and clears those bits. On a campaign change it reloads the thumbnail and the HTML details text.
 * On a full rebind it sets the action button listener, the toolbar title, the hidden plus button
 * and the link movement method. A button click goes through ClickForwarder to onItemClick, which
 * calls the presenter if one is set.
 */
package unnamed;

import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import tr.com.sysabex.data.network.SpecialCampaignContentEntity;
import tr.com.sysabex.data.ui.cards.SpecialCampaignV2CardVo;
import tr.com.sysabex.ui.specialcampaignv2.SpecialCampaignV2Presenter;

public class SpecialCampaignCardBinding extends SpecialCampaignV2Binding implements ClickForwarder.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Ten binding slots, indexes 0 to 9. Slot 4 holds the included toolbar layout inside root
        // slot 0.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[]{"include_toolbar_with_back_and_plus"}, new int[]{4},
                new int[]{R.layout.include_toolbar_with_back_and_plus});
        VIEW_ID_MAP = new SparseIntArray();
        // These views are found by id and stored at fixed indexes that the constructor casts and
        // passes to the superclass, so an index changed here must change there too.
        VIEW_ID_MAP.put(R.id.imgAction, 5);
        VIEW_ID_MAP.put(R.id.tvMainHeader, 6);
        VIEW_ID_MAP.put(R.id.clHeader, 7);
        VIEW_ID_MAP.put(R.id.tvSubHeader, 8);
        VIEW_ID_MAP.put(R.id.guideline, 9);
    }

    @NonNull
    private final ImageView cardImage;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener callback;
    /**
     * Pending work bits, guarded by synchronized (this): 1 toolbar changed, 2 campaign changed, 4
     * presenter set, 8 full rebind.
     */
    private long dirtyFlags;

    public SpecialCampaignCardBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_ID_MAP));
    }

    private SpecialCampaignCardBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the toolbar and slot 1 for the
        // campaign, matching onFieldChange.
        super(bindingComponent, root, 2, (Button) bindings[3], (ConstraintLayout) bindings[7],
                (IncludeToolbarBinding) bindings[4], (CardView) bindings[5], (ImageView) bindings[9],
                (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[6]);
        // -1 sets every bit, though invalidateAll at the end of the constructor then resets it to
        // 8.
        this.dirtyFlags = -1;
        this.btnAction.setTag((Object) null);
        this.setContainedBinding(this.includeToolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.cardImage = (ImageView) bindings[1];
        this.cardImage.setTag((Object) null);
        this.tvCampaignDetails.setTag((Object) null);
        this.setRootTag(root);
        // Forwarder with source id 1 that calls back onItemClick; it is attached to the action
        // button only during a full rebind.
        this.callback = new ClickForwarder(this, 1);
        this.invalidateAll();
    }

    /**
     * Only field id 0 marks bit 2 and reports the change. Any other id returns false and schedules
     * nothing.
     */
    private boolean onCardVoChanged(SpecialCampaignV2CardVo cardVo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onToolbarChanged(IncludeToolbarBinding includeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes made while the views update set
            // bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SpecialCampaignV2CardVo campaign = this.campaign;
        // Bit 2 is a campaign change, bit 8 a full rebind
        long campaignDirty = dirtyFlags & 10L;
        String thumbnail = null;
        SpecialCampaignContentEntity content = null;
        CharSequence detailsText = null;
        // A null campaign or null content leaves the thumbnail and the details value null, and
        // these nulls are passed on to the image loader and fromHtml.
        if (campaignDirty != 0L) {
            String campaignThumbnail;
            if (campaign != null) {
                SpecialCampaignContentEntity campaignContent = campaign.getContent();
                campaignThumbnail = campaign.getThumbnail();
                content = campaignContent;
            } else {
                campaignThumbnail = null;
            }

            String detailsValue;
            if (content != null) {
                detailsValue = content.getDetailsTextValue();
            } else {
                detailsValue = null;
            }

            CharSequence html = HtmlTextUtils.fromHtml(detailsValue);
            detailsText = html;
            thumbnail = campaignThumbnail;
        }

        // Bit 8 comes only from invalidateAll or the constructor, so these one-time settings run
        // on the first bind and after explicit invalidation, never on a campaign or presenter
        // change alone.
        if ((dirtyFlags & 8L) != 0L) {
            this.btnAction.setOnClickListener(callback);
            includeToolbar.setPlusVisible(false);
            includeToolbar.setTitle(getRoot().getResources().getString(R.string.demand_upload));
            BindingAdapters.setMovementMethod(this.tvCampaignDetails,
                    LinkMovementMethod.getInstance());
        }

        if (campaignDirty != 0L) {
            ImageBindingAdapter.loadImage(this.cardImage, thumbnail, null, null, null, null, null, false, false,
                    false, null, null);
            TextViewBindingAdapter.setText(this.tvCampaignDetails, detailsText);
        }

        // The included toolbar applies its own pending bindings on every pass, including the title
        // and plus visibility set above.
        ViewDataBinding.executeBindingsOn(this.includeToolbar);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The presenter is read at click time, so setting it needs no rebind; with no presenter
        // the click does nothing.
        SpecialCampaignV2Presenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onActionClicked();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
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
            // Assigning 8 instead of OR-ing drops the other bits without loss, because 8 & 10 is
            // non-zero and the campaign views refresh as well.
            this.dirtyFlags = 8L;
        }

        this.includeToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots: 0 for the contained toolbar and 1 for the
        // campaign registered in setCampaign.
        switch (localFieldId) {
        case 0:
            return this.onToolbarChanged((IncludeToolbarBinding) object, fieldId);
        case 1:
            return this.onCardVoChanged((SpecialCampaignV2CardVo) object, fieldId);
        default:
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // 80 selects the campaign and 606 the presenter, the same ids the setters pass to
        // notifyPropertyChanged. An unknown id returns false.
        if (80 == variableId) {
            this.setCampaign((SpecialCampaignV2CardVo) variable);
        } else {
            if (606 != variableId) {
                handled = false;
                return handled;
            }

            this.setPresenter((SpecialCampaignV2Presenter) variable);
        }

        return handled;
    }

    @Override
    public void setCampaign(@Nullable SpecialCampaignV2CardVo cardVo) {
        // Observes the new value in slot 1 so its changes reach onCardVoChanged, replacing
        // whatever was registered there before.
        this.updateRegistration(1, cardVo);
        this.campaign = cardVo;

        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable SpecialCampaignV2Presenter viewModel) {
        // The presenter is not observed, so only bit 4 is set, and executeBindings never tests bit
        // 4.
        this.presenter = viewModel;

        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(606);
        super.requestRebind();
    }
}
