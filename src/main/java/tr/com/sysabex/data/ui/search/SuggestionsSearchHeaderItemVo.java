/*
 * Header row for suggestions; getItemType returns the constant 3.
 */
package tr.com.sysabex.data.ui.search;

public final class SuggestionsSearchHeaderItemVo extends SearchItemVo {

	@Override
	public int getItemType() {
		return 3;
	}
}
