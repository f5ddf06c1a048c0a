/*
 * List adapter that shows a mixed list of headers, action timeline entries and file items. Each
 * item's getType().typeId decides its view type. onCreateViewHolder maps that id to the matching
 * holder's create factory. onBindViewHolder recomputes the id for the position, casts holder and
 * item to the matching pair and binds with a null second argument. Items come from getItems() of
 * the base adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import tr.com.sysabex.data.ui.ActionTimelineVo;
import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.data.ui.HeaderVo;
import org.jetbrains.annotations.NotNull;

public final class FileListAdapter4 extends BaseFileAdapter<BaseFileItemVo> {

	@NotNull
	@Override
	public BaseViewHolder<?, ?> onCreateViewHolder(@NotNull final ViewGroup parent, final int viewType) {
		final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		
		// Ids outside the three AlbumType values handled here fall through to the exception below,
		// so a new item type needs a branch here and in onBindViewHolder.
		if (viewType == AlbumType.HEADER_TYPE.typeId) {
			final HeaderViewHolder viewHolder = HeaderViewHolder.create(inflater, parent);
			
			return viewHolder;
		} else if (viewType == AlbumType.ACTION_EVENT.typeId) {
			final ActionTimelineViewHolder viewHolder = ActionTimelineViewHolder.create(inflater, parent);
			
			return viewHolder;
		} else if (viewType == AlbumType.FILE_TYPE.typeId) {
			final FileItemViewHolder viewHolder = FileItemViewHolder.create(inflater, parent);
			
			return viewHolder;
		}
		
		throw new IllegalArgumentException("Unknown viewType: " + viewType);
	}
	
	@Override
	public int getItemCount() {
		return this.getItems().size();
	}
	
	@Override
	public int getItemViewType(final int position) {
		// The view type comes from the item itself, so an item's type must agree with its class or
		// the casts in onBindViewHolder throw ClassCastException.
		final BaseFileItemVo item = this.getItems().get(position);
		
		return item.getType().typeId;
	}
	
	@Override
	public void onBindViewHolder(@NotNull final BaseViewHolder<?, ?> holder, final int position) {
		// Recomputing the type from the position keeps these casts in step with the holder
		// onCreateViewHolder made for the same type id.
		final int viewType = this.getItemViewType(position);
		
		if (viewType == AlbumType.HEADER_TYPE.typeId) {
			final HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
			final HeaderVo item = (HeaderVo) this.getItems().get(position);
			
			viewHolder.bind(item, null);
		} else if (viewType == AlbumType.ACTION_EVENT.typeId) {
			final ActionTimelineViewHolder viewHolder = (ActionTimelineViewHolder) holder;
			final ActionTimelineVo item = (ActionTimelineVo) this.getItems().get(position);
			
			viewHolder.bind(item, null);
		} else if (viewType == AlbumType.FILE_TYPE.typeId) {
			final FileItemViewHolder viewHolder = (FileItemViewHolder) holder;
			final FileItemVo item = (FileItemVo) this.getItems().get(position);
			
			viewHolder.bind(item, null);
		}
	}
}
