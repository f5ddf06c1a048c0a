/*
 * A RecyclerView-style holder that shows a header row in a file list. The nested factory inflates
 * the item_header layout through data binding, and the holder wraps that binding. setSelectionMode
 * only records a flag. The next setVo copies that flag into the header item, binds the item and
 * flushes the binding. Callers get instances through createHeaderItem or Companion.create.
 */
package unnamed;

import android.view.LayoutInflater;
import kotlin.jvm.JvmStatic;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.HeaderVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.akillidepo.R;

public final class HeaderViewHolder2 extends BaseViewHolder<BaseFileItemVo, SortableListListener<BaseFileItemVo>> {

    /**
     * One shared factory instance. It backs the static createHeaderItem entry point.
     */
    @NotNull
    public static final HeaderViewHolderFactory Companion
            = new HeaderViewHolderFactory((DefaultConstructorMarker) null);
    @NotNull
    private HeaderBinding binding;
    /**
     * Selection mode last passed to setSelectionMode. It is read only in setVo, so a change is not
     * visible until the holder is bound again.
     */
    private boolean checked;

    @JvmStatic
    @NotNull
    public static final BaseViewHolder<BaseFileItemVo, SortableListListener<BaseFileItemVo>> createHeaderItem(
            @NotNull LayoutInflater inflater,
            @Nullable ViewGroup parent
    ) {
        return Companion.create(inflater, parent);
    }

    @Override
    public void setSelectionMode(boolean isOnSelectionMode) {
        this.checked = isOnSelectionMode;
    }

    @NotNull
    public final HeaderBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull HeaderBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    @Override
    public void setVo(@NotNull  BaseFileItemVo vo, @Nullable  SortableListListener<BaseFileItemVo> selection) {
        Intrinsics.checkNotNullParameter(vo, "vo");
        // The cast requires every item given to this holder to be a HeaderVo. Any other
        // BaseFileItemVo throws ClassCastException.
        HeaderVo headerVo = (HeaderVo) vo;
        super.setVo(headerVo, selection);
        super.selection = selection;
        // Pushes the stored flag into the item before binding, so the layout sees the current
        // mode.
        headerVo.setInSelectableMode(this.checked);
        this.binding.setVo(headerVo);
        // Forces the binding to update its views right away instead of on the next frame. A
        // recycled row therefore never shows the previous item's data.
        this.binding.executePendingBindings();
    }

    /**
     * Public entry that takes the marker argument. It ignores the marker and delegates to the
     * private constructor.
     */
    public HeaderViewHolder2(HeaderBinding binding, DefaultConstructorMarker $constructor_marker) {
        this(binding);
    }

    private HeaderViewHolder2(HeaderBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final class HeaderViewHolderFactory {
        private HeaderViewHolderFactory() {
        }

        public HeaderViewHolderFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @JvmStatic
        @NotNull
        public final BaseViewHolder<BaseFileItemVo, SortableListListener<BaseFileItemVo>> create(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            // attachToParent is false, so the inflated view is not added to parent. The list adds
            // it later, and parent may be null.
            HeaderBinding binding = (HeaderBinding) DataBindingUtil.inflate(inflater, R.layout.item_header, parent, false);
            Object companion = HeaderViewHolder2.Companion;
            // Fails fast if inflation returned no binding, for example when the layout has no
            // data-binding root.
            Intrinsics.checkNotNull(binding);
            return new HeaderViewHolder2(binding, null);
        }

    }
}
