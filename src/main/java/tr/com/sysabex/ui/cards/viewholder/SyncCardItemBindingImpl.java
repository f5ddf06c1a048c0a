/*
 * Binds a SyncCardVo to the sync card's icon, preview image, progress bar and two text views. Each
 * kind of change sets its own bit in mDirtyFlags, and executeBindings recomputes only the views
 * tied to the bits that are set. setCardVo sets the shared bit 0x1, and each property change
 * reported through onFieldChange sets a narrower bit. invalidateAll sets 0x100, which every mask
 * in executeBindings includes, so it forces a full bind that also applies fonts and the progress
 * maximum. All reads and writes of mDirtyFlags happen under the instance lock.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.cards.SyncCardVo;
import tr.com.sysabex.ui.cards.CardListener;

public class SyncCardItemBindingImpl extends SyncCardItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final CardView mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final ImageView mboundView3;

  @NonNull
  private final ProgressBar mboundView4;
  /**
   * Starts with every bit set. The constructor's invalidateAll replaces this value with exactly
   * 0x100.
   */
  private long mDirtyFlags = -1L;

  public SyncCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the layout's 6 bound views into an array by binding index. The private
    // constructor then picks them out: index 5 is the count text and index 2 is the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SyncCardItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1 because only the card value object, at local id 0, is observed
    // for changes.
    super(bindingComponent, root, 1
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    // init view variables
    this.mboundView0 = (CardView) bindings[0];
    // Clears the tag the layout used to mark this view for binding, once the view has been found.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ProgressBar) bindings[4];
    this.mboundView4.setTag(null);
    this.tvCountSync.setTag(null);
    this.tvTitleSync.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so a new card shows its fonts and progress maximum before any
    // data arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x100L;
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

  /**
   * Any variable id other than these two returns false, telling the caller this layout has no such
   * variable.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (52 == variableId) {
          setCardVo((SyncCardVo) variable);
      }
      else if (221 == variableId) {
          setListener((CardListener) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  /**
   * updateRegistration(0, ...) moves observation from the old card to the new one, so
   * onFieldChange hears only the current card. Bit 0x1 then refreshes every view derived from the
   * card.
   */
  public void setCardVo(@Nullable SyncCardVo CardVo) {
    updateRegistration(0, CardVo);
    this.mCardVo = CardVo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }
  /**
   * Stores the listener without setting a dirty bit or requesting a rebind. executeBindings never
   * reads it.
   */
  public void setListener(@Nullable CardListener Listener) {
    this.mListener = Listener;
  }

  /**
   * Returns true only when the change maps to a dirty bit; otherwise it reports that nothing here
   * is affected.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCardVo((SyncCardVo) object, fieldId);
    }
    return false;
  }
  // fieldId values are the generated binding property ids
  private boolean onChangeCardVo(SyncCardVo CardVo, int fieldId) {
    // Field id 0 sets the same bit as replacing the card, so every card-derived view is
    // recomputed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 70) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 28) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 263) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 437) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 440) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 425) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    // Changes to any other property of the card are ignored and trigger no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the bits and clears them under the lock. A setter that runs during the
    // view updates then sets bits for the next pass instead of having them wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String countSync = null;
    tr.com.sysabex.util.network.NetworkUtils.ConnectionType connectionType = null;
    int uploadProgress = 0;
    int totalFilesCount = 0;
    boolean autoSync = false;
    android.graphics.drawable.Drawable errorDrawable = null;
    android.graphics.drawable.Drawable syncIcon = null;
    int uploadedFilesCount = 0;
    tr.com.sysabex.data.ui.cards.SyncCardVo mCardVo = this.mCardVo;
    java.lang.String uploadingText = null;
    java.lang.String path = null;

    // 0x1fd is the union of the five data masks below, so this skips all card reads when only
    // unrelated bits are set.
    if ((dirtyFlags & 0x1fdL) != 0) {



        if ((dirtyFlags & 0x111L) != 0) {


                if (mCardVo != null) {
                    // read mCardVo.getErrorDrawable(context)
                    errorDrawable = mCardVo.getErrorDrawable(getRoot().getContext());
                    // read mCardVo.path
                    path = mCardVo.getPath();
                }
        }
        // With a null card, both counts stay 0 and countSync stays null, so the count text is set
        // to null.
        if ((dirtyFlags & 0x1c1L) != 0) {


                if (mCardVo != null) {
                    // read mCardVo.totalFilesCount
                    totalFilesCount = mCardVo.getTotalFilesCount();
                    // read mCardVo.uploadedFilesCount
                    uploadedFilesCount = mCardVo.getUploadedFilesCount();
                }


                if (mCardVo != null) {
                    // read mCardVo.getCountSync(context, uploadedFilesCount, totalFilesCount)
                    countSync = mCardVo.formatProgress(uploadedFilesCount, totalFilesCount);
                }
        }
        // connectionType is read once here and shared by the icon and the title text.
        if ((dirtyFlags & 0x10dL) != 0) {

                if (mCardVo != null) {
                    // read mCardVo.autoSync
                    autoSync = mCardVo.getIsAutoSync();
                    // read mCardVo.connectionType
                    connectionType = mCardVo.getConnectionType();
                }


                if ((dirtyFlags & 0x105L) != 0 && mCardVo != null) {
                    // read mCardVo.getSyncIcon(context, connectionType)
                    syncIcon = mCardVo.getIconDrawable(getRoot().getContext(), connectionType);
                }


                if (mCardVo != null) {
                    // read mCardVo.getUploadingText(context, autoSync, connectionType)
                    uploadingText = mCardVo.getStatusText(getRoot().getContext(), connectionType);
                }
        }
        if ((dirtyFlags & 0x121L) != 0) {


                if (mCardVo != null) {
                    // read mCardVo.uploadProgress
                    uploadProgress = mCardVo.getUploadProgress();
                }
        }
    }
    // With a null card, syncIcon is still null at this point and is passed as null to
    // setSrcCompat.
    if ((dirtyFlags & 0x105L) != 0) {

        tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.mboundView1, syncIcon);
    }
    // Runs only on a full bind. A maximum of 100 puts uploadProgress on a 0 to 100 scale.
    if ((dirtyFlags & 0x100L) != 0) {

        this.mboundView4.setMax(100);
        tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvCountSync, "SysabexSaturaReg", false);
        tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvTitleSync, "SysabexSaturaReg", false);
    }
    if ((dirtyFlags & 0x111L) != 0) {

        tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.mboundView3, path, errorDrawable, null, android.widget.ImageView.ScaleType.CENTER_CROP, null, null, false, false, false, null);
    }
    if ((dirtyFlags & 0x121L) != 0) {

        this.mboundView4.setProgress(uploadProgress);
    }
    if ((dirtyFlags & 0x1c1L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountSync, countSync);
    }
    if ((dirtyFlags & 0x10dL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleSync, uploadingText);
    }
  }
}
