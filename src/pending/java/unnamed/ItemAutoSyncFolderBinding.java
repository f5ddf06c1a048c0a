/*
 * Binds one auto-sync folder row. A folder item plus the isLastItem and isCameraRoll flags drive
 * the title text and visibility, the switch text, checked and enabled state, the start margins and
 * the divider visibility. Setters and observed folder property changes record what changed as bits
 * in dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. The folder is registered as observed field
 * 0, so its property notifications arrive through onFieldChange.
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
import androidx.databinding.adapters.ViewBindingAdapter;

import tr.com.sysabex.data.ui.AutoSyncFolderItemVo;

public class ItemAutoSyncFolderBinding extends AutoSyncFolderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final View dividerView;

    /**
     * Bit meanings: 0x1 whole folder, 0x2 isLastItem, 0x4 isCameraRoll, 0x8 through 0x80
     * individual folder properties, and 0x100 full rebind. Starting at -1 marks everything dirty
     * until the constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public ItemAutoSyncFolderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings places the four views (root layout, switch, title, divider) into an array
        // whose positions the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemAutoSyncFolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (SwitchCompat) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleView = (TextView) bindings[2];
        titleView.setTag(null);
        dividerView = (View) bindings[3];
        dividerView.setTag(null);
        switchView.setTag(null);
        setRootTag(root);
        // Sets the 0x100 bit, which every mask in executeBindings includes, so the first pass
        // binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with the single all-inclusive
            // 0x100.
            dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the folder registered in setFolder, is observed; any other field
        // reports no change.
        return localFieldId == 0 && handleFieldChange((AutoSyncFolderItemVo) object, fieldId);
    }

    private boolean handleFieldChange(AutoSyncFolderItemVo folder, int fieldId) {
        // fieldId 0 means the whole folder changed and maps to 0x1, which every folder mask
        // includes. Each other id marks one property bit. For example, 559 sets 0x20, which
        // executeBindings tests with 0x121 to refresh the switch text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 467) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 183) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 559) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 379) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 380) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches a generic variable id to its typed setter and returns false for ids this
        // layout does not declare.
        if (300 == variableId) {
            setIsLastItem((Boolean) variable);
        } else if (230 == variableId) {
            setFolder((AutoSyncFolderItemVo) variable);
        } else if (289 == variableId) {
            setIsCameraRoll((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setIsCameraRoll(boolean isCameraRoll) {
        this.isCameraRoll = isCameraRoll;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }

    @Override
    public void setIsLastItem(boolean isLastItem) {
        this.isLastItem = isLastItem;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(300);
        super.requestRebind();
    }

    @Override
    public void setFolder(@Nullable AutoSyncFolderItemVo folder) {
        // Moves observation from the previous folder to the new one, so only the current folder's
        // changes dirty this binding.
        updateRegistration(0, folder);
        this.folder = folder;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means changes that arrive during this pass
            // set fresh bits and start another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean isLastItem = this.isLastItem;
        AutoSyncFolderItemVo folder = this.folder;
        boolean isCameraRoll = this.isCameraRoll;

        int dividerViewVISIBLEGONE = 0;
        // Margins are recomputed only when isCameraRoll changed or a full rebind is pending. Each
        // of the three views picks one of two dimension resources based on the flag.
        long useMarginForCameraRollItem = (dirtyFlags & 0x104);
        float useMarginForCameraRollItemFloat0 = 0;
        float useMarginForCameraRollItemFloat2 = 0;
        float useMarginForCameraRollItemFloat4 = 0;
        int isLastItemVISIBLEGONE = 0;
        if (useMarginForCameraRollItem != 0L) {
            if (useMarginForCameraRollItem != 0) {
                if (isCameraRoll) {
                    dirtyFlags |= 0x41400L;
                } else {
                    dirtyFlags |= 0x20a00L;
                }
            }
            useMarginForCameraRollItemFloat0 = (isCameraRoll ? this.titleView.getResources().getDimension(2131166256) : this.titleView.getResources().getDimension(2131166259));
            useMarginForCameraRollItemFloat2 = (isCameraRoll ? this.switchView.getResources().getDimension(2131166256) : this.switchView.getResources().getDimension(2131166259));
            useMarginForCameraRollItemFloat4 = (isCameraRoll ? this.dividerView.getResources().getDimension(2131166256) : this.dividerView.getResources().getDimension(2131166259));
        }

        boolean selectedGetSelected = false;
        int folderEnabledInt = 0;
        String folderTitleVm = null;
        String folderPath = null;
        int folderIsPathVisibleBooleanVISIBLEGONE = 0;
        // 0x1f9 combines all folder-related bits with 0x100, so the folder getters are skipped
        // entirely when only isLastItem or isCameraRoll changed.
        long folderVm = (dirtyFlags & 0x1f9);
        if (folderVm != 0) {
            if ((dirtyFlags & 0x141) != 0) {
                // A null folder leaves the path and title null, the visibility GONE, and the
                // switch unchecked and disabled.
                if (folder != null) {
                    folderPath = folder.getPath();
                }
            }
            if ((dirtyFlags & 0x181) != 0) {
                boolean folderIsPathVisible = false;
                if (folder != null) {
                    folderIsPathVisible = folder.isPathVisible();
                }
                if ((dirtyFlags & 0x181) != 0) {
                    if (folderIsPathVisible) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                folderIsPathVisibleBooleanVISIBLEGONE = folderIsPathVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x109) != 0) {
                if (folder != null) {
                    selectedGetSelected = folder.isSelected();
                }
            }
            if ((dirtyFlags & 0x111) != 0) {
                boolean folderEnabled = false;
                if (folder != null) {
                    folderEnabled = folder.isEnabled();
                }
                folderEnabledInt = folderEnabled ? 1 : 0;
            }
            if ((dirtyFlags & 0x121) != 0) {
                if (folder != null) {
                    folderTitleVm = folder.getTitle();
                }
            }
        }

        if ((dirtyFlags & 0x102) != 0) {
            if ((dirtyFlags & 0x102) != 0) {
                if (isLastItem) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // The divider is hidden for the last row and shown for every other row.
            isLastItemVISIBLEGONE = isLastItem ? View.GONE : View.VISIBLE;
            dividerViewVISIBLEGONE = isLastItemVISIBLEGONE;
        }

        if ((dirtyFlags & 0x141) != 0) {
            // The title view shows the folder's path, while the folder's title goes to the switch
            // text below.
            TextViewBindingAdapter.setText(titleView, folderPath);
        }
        if ((dirtyFlags & 0x181) != 0) {
            titleView.setVisibility(folderIsPathVisibleBooleanVISIBLEGONE);
        }
        // The title and divider get a start margin and the switch gets a start padding, all from
        // the same flag-selected dimension.
        if ((dirtyFlags & 0x104) != 0) {
            BindingAdapters.setMarginStart2(titleView, useMarginForCameraRollItemFloat0);
            BindingAdapters.setMarginStart2(dividerView, useMarginForCameraRollItemFloat4);
            ViewBindingAdapter.setPaddingStart(switchView, useMarginForCameraRollItemFloat2);
        }
        if ((dirtyFlags & 0x102) != 0) {
            this.dividerView.setVisibility(dividerViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x109) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchView, selectedGetSelected);
        }
        if ((dirtyFlags & 0x111) != 0) {
            // The enabled state is applied both directly and through
            // ViewStateAdapters.setEnabledState.
            this.switchView.setEnabled(folderEnabledInt != 0);
            ViewStateAdapters.setEnabledState(this.switchView, folderEnabledInt != 0);
        }
        if ((dirtyFlags & 0x121) != 0) {
            TextViewBindingAdapter.setText(this.switchView, folderTitleVm);
        }
    }
}
