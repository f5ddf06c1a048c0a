/*
 * One FAQ row: an id and the title shown for it.
 */
package tr.com.sysabex.ui.authentication.faq

data class FaqItemVo(val id: Int, val title: String)
