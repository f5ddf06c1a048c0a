/*
 * Binds a FaceImageRecognitionStatusItemVo to the status dialog. tvBecomePremium is shown only
 * when isFaceImageRecognitionAllowed is false. The title, description and optional button texts
 * are filled from the Vo's getters. A bitmask, mDirtyFlags, records what changed: setRecognitionVo
 * and the property callbacks from the registered Vo set bits under a lock and request a rebind.
 * executeBindings later snapshots and clears the mask, then reruns only the view updates whose
 * masks overlap it. Bit 0x10 stands for a full invalidation and is part of every mask, so it also
 * triggers the one-time font setup.
 */
package tr.com.sysabex.ui.preview.statusdialog;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.FaceImageRecognitionStatusItemVo;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.BindingConverters;

/**
 * Dialog Binding to be used in status dialog
 */
public class FaceImageRecognitionStatusDialogFragmentBindingImpl extends FaceImageRecognitionStatusDialogFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps views found by resource id, rather than by binding tag, to their slot in the bindings
   * array. iv_close lands at index 5, after the root (0) and the four bound text views (1 to 4).
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_close, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings is true from creation. The constructor then
   * narrows the mask to 0x10 through invalidateAll.
   */
  private long mDirtyFlags = -1;

  public FaceImageRecognitionStatusDialogFragmentBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills 6 view slots. The count must cover the highest
    // index used, which is 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FaceImageRecognitionStatusDialogFragmentBindingImpl(
      DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the observable Vo. The array indexes route each
    // view to its typed handle, for example index 1 to tvTitle and index 3 to tvBecomePremium.
    super(bindingComponent, root, 1
        , (ImageView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tags that mapBindings used to locate these views. iv_close was located by id, so
    // its tag is left alone.
    this.mboundView0.setTag(null);
    this.tvBecomePremium.setTag(null);
    this.tvDesc.setTag(null);
    this.tvOptionalButton.setTag(null);
    this.tvTitle.setTag(null);
    // Links the root view to this binding. invalidateAll then schedules the first full bind, which
    // also applies the fonts.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask rather than ORing into it. 0x10 alone matches every check in
        // executeBindings (0x1f, 0x19, 0x17, 0x15 and 0x10), so all views are refreshed and the
        // fonts are applied.
        mDirtyFlags = 0x10L;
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
    // Accepts only variable id 309, the same id that setRecognitionVo sends in
    // notifyPropertyChanged. For any other id it stores nothing and returns false, telling the
    // caller that this layout has no such variable.
    if (309 == variableId) {
      setRecognitionVo((FaceImageRecognitionStatusItemVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRecognitionVo(@Nullable FaceImageRecognitionStatusItemVo RecognitionVo) {
    // Registers the new Vo in local slot 0 so that its property changes reach onFieldChange; any
    // listener on the previous Vo is dropped. Bit 0x1 then marks the object itself as replaced.
    updateRegistration(0, RecognitionVo);
    this.mRecognitionVo = RecognitionVo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(309);
    // Requests a pass instead of binding inline, so several changes can be merged into one
    // executeBindings.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRecognitionVo((FaceImageRecognitionStatusItemVo) object, fieldId);
    }
    return false;
  }
  /**
   * Maps a property id from the Vo to dirty bits: 0 (all properties) sets 0x1, 142 sets 0x2 and
   * 0x8, and 144 sets 0x4. For example, id 144 sets 0x4, which matches the title/description mask
   * 0x17 and the button mask 0x15 but not the visibility mask 0x19, so tvBecomePremium is left
   * untouched. For other ids it returns false, so no rebind follows.
   */
  private boolean onChangeRecognitionVo(FaceImageRecognitionStatusItemVo RecognitionVo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 142) {
      synchronized(this) {
          mDirtyFlags |= 0xaL;
      }
      return true;
    }
    else if (fieldId == 144) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the mask and clears it inside the lock. Changes that arrive while views are being
    // updated then set fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean becomePremiumVisibleBoolean = false;
    boolean recognitionVoFaceImageRecognitionAllowedBoolean = false;
    java.lang.String recognitionVoDescriptionAndroidContentContextGetRootContextRecognitionVoFaceImageRecognitionAllowedRecognitionVoFaceImageRecognitionEnabledString = null;
    java.lang.String recognitionVoOptionalButtonTextAndroidContentContextGetRootContextRecognitionVoFaceImageRecognitionEnabledString = null;
    boolean recognitionVoFaceImageRecognitionEnabledBoolean = false;
    java.lang.String recognitionVoTitleAndroidContentContextGetRootContextRecognitionVoFaceImageRecognitionAllowedRecognitionVoFaceImageRecognitionEnabledString = null;
    FaceImageRecognitionStatusItemVo recognitionVo = mRecognitionVo;

    // 0x1f covers every bit; when it does not overlap, no Vo value is read. Values come from the
    // local copy of mRecognitionVo, so a null Vo leaves both booleans false and all strings null.
    if ((dirtyFlags & 0x1fL) != 0) {



        if ((dirtyFlags & 0x19L) != 0) {

                // When the Vo is null, allowed stays false, so the visibility flag computed below
                // becomes true.
                if (recognitionVo != null) {
                    // read recognitionVo.faceImageRecognitionAllowed
                    recognitionVoFaceImageRecognitionAllowedBoolean = recognitionVo.isFaceImageRecognitionAllowed();
                }


                // read !recognitionVo.faceImageRecognitionAllowed
                becomePremiumVisibleBoolean = !recognitionVoFaceImageRecognitionAllowedBoolean;
        }
        // Re-reads allowed because the 0x19 block may have been skipped, for example when only 0x4
        // is set. It also reads enabled, which all three texts need.
        if ((dirtyFlags & 0x17L) != 0) {


                if (recognitionVo != null) {
                    // read recognitionVo.faceImageRecognitionEnabled
                    recognitionVoFaceImageRecognitionEnabledBoolean = recognitionVo.isFaceImageRecognitionEnabled();
                    // read recognitionVo.faceImageRecognitionAllowed
                    recognitionVoFaceImageRecognitionAllowedBoolean = recognitionVo.isFaceImageRecognitionAllowed();
                }
                // The button text depends only on enabled (bits 0x1, 0x4 and 0x10). The title and
                // description also depend on allowed through bit 0x2.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (recognitionVo != null) {
                            // read recognitionVo.getOptionalButtonText(android.content.Context,boolean)
                            recognitionVoOptionalButtonTextAndroidContentContextGetRootContextRecognitionVoFaceImageRecognitionEnabledString = recognitionVo.getOptionalButtonText(getRoot().getContext(), recognitionVoFaceImageRecognitionEnabledBoolean);
                        }
                }
                if ((dirtyFlags & 0x17L) != 0) {

                        if (recognitionVo != null) {
                            // read recognitionVo.getDescription(android.content.Context,boolean,boolean)
                            recognitionVoDescriptionAndroidContentContextGetRootContextRecognitionVoFaceImageRecognitionAllowedRecognitionVoFaceImageRecognitionEnabledString = recognitionVo.getDescription(getRoot().getContext(), recognitionVoFaceImageRecognitionAllowedBoolean, recognitionVoFaceImageRecognitionEnabledBoolean);
                        }
                        if (recognitionVo != null) {
                            // read recognitionVo.getTitle(android.content.Context,boolean,boolean)
                            recognitionVoTitleAndroidContentContextGetRootContextRecognitionVoFaceImageRecognitionAllowedRecognitionVoFaceImageRecognitionEnabledString = recognitionVo.getTitle(getRoot().getContext(), recognitionVoFaceImageRecognitionAllowedBoolean, recognitionVoFaceImageRecognitionEnabledBoolean);
                        }
                }
        }
    }
    // The view writes run after all reads, each guarded by its own mask. For example, a lone 0x1
    // after setRecognitionVo passes 0x19, 0x17 and 0x15 but not 0x10, so the texts and visibility
    // refresh while the fonts are not reapplied.
    if ((dirtyFlags & 0x19L) != 0) {

        this.tvBecomePremium.setVisibility(BindingConverters.convertBooleanToVisibility(becomePremiumVisibleBoolean));
    }
    // Fonts depend on no variable, so they run only on a full invalidation.
    if ((dirtyFlags & 0x10L) != 0) {

        BindingAdapters.setFont(this.tvBecomePremium, "SysabexSaturaBol", false);
        BindingAdapters.setFont(this.tvDesc, "SysabexSaturaDem", false);
        BindingAdapters.setFont(this.tvOptionalButton, "SysabexSaturaBol", false);
        BindingAdapters.setFont(this.tvTitle, "SysabexSaturaBol", false);
    }
    // Null strings, which come from a null Vo, are still passed on to the text views.
    if ((dirtyFlags & 0x17L) != 0) {

        TextViewBindingAdapter.setText(this.tvDesc, recognitionVoDescriptionAndroidContentContextGetRootContextRecognitionVoFaceImageRecognitionAllowedRecognitionVoFaceImageRecognitionEnabledString);
        TextViewBindingAdapter.setText(this.tvTitle, recognitionVoTitleAndroidContentContextGetRootContextRecognitionVoFaceImageRecognitionAllowedRecognitionVoFaceImageRecognitionEnabledString);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        TextViewBindingAdapter.setText(this.tvOptionalButton, recognitionVoOptionalButtonTextAndroidContentContextGetRootContextRecognitionVoFaceImageRecognitionEnabledString);
    }
  }
}
