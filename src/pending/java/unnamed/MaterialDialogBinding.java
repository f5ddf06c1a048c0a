/*
 * Binds a dialog layout of a title, a message and two buttons to one observable dialog value
 * object. Setting the object, or a whole-object change reported by it, sets a dirty bit and
 * requests a rebind. executeBindings then copies each text into its view and shows a view only
 * when its text is non-null. mDirtyFlags, locked on this, is the state shared by the setter, the
 * change callback and the binding pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.CustomMaterialDialogVo;

public class MaterialDialogBinding extends BaseDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final FrameLayout rootLayout;
  /**
   * Bit 0x1 marks the dialog object changed and bit 0x2 a full refresh; the initial -1 is replaced
   * by 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1;
  public MaterialDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's five tagged views into an array, index 0 being the root
    // FrameLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds
    ));
  }
  private MaterialDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      , (TextView) bindings[2]
      , (TextView) bindings[1]
      );
    // Clearing each tag after mapping removes the layout tags that were only used to find the
    // views.
    this.negativeButton.setTag(null);
    this.positiveButton.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.messageText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Setting bit 0x2 makes the first binding pass fill every view even before a dialog object is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only variable id 154 is accepted and routed to setDialogVo; any other id returns false so
    // the caller knows it was not handled.
    if (154 == variableId) {
      setDialogVo((tr.com.sysabex.data.ui.CustomMaterialDialogVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialogVo(@Nullable tr.com.sysabex.data.ui.CustomMaterialDialogVo DialogVo) {
    // Registers the object in local field slot 0, so its later change notifications arrive at
    // onFieldChange with localFieldId 0.
    updateRegistration(0, DialogVo);
    this.mDialogVo = DialogVo;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return updateDialogVoFlag(((tr.com.sysabex.data.ui.CustomMaterialDialogVo) object), fieldId);
    }
    return false;
  }
  private boolean updateDialogVoFlag(tr.com.sysabex.data.ui.CustomMaterialDialogVo DialogVo, int fieldId) {
    // Only fieldId 0 sets the dirty bit; a change reported for any other property id returns false
    // without marking anything.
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
    // Flags are read and cleared in one locked step, so a change arriving while views are updated
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    CustomMaterialDialogVo DialogVo = mDialogVo;
    java.lang.String DialogVoPositiveButtonText = null;
    java.lang.String dialogVoMessage = null;
    java.lang.String DialogVoTitle = null;
    java.lang.String DialogVoNegativeButtonText = null;
    boolean isVisiblePositive = false;
    boolean isVisibleTitle = false;
    boolean isVisibleMessage = false;
    boolean isVisibleNegative = false;

    if ((dirtyFlags & 0x3L) != 0) {


        // With a null dialog object every text stays null, so all four views get null text and
        // toVisibility(false).
        if (DialogVo != null) {
            // read dialogVo.positiveButtonText
            DialogVoPositiveButtonText = DialogVo.getPositiveButtonText();
            // read dialogVo.title
            DialogVoTitle = DialogVo.getTitle();
            // read dialogVo.message
            dialogVoMessage = DialogVo.getMessage();
            // read dialogVo.negativeButtonText
            DialogVoNegativeButtonText = DialogVo.getNegativeButtonText();
        }


        isVisiblePositive = (DialogVoPositiveButtonText) != (null);
        isVisibleTitle = (DialogVoTitle) != (null);
        isVisibleMessage = (dialogVoMessage) != (null);
        isVisibleNegative = (DialogVoNegativeButtonText) != (null);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.negativeButton, DialogVoNegativeButtonText);
        this.negativeButton.setVisibility(VisibilityUtils.toVisibility(isVisibleNegative));
        TextViewBindingAdapter.setText(this.positiveButton, DialogVoPositiveButtonText);
        this.positiveButton.setVisibility(VisibilityUtils.toVisibility(isVisiblePositive));
        TextViewBindingAdapter.setText(this.messageText, dialogVoMessage);
        this.messageText.setVisibility(VisibilityUtils.toVisibility(isVisibleMessage));
        TextViewBindingAdapter.setText(this.titleText, DialogVoTitle);
        this.titleText.setVisibility(VisibilityUtils.toVisibility(isVisibleTitle));
    }
  }
}
