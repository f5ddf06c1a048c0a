/*
 * Suggestion row with item type 0, holding an album id, an image and search text alongside the
 * inherited fields.
 */
package tr.com.sysabex.data.ui.search;

import androidx.databinding.Bindable;

public class SearchSuggestItemVo extends SearchItemVo {

	private String albumId;
	private String image;
	private String searchText;

	@Override
	@Bindable()
	public String getType() {
		return type;
	}

	public String getAlbumId() {
		return albumId;
	}

	@Override
	public void setType(String type) {
		this.type = type;
		// Only type changes notify data-binding observers, so views bound to the other fields
		// don't refresh when their setters run.
		notifyPropertyChanged(576);
	}

	public String getImage() {
		return image;
	}

	public String getSearchText() {
		return searchText;
	}

	public void setSearchText(String searchText) {
		this.searchText = searchText;
	}

	@Override
	public int getItemType() {
		return 0;
	}

	public void setAlbumId(String albumId) {
		this.albumId = albumId;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
