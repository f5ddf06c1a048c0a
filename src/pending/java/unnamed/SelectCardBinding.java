/*
 * Binds a SelectCardVo and a CardActionListener to a card layout made of a root LinearLayout, an
 * action view and a title view. Setters record what changed in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those flags under the lock and updates only the views
 * affected. Clicks on the action view go through a ClickForwarder with id 1 to onItemClick, which
 * reads the current listener and card at click time.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.cards.SelectCardVo;

public class SelectCardBinding extends CardSelectBinding implements ClickForwarder.Listener {
  @Nullable
  private static final SparseIntArray VIEW_BINDINGS_MAP = null;
  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private final android.view.View.OnClickListener clickCallback;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
  /**
   * Bits: 0x1 means the card changed, 0x2 the listener changed and 0x4 a full rebind; the initial
   * -1 is replaced by 0x4 when the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1L;

  public SelectCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the three views of the root into the array that the private constructor
    // reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEW_BINDINGS_MAP));
  }
  private SelectCardBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    super(bindingComponent, root_, 1
      , (TextView) bindings[2], (TextView) bindings[1]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cardActionView.setTag(null);
    this.cardTitleView.setTag(null);
    setRootTag(root_);
    // listeners
    this.clickCallback = new ClickForwarder(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onCardFieldChanged((SelectCardVo) object, fieldId);
    }
    return false;
  }
  private boolean onCardFieldChanged(SelectCardVo CardVo, int fieldId) {
    // Only fieldId 0 from the observed card marks it dirty; any other field id is reported as
    // unhandled.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ids 80 and 323 select the card and the listener; any other id returns false to
    // signal that the variable was not accepted.
    if (80 == variableId) {
      setCardVo((SelectCardVo) variable);
    }
    else if (323 == variableId) {
      setListener((CardActionListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCardVo(@Nullable SelectCardVo CardVo) {
    // Registers the card under local field 0, so its change notifications arrive through
    // onFieldChange.
    updateRegistration(0, CardVo);
    this.mCardVo = CardVo;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable CardActionListener Listener) {
    // The listener is read only at click time, so its 0x2 bit updates no view in executeBindings.
    this.mListener = Listener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(323);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so changes made while binding set fresh flags for the
      // next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SelectCardVo CardVo = mCardVo;
    java.lang.String totalFilesLabel = null;

    // Mask 0x5 covers a card change or a full rebind; for example the constructor's 0x4 plus
    // setCardVo's 0x1 gives 0x5, so both the title text and the click listener are set.
    if ((dirtyFlags & 0x5L) != 0) {
        if (CardVo != null) {
            // read cardVo.getTotalFilesLabel(getRoot().getContext())
            totalFilesLabel = CardVo.getTotalFilesLabel(getRoot().getContext());
        }
    }
    // The click listener is attached only on a full rebind, because it never changes.
    if ((dirtyFlags & 0x4L) != 0) {
      this.cardActionView.setOnClickListener(clickCallback);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.cardTitleView, totalFilesLabel);
    }
  }

  @Override
  public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    SelectCardVo cardVo = mCardVo;
    boolean listenerJavaLangObjectNull = false;
    CardActionListener listener = mListener;

    // A click does nothing while no listener is set; the card passed to the listener may be null.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {
        listener.onCardSelected(cardVo);
    }
  }
}
