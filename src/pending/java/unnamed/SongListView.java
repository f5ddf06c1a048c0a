/*
 * View contract for a song list screen that shows songs, shows or hides a loading indicator, or
 * shows an empty or error state.
 */
package unnamed;

import java.util.List;

import tr.com.sysabex.data.ui.SongVo;
import org.jetbrains.annotations.NotNull;

public interface SongListView extends BaseView2 {
   void showSongs(@NotNull List<SongVo> songVoList);

   void showLoading();

   void hideLoading();

   void showEmptyState();

   void showError();
}
