/*
 * Lets one RecyclerView switch between a list layout and a grid layout, both showing the same
 * listAll data. initAdapter has to run first: it stores the column count, spainGrid and
 * marginGrid, builds both item decorations and keeps both adapters. showLinear and showGrid read
 * these through !!, so calling either one earlier throws. Each show method gives listAll to its
 * own adapter, removes both decorations, adds only its own, and then swaps the layout manager and
 * the adapter.
 */
package tr.com.sysabex.ui.main.common

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.ui.view.ItemDecoratorGrid
import tr.com.sysabex.ui.view.ItemDecoratorLinear
import tr.com.sysabex.ui.view.recycler.GridSpanSizeLookup

abstract class ArrangementItemsFragment<T : BaseSelectableItemVo> : BaseSelectableItemsFragment<T>() {
    private var countColumns: Int = 0
    private var spainGrid: Int = 0
    private var marginGrid: Int = 0
    private var itemDecorationLinear: ItemDecoratorLinear? = null
    private var itemDecoratorGrid: ItemDecoratorGrid? = null
    private var gridAdapter: BaseSelectableAdapter? = null
    private var linearAdapter: BaseSelectableAdapter? = null

    @CallSuper
    fun initAdapter(
        countColumns: Int,
        spainGrid: Int,
        marginGrid: Int,
        linearAdapter: BaseSelectableAdapter,
        gridAdapter: BaseSelectableAdapter,
        location: Int
    ) {

        this.countColumns = countColumns
        this.spainGrid = spainGrid
        this.marginGrid = marginGrid

        // Both decorations are built once from listAll, and the grid one also takes spainGrid;
        // later show calls only reattach these same instances.
        this.itemDecorationLinear = ItemDecoratorLinear(listAll)
        this.itemDecoratorGrid = ItemDecoratorGrid(listAll, spainGrid)
        this.linearAdapter = linearAdapter
        this.gridAdapter = gridAdapter

        // The grid adapter gets the items even when the linear layout is chosen below, and
        // showGrid sets them again when it is shown.
        this.gridAdapter!!.setItems(listAll)

        // Only location 1 selects the grid; 0 and every other value fall through to the linear
        // layout.
        if (location == 1) {
            showGrid()
        } else {
            showLinear()
        }

        // This runs after an adapter and layout manager are attached, so it always sees a
        // configured RecyclerView.
        initSelectableAdapter()
    }

    fun showLinear() {
        linearAdapter!!.setItems(listAll)
        val recyclerView = recyclerView
        recyclerView.setPadding(0, 0, 0, 0)
        // Both decorations are removed before one is added, so repeated switches never stack the
        // same decoration twice.
        recyclerView.removeItemDecoration(itemDecoratorGrid!!)
        recyclerView.removeItemDecoration(itemDecorationLinear!!)
        recyclerView.addItemDecoration(itemDecorationLinear!!)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = linearAdapter
    }

    fun showGrid() {
        gridAdapter!!.setItems(listAll)
        val recyclerView = recyclerView
        // The left padding is reduced by spainGrid. For example, marginGrid 16 and spainGrid 8
        // give left padding 8 and right padding 16.
        recyclerView.setPadding(marginGrid - spainGrid, 0, marginGrid, 0)
        recyclerView.removeItemDecoration(itemDecoratorGrid!!)
        recyclerView.removeItemDecoration(itemDecorationLinear!!)
        recyclerView.addItemDecoration(itemDecoratorGrid!!)
        recyclerView.adapter = gridAdapter
        val layoutManager = GridLayoutManager(context, countColumns)
        // The span lookup gets the same list and column count, so each item's span is worked out
        // against the current grid width.
        layoutManager.spanSizeLookup =
                GridSpanSizeLookup(listAll, countColumns)
        recyclerView.layoutManager = layoutManager
    }
}
