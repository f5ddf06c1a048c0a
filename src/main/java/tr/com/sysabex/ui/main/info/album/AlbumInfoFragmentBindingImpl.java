/*
 * Drives the album info layout from one AlbumInfoVo. Setters and change callbacks only OR bits
 * into mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under
 * the lock and reapplies only the views whose mask they hit. Two observables are watched: slot 1
 * is the vo itself and slot 0 is its name BindableString, re-registered whenever the vo changes.
 * Bit 64 means everything, bit 2 a new vo, bit 1 the name, and bits 8, 16 and 32 the changeName,
 * photo count and modified date properties.
 */
package tr.com.sysabex.ui.main.info.album;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.AlbumInfoVo;
import tr.com.sysabex.util.TimeUtils;
import tr.com.sysabex.util.android.databinding.BindableString;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class AlbumInfoFragmentBindingImpl extends AlbumInfoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 64.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public AlbumInfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, slots 0 to 11, filled from the root's tagged views
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AlbumInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots used by updateRegistration, one for the vo and one
        // for its name.
        super(bindingComponent, root, 2, (EditText) bindings[4], (ImageView) bindings[11], (ImageView) bindings[2], (Toolbar) bindings[10], (TextView) bindings[1]);
        this.etName.setTag(null);
        this.ivSetting.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvFile.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which sets the fonts and every bound value.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 64 is contained in every mask tested in executeBindings, so
            // it alone forces a full bind.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the two ids below are accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (291 == variableId) {
            this.setPresenter((AlbumInfoPresenter) variable);
        } else {
            if (10 != variableId) {
                variableSet = false;
            } else {
                this.setAlbumInfoVo((AlbumInfoVo) variable);
            }
        }
        return variableSet;
    }

    public void setPresenter(@Nullable AlbumInfoPresenter Presenter) {
        // No dirty bit or rebind here, since no view in executeBindings reads the presenter.
        this.mPresenter = Presenter;
    }

    public void setAlbumInfoVo(@Nullable AlbumInfoVo AlbumInfoVo) {
        // Moves the slot 1 listener to the new vo, so property changes on a replaced vo no longer
        // reach this binding.
        this.updateRegistration(1, AlbumInfoVo);
        this.mAlbumInfoVo = AlbumInfoVo;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Uses the same id that setVariable maps to setAlbumInfoVo, so observers of the getter are
        // told.
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeAlbumInfoVoName((BindableString) object, fieldId);
            case 1:
                return this.onChangeAlbumInfoVo((AlbumInfoVo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAlbumInfoVoName(BindableString AlbumInfoVoName, int fieldId) {
        // Only a whole-object notification (fieldId 0) on the name counts; it sets bit 1, which
        // reaches the etName text through mask 67.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeAlbumInfoVo(AlbumInfoVo AlbumInfoVo, int fieldId) {
        // fieldId 0 means all properties changed and is treated like a new vo (bit 2). The other
        // three ids each set one bit read by one block: 57 sets 8 (changeName, mask 74), 281 sets
        // 16 (photo count, mask 82), 237 sets 32 (modified date, mask 98).
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 57) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 281) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 237) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes arriving during the bind set fresh
            // bits and cause another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AlbumInfoVo albumInfoVo = this.mAlbumInfoVo;
        String albumInfoVoContentType = null;
        String albumInfoVoPhotoVideoCountJavaLangString = null;
        boolean albumInfoVoChangeName = false;
        String binderTvSizeValueJavaLangStringFormatAlbumInfoVoGetContentTypeFormatFileDateAlbumInfoVoGetModifiedDate = null;
        BindableString albumInfoVoName = null;
        int binderAlbumInfoVoIsChangeNameIvSettingGoneIvSettingVisible = 0;
        boolean binderAlbumInfoVoContentNotAlbumTypeEtNameEnableTrueEtNameEnableFalse = false;
        boolean binderAlbumInfoVoIsReadOnlyEtNameEnableTrueEtNameEnableFalse = false;
        boolean albumInfoVoIsReadOnlyEtNameEnableTrueEtNameEnableFalse = false;
        boolean binderAlbumInfoVoContentNotAlbumTypeAlbumInfoVoIsReadOnlyEtNameEnableTrueEtNameEnableFalse = false;
        String stringValueAlbumInfoVoGetPhotoVideoCount = null;
        // 123 unites bits 1, 2, 8, 16, 32 and 64, so this block runs on any change; the derived
        // bits 512 and 1024 are only set inside it.
        if ((dirtyFlags & 123L) != 0L) {
            // 98 = 64 + 32 + 2: the date text is redone on a full bind, a new vo or a modifiedDate
            // change. A null vo formats 0.
            if ((dirtyFlags & 98L) != 0L) {
                long AlbumInfoVoModifiedDate = 0L;
                if (albumInfoVo != null) {
                    // read albumInfoVo.modifiedDate
                    AlbumInfoVoModifiedDate = albumInfoVo.getModifiedDate();
                }
                // read TimeUtils.formatFileInfoDate(albumInfoVo.modifiedDate)
                binderTvSizeValueJavaLangStringFormatAlbumInfoVoGetContentTypeFormatFileDateAlbumInfoVoGetModifiedDate = TimeUtils.formatFileInfoDate(AlbumInfoVoModifiedDate);
            }
            // 67 = 64 + 2 + 1. Re-registering slot 0 here keeps the name listener on the current
            // vo's BindableString, or drops it when the vo is null.
            if ((dirtyFlags & 67L) != 0L) {

                if (albumInfoVo != null) {
                    // read albumInfoVo.name
                    albumInfoVoName = albumInfoVo.getName();
                }
                this.updateRegistration(0, albumInfoVoName);
            }
            // 82 = 64 + 16 + 2; a null vo shows "0".
            if ((dirtyFlags & 82L) != 0L) {
                long AlbumInfoVoPhotoVideoCount = 0L;
                if (albumInfoVo != null) {
                    // read albumInfoVo.photoVideoCount
                    AlbumInfoVoPhotoVideoCount = albumInfoVo.getPhotoVideoCount();
                }
                // read String.valueOf(albumInfoVo.photoVideoCount)
                albumInfoVoPhotoVideoCountJavaLangString = String.valueOf(AlbumInfoVoPhotoVideoCount);
                stringValueAlbumInfoVoGetPhotoVideoCount = albumInfoVoPhotoVideoCountJavaLangString;
            }
            // 74 = 64 + 8 + 2; ivSetting is VISIBLE only while changeName is true, and GONE for a
            // null vo.
            if ((dirtyFlags & 74L) != 0L) {

                if (albumInfoVo != null) {
                    // read albumInfoVo.changeName
                    albumInfoVoChangeName = albumInfoVo.isChangeName();
                }
                if ((dirtyFlags & 74L) != 0L) {
                    if (albumInfoVoChangeName) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }
                // read albumInfoVo.changeName ? View.VISIBLE : View.GONE
                binderAlbumInfoVoIsChangeNameIvSettingGoneIvSettingVisible = albumInfoVoChangeName ? View.VISIBLE : View.GONE;
            }
            // 66 = 64 + 2: readOnly and contentType have no property bit of their own, so etName's
            // enabled state is recomputed only on a full bind or a new vo. Bit 1024 marks a
            // writable vo, 512 a read-only one.
            if ((dirtyFlags & 66L) != 0L) {

                if (albumInfoVo != null) {
                    // read albumInfoVo.readOnly
                    binderAlbumInfoVoIsReadOnlyEtNameEnableTrueEtNameEnableFalse = albumInfoVo.isReadOnly();
                }
                // read !albumInfoVo.readOnly
                albumInfoVoIsReadOnlyEtNameEnableTrueEtNameEnableFalse = !binderAlbumInfoVoIsReadOnlyEtNameEnableTrueEtNameEnableFalse;
                if ((dirtyFlags & 66L) != 0L) {
                    if (albumInfoVoIsReadOnlyEtNameEnableTrueEtNameEnableFalse) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }
            }
        }
        // contentType is read only for a writable vo; a null contentType counts as not
        // "album/object".
        if ((dirtyFlags & 1024L) != 0L) {

            if (albumInfoVo != null) {
                // read albumInfoVo.contentType
                albumInfoVoContentType = albumInfoVo.getContentType();
            }
            // read albumInfoVo.contentType.equals("album/object")
            binderAlbumInfoVoContentNotAlbumTypeEtNameEnableTrueEtNameEnableFalse = albumInfoVoContentType != null ? albumInfoVoContentType.equals(
                    "album/object") : false;
            // read !albumInfoVo.contentType.equals("album/object")
            binderAlbumInfoVoContentNotAlbumTypeEtNameEnableTrueEtNameEnableFalse = !binderAlbumInfoVoContentNotAlbumTypeEtNameEnableTrueEtNameEnableFalse;
        }
        // 1536 = 1024 + 512, so this runs whenever the readOnly branch above ran.
        if ((dirtyFlags & 1536L) != 0L) {

            // read (!albumInfoVo.contentType.equals("album/object")) && (!albumInfoVo.readOnly)
            binderAlbumInfoVoContentNotAlbumTypeAlbumInfoVoIsReadOnlyEtNameEnableTrueEtNameEnableFalse = binderAlbumInfoVoContentNotAlbumTypeEtNameEnableTrueEtNameEnableFalse && albumInfoVoIsReadOnlyEtNameEnableTrueEtNameEnableFalse;
        }
        // Net rule: etName is enabled only when the vo is not readOnly and its contentType is not
        // "album/object"; for example readOnly false with contentType "album/object" gives false,
        // and a null vo gives true.
        if ((dirtyFlags & 66L) != 0L) {

            // read !albumInfoVo.readOnly ? ((!albumInfoVo.contentType.equals("album/object")) && (!albumInfoVo.readOnly)) : false
            binderAlbumInfoVoContentNotAlbumTypeEtNameEnableTrueEtNameEnableFalse = albumInfoVoIsReadOnlyEtNameEnableTrueEtNameEnableFalse ? binderAlbumInfoVoContentNotAlbumTypeAlbumInfoVoIsReadOnlyEtNameEnableTrueEtNameEnableFalse : false;
        }
        if ((dirtyFlags & 66L) != 0L) {

            this.etName.setEnabled(binderAlbumInfoVoContentNotAlbumTypeEtNameEnableTrueEtNameEnableFalse);
        }
        if ((dirtyFlags & 67L) != 0L) {

            // Pushes the BindableString into etName through the project's adapter, on the same
            // mask that re-registers slot 0.
            BindingAdapters.bindEditText(this.etName, albumInfoVoName);
        }
        if ((dirtyFlags & 64L) != 0L) {

            // Fonts depend on no variable, so they are applied only on a full bind (bit 64).
            BindingAdapters.setFont(this.etName, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.mboundView3, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.mboundView5, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.mboundView6, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.mboundView7, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.mboundView8, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.mboundView9, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.tvFile, "SysabexSaturaMed", false);
        }
        if ((dirtyFlags & 74L) != 0L) {

            this.ivSetting.setVisibility(binderAlbumInfoVoIsChangeNameIvSettingGoneIvSettingVisible);
        }
        if ((dirtyFlags & 82L) != 0L) {

            TextViewBindingAdapter.setText(this.mboundView7, stringValueAlbumInfoVoGetPhotoVideoCount);
        }
        if ((dirtyFlags & 98L) != 0L) {

            TextViewBindingAdapter.setText(this.mboundView9, binderTvSizeValueJavaLangStringFormatAlbumInfoVoGetContentTypeFormatFileDateAlbumInfoVoGetModifiedDate);
        }
    }

    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id; each entry gives the view's
        // slot in the bindings array, so toolbar lands at 10 and iv_back at 11, which the
        // constructor passes on as toolbar and ivBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
    }
}
