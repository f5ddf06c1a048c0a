/*
 * Compares an old and a new media list for DiffUtil. Headers match by name, any footer matches any
 * footer, and other items match by id and length. A match also copies the old item's selection
 * flag onto the new item, so selection survives a refresh. Every item check first reads a shared
 * disposable and throws once it is disposed, which lets a running diff be stopped from outside.
 */
package tr.com.sysabex.ui.main.photos.grid

import androidx.recyclerview.widget.DiffUtil
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.exceptions.InterruptThreadException
import tr.com.sysabex.util.rx.RxUtils

/**
 * Medya listeleri arasındaki farkı hesaplamak için [DiffUtil.Callback] sınıfını implemente eden sınıf.
 */

class MediaItemDiffUtil(
    private val oldList: List<BaseSelectableItemVo>,
    private val newList: List<BaseSelectableItemVo>,
    private val disposableReference: AtomicReference<Disposable>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Throwing here is the only way to abort a diff that is already running.
        if (RxUtils.isDisposed(disposableReference.get())) {
            throw InterruptThreadException("MediaItemDiffUtil calculation is disposed")
        }

        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        return when {

            // The header check comes before the id check. So two headers match on name alone, and
            // a header against a non-header falls through to id and length.
            newItem.isHeader && oldItem.isHeader -> newItem.name == oldItem.name

            newItem is FooterVo && oldItem is FooterVo -> true

            (oldItem.id == newItem.id) && (oldItem.length == newItem.length) -> {
                // This mutates the new item in place. For example, if old id 7 with length 100 is
                // selected, the new item with id 7 and length 100 becomes selected too.
                newItem.isSelected = oldItem.isSelected
                true
            }
            else -> false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Returning false makes DiffUtil report every matched item as changed, so each one is
        // rebound.
        return false
    }
}
