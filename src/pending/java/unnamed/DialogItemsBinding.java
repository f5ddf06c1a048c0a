/*
 * Data-binding implementation for a dialog whose root LinearLayout includes seven title-layout
 * rows. A long bit mask records what needs rebinding: bit 0x80 asks for the static icons and
 * titles, and bits 0x1 to 0x40 each record a change reported by one child binding. invalidateAll
 * and the child change handlers set bits under the object lock, and executeBindings takes and
 * clears them, then cascades into every child. Lifecycle owners and invalidation are pushed down
 * to the seven children in the same way.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class DialogItemsBinding extends DialogItemsBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor then overwrites it through invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        // Sized 8 to match the slot count given to mapBindings: slot 0 is the root, and slots 1 to
        // 7 are the includes, all sharing one layout name and id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(
                0, new String[]{"include_dialog_item", "include_dialog_item", "include_dialog_item", "include_dialog_item", "include_dialog_item", "include_dialog_item", "include_dialog_item"},
                new int[]{1, 2, 3, 4, 5, 6, 7},
                new int[]{2131558759, 2131558759, 2131558759, 2131558759, 2131558759, 2131558759, 2131558759}
        );
        // No view ids beyond the includes are needed, so mapBindings receives a null map.
        viewIdMap = null;
    }

    public DialogItemsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the root and the seven included bindings into an eight-slot array before
        // delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private DialogItemsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Passes 7 as the local field count, one observed field per child, which matches
        // localFieldId 0 to 6 in onFieldChange.
        super(
                bindingComponent,
                root,
                7,
                (TitleLayoutBinding)bindings[3],
                (TitleLayoutBinding)bindings[2],
                (TitleLayoutBinding)bindings[1],
                (TitleLayoutBinding)bindings[7],
                (TitleLayoutBinding)bindings[4],
                (TitleLayoutBinding)bindings[5],
                (TitleLayoutBinding)bindings[6]
        );
        // Makes this binding the container of each child, which the framework uses when a child
        // needs to rebind.
        this.setContainedBinding(this.deleteItem);
        this.setContainedBinding(this.createStory);
        this.setContainedBinding(this.deleteOriginal);
        this.setContainedBinding(this.printItem);
        this.setContainedBinding(this.addToAlbum);
        this.setContainedBinding(this.addToFavorite);
        this.setContainedBinding(this.hideItem);
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the tag the inflater left on the root view, then setRootTag attaches this binding
        // to that view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Runs last, once every child field is set, because invalidateAll touches all seven
        // children and schedules the first bind.
        this.invalidateAll();
    }

    /**
     * All seven handlers share one shape: only BR._all sets that child's bit and returns true, and
     * any other field id returns false and leaves the mask alone. The bits are deleteItem 0x1,
     * createStory 0x2, deleteOriginal 0x4, printItem 0x8, addToAlbum 0x10, addToFavorite 0x20 and
     * hideItem 0x40.
     */
    private boolean onChangeDeleteOriginal(TitleLayoutBinding bindItem, int bindItemId) {
        boolean success;
        switch (bindItemId) {
            case BR._all:
                // Locked because executeBindings reads and clears the mask under the same lock.
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                success = true;
                break;
            default:
                success = false;
        }
        return success;
    }

    private boolean onChangeHideItem(TitleLayoutBinding bindItem, int bindItemId) {
        boolean success;
        switch (bindItemId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                success = true;
                break;
            default:
                success = false;
        }
        return success;
    }

    private boolean onChangePrintItem(TitleLayoutBinding bindItem, int bindItemId) {
        boolean success;
        switch (bindItemId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                success = true;
                break;
            default:
                success = false;
        }
        return success;
    }

    private boolean onChangeAddToAlbum(TitleLayoutBinding bindItem, int bindItemId) {
        boolean success;
        switch (bindItemId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                success = true;
                break;
            default:
                success = false;
        }
        return success;
    }

    private boolean onChangeAddToFavorite(TitleLayoutBinding bindItem, int bindItemId) {
        boolean success;
        switch (bindItemId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                success = true;
                break;
            default:
                success = false;
        }
        return success;
    }

    private boolean onChangeCreateStory(TitleLayoutBinding bindItem, int bindItemId) {
        boolean success;
        switch (bindItemId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                success = true;
                break;
            default:
                success = false;
        }
        return success;
    }

    private boolean onChangeDeleteItem(TitleLayoutBinding bindItem, int bindItemId) {
        boolean success;
        switch (bindItemId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                success = true;
                break;
            default:
                success = false;
        }
        return success;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and zeroes the mask in one locked step, so a change reported during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll and the initial all-ones mask set 0x80, so resource icons and titles
        // are applied on the first bind and after each full invalidation; a child-only mask such
        // as 0x4 skips this block. It sets icons on all seven children and titles on all but
        // createStory.
        if ((dirtyFlags & 0x80) != 0) {
            deleteItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231398));
            deleteItem.setTitle(getRoot().getResources().getString(2131951681));
            createStory.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231399));
            deleteOriginal.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231500));
            deleteOriginal.setTitle(getRoot().getResources().getString(2131952262));
            printItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231174));
            printItem.setTitle(getRoot().getResources().getString(2131952292));
            addToAlbum.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231588));
            addToAlbum.setTitle(getRoot().getResources().getString(2131951664));
            addToFavorite.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231575));
            addToFavorite.setTitle(getRoot().getResources().getString(2131952955));
            hideItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231711));
            hideItem.setTitle(getRoot().getResources().getString(2131953894));
        }
        // Every child is executed on each pass, whatever bits were set, so each child decides from
        // its own state whether it has work.
        executeBindingsOn(deleteOriginal);
        executeBindingsOn(createStory);
        executeBindingsOn(deleteItem);
        executeBindingsOn(addToAlbum);
        executeBindingsOn(addToFavorite);
        executeBindingsOn(hideItem);
        executeBindingsOn(printItem);
    }

    @Override
    public boolean hasPendingBindings() {
        // The result is true when this mask is non-zero or when any of the seven children has
        // pending bindings, and the checks stop at the first hit.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (deleteOriginal.hasPendingBindings()) {
            return true;
        }
        if (createStory.hasPendingBindings()) {
            return true;
        }
        if (deleteItem.hasPendingBindings()) {
            return true;
        }
        if (addToAlbum.hasPendingBindings()) {
            return true;
        }
        if (addToFavorite.hasPendingBindings()) {
            return true;
        }
        if (hideItem.hasPendingBindings()) {
            return true;
        }
        if (printItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending child bits are replaced by the full-rebind bit;
            // the children are invalidated directly below.
            dirtyFlags = 0x80;
        }
        deleteOriginal.invalidateAll();
        createStory.invalidateAll();
        deleteItem.invalidateAll();
        addToAlbum.invalidateAll();
        addToFavorite.invalidateAll();
        hideItem.invalidateAll();
        printItem.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change in observed field 0 to 6 to the matching child handler; any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeDeleteItem((TitleLayoutBinding)object, fieldId);
            case 1:
                return onChangeCreateStory((TitleLayoutBinding)object, fieldId);
            case 2:
                return onChangeDeleteOriginal((TitleLayoutBinding)object, fieldId);
            case 3:
                return onChangePrintItem((TitleLayoutBinding)object, fieldId);
            case 4:
                return onChangeAddToAlbum((TitleLayoutBinding)object, fieldId);
            case 5:
                return onChangeAddToFavorite((TitleLayoutBinding)object, fieldId);
            case 6:
                return onChangeHideItem((TitleLayoutBinding)object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Sets the owner on this binding first, then on each of the seven children.
        super.setLifecycleOwner(lifecycleOwner);
        deleteOriginal.setLifecycleOwner(lifecycleOwner);
        createStory.setLifecycleOwner(lifecycleOwner);
        deleteItem.setLifecycleOwner(lifecycleOwner);
        addToAlbum.setLifecycleOwner(lifecycleOwner);
        addToFavorite.setLifecycleOwner(lifecycleOwner);
        hideItem.setLifecycleOwner(lifecycleOwner);
        printItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value without storing anything, and always reports true.
        return true;
    }
}
