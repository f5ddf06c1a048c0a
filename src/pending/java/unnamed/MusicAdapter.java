/*
 * RecyclerView adapter over MusicCreateStoryVo items that tracks one selected position and one
 * playing position, each -1 when no row holds it. Each bind gives the holder its item, the shared
 * click listener, and two flags saying whether that row is the selected one and whether it is
 * playing. Changing either position calls notifyDataSetChanged, so the old row and the new row
 * both redraw.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.sysabex.data.ui.MusicCreateStoryVo;
import org.jetbrains.annotations.NotNull;

public final class MusicAdapter extends RecyclerView.Adapter<MusicViewHolder2> {
   @NotNull
   private final List<MusicCreateStoryVo> musicList;
   @NotNull
   private final MusicItemListener clickListener;
   private int selectedPosition;
   private int playingPosition;

   @Override
   public int getItemCount() {
      return this.musicList.size();
   }

   public final int getPlayingPosition() {
      return this.playingPosition;
   }

   public final int getSelectedPosition() {
      return this.selectedPosition;
   }

   @Override
   public void onBindViewHolder(@NotNull MusicViewHolder2 holder, int position) {
      // Compares the position with the tracked indexes, so at most one row is marked selected and
      // at most one is marked playing.
      holder.bind(this.musicList.get(position), this.clickListener, position == this.selectedPosition,
            position == this.playingPosition);
   }

   @Override
   @NotNull
   public MusicViewHolder2 onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
      MusicViewHolder2.Companion companion = MusicViewHolder2.companion;
      // Holder creation goes through MusicViewHolder2's companion with an inflater taken from the
      // parent's context.
      return companion.createViewHolder(layoutInflater, parent);
   }

   public final void setPlayingPosition(int playingPosition) {
      this.playingPosition = playingPosition;
      this.notifyDataSetChanged();
   }

   public final void setSelectedPosition(int selectedPosition) {
      this.selectedPosition = selectedPosition;
      this.notifyDataSetChanged();
   }

   public MusicAdapter(@NotNull List<? extends MusicCreateStoryVo> musicCreateStoryVoList, @NotNull MusicItemListener musicClickListener) {
      super();
      // Keeps the caller's list itself rather than a copy.
      this.musicList = (List<MusicCreateStoryVo>) musicCreateStoryVoList;
      this.clickListener = musicClickListener;
      // -1 never equals an adapter position, so no row starts out selected or playing.
      this.selectedPosition = -1;
      this.playingPosition = -1;
   }
}
