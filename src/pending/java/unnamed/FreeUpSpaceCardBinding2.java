/*
 * Data binding for a card that holds a linear layout, an image and a text view inside a CardView.
 * Each of the three views gets its own click callback. A click reaches onItemClick with a source
 * id and is forwarded to the presenter with the current card value and an action code. setCardVo
 * and setPresenter only store their values, set dirty bits and request a rebind. executeBindings
 * touches views only when the 0x4 bit is set, which invalidateAll sets, and then it just attaches
 * the three listeners.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.cards.FreeUpSpaceCardVo;
import tr.com.sysabex.ui.cards.CardListener;

public class FreeUpSpaceCardBinding2 extends CardBindingBase implements ClickCallback.ClickListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @Nullable
  private final View.OnClickListener mCallback3;

  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private final View.OnClickListener mCallback2;

  /**
   * Bit 0x1 marks the card value changed, 0x2 the presenter, and 0x4 a full rebind. The starting
   * value -1 has every bit set until the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public FreeUpSpaceCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are mapped. Index 0 is the CardView root and indexes 1 to 3 are the inner layout,
    // image and text, in the order the private constructor reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }
  private FreeUpSpaceCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields. Only the card value is observed, in slot 0.
    super(bindingComponent, root, 1
        , (CardView) bindings[0]
        );
    this.freeUpCard.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[1];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[2];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[3];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new ClickCallback(this, 3);
    mCallback1 = new ClickCallback(this, 1);
    mCallback2 = new ClickCallback(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR, so any pending 0x1 or 0x2 bits are dropped. This is harmless
        // because executeBindings acts only on 0x4.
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
    // Id 80 routes to the card value and 323 to the presenter. Any other id returns false so the
    // caller knows the variable was not taken.
    if (80 == variableId) {
      setCardVo((FreeUpSpaceCardVo) variable);
    }
    else if (323 == variableId) {
      setPresenter((CardListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCardVo(@Nullable FreeUpSpaceCardVo CardVo) {
    // Observes the new card value in slot 0 so that its changes arrive through onFieldChange case
    // 0.
    updateRegistration(0, CardVo);
    this.cardVo = CardVo;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable CardListener Listener) {
    this.presenter = Listener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(323);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeCardVo((FreeUpSpaceCardVo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCardVo(FreeUpSpaceCardVo CardVo, int fieldId) {
    // Only field id 0 marks the card value dirty. Any other field change is reported as not
    // handled.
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
    // Reads and clears the flags in one locked step, so a change made during binding sets fresh
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The 0x1 and 0x2 bits are cleared without any view update, because no view shows the card
    // value or presenter.
    if ((dirtyFlags & 0x4L) != 0) {
        this.mboundView0.setOnClickListener(mCallback1);
        this.mboundView1.setOnClickListener(mCallback2);
        this.mboundView2.setOnClickListener(mCallback3);
    }
  }

  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    // With no presenter the click is ignored, but a null card value is still passed on. For
    // example, a tap on the image (id 2) sends action 0, while the layout (id 1) and the text (id
    // 3) both send action 1.
    switch(sourceId) {
      case 3: {
        // localize variables for thread safety
        FreeUpSpaceCardVo cardVo = this.cardVo;
        CardListener presenter = this.presenter;
        if (presenter != null) {
            presenter.onCardAction(cardVo, 1);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        FreeUpSpaceCardVo cardVo = this.cardVo;
        CardListener presenter = this.presenter;
        if (presenter != null) {
            presenter.onCardAction(cardVo, 1);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        FreeUpSpaceCardVo cardVo = this.cardVo;
        CardListener presenter = this.presenter;
        if (presenter != null) {
            presenter.onCardAction(cardVo, 0);
        }
        break;
      }
    }
  }
}
