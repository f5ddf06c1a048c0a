/*
 * A fragment base that shows one item list in a single RecyclerView, either as a grid or as a
 * linear list. setupAdapters stores the column count, spacing, margin and both adapters, builds
 * both item decorations over getItems(), picks a layout and then calls attachEndlessScroll. Each
 * switch swaps the adapter, layout manager, padding and decoration. showGridLayout and
 * showLinearLayout need setupAdapters to have run first: before that, the decorations are null and
 * Objects.requireNonNull throws.
 */
package unnamed;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public abstract class BaseFileListView<T extends BaseFileItemVo> extends BaseSelectableItemsFragment<T> {
    /**
     * spainGrid goes to GridItemDecoration and is also subtracted from the grid's left padding;
     * marginGrid is the base horizontal padding in grid mode.
     */
    private int countColumns, spainGrid, marginGrid;

    @Nullable
    private LinearItemDecoration itemDecorationLinear;

    @Nullable
    private GridItemDecoration itemDecoratorGrid;

    @Nullable
    private BaseFileAdapter<BaseFileItemVo> linearAdapter;

    @Nullable
    private BaseFileAdapter<BaseFileItemVo> gridAdapter;

    @CallSuper
    public final void setupAdapters(int countColumns, int spainGrid, int marginGrid, @NotNull BaseFileAdapter<BaseFileItemVo> linearAdapter, @NotNull BaseFileAdapter<BaseFileItemVo> gridAdapter, int layoutMode) {
        this.countColumns = countColumns;
        this.spainGrid = spainGrid;
        this.marginGrid = marginGrid;
        this.itemDecorationLinear = new LinearItemDecoration(getItems());
        this.itemDecoratorGrid = new GridItemDecoration(getItems(), spainGrid);
        this.linearAdapter = linearAdapter;
        this.gridAdapter = gridAdapter;

        // While the linear layout is shown, this is the only place the grid adapter receives the
        // items.
        this.gridAdapter.setItems(getItems());

        // 1 selects the grid layout, any other value the linear one
        if (layoutMode == 1) {
            showGridLayout();
        } else {
            showLinearLayout();
        }

        attachEndlessScroll();
    }

    public final void showGridLayout() {
        gridAdapter.setItems(getItems());

        RecyclerView view = getRecyclerView();

        // Left padding is marginGrid minus spainGrid, and right padding is marginGrid. For
        // example, margin 16 and spacing 8 give left 8 and right 16, and a spacing larger than the
        // margin gives a negative left padding.
        view.setPadding(marginGrid - spainGrid, 0, marginGrid, 0);

        // Both decorations are removed before one is added, so repeated switches never stack the
        // same decoration twice. Removing a decoration that is not attached has no effect.
        view.removeItemDecoration(Objects.requireNonNull(itemDecoratorGrid));

        view.removeItemDecoration(Objects.requireNonNull(itemDecorationLinear));

        view.addItemDecoration(Objects.requireNonNull(itemDecoratorGrid));

        view.setAdapter(gridAdapter);

        // The grid has countColumns spans, and the lookup below decides how many spans each item
        // takes.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), countColumns);

        layoutManager.setSpanSizeLookup(new SpanSizeLookup(getItems(), countColumns));

        view.setLayoutManager(layoutManager);
    }

    public final void showLinearLayout() {
        linearAdapter.setItems(getItems());

        RecyclerView view = getRecyclerView();

        // Clears the grid padding so the linear list spans the full width.
        view.setPadding(0, 0, 0, 0);

        view.removeItemDecoration(Objects.requireNonNull(itemDecoratorGrid));

        view.removeItemDecoration(Objects.requireNonNull(itemDecorationLinear));

        view.addItemDecoration(Objects.requireNonNull(itemDecorationLinear));

        view.setLayoutManager(new LinearLayoutManager(getContext()));
        view.setAdapter(linearAdapter);
    }
}
