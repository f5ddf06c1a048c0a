/*
 * Binds the wait-for-wifi card. It shows no card data; executeBindings acts only on bit 0x4, which
 * invalidateAll sets, to attach the click callback and apply fonts. A click on mboundView2 reaches
 * _internalCallbackOnClick through mCallback1. That method passes the current card and the action
 * code 3 to the listener. setCardVo and setListener still set their own dirty bits and request a
 * rebind, but neither bit changes what executeBindings does.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.cards.WaitWifiCardVo;
import tr.com.sysabex.ui.cards.CardListener;

public class WaitWifiCardItemBindingImpl extends WaitWifiCardItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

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
  private final TextView mboundView2;

   /**
    * Created once in the constructor with id 1, and attached to the clickable text on the first
    * full bind.
    */
   private final android.view.View.OnClickListener mCallback1;
  private long mDirtyFlags = -1L;

  public WaitWifiCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings gathers 3 views: index 0 is the card, index 1 is the title and index 2 is the
    // clickable text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private WaitWifiCardItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        );
    // init view variables
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvTitleSync.setTag(null);
    setRootTag(root);
    // Built before invalidateAll so that the callback already exists when the first bind attaches
    // it.
    mCallback1 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the only bit executeBindings checks, so a full invalidation is what applies
        // the listener and the fonts.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (52 == variableId) {
          setCardVo((WaitWifiCardVo) variable);
      }
      else if (221 == variableId) {
          setListener((CardListener) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setCardVo(@Nullable WaitWifiCardVo CardVo) {
    // Moves change observation to the new card. Its reported changes set only bit 0x1, which
    // leaves the views unchanged.
    updateRegistration(0, CardVo);
    this.mCardVo = CardVo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }
  public void setListener(@Nullable CardListener Listener) {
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
        return onChangeCardVo((WaitWifiCardVo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCardVo(WaitWifiCardVo CardVo, int fieldId) {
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
    // Snapshot and clear under the lock, so bits set during the view updates are kept for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView2.setOnClickListener(mCallback1);
        tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaBol", false);
        tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvTitleSync, "SysabexSaturaReg", false);
    }
  }
    /**
     * Copies both fields into locals once, so the card and listener used in this call cannot
     * change midway. A null listener makes the click a no-op, and a null card is passed on as is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cardVo
        tr.com.sysabex.data.ui.cards.WaitWifiCardVo cardVo = mCardVo;
        // listener
        tr.com.sysabex.ui.cards.CardListener listener = mListener;
        // listener != null
        boolean listenerNotNull = false;



        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {


            listener.onCardActionClick(cardVo, 3);
        }
    }
}
