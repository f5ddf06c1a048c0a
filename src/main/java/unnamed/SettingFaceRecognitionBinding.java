/*
 * Binds a face-recognition settings layout to a SettingFaceRecognitionVo and an included toolbar
 * binding, setting switch states, a tag text and the visibility of several views. Changes to the
 * vo or the toolbar OR bits into dirtyFlags under this object's lock, and the setter and
 * invalidateAll also request a rebind. executeBindings takes a snapshot of the flags, clears them
 * and reads each vo getter only when a flag needs it. It then derives visibility and checked
 * states and updates only the views whose mask meets the snapshot. Bit 0x100 comes from
 * invalidateAll and lies in every view mask, so a full invalidation refreshes every view and the
 * toolbar title.
 */
package unnamed;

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

import tr.com.sysabex.data.ui.SettingFaceRecognitionVo;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.BR;

public class SettingFaceRecognitionBinding extends FaceRecognitionSettingsBinding {

    /**
     * Describes the single included layout, the toolbar, so that mapBindings can build its nested
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView facebookTitle;
    @NonNull
    private final TextView faceRecognitionTitle;
    @NonNull
    private final LinearLayout facebookContainer;
    @NonNull
    private final TextView facebookTagText;
    @NonNull
    private final TextView facebookTagLabel;
    /**
     * Pending-update bits: 0x1 for the toolbar, 0x2 for the whole vo, 0x4 to 0x80 for single vo
     * properties, and 0x100 for full invalidation. executeBindings resets it to zero.
     */
    private long dirtyFlags;

    public SettingFaceRecognitionBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree and returns 11 slots indexed by binding position. The
        // private constructor casts each slot to its concrete view type.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private SettingFaceRecognitionBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        // The 2 is the number of observed local fields: slot 0 is the toolbar binding and slot 1
        // is the vo. Indices 10, 1, 6, 9 and 4 hold the views that the superclass exposes.
        super(dataBindingComponent, view, 2, (IncludeToolbarBinding) objectArray[10], (SwitchCompat) objectArray[1], (SwitchCompat) objectArray[6], (TextView) objectArray[9], (TextView) objectArray[4]);
        // Starts with all bits set. The invalidateAll call at the end replaces this with 0x100.
        dirtyFlags = -1L;
        // Registers the toolbar as a child binding so that lifecycle and rebinding reach it.
        setContainedBinding(this.toolbar);
        containerLayout = (LinearLayout) objectArray[0];
        // Clears the tag that mapping left on each bound view. Only the root keeps a tag, which
        // setRootTag sets.
        containerLayout.setTag(null);
        facebookTitle = (TextView) objectArray[2];
        facebookTitle.setTag(null);
        faceRecognitionTitle = (TextView) objectArray[3];
        faceRecognitionTitle.setTag(null);
        facebookContainer = (LinearLayout) objectArray[5];
        facebookContainer.setTag(null);
        facebookTagText = (TextView) objectArray[7];
        facebookTagText.setTag(null);
        facebookTagLabel = (TextView) objectArray[8];
        facebookTagLabel.setTag(null);
        faceRecognitionSwitch.setTag(null);
        facebookRecognitionSwitch.setTag(null);
        importFromFacebookView.setTag(null);
        premiumButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 0, the root, includes one layout whose binding goes to slot 10, which matches the
        // cast in the constructor.
        sIncludes.setIncludes(0, new String[]{"include_toolbar_with_back_and_plus"}, new int[]{10}, new int[]{R.layout.include_toolbar_with_back_and_plus});
        sViewsWithIds = null;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first. If they are clear, pending work in the
            // toolbar still counts.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x100 alone already makes every view mask match.
            dirtyFlags = 256L;
        }
        toolbar.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    protected boolean onFieldChange(int n, Object object, int n2) {
        // n is the slot given to updateRegistration: 0 is the toolbar and 1 is the vo. Any other
        // slot reports no change.
        switch (n) {
            case 0:
                return onToolbarFieldChange((IncludeToolbarBinding) object, n2);
            case 1:
                return onSettingFieldChange((SettingFaceRecognitionVo) object, n2);
        }
        return false;
    }

    private boolean onToolbarFieldChange(IncludeToolbarBinding includeToolbarBinding, int n) {
        // Only a whole-object notification marks the toolbar. Other property ids return false.
        if (n == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSettingFieldChange(SettingFaceRecognitionVo settingFaceRecognitionVo, int n) {
        // BR._all marks the whole vo with 0x2. Each listed property id sets its own bits, so only
        // the views that depend on it refresh. For example, id 203 sets 0x14, which meets masks
        // 0x11a, 0x126 and 0x106. That updates the titles, the premium button, the container and
        // the face switch.
        if (n == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        } else if (n == 203) {
            synchronized (this) {
                dirtyFlags |= 20L;
            }
            return true;
        } else if (n == 199) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        } else if (n == 205) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        } else if (n == 206) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        } else if (n == 272) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int n, @Nullable Object object) {
        // Only variable id 478 is recognised. Returning false tells the caller that no variable
        // here has that id.
        if (478 == n) {
            setSettingFaceRecognitionVo((SettingFaceRecognitionVo) object);
            return true;
        }
        return false;
    }

    @Override
    public void setSettingFaceRecognitionVo(@Nullable SettingFaceRecognitionVo settingFaceRecognitionVo) {
        // Moves change observation in slot 1 from the old vo to the new one before storing it.
        updateRegistration(1, settingFaceRecognitionVo);
        this.settingFaceRecognitionVo = settingFaceRecognitionVo;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Notifies listeners that this binding's own variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(478);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking the snapshot and clearing it under the lock means changes that arrive during
            // this pass set fresh bits for the next one.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        SettingFaceRecognitionVo settingVo = settingFaceRecognitionVo;
        int importVisibility = 0;
        String tagTitle = null;
        boolean featureNotAllowed;
        boolean faceRecognition;
        boolean facebookTag;
        // 0x1fe covers every bit except the toolbar's 0x1. If none of them is set, all derived
        // values keep their defaults.
        if ((0x1feL & dirty) != 0L) {
            long tagChanged = dirty & 0x1e2L;
            if (tagChanged != 0L) {
                if (settingVo != null) {
                    facebookTag = settingVo.isFacebookTag();
                } else {
                    facebookTag = false;
                }
                if (tagChanged != 0L) {
                    if (facebookTag) {
                        // Bits above 0x100 are never stored in dirtyFlags. Within this pass they
                        // only record which getter results later steps need.
                        dirty |= 0x40000L;
                    } else {
                        dirty |= 0x20000L;
                    }
                }
                if ((dirty & 0x142L) != 0L) {
                    dirty |= facebookTag ? 0x100000L : 0x80000L;
                }
                if ((dirty & 0x142L) != 0L) {
                    // The tag text picks the connected or the not-connected string resource from
                    // isFacebookTag. A null vo counts as not connected.
                    tagTitle = facebookTag ? facebookTagText.getResources().getString(R.string.facebook_connected) : facebookTagText.getResources().getString(R.string.facebook_not_connected);
                }
            } else {
                facebookTag = false;
            }
            long featureChanged = dirty & 0x11aL;
            if (featureChanged != 0L) {
                boolean faceImageFeatureAllowed;
                if (settingVo != null) {
                    faceImageFeatureAllowed = settingVo.getFaceImageFeatureAllowed();
                } else {
                    faceImageFeatureAllowed = false;
                }
                featureNotAllowed = !faceImageFeatureAllowed;
                if (featureChanged != 0L) {
                    if (!faceImageFeatureAllowed) {
                        dirty |= 0x4000000L;
                    } else {
                        dirty |= 0x2000000L;
                    }
                }
            } else {
                featureNotAllowed = false;
            }
            long recognitionChanged = dirty & 0x126L;
            if (recognitionChanged != 0L) {
                if (settingVo != null) {
                    faceRecognition = settingVo.isFaceRecognition();
                } else {
                    faceRecognition = false;
                }
                if (recognitionChanged != 0L) {
                    if (faceRecognition) {
                        dirty |= 0x400L;
                    } else {
                        dirty |= 0x200L;
                    }
                }
            } else {
                faceRecognition = false;
            }
        } else {
            faceRecognition = false;
            featureNotAllowed = false;
            tagTitle = null;
            facebookTag = false;
        }
        boolean faceRecognitionShown;
        // isFaceRecognition is read here only when the feature is not allowed (bit 0x4000000),
        // because otherwise the titles are hidden anyway.
        if ((dirty & 0x4000000L) != 0L && settingVo != null) {
            faceRecognitionShown = settingVo.isFaceRecognition();
        } else {
            faceRecognitionShown = false;
        }
        boolean facebookEnabled;
        // isFacebookEnabled is needed here only when face recognition is on (bit 0x400).
        if ((dirty & 0x400L) != 0L && settingVo != null) {
            facebookEnabled = settingVo.isFacebookEnabled();
        } else {
            facebookEnabled = false;
        }
        boolean importShown;
        if ((dirty & 0x40000L) != 0L) {
            // Read only when the tag is on. A null vo counts as not imported, so importShown
            // becomes true.
            importShown = !(settingVo != null ? settingVo.isImportFacebook() : false);
        } else {
            importShown = false;
        }
        long containerChanged = dirty & 0x126L;
        int containerVisibility;
        if (containerChanged != 0L) {
            boolean containerShown;
            // The container is VISIBLE (0) only when face recognition and Facebook are both
            // enabled. Otherwise it is GONE (8).
            if (faceRecognition) {
                containerShown = facebookEnabled;
            } else {
                containerShown = false;
            }
            if (containerChanged != 0L) {
                dirty |= containerShown ? 0x4000L : 0x2000L;
            }
            if (!containerShown) {
                containerVisibility = 8;
            } else {
                containerVisibility = 0;
            }
        } else {
            containerVisibility = 0;
        }
        long importChanged = dirty & 0x1e2L;
        int tagLabelVisibility;
        if (importChanged != 0L) {
            // Example: facebookTag true and isImportFacebook false leave importShown true, so the
            // tag label is VISIBLE. Every other combination gives GONE.
            if (!facebookTag) {
                importShown = false;
            }
            if (importChanged != 0L) {
                if (importShown) {
                    dirty |= 0x1000L;
                } else {
                    dirty |= 0x800L;
                }
            }
            if ((dirty & 0x1c2L) != 0L) {
                dirty |= importShown ? 0x1000000L : 0x800000L;
            }
            tagLabelVisibility = (dirty & 0x1c2L) != 0L ? importShown ? 0 : 8 : 0;
        } else {
            importShown = false;
            tagLabelVisibility = 0;
        }
        long titleChanged = dirty & 0x11aL;
        int titleVisibility;
        if (titleChanged != 0L) {
            // The titles and the premium button show only when the feature is not allowed and face
            // recognition is on.
            if (!featureNotAllowed) {
                faceRecognitionShown = false;
            }
            if (titleChanged != 0L) {
                dirty |= faceRecognitionShown ? 0x400000L : 0x200000L;
            }
            if (!faceRecognitionShown) {
                titleVisibility = 8;
            } else {
                titleVisibility = 0;
            }
        } else {
            titleVisibility = 0;
        }
        // Read again here, because the earlier read happens only when bit 0x400 was set.
        if ((dirty & 0x1000L) != 0L && settingVo != null) {
            facebookEnabled = settingVo.isFacebookEnabled();
        }
        long enabledChanged = dirty & 0x1e2L;
        if (enabledChanged != 0L) {
            // The import view shows only when the tag is on, the import is not done and Facebook
            // is enabled. Otherwise it is GONE.
            if (!importShown) {
                facebookEnabled = false;
            }
            if (enabledChanged != 0L) {
                dirty |= facebookEnabled ? 0x10000L : 0x8000L;
            }
            if (!facebookEnabled) {
                importVisibility = 8;
            }
        }
        // The toolbar title is set only on full invalidation.
        if ((dirty & 0x100L) != 0L)
            toolbar.setTitle(getRoot().getResources().getString(R.string.face_recognition_settings));
        // Each view is written only when its mask meets the snapshot, so unchanged views are not
        // touched.
        if ((dirty & 0x11aL) != 0L) {
            facebookTitle.setVisibility(titleVisibility);
            faceRecognitionTitle.setVisibility(titleVisibility);
            premiumButton.setVisibility(titleVisibility);
        }
        if ((dirty & 0x126L) != 0L)
            facebookContainer.setVisibility(containerVisibility);
        if ((dirty & 0x142L) != 0L) {
            TextViewBindingAdapter.setText(facebookTagText, tagTitle);
            CompoundButtonBindingAdapter.setChecked(facebookRecognitionSwitch, facebookTag);
        }
        if ((dirty & 0x1c2L) != 0L)
            facebookTagLabel.setVisibility(tagLabelVisibility);
        if ((dirty & 0x106L) != 0L)
            CompoundButtonBindingAdapter.setChecked(faceRecognitionSwitch, faceRecognition);
        if ((dirty & 0x1e2L) != 0L)
            importFromFacebookView.setVisibility(importVisibility);
        // Runs the toolbar's pending bindings after this layout's own.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
