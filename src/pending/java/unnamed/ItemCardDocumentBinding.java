/*
 * Binds a document card layout to a card value object and a click listener. Each setter sets a bit
 * in dirtyFlags under the object lock and requests a rebind: bit 1 is the card, bit 2 is the
 * listener and bit 4 is a full refresh. executeBindings later takes those bits and clears them,
 * then does only the work they select. Three ClickCallback instances route clicks on the
 * container, subtitle and amount views to onItemClick, which forwards an action code to the
 * listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.cards.DocumentCardVo;

public class ItemCardDocumentBinding extends ViewDataBindingBase4
  implements ClickCallback.ClickListener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @Nullable
  private final View.OnClickListener onDetailsClick;

  @Nullable
  private final View.OnClickListener onShareClick;

  @Nullable
  private final View.OnClickListener onCardClick;
  @NonNull
  private final CardView cardView;

  @NonNull
  private final RelativeLayout container;

  @NonNull
  private final TextView titleView;

  @NonNull
  private final TextView subtitleView;

  @NonNull
  private final TextView amountView;
  static {
    sIncludes = null;
    // These views map to binding slots 5, 6 and 7, which the private constructor casts and passes
    // to the superclass.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bncTopId, 5);
    sViewsWithIds.put(R.id.bncBottomId, 6);
    sViewsWithIds.put(R.id.bncTopDottedLineId, 7);
  }
  public ItemCardDocumentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemCardDocumentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (RecyclerView) bindings[6]
      , (LinearLayout) bindings[5]
      , (View) bindings[7]
      );
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.container = (RelativeLayout) bindings[1];
    this.container.setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    this.subtitleView = (TextView) bindings[3];
    this.subtitleView.setTag(null);
    this.amountView = (TextView) bindings[4];
    this.amountView.setTag(null);
    setRootTag(root);
    // listeners
    this.onDetailsClick = new ClickCallback(this, 2);
    this.onShareClick = new ClickCallback(this, 3);
    this.onCardClick = new ClickCallback(this, 1);
    // invalidate all to trigger one-time binding
    invalidateAll();
  }
  /**
   * The field starts with every bit set, but the constructor's invalidateAll then replaces it with
   * 0x4 before any binding runs.
   */
  private long dirtyFlags = -1L;

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during binding leaves its bit
      // set for the next pass, so its change is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Integer dCImagesCount = null;
    int dCImagesCountSafeUnbox = 0;
    java.lang.String dCFormatImagesCountTitleViewGetContextDCImagesCount = null;

    DocumentCardVo dC = cardVo;


    // Mask 5 covers the card bit and the full-refresh bit. For example, dirtyFlags 0x1 gives 1 & 5
    // = 1, so the title is recomputed, but 1 & 4 = 0, so the click listeners are not attached
    // again. The listener bit 0x2 on its own triggers no work here.
    if ((dirtyFlags & 5L) != 0) {



            if (dC != null) {
                // read DC.imagesCount
                dCImagesCount = dC.getImagesCount();
            }


            // read safeUnbox(DC.imagesCount)

        dCImagesCountSafeUnbox = ViewDataBinding.safeUnbox(dCImagesCount);


        // A null imagesCount unboxes to 0, and with a null card the title text stays null.
        if(dC != null) {
          dCFormatImagesCountTitleViewGetContextDCImagesCount = dC.formatImagesCount(getRoot().getContext(), dCImagesCountSafeUnbox);
        }
    }
    if ((dirtyFlags & 4L) != 0) {
      this.container.setOnClickListener(onCardClick);
      this.subtitleView.setOnClickListener(onDetailsClick);
      this.amountView.setOnClickListener(onShareClick);
    }
    if ((dirtyFlags & 5L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, dCFormatImagesCountTitleViewGetContextDCImagesCount);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only ids 80 and 323 are accepted; any other id leaves the binding unchanged and returns
    // false.
    if (80 == variableId) {
      setCardVo((DocumentCardVo) variable);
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
  public void setCardVo(@Nullable DocumentCardVo DC) {
    updateRegistration(0, DC);
    this.cardVo = DC;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable CardActionListener listener) {
    this.listener = listener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(323);
    super.requestRebind();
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
        return onCardVoChanged((DocumentCardVo) object, fieldId);
    }
    return false;
  }
  private boolean onCardVoChanged(DocumentCardVo DC, int fieldId) {
    // Only the all-fields notification marks the card dirty; a change to a single field id returns
    // false and schedules nothing here.
    if (fieldId == tr.com.sysabex.data.BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    CardActionListener listener = this.listener;
    DocumentCardVo dC = cardVo;

    switch(sourceId) {
      // Container clicks (1) and amount clicks (3) both send action 24, while subtitle clicks (2)
      // send 23. The listener and card are read at click time: a null listener drops the click,
      // and a null card is passed on as is.
      case 1: {
        if (listener != null) {
          listener.onCardAction(dC, 24);
        }
        break;
      }
      case 2: {
        if (listener != null) {
          listener.onCardAction(dC, 23);
        }
        break;
      }
      case 3: {
        if (listener != null) {
          listener.onCardAction(dC, 24);
        }
        break;
      }
    }
  }
}
