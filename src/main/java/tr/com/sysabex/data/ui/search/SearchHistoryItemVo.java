/*
 * Search-history row with item type 1, built either from a typed name or from a chosen suggestion.
 */
package tr.com.sysabex.data.ui.search;

public class SearchHistoryItemVo extends SearchItemVo {

	public SearchHistoryItemVo(String name) {
		setText(name);
		// A name-only entry gets id -1 rather than a suggestion's id.
		this.id = -1L;
	}

	public SearchHistoryItemVo(SearchSuggestItemVo suggestItemVo) {
		this.id = suggestItemVo.getId();
		this.text = suggestItemVo.getText();
		// The suggestion's image becomes this entry's thumbnail.
		this.thumbnail = suggestItemVo.getImage();
		this.type = suggestItemVo.getType();
		this.name = suggestItemVo.name;
	}

	private String thumbnail;
	/**
	 * createdDate and deviceType are set only through their setters; both constructors leave them
	 * at 0 and null.
	 */
	private long createdDate;
	private String deviceType;

	public long getCreatedDate() {
		return createdDate;
	}

	@Override
	public int getItemType() {
		return 1;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setCreatedDate(long createdDate) {
		this.createdDate = createdDate;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}
}
