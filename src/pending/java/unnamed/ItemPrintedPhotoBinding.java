/*
 * Binds a PrintedPhotoItemVo and a PrintedPhotosAdapter.Listener to one printed-photo row. The row
 * shows name, count, position and a checkbox, plus a background and size notice that depend on
 * whether the photo's size suits printing. setItem, setListener and invalidateAll set bits in
 * dirtyFlags (0x2 item, 0x1 listener, 0x4 full) under the lock and request a rebind.
 * executeBindings takes and clears those bits and writes the views. The checkbox and action button
 * get their listeners only on a full pass, and those listeners read mListener and mItem when the
 * event fires.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import tr.com.sysabex.data.ui.PrintedPhotoItemVo;

public class ItemPrintedPhotoBinding extends PrintedPhotoItemBindingBase implements PermissionCheckListener.CheckedChangeCallback,
        ClickForwarder.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback1;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView countText;
    @NonNull
    private final LinearLayout sizeInfoLayout;
    @NonNull
    private final ConstraintLayout hiddenLayout;
    @Nullable
    private final View.OnClickListener mCallback2;

    static {
        sIncludes = null;
        // The eight views that have ids but no expressions sit at slots 10 to 17 of the
        // eighteen-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expandedTextsLayout, 10);
        sViewsWithIds.put(R.id.center, 11);
        sViewsWithIds.put(R.id.facebookImage, 12);
        sViewsWithIds.put(R.id.instagramImage, 13);
        sViewsWithIds.put(R.id.actionButton, 14);
        sViewsWithIds.put(R.id.positiveText, 15);
        sViewsWithIds.put(R.id.expandedItemsLayout, 16);
        sViewsWithIds.put(R.id.expandedDeleteButton, 17);
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows the field to 0x4.
     */
    private long dirtyFlags = -1;

    public ItemPrintedPhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ItemPrintedPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class views are taken by fixed slot in the bindings array, and each cast must match
        // the view type in that slot or construction throws ClassCastException.
        super(bindingComponent, root, 0, (CheckBox) bindings[9], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[14], (ImageView) bindings[4], (ImageView) bindings[12], (ImageView) bindings[17], (ImageView) bindings[16], (LinearLayout) bindings[11], (LinearLayout) bindings[15], (ImageView) bindings[13], (TextView) bindings[1], (TextView) bindings[8]);
        this.checkBox.setTag(null);
        this.photoLayout.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.countText = (TextView) bindings[3];
        this.countText.setTag(null);
        this.sizeInfoLayout = (LinearLayout) bindings[6];
        this.sizeInfoLayout.setTag(null);
        this.hiddenLayout = (ConstraintLayout) bindings[7];
        this.hiddenLayout.setTag(null);
        this.positionText.setTag(null);
        this.sizeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PermissionCheckListener(this, 2);
        // The binding implements both callback interfaces and passes itself with a source id, 2
        // for the checkbox and 1 for the click, so events arrive in the _internalCallback methods
        // below.
        mCallback2 = new ClickForwarder(this, 1);
        // Marks a full pass, so the first executeBindings sets both the values and the listeners.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String positionTextString = null;
        String sizeTextString = null;
        int sizeInfoLayoutVisibility = 0;
        Drawable photoLayoutBackground = null;
        String photoName = null;
        PrintedPhotoItemVo item = mItem;
        int hiddenLayoutVisibility = 0;
        String countTextString = null;
        int itemGetChecked1 = 0;

        // Runs when the item changed or on a full pass; a listener-only change (0x1) leaves the
        // views as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            int position = 0;
            int count = 0;
            boolean sizeOfPhotoSuitableToPrint = false;
            int photoMBSizeLimit = 0;

            // With a null item every value keeps its default: position and count show "0", the box
            // is unchecked, the name is null and the photo counts as unsuitable.
            if (item != null) {
                // read item.position
                position = item.getPosition();
                // read item.count
                count = item.getCount();
                // read item.checked
                itemGetChecked1 = item.getChecked() ? 1 : 0;
                // read item.name
                photoName = item.getName();
                // read item.sizeOfPhotoSuitableToPrint
                sizeOfPhotoSuitableToPrint = item.isSizeOfPhotoSuitableToPrint();
                // read item.photoMBSizeLimit
                photoMBSizeLimit = item.getPhotoMBSizeLimit();
            }
            if (sizeOfPhotoSuitableToPrint) {
                dirtyFlags |= 0x150L;
            } else {
                dirtyFlags |= 0xA8L;
            }

            positionTextString = Integer.toString(position);
            countTextString = Integer.toString(count);
            // Exactly one of the size-info and hidden layouts is visible. A suitable photo shows
            // size info and hides the other; an unsuitable one, including a null item, does the
            // reverse.
            sizeInfoLayoutVisibility = sizeOfPhotoSuitableToPrint ? View.VISIBLE : View.GONE;
            hiddenLayoutVisibility = sizeOfPhotoSuitableToPrint ? View.GONE : View.VISIBLE;
            // The background is one of two drawables, chosen by suitability.
            photoLayoutBackground = AppCompatResources.getDrawable(photoLayout.getContext(), sizeOfPhotoSuitableToPrint ? 2131231129 : 2131231131);
            // The size text fills the MB limit into a format string from resources; with a null
            // item the limit is 0.
            sizeTextString = String.format(sizeText.getResources().getString(2131953906), Integer.valueOf(photoMBSizeLimit));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemGetChecked1 != 0);
            ViewBindingAdapter.setBackground(this.photoLayout, photoLayoutBackground);
            TextViewBindingAdapter.setText(this.nameText, photoName);
            TextViewBindingAdapter.setText(this.countText, countTextString);
            this.sizeInfoLayout.setVisibility(sizeInfoLayoutVisibility);
            this.hiddenLayout.setVisibility(hiddenLayoutVisibility);
            TextViewBindingAdapter.setText(this.positionText, positionTextString);
            TextViewBindingAdapter.setText(this.sizeText, sizeTextString);
        }
        // Listeners are attached only on a full pass, since they look up the current item and
        // listener themselves.
        if ((dirtyFlags & 0x4L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback1, null);
            this.actionButton.setOnClickListener(mCallback2);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , View callbackArg_0) {
        // The item may be null here and is passed on as is; the source id and the clicked view are
        // not used.
        PrintedPhotosAdapter.Listener listener = mListener;
        PrintedPhotoItemVo item = mItem;

        boolean listenerNotNull = (listener) != null;
        if (listenerNotNull) {
            listener.onItemIncreased(item);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        PrintedPhotosAdapter.Listener listener = mListener;
        PrintedPhotoItemVo item = mItem;

        boolean listenerNotNull = (listener) != null;
        // Forwards the new checked state with the item. With no listener the change is dropped,
        // though the checkbox itself still shows it.
        if (listenerNotNull) {
            listener.onItemChecked(callbackArg_1, item);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        // Nothing is observed here, so field changes never trigger a rebind; only the setters do.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
    // Variable id 323 sets the listener and 427 the item; any other id returns false.
    if (323 == variableId) {
            setListener((PrintedPhotosAdapter.Listener) variable);
        }
        else if (427 == variableId) {
            setItem((PrintedPhotoItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable PrintedPhotosAdapter.Listener Listener) {
        // Sets only bit 0x1, which executeBindings does not act on for views, yet a rebind is
        // still requested.
        this.mListener = Listener;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable PrintedPhotoItemVo Item) {
        this.mItem = Item;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(427);
        super.requestRebind();
    }
}
