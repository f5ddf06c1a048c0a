/*
 * Binds a row of eight colour swatches to a PhotoEditHslColorsItemVo. Each swatch is a FrameLayout
 * at an odd binding index that gets a click listener, plus a plain View at the next even index
 * whose background comes from the item's getItemBackground for that colour index. A click arrives
 * in _internalCallbackOnClick with a source id from 1 to 8, which reads the current item and
 * passes the colour index, source id minus one, to its HslColorItemClickListener. In
 * executeBindings, dirty bits 0x1 (item), 0x2 (selected colour) and 0x4 (full refresh) decide
 * whether backgrounds are recomputed and whether listeners are attached.
 */
package tr.com.sysabex.ui.photoedit;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Acts as the Listener for every swatch click wrapper, so all eight clicks come back here tagged
 * with their source id.
 */
public class PhotoEditHslColorsBindingImpl extends PhotoEditHslColorsBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container for colour index 0, clicked through mCallback3 (source id 1).
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Background view for colour index 4, the cyan drawable.
     */
    @NonNull
    private final android.view.View mboundView10;
    /**
     * Container for colour index 5, clicked through mCallback8 (source id 6).
     */
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    /**
     * Background view for colour index 5, the blue drawable.
     */
    @NonNull
    private final android.view.View mboundView12;
    /**
     * Container for colour index 6, clicked through mCallback9 (source id 7).
     */
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    /**
     * Background view for colour index 6, the purple drawable.
     */
    @NonNull
    private final android.view.View mboundView14;
    /**
     * Container for colour index 7, clicked through mCallback10 (source id 8).
     */
    @NonNull
    private final android.widget.FrameLayout mboundView15;
    /**
     * Background view for colour index 7, the magenta drawable.
     */
    @NonNull
    private final android.view.View mboundView16;
    /**
     * Background view for colour index 0, the red drawable.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Container for colour index 1, clicked through mCallback4 (source id 2).
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Background view for colour index 1, the orange drawable.
     */
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Container for colour index 2, clicked through mCallback5 (source id 3).
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * Background view for colour index 2, the yellow drawable.
     */
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Container for colour index 3, clicked through mCallback6 (source id 4).
     */
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    /**
     * Background view for colour index 3, the green drawable.
     */
    @NonNull
    private final android.view.View mboundView8;
    /**
     * Container for colour index 4, clicked through mCallback7 (source id 5).
     */
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Source id 4, attached to mboundView7; clicks report colour index 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Source id 2, attached to mboundView3; clicks report colour index 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Source id 8, attached to mboundView15; clicks report colour index 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Source id 7, attached to mboundView13; clicks report colour index 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Source id 5, attached to mboundView9; clicks report colour index 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Source id 3, attached to mboundView5; clicks report colour index 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Source id 1, attached to mboundView1; clicks report colour index 0.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public PhotoEditHslColorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 17 views: the root LinearLayout at 0, then eight container and
        // background pairs at indices 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PhotoEditHslColorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the item at id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on each bound view once it has been picked from the mapped array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 6);
        // Each wrapper is built with this binding as its Listener and a source id; the field
        // suffix is the id plus 2, e.g. mCallback6 has id 4.
        mCallback6 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 4);
        mCallback4 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 2);
        mCallback10 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 8);
        mCallback9 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 7);
        mCallback7 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 5);
        mCallback5 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 3);
        mCallback3 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // Must come after the wrappers exist, because the first executeBindings (flag 0x4)
        // attaches them to the containers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough: the background mask 0x7 includes it and the listener block
                // tests it directly.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one not yet consumed by executeBindings, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 210 is accepted; any other id returns false.
        if (210 == variableId) {
            setItemVo((tr.com.sysabex.ui.photoedit.PhotoEditHslColorsItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemVo(@Nullable tr.com.sysabex.ui.photoedit.PhotoEditHslColorsItemVo ItemVo) {
        // Moves observation on local field 0 to the new item so its property changes reach
        // onFieldChange.
        updateRegistration(0, ItemVo);
        this.mItemVo = ItemVo;
        synchronized(this) {
            // 0x1 falls inside 0x7, so a new item recomputes all backgrounds but leaves the
            // listeners alone, since they read mItemVo only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemVo((tr.com.sysabex.ui.photoedit.PhotoEditHslColorsItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVo(tr.com.sysabex.ui.photoedit.PhotoEditHslColorsItemVo ItemVo, int fieldId) {
        // Field id 0 means all properties of the item changed, so it is handled like a new item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 333) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed under the lock, so a change that arrives during the view
        // updates sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item, selectedColor stays 0 and every drawable stays null, so all eight
        // backgrounds are set to null.
        int itemVoSelectedColor = 0;
        android.graphics.drawable.Drawable itemVoBlueBackground = null;
        android.graphics.drawable.Drawable itemVoMagentaBackground = null;
        android.graphics.drawable.Drawable itemVoOrangeBackground = null;
        android.graphics.drawable.Drawable itemVoYellowBackground = null;
        android.graphics.drawable.Drawable itemVoRedBackground = null;
        android.graphics.drawable.Drawable itemVoPurpleBackground = null;
        android.graphics.drawable.Drawable itemVoGreenBackground = null;
        android.graphics.drawable.Drawable itemVoCyanBackground = null;
        tr.com.sysabex.ui.photoedit.PhotoEditHslColorsItemVo itemVo = mItemVo;

        // 0x7 is any of the three bits, so a new item, a selected-colour change or a full refresh
        // each recompute all eight drawables.
        if ((dirtyFlags & 0x7L) != 0) {



                // selectedColor is read first because every getItemBackground call below takes it.
                if (itemVo != null) {
                    // read itemVo.selectedColor
                    itemVoSelectedColor = itemVo.getSelectedColor();
                }


                if (itemVo != null) {
                    // color items are indexed from 0 (red) to 7 (magenta)
                    itemVoBlueBackground = itemVo.getItemBackground(getRoot().getContext(), 5, itemVoSelectedColor, android.graphics.Color.BLUE);
                    // Each call gets the context, the swatch index, the current selection and the
                    // swatch colour, so any change of selection rebuilds all eight drawables.
                    itemVoMagentaBackground = itemVo.getItemBackground(getRoot().getContext(), 7, itemVoSelectedColor, android.graphics.Color.MAGENTA);
                    // Colours without a Color constant are parsed from hex strings, on every pass
                    // through this block.
                    itemVoOrangeBackground = itemVo.getItemBackground(getRoot().getContext(), 1, itemVoSelectedColor, android.graphics.Color.parseColor("#FF8C00"));
                    itemVoYellowBackground = itemVo.getItemBackground(getRoot().getContext(), 2, itemVoSelectedColor, android.graphics.Color.YELLOW);
                    itemVoRedBackground = itemVo.getItemBackground(getRoot().getContext(), 0, itemVoSelectedColor, android.graphics.Color.RED);
                    itemVoPurpleBackground = itemVo.getItemBackground(getRoot().getContext(), 6, itemVoSelectedColor, android.graphics.Color.parseColor("#800080"));
                    itemVoGreenBackground = itemVo.getItemBackground(getRoot().getContext(), 3, itemVoSelectedColor, android.graphics.Color.GREEN);
                    itemVoCyanBackground = itemVo.getItemBackground(getRoot().getContext(), 4, itemVoSelectedColor, android.graphics.Color.parseColor("#00FFFF"));
                }
        }
        // Listeners are attached only under 0x4, which invalidateAll sets; setItemVo and property
        // changes never set it, so the wrappers attached on the constructor's pass stay in place.
        if ((dirtyFlags & 0x4L) != 0) {

            // Odd-index containers get the wrappers in order: mboundView1 gets source id 1,
            // mboundView3 id 2, and so on up to mboundView15 with id 8.
            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView11.setOnClickListener(mCallback8);
            this.mboundView13.setOnClickListener(mCallback9);
            this.mboundView15.setOnClickListener(mCallback10);
            this.mboundView3.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
            this.mboundView9.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Even-index views take the drawables: view 2k+2 shows colour index k, e.g.
            // mboundView10 shows index 4 (cyan).
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, itemVoCyanBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView12, itemVoBlueBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, itemVoPurpleBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView16, itemVoMagentaBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, itemVoRedBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, itemVoOrangeBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, itemVoYellowBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, itemVoGreenBackground);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the wrapper's source id; an id outside 1 to 8 matches no case and does
        // nothing.
        switch(sourceId) {
            // Source id 1 comes from mboundView1 and reports colour index 0.
            case 1: {
                // localize variables for thread safety
                // itemVo != null
                boolean itemVoJavaLangObjectNull = false;
                // itemVo
                tr.com.sysabex.ui.photoedit.PhotoEditHslColorsItemVo itemVo = mItemVo;
                // itemVo.hslColorItemClickListener != null
                boolean itemVoHslColorItemClickListenerJavaLangObjectNull = false;
                // itemVo::hslColorItemClickListener != null
                boolean itemVoHslColorItemClickListenerJavaLangObjectNull1 = false;
                // itemVo.hslColorItemClickListener
                tr.com.sysabex.ui.photoedit.HslColorItemClickListener itemVoHslColorItemClickListener = null;



                // The item is read when the click happens, so after setItemVo the next click goes
                // to the new item without reattaching listeners; a null item or a null listener
                // makes the click do nothing.
                itemVoJavaLangObjectNull = (itemVo) != (null);
                if (itemVoJavaLangObjectNull) {


                    // read itemVo.hslColorItemClickListener
                    itemVoHslColorItemClickListener = itemVo.getHslColorItemClickListener();

                    itemVoHslColorItemClickListenerJavaLangObjectNull = (itemVoHslColorItemClickListener) != (null);
                    itemVoHslColorItemClickListenerJavaLangObjectNull1 = itemVoHslColorItemClickListenerJavaLangObjectNull;
                    if (itemVoHslColorItemClickListenerJavaLangObjectNull1) {



                        // The index passed is always the source id minus one, here 1 - 1 = 0.
                        itemVoHslColorItemClickListener.onColorItemClick(0);
                    }
                }
                // break keeps each click to a single callback.
                break;
            }
            // Source id 2 comes from mboundView3 and reports colour index 1, with the same null
            // guards as id 1.
            case 2: {
                // localize variables for thread safety
                // itemVo != null
                boolean itemVoJavaLangObjectNull = false;
                // itemVo
                tr.com.sysabex.ui.photoedit.PhotoEditHslColorsItemVo itemVo = mItemVo;
                // itemVo::hslColorItemClickListener != null
                boolean itemVoHslColorItemClickListenerJavaLangObjectNull1 = false;
                // itemVo.hslColorItemClickListener != null
                boolean itemVoHslColorItemClickListenerJavaLangObjectNull = false;
                // itemVo.hslColorItemClickListener
                tr.com.sysabex.ui.photoedit.HslColorItemClickListener itemVoHslColorItemClickListener = null;



                itemVoJavaLangObjectNull = (itemVo) != (null);
                if (itemVoJavaLangObjectNull) {


                    // read itemVo.hslColorItemClickListener
                    itemVoHslColorItemClickListener = itemVo.getHslColorItemClickListener();

                    itemVoHslColorItemClickListenerJavaLangObjectNull = (itemVoHslColorItemClickListener) != (null);
                    itemVoHslColorItemClickListenerJavaLangObjectNull1 = itemVoHslColorItemClickListenerJavaLangObjectNull;
                    if (itemVoHslColorItemClickListenerJavaLangObjectNull1) {



                        itemVoHslColorItemClickListener.onColorItemClick(1);
                    }
                }
                break;
            }
            // Source id 3 comes from mboundView5 and reports colour index 2.
            case 3: {
                // localize variables for thread safety
                // itemVo.hslColorItemClickListener != null
                boolean itemVoHslColorItemClickListenerJavaLangObjectNull;
                // itemVo
                tr.com.sysabex.ui.photoedit.PhotoEditHslColorsItemVo itemVo = mItemVo;
                // itemVo::hslColorItemClickListener != null
                boolean itemVoHslColorItemClickListenerJavaLangObjectNull1 = false;
                // itemVo != null
                boolean itemVoJavaLangObjectNull;
                // itemVo.hslColorItemClickListener
                tr.com.sysabex.ui.photoedit.HslColorItemClickListener itemVoHslColorItemClickListener = null;



                itemVoJavaLangObjectNull = (itemVo) != (null);
                if (itemVoJavaLangObjectNull) {


                    // read itemVo.hslColorItemClickListener
                    itemVoHslColorItemClickListener = itemVo.getHslColorItemClickListener();

                    itemVoHslColorItemClickListenerJavaLangObjectNull = (itemVoHslColorItemClickListener) != (null);
                    itemVoHslColorItemClickListenerJavaLangObjectNull1 = itemVoHslColorItemClickListenerJavaLangObjectNull;
                    if (itemVoHslColorItemClickListenerJavaLangObjectNull1) {



                        itemVoHslColorItemClickListener.onColorItemClick(2);
                    }
                }
                break;
            }
            // Source id 4 comes from mboundView7 and reports colour index 3.
            case 4: {
                // localize variables for thread safety
                // itemVo
                tr.com.sysabex.ui.photoedit.PhotoEditHslColorsItemVo itemVo = mItemVo;
                // itemVo::hslColorItemClickListener != null
                boolean itemVoHslColorItemClickListenerJavaLangObjectNull1 = false;
                // itemVo.hslColorItemClickListener != null
                boolean itemVoHslColorItemClickListenerJavaLangObjectNull = false;
                // itemVo != null
                boolean itemVoJavaLangObjectNull = false;
                // itemVo.hslColorItemClickListener
                tr.com.sysabex.ui.photoedit.HslColorItemClickListener itemVoHslColorItemClickListener = null;



                itemVoJavaLangObjectNull = (itemVo) != (null);
                if (itemVoJavaLangObjectNull) {


                    // read itemVo.hslColorItemClickListener
                    itemVoHslColorItemClickListener = itemVo.getHslColorItemClickListener();

                    itemVoHslColorItemClickListenerJavaLangObjectNull = (itemVoHslColorItemClickListener) != (null);
                    itemVoHslColorItemClickListenerJavaLangObjectNull1 = itemVoHslColorItemClickListenerJavaLangObjectNull;
                    if (itemVoHslColorItemClickListenerJavaLangObjectNull1) {



                        itemVoHslColorItemClickListener.onColorItemClick(3);
                    }
                }
                break;
            }
            // Source id 5 comes from mboundView9 and reports colour index 4.
            case 5: {
                // localize variables for thread safety
                // itemVo != null
                boolean itemVoJavaLangObjectNull = false;
                // itemVo
                tr.com.sysabex.ui.photoedit.PhotoEditHslColorsItemVo itemVo = mItemVo;
                // itemVo.hslColorItemClickListener != null
                boolean itemVoHslColorItemClickListenerJavaLangObjectNull;
                // itemVo::hslColorItemClickListener != null
                boolean itemVoHslColorItemClickListenerJavaLangObjectNull1 = false;
                // itemVo.hslColorItemClickListener
                tr.com.sysabex.ui.photoedit.HslColorItemClickListener itemVoHslColorItemClickListener = null;



                itemVoJavaLangObjectNull = (itemVo) != (null);
                if (itemVoJavaLangObjectNull) {


                    // read itemVo.hslColorItemClickListener
                    itemVoHslColorItemClickListener = itemVo.getHslColorItemClickListener();

                    itemVoHslColorItemClickListenerJavaLangObjectNull = (itemVoHslColorItemClickListener) != (null);
                    itemVoHslColorItemClickListenerJavaLangObjectNull1 = itemVoHslColorItemClickListenerJavaLangObjectNull;
                    if (itemVoHslColorItemClickListenerJavaLangObjectNull1) {



                        itemVoHslColorItemClickListener.onColorItemClick(4);
                    }
                }
                break;
            }
            // Source id 6 comes from mboundView11 and reports colour index 5.
            case 6: {
                // localize variables for thread safety
                // itemVo != null
                boolean itemVoJavaLangObjectNull = false;
                // itemVo.hslColorItemClickListener != null
                boolean itemVoHslColorItemClickListenerJavaLangObjectNull;
                // itemVo::hslColorItemClickListener != null
                boolean itemVoHslColorItemClickListenerJavaLangObjectNull1 = false;
                // itemVo.hslColorItemClickListener
                tr.com.sysabex.ui.photoedit.HslColorItemClickListener itemVoHslColorItemClickListener = null;
                // itemVo
                tr.com.sysabex.ui.photoedit.PhotoEditHslColorsItemVo itemVo = mItemVo;



                itemVoJavaLangObjectNull = (itemVo) != (null);
                if (itemVoJavaLangObjectNull) {


                    // read itemVo.hslColorItemClickListener
                    itemVoHslColorItemClickListener = itemVo.getHslColorItemClickListener();

                    itemVoHslColorItemClickListenerJavaLangObjectNull = (itemVoHslColorItemClickListener) != (null);
                    itemVoHslColorItemClickListenerJavaLangObjectNull1 = itemVoHslColorItemClickListenerJavaLangObjectNull;
                    if (itemVoHslColorItemClickListenerJavaLangObjectNull1) {



                        itemVoHslColorItemClickListener.onColorItemClick(5);
                    }
                }
                break;
            }
            // Source id 7 comes from mboundView13 and reports colour index 6.
            case 7: {
                // localize variables for thread safety
                // itemVo
                tr.com.sysabex.ui.photoedit.PhotoEditHslColorsItemVo itemVo = mItemVo;
                // itemVo != null
                boolean itemVoJavaLangObjectNull = false;
                // itemVo::hslColorItemClickListener != null
                boolean itemVoHslColorItemClickListenerJavaLangObjectNull1 = false;
                // itemVo.hslColorItemClickListener
                tr.com.sysabex.ui.photoedit.HslColorItemClickListener itemVoHslColorItemClickListener = null;
                // itemVo.hslColorItemClickListener != null
                boolean itemVoHslColorItemClickListenerJavaLangObjectNull;



                itemVoJavaLangObjectNull = (itemVo) != (null);
                if (itemVoJavaLangObjectNull) {


                    // read itemVo.hslColorItemClickListener
                    itemVoHslColorItemClickListener = itemVo.getHslColorItemClickListener();

                    itemVoHslColorItemClickListenerJavaLangObjectNull = (itemVoHslColorItemClickListener) != (null);
                    itemVoHslColorItemClickListenerJavaLangObjectNull1 = itemVoHslColorItemClickListenerJavaLangObjectNull;
                    if (itemVoHslColorItemClickListenerJavaLangObjectNull1) {



                        itemVoHslColorItemClickListener.onColorItemClick(6);
                    }
                }
                break;
            }
            // Source id 8 comes from mboundView15 and reports colour index 7, the last swatch.
            case 8: {
                // localize variables for thread safety
                // itemVo
                tr.com.sysabex.ui.photoedit.PhotoEditHslColorsItemVo itemVo = mItemVo;
                // itemVo != null
                boolean itemVoJavaLangObjectNull = false;
                // itemVo.hslColorItemClickListener
                tr.com.sysabex.ui.photoedit.HslColorItemClickListener itemVoHslColorItemClickListener = null;
                // itemVo.hslColorItemClickListener != null
                boolean itemVoHslColorItemClickListenerJavaLangObjectNull;
                // itemVo::hslColorItemClickListener != null
                boolean itemVoHslColorItemClickListenerJavaLangObjectNull1 = false;



                itemVoJavaLangObjectNull = (itemVo) != (null);
                if (itemVoJavaLangObjectNull) {


                    // read itemVo.hslColorItemClickListener
                    itemVoHslColorItemClickListener = itemVo.getHslColorItemClickListener();

                    itemVoHslColorItemClickListenerJavaLangObjectNull = (itemVoHslColorItemClickListener) != (null);
                    itemVoHslColorItemClickListenerJavaLangObjectNull1 = itemVoHslColorItemClickListenerJavaLangObjectNull;
                    if (itemVoHslColorItemClickListenerJavaLangObjectNull1) {



                        // 8 - 1 = 7, the highest colour index.
                        itemVoHslColorItemClickListener.onColorItemClick(7);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemVo
        flag 1 (0x2L): itemVo.selectedColor
        flag 2 (0x4L): null
    flag mapping end*/
}
