package tr.com.sysabex.ui.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class BaseFragmentStateAdapter(private val fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Constructor to create the default Fragment state adapter from a [Fragment].
     *
     * @param fragment Hosting fragment, the adapter's parent
     */
    constructor(fragment: Fragment) : this(fragment.childFragmentManager, fragment.lifecycle)

    /**
     * Constructor to create the default Fragment state adapter from a [FragmentActivity].
     *
     * @param fragmentActivity Hosting activity, the adapter's parent
     */
    constructor(fragmentActivity: FragmentActivity) : this(fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle)

    /**
     * Unique ID of the Fragment to display at a specific position, taken from [fragmentIds].
     *
     * @return a stable ID that uniquely identifies the Fragment to display at that adapter position
     */
    override fun getItemId(position: Int): Long {
        // Item IDs come from fragmentIds, so its size and order must match the adapter's item
        // count and positions.
        return fragmentIds[position]
    }

    /**
     * Whether this Adapter contains a particular item.
     *
     * @param itemId the ID of the item to find.
     *
     * @return true if [fragmentIds] contains the item, and false otherwise.
     */
    override fun containsItem(itemId: Long): Boolean {
        // Overridden together with getItemId. Without it, FragmentStateAdapter could not tell
        // which IDs still exist.
        return fragmentIds.contains(itemId)
    }

    /**
     * Returns null if the fragment at this position has not been created yet, or if the position
     * is past the items (a pager's current item once removals have emptied it).
     */
    fun getCurrentFragment(position: Int): Fragment? {
        // The tag "f" plus the item ID follows the tag FragmentStateAdapter gives its fragments.
        // Changing the prefix breaks this lookup.
        return fragmentIds.getOrNull(position)?.let { fragmentManager.findFragmentByTag(PREFIX_FRAGMENT + it) }
    }

    /**
     * These IDs are stable item IDs, so they should be unique. Duplicates would make two positions
     * resolve to one fragment.
     */
    abstract val fragmentIds: List<Long>


    companion object {
        private const val PREFIX_FRAGMENT = "f"
    }
}
