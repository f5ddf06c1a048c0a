/*
 * Data binding for one item: it pushes an InstaPickDetailsVo and two boolean flags into five
 * views, and routes clicks on the first frame to an AnalyzeDetailsView. Setters and observed item
 * changes OR bits into dirtyFlags and request a rebind. executeBindings takes a snapshot of those
 * bits, clears them and recomputes only the views whose inputs changed. The bits are 1 item, 2
 * selectedByDefault, 4 click listener, 8 media availability and 16 full refresh. setVariable maps
 * the numeric variable ids to the same setters.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import tr.com.sysabex.data.ui.InstaPickDetailsVo;
import tr.com.sysabex.ui.view.SquareImageView;

public class InstaPickItemBinding extends InstaPickDetailsBinding implements ClickForwarder.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits; setters, invalidateAll and item observation set them under
     * synchronized(this).
     */
    private long dirtyFlags;
    @NonNull
    private final FrameLayout frameFirst;
    @NonNull
    private final FrameLayout frameSecond;
    @NonNull
    private final SquareImageView thumbnailImage;
    @NonNull
    private final LinearLayout infoLayout;
    @NonNull
    private final TextView titleText;

    @Nullable
    private final View.OnClickListener itemClickHandler;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public InstaPickItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 5 views into the array, in the index order the private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InstaPickItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the details item registered in
        // setDetails.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1;
        this.frameFirst = (FrameLayout)bindings[0];
        this.frameFirst.setTag(null);
        this.frameSecond = (FrameLayout)bindings[1];
        this.frameSecond.setTag(null);
        this.thumbnailImage = (SquareImageView)bindings[2];
        this.thumbnailImage.setTag(null);
        this.infoLayout = (LinearLayout)bindings[3];
        this.infoLayout.setTag(null);
        this.titleText = (TextView)bindings[4];
        this.titleText.setTag(null);
        this.setRootTag(root);
        // A single forwarder with id 1 serves the only click target, so onItemClick does not need
        // methodId.
        this.itemClickHandler = new ClickForwarder(this, 1);
        // invalidateAll replaces the -1 with 16, so the first pass runs every branch gated on bit
        // 16.
        this.invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable AnalyzeDetailsView clickListener) {
        this.clickListener = clickListener;

        synchronized(this) {
            this.dirtyFlags |= 4;
        }

        this.notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setDetails(@Nullable InstaPickDetailsVo item) {
        // Registering the item as local field 0 routes its later property changes to onItemChange,
        // which marks bit 1.
        this.updateRegistration(0, item);
        this.item = item;

        synchronized(this) {
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(276);
        super.requestRebind();
    }

    @Override
    public void setIsMediaItemAvailable(boolean isMediaItemAvailable) {
        this.isMediaItemAvailable = isMediaItemAvailable;

        synchronized(this) {
            this.dirtyFlags |= 8;
        }

        this.notifyPropertyChanged(302);
        super.requestRebind();
    }

    @Override
    public void setSelectedByDefault(boolean selectedByDefault) {
        this.selectedByDefault = selectedByDefault;

        synchronized(this) {
            this.dirtyFlags |= 2;
        }

        this.notifyPropertyChanged(468);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        InstaPickDetailsVo item;
        String mViewModelString;
        boolean selectedByDefault;
        boolean isMediaItemAvailable;
        Drawable secondFrameDrawable;
        int videoSelectedVisibility;
        Drawable videoSelectedDrawable;
        boolean isSelected;
        Drawable mShowSelectedCase2;
        // Snapshot and clear under the lock, so a setter that runs during the bind sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String thumbnailUrl = null;
        mViewModelString = null;
        float rank = 0.0F;
        item = this.item;
        selectedByDefault = this.selectedByDefault;
        isMediaItemAvailable = this.isMediaItemAvailable;
        secondFrameDrawable = null;
        videoSelectedVisibility = 0;
        videoSelectedDrawable = null;
        mShowSelectedCase2 = null;
        isSelected = false;

        String thumbCacheKey = null;

        // Mask 17 means the item (1) or a full refresh (16). A null item leaves the url and cache
        // key null and the rank 0.0, so the title reads "0.0"; a rank of 3.5 reads "3.5".
        if((dirtyFlags & 17L) != 0L) {
            if(item != null) {
                thumbnailUrl = item.getThumbnailUrl();
                rank = item.getRank();
                thumbCacheKey = item.getThumbnailCacheKey();
            }

            mViewModelString = String.valueOf(rank);
        }

        // Mask 26 means selectedByDefault (2), the media flag (8) or a full refresh (16). The
        // higher bits OR-ed into the local copy record which branch was taken and are dropped
        // after this call. Of them, only 2048, set when media is available, is read again below.
        if((dirtyFlags & 26L) != 0L) {
            if((dirtyFlags & 26L) != 0L) {
                if(selectedByDefault) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            if((dirtyFlags & 2048L) != 0L) {
                if(selectedByDefault) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }

            if((dirtyFlags & 24L) != 0L) {
                if(isMediaItemAvailable) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            if((dirtyFlags & 24L) != 0L) {
                if(isMediaItemAvailable) {
                    // 8 and 0 are View.GONE and View.VISIBLE, so infoLayout hides when media is
                    // available.
                    videoSelectedVisibility = 8;
                } else {
                    videoSelectedVisibility = 0;
                }
            }

            // isSelected keeps the inverse of the original media flag, because the flag is
            // overwritten below.
            isSelected = !isMediaItemAvailable;
            if((dirtyFlags & 26L) != 0L) {
                if(!isMediaItemAvailable) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }
        }

        if((dirtyFlags & 26L) != 0L) {
            if(isMediaItemAvailable) {
                // From here the local isMediaItemAvailable means "media available and selected by
                // default". It picks the titleText background, drawable 2131231866 or 2131231098.
                isMediaItemAvailable = selectedByDefault;
            } else {
                isMediaItemAvailable = false;
            }

            if((dirtyFlags & 26L) != 0L) {
                if(isMediaItemAvailable) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }

            if(isMediaItemAvailable) {
                videoSelectedDrawable = AppCompatResources.getDrawable(this.titleText.getContext(), 2131231866);
            } else {
                videoSelectedDrawable = AppCompatResources.getDrawable(this.titleText.getContext(), 2131231098);
            }
        }

        // Bit 2048 is set only when media is available, so this choice by selectedByDefault is
        // computed only in that case.
        if((dirtyFlags & 2048L) != 0L) {
            if(selectedByDefault) {
                mShowSelectedCase2 = AppCompatResources.getDrawable(this.frameSecond.getContext(), 2131231866);
            } else {
                mShowSelectedCase2 = AppCompatResources.getDrawable(this.frameSecond.getContext(), 2131231098);
            }
        }

        // Example: unavailable media gives frameSecond drawable 2131231096. Available media with
        // selectedByDefault true puts 2131231866 on both frameSecond and titleText; with it false,
        // both get 2131231098.
        if((dirtyFlags & 26L) != 0L) {
            if(isSelected) {
                secondFrameDrawable = AppCompatResources.getDrawable(this.frameSecond.getContext(), 2131231096);
            } else {
                secondFrameDrawable =  mShowSelectedCase2;
            }
        }

        if((dirtyFlags & 16L) != 0L) {
            // The click handler is final, so it is attached only on a full refresh.
            this.frameFirst.setOnClickListener(this.itemClickHandler);
        }

        if((dirtyFlags & 26L) != 0L) {
            ViewBindingAdapter.setBackground(this.frameSecond, secondFrameDrawable);
            ViewBindingAdapter.setBackground(this.titleText, videoSelectedDrawable);
        }

        if((dirtyFlags & 17L) != 0L) {
            // The thumbnail reloads only when the item changes or a full refresh is requested.
            ImageBindingAdapter.loadImage(this.thumbnailImage, thumbnailUrl, null, null, null, null, thumbCacheKey, false, false, false, null, String.valueOf(4));
            TextViewBindingAdapter.setText(this.titleText, mViewModelString);
        }

        if((dirtyFlags & 24L) != 0L) {
            this.infoLayout.setVisibility(videoSelectedVisibility);
        }

    }

    @Override
    public final void onItemClick(int methodId, View view) {
        AnalyzeDetailsView clickListener = this.clickListener;
        InstaPickDetailsVo item = this.item;
        if(clickListener != null) {
            clickListener.onDetailsSelected(item);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits from setters whose rebind has not run yet.
            if(this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, dropping earlier bits. Bit 16 alone is enough because
            // every mask in executeBindings except the bare 2048 check includes it.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object item, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onItemChange((InstaPickDetailsVo)item, fieldId);
            default:
                return false;
        }
    }

    private boolean onItemChange(InstaPickDetailsVo item, int fieldId) {
        // Only field id 0 marks the item dirty; any other id is reported as not handled.
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids match those passed to notifyPropertyChanged in the setters. The Boolean cases unbox,
        // so a null variable for 468 or 302 throws NullPointerException. Unknown ids return false.
        switch(variableId) {
            case 276:
                this.setDetails((InstaPickDetailsVo)variable);
                break;
            case 91:
                this.setClickListener((AnalyzeDetailsView)variable);
                break;
            case 468:
                this.setSelectedByDefault((Boolean)variable);
                break;
            case 302:
                this.setIsMediaItemAvailable((Boolean)variable);
                break;
            default:
                return false;
        }

        return true;
    }
}
