/*
 * Header row for search history; getItemType returns the constant 2.
 */
package tr.com.sysabex.data.ui.search;

public final class SearchHistoryHeaderItemVo extends SearchItemVo {

	@Override
	public int getItemType() {
		return 2;
	}
}
