package tr.com.sysabex.ui.view.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.GridLayoutAnimationController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The photo grid: a recycler view that gives its cells grid positions, so a grid layout animation
 * runs row by row and column by column (a plain RecyclerView only supports list animations).
 */
class GridRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun attachLayoutAnimationParameters(
        child: View,
        params: ViewGroup.LayoutParams,
        index: Int,
        count: Int
    ) {
        val manager = layoutManager
        // Without an adapter or a grid manager, the default list parameters are used.
        if (adapter != null && manager is GridLayoutManager) {
            // Reuses the parameters object already stored on the child's layout params, if it has
            // one.
            val animationParams = params.layoutAnimationParameters as? GridLayoutAnimationController.AnimationParameters
                ?: GridLayoutAnimationController.AnimationParameters().also { params.layoutAnimationParameters = it }
            val columns = manager.spanCount
            animationParams.count = count
            animationParams.index = index
            animationParams.columnsCount = columns
            // Rounds up, e.g. 10 cells in 3 columns give 4 rows, and cell 7 is row 2, column 1.
            // Every child counts as one cell, whatever its span size.
            animationParams.rowsCount = (count + columns - 1) / columns
            animationParams.column = index % columns
            animationParams.row = index / columns
        } else {
            super.attachLayoutAnimationParameters(child, params, index, count)
        }
    }
}
