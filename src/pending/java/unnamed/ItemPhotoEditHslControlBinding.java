/*
 * Binds one HslItem to a row that holds a seek bar, a title text and a value text. Setting the
 * item, or a change the item reports, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then reads only the item properties whose bits are set and pushes them to the
 * views. A cached SeekBarProgressListener carries the current item, so that seek bar moves are
 * forwarded back to it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.ui.view.PhotoEditHslSeekBar;

public class ItemPhotoEditHslControlBinding extends PhotoEditHslBindingBase {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created once on the first bind and then reused, with only its target item swapped.
     */
    @Nullable
    private SeekBarProgressListener mItemOnProgressChangedTkTrLibAndroidUiViewPhotoEditHslSeekBarJavaLangObject;
    // bit 0: item, bit 1: progress, bit 2: default value, bit 3: full rebind
    private long mDirtyFlags = -1L;


    public ItemPhotoEditHslControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root layout, 1 the seek bar, 2 the title text and
        // 3 the value text, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPhotoEditHslControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (PhotoEditHslSeekBar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // uses.
        this.mboundView0.setTag(null);
        this.psbHsl.setTag(null);
        this.tvPhotoEditHslTitle.setTag(null);
        this.tvPhotoEditHslValue.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before an
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask tested in
                // executeBindings includes bit 3.
                mDirtyFlags = 0x8L;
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
        // Only this id is recognised; any other id leaves the binding untouched and reports false.
        if (315 == variableId) {
            setItemVo((HslItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemVo(@Nullable HslItem ItemVo) {
        // Observes the item in local slot 0, so that its property notifications come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ItemVo);
        this.mItemVo = ItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemVo((HslItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVo(HslItem ItemVo, int fieldId) {
        // fieldId 0 means the whole item changed and sets bit 0, which redraws every view; the
        // other two ids set the progress bit or the default value bit, so only their views
        // refresh. Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 431) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 143) {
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
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a change that arrives during
            // binding sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Pair2<Integer, Integer> itemGradientColors = null;
        String itemProgressString = null;
        int itemDefaultValue = 0;
        int itemTitle = 0;
        SeekBarProgressListener itemOnProgressChangedTkTrLibAndroidUiViewPhotoEditHslSeekBarJavaLangObject = null;
        int itemProgress = 0;
        HslItem itemVo = mItemVo;

        if ((dirtyFlags & 0xfL) != 0) {
                // Mask 0x9 covers bits 0 and 3: only an item change or a full rebind touches the
                // gradient, the listener and the title.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (itemVo != null) {
                        // read itemVo.gradientColors
                        itemGradientColors = itemVo.getGradientColors();
                        if(mItemOnProgressChangedTkTrLibAndroidUiViewPhotoEditHslSeekBarJavaLangObject == null) {
                            mItemOnProgressChangedTkTrLibAndroidUiViewPhotoEditHslSeekBarJavaLangObject = new SeekBarProgressListener();
                        }
                        // itemVo is non-null here, so setItem returns the listener itself. With a
                        // null item the local stays null, and the seek bar ends up with no
                        // progress callback.
                        itemOnProgressChangedTkTrLibAndroidUiViewPhotoEditHslSeekBarJavaLangObject = mItemOnProgressChangedTkTrLibAndroidUiViewPhotoEditHslSeekBarJavaLangObject.setItem(itemVo);
                        // read itemVo.title
                        itemTitle = itemVo.getTitle();
                    }
                }
                // Mask 0xb covers bits 0, 1 and 3. With a null item, progress stays 0 and the text
                // shows "0"; a progress of 25 shows "25".
                if ((dirtyFlags & 0xbL) != 0) {
                    if (itemVo != null) {
                        // read itemVo.progress
                        itemProgress = itemVo.getProgress();
                    }
                        // read String.valueOf(itemVo.progress)
                        itemProgressString = String.valueOf(itemProgress);
                }
                // Mask 0xd covers bits 0, 2 and 3, so a progress-only change skips the default
                // value.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (itemVo != null) {
                        // read itemVo.defaultValue
                        itemDefaultValue = itemVo.getDefaultValue();
                    }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            SeekBarBindingAdapter.setProgress(this.psbHsl, itemProgress);
            TextViewBindingAdapter.setText(this.tvPhotoEditHslValue, itemProgressString);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.psbHsl.setDefaultValue(itemDefaultValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.psbHsl.setGradientColors(itemGradientColors);
            // Only the progress callback is supplied; the start and stop tracking callbacks are
            // passed as null.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.psbHsl, null, null, itemOnProgressChangedTkTrLibAndroidUiViewPhotoEditHslSeekBarJavaLangObject, null);
            this.tvPhotoEditHslTitle.setText(itemTitle);
        }
    }
    public static class SeekBarProgressListener implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged{
        private HslItem item;
        public SeekBarProgressListener setItem(HslItem item) {
            this.item = item;
            // Returning null for a null item lets the caller attach no listener at all, rather
            // than one that has no target.
            return ((item == null) ? null : this);
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) {
            this.item.onProgressChanged(arg0, arg1, arg2);
        }
    }
}
