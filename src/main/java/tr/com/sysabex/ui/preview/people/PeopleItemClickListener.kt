/*
 * Callback that receives the PeopleItemVo of a clicked people row.
 */
package tr.com.sysabex.ui.preview.people

import tr.com.sysabex.data.ui.PeopleItemVo

interface PeopleItemClickListener {
    fun onItemClick(peopleItemVo: PeopleItemVo)
}
