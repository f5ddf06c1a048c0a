/*
 * Binds a SettingFaceRecognitionVo to the face recognition settings screen: both switch states,
 * the facebook option text, and the visibility of the options row, the premium hint views and the
 * import views. Setting the object, or a change to one of its observed properties, or-s a bit into
 * mDirtyFlags and requests a rebind. executeBindings snapshots those bits and recomputes only the
 * outputs whose mask overlaps them. The included toolbar binding is invalidated, checked and
 * executed together with this one.
 */
package tr.com.sysabex.ui.settings.face;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.SettingFaceRecognitionVo;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class SettingFaceRecognitionFragmentBindingImpl extends SettingFaceRecognitionFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Twelve slots in total; the root at slot 0 contains one include,
    // include_toolbar_with_home_button, whose binding lands in slot 11.
    sIncludes =  new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"include_toolbar_with_home_button"},
        new int[] {11},
        new int[] {R.layout.include_toolbar_with_home_button});
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final LinearLayout mboundView6;

  @NonNull
  private final TextView mboundView8;

  @NonNull
  private final TextView mboundView9;

  // stale state flags for reuse
  private long mDirtyFlags = -1L;

  public SettingFaceRecognitionFragmentBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private SettingFaceRecognitionFragmentBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // A local field count of 2 gives slot 0 to includeToolbar and slot 1 to the
    // SettingFaceRecognitionVo, the two cases handled in onFieldChange.
    super(bindingComponent, root, 2
      , (IncludeToolbarWithHomeButtonBinding) bindings[11]
      , (SwitchCompat) bindings[1]
      , (SwitchCompat) bindings[7]
      , (TextView) bindings[10]
      , (TextView) bindings[5]
      );
    setContainedBinding(this.includeToolbar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.swFaceRecognition.setTag(null);
    this.swFacebookRecognition.setTag(null);
    this.tvImportFromFacebook.setTag(null);
    this.tvPremiumButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask tested in executeBindings contains 0x80, so this bit alone makes the next
        // pass recompute everything, including the title and fonts.
        mDirtyFlags = 0x80L;
    }
    // The include is invalidated as well, so its bindings run again when executeBindingsOn reaches
    // it.
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
    // 338: settingFaceRecognitionVo variable id
    if (338 == variableId) {
      setSettingFaceRecognitionVo((SettingFaceRecognitionVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSettingFaceRecognitionVo(@Nullable final SettingFaceRecognitionVo SettingFaceRecognitionVo) {
    // Moves observation of local slot 1 to the new object, so later property changes from it reach
    // onChangeSettingFaceRecognitionVo.
    updateRegistration(1, SettingFaceRecognitionVo);
    this.mSettingFaceRecognitionVo = SettingFaceRecognitionVo;
    synchronized(this) {
      // Bit 0x2 is in every object-dependent mask (0xe2, 0xa2, 0x9a, 0x86), so a new object, or
      // null, recomputes all switch, text and visibility outputs but not the fonts.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(338);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner keeps the included toolbar binding on the same lifecycle as this one.
    this.includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // A true result means a dirty bit was set and a rebind is wanted; an unknown slot returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeToolbar((IncludeToolbarWithHomeButtonBinding) object, fieldId);
      case 1 :
        return onChangeSettingFaceRecognitionVo((SettingFaceRecognitionVo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(IncludeToolbarWithHomeButtonBinding IncludeToolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 is in none of the masks in executeBindings; the toolbar refreshes itself
          // through executeBindingsOn at the end.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSettingFaceRecognitionVo(SettingFaceRecognitionVo SettingFaceRecognitionVo, int fieldId) {
    // Field id 0 signals a change to the whole object, so it is treated like setting a new one.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // faceRecognition
    else if (fieldId == 145) {
      synchronized(this) {
          // Two bits because faceRecognition feeds two groups: 0x4 reaches mask 0x86 for the
          // switch and options row, and 0x10 reaches mask 0x9a for the premium hint.
          mDirtyFlags |= 0x14L;
      }
      return true;
    }
    // faceImageFeatureAllowed
    else if (fieldId == 141) {
      synchronized(this) {
          // Of the inner masks, 0x8 reaches only 0x9a, the premium hint group.
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // facebookTag
    else if (fieldId == 148) {
      synchronized(this) {
          // 0x20 reaches masks 0xe2 and 0xa2, because the tag drives both the option text and the
          // import views.
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    // importFacebook
    else if (fieldId == 187) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Snapshot and clear under the lock, so a change arriving while the views are updated sets
        // fresh bits for the next pass.
        mDirtyFlags = 0;
    }
        String facebookOptionText = null;
        boolean settingFaceRecognitionVoFacebookTag = false;
        boolean settingFaceRecognitionVoFaceRecognition = false;
        boolean faceImageFeatureNotAllowed = false;
        boolean premiumInfoVisible = false;
        boolean importFacebookVisible = false;
        int faceRecognitionVisibility = 0;
        int importFacebookVisibility = 0;
        int premiumInfoVisibility = 0;
        // Read once, so every expression in this pass sees the same object even if the setter runs
        // meanwhile.
        SettingFaceRecognitionVo settingFaceRecognitionVo = mSettingFaceRecognitionVo;

        // Skipped when the only pending bit is 0x1 from the toolbar include.
        if ((dirtyFlags & 0xfeL) != 0) {
            // facebookTag is read under mask 0xe2 rather than only 0xa2 because the import views
            // depend on it too; a null object leaves it false.
            if ((dirtyFlags & 0xe2L) != 0) {
                if (settingFaceRecognitionVo != null) {
                    settingFaceRecognitionVoFacebookTag = settingFaceRecognitionVo.isFacebookTag();
                }
                if ((dirtyFlags & 0xa2L) != 0) {
                    if (settingFaceRecognitionVoFacebookTag) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xe2L) != 0) {
                    // Bit 0x2000 records that the tag is on, and only that bit lets
                    // isImportFacebook be read further down.
                    if (settingFaceRecognitionVoFacebookTag) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xa2L) != 0) {
                    // Example: a true tag gives tv_enable_facebook_option; a false tag or a null
                    // object gives tv_disable_facebook_option.
                    facebookOptionText = mboundView8.getResources().getString(settingFaceRecognitionVoFacebookTag
                            ? R.string.tv_enable_facebook_option : R.string.tv_disable_facebook_option);
                }
            }
            if ((dirtyFlags & 0x9aL) != 0) {
                // A null object counts as feature not allowed. Bit 0x80000 records that case and
                // gates the isFaceRecognition read for the premium hint.
                faceImageFeatureNotAllowed = !(settingFaceRecognitionVo != null
                        ? settingFaceRecognitionVo.getFaceImageFeatureAllowed() : false);
                if (faceImageFeatureNotAllowed) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x86L) != 0) {
                if (settingFaceRecognitionVo != null) {
                    settingFaceRecognitionVoFaceRecognition = settingFaceRecognitionVo.isFaceRecognition();
                }
                // A null object gives false here, so the switch is unchecked and the options row
                // is GONE.
                faceRecognitionVisibility = settingFaceRecognitionVoFaceRecognition ? View.VISIBLE : View.GONE;
                if (settingFaceRecognitionVoFaceRecognition) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        // Example: faceRecognition true with faceImageFeatureAllowed false sets 0x80000, so
        // premiumInfoVisible becomes true here; with a null object it stays false.
        if ((dirtyFlags & 0x80000L) != 0 && settingFaceRecognitionVo != null) {
            premiumInfoVisible = settingFaceRecognitionVo.isFaceRecognition();
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Example: with the tag on and importFacebook false this becomes true; it is reached
            // only when 0x2000 was set above.
            importFacebookVisible = !(settingFaceRecognitionVo != null
                    ? settingFaceRecognitionVo.isImportFacebook() : false);
        }
        if ((dirtyFlags & 0xe2L) != 0) {
            // import hint is shown only when facebook tagging is on and nothing was imported yet
            if (!settingFaceRecognitionVoFacebookTag) {
                importFacebookVisible = false;
            }
            if (importFacebookVisible) {
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x10000L;
            }
            // Worked case: tag true and importFacebook true give false here, so both import views
            // are GONE.
            importFacebookVisibility = importFacebookVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x9aL) != 0) {
            // premium info is shown only when face recognition is on but the feature is not allowed
            if (!faceImageFeatureNotAllowed) {
                premiumInfoVisible = false;
            }
            if (premiumInfoVisible) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
            // Worked case: faceRecognition true with the feature allowed makes
            // faceImageFeatureNotAllowed false, so this is GONE; a null object also yields GONE.
            premiumInfoVisibility = premiumInfoVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The title and fonts are applied only on a full invalidation (0x80), never on object
            // or property changes; the premium button alone gets SysabexSaturaBol.
            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.face_recognition));
            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.mboundView3, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.mboundView4, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.mboundView8, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.mboundView9, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.swFaceRecognition, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.swFacebookRecognition, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.tvImportFromFacebook, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.tvPremiumButton, "SysabexSaturaBol", false);
        }
        if ((dirtyFlags & 0x9aL) != 0) {
            // The two text views and the premium button share one visibility, so they appear and
            // disappear together.
            this.mboundView2.setVisibility(premiumInfoVisibility);
            this.mboundView3.setVisibility(premiumInfoVisibility);
            this.tvPremiumButton.setVisibility(premiumInfoVisibility);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            // The options row follows the face recognition switch: checked means VISIBLE,
            // unchecked means GONE.
            this.mboundView6.setVisibility(faceRecognitionVisibility);
            CompoundButtonBindingAdapter.setChecked(this.swFaceRecognition, settingFaceRecognitionVoFaceRecognition);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, facebookOptionText);
            CompoundButtonBindingAdapter.setChecked(this.swFacebookRecognition, settingFaceRecognitionVoFacebookTag);
        }
        if ((dirtyFlags & 0xe2L) != 0) {
            this.mboundView9.setVisibility(importFacebookVisibility);
            this.tvImportFromFacebook.setVisibility(importFacebookVisibility);
        }
        // Runs the include's pending bindings last, so a title set above reaches its views in this
        // same pass.
        executeBindingsOn(includeToolbar);
  }
}
