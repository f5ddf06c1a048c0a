/*
 * Binds two string variables, a title and a message, into a layout whose views the base class
 * exposes, plus one extra title TextView. Setters store the value, mark a dirty bit under the
 * object lock and request a rebind. executeBindings later takes and clears those bits and writes
 * only the views whose inputs changed. Bit 1 tracks the title, bit 2 the message, and bit 4 a full
 * invalidation that rewrites both views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import tr.com.sysabex.akillidepo.R;

public class TitleMessageBinding extends DetailsItemBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Gives the arrow view a fixed slot, index 3 of the four-entry array that mapBindings fills,
    // so the constructor can pass it to the base class.
    sViewsWithIds.put(R.id.arrow_view, 3);
  }

  @NonNull
  private final TextView mboundView1;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
   * binding runs.
   */
  private long mDirtyFlags = -1L;

  public TitleMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TitleMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (TextView)bindings[2], (ImageView)bindings[3]);
    this.contentLayout.setTag((Object)null);
    this.detailsMessageView.setTag((Object)null);
    this.mboundView1 = (TextView)bindings[1];
    this.mboundView1.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so earlier title or message bits are dropped; bit 4 alone still
      // rewrites both views because both masks, 6 and 5, include it.
      this.mDirtyFlags = 4L;
    }

    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      if (dirtyFlags == 0L) {
        return false;
      }
    }

    return true;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 559 is the one setTitle reports through notifyPropertyChanged, and 344 the one setMessage
    // reports; any other id returns false, and a non-String value fails the cast.
    if (559 == variableId) {
      this.setTitle((String)variable);
    } else {
      if (344 != variableId) {
        variableSet = false;
        return variableSet;
      }

      this.setMessage((String)variable);
    }

    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean handled;
    // No observable fields are registered, so every change notification is reported as unhandled.
    switch (localFieldId) {
      default:
        handled = false;
    }

    return handled;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
      this.mDirtyFlags |= 1L;
    }

    this.notifyPropertyChanged(559);
    super.requestRebind();
  }

  @Override
  public void setMessage(@Nullable String Message) {
    this.message = Message;
    synchronized(this) {
      this.mDirtyFlags |= 2L;
    }

    this.notifyPropertyChanged(344);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      // Flags are copied and cleared inside the lock, so a setter racing with this method sets
      // fresh bits for the next pass instead of being lost.
      this.mDirtyFlags = 0L;
    }

    String title = this.title;
    String message = this.message;
    long messageDirty = dirtyFlags & 6L;
    boolean messageIsNull = false;
    if (messageDirty != 0L) {
      messageIsNull = message == null;
      if (messageDirty != 0L) {
        if (messageIsNull) {
          dirtyFlags |= 16L;
        } else {
          dirtyFlags |= 8L;
        }
      }
    }

    int messageVisibility;
    // 8 and 0 are View.GONE and View.VISIBLE, so a null message hides its view; messageIsNull is
    // computed only when the message is dirty, the only case where the result is used.
    if (messageIsNull) {
      messageVisibility = 8;
    } else {
      messageVisibility = 0;
    }

    // Example: after setTitle alone the flags are 1, so 1 & 6 is 0 and the message view is
    // untouched, while 1 & 5 rewrites the title view.
    if ((6L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.detailsMessageView, message);
      this.detailsMessageView.setVisibility(messageVisibility);
    }

    if ((dirtyFlags & 5L) != 0L) {
      TextViewBindingAdapter.setText(this.mboundView1, title);
    }

  }
}
