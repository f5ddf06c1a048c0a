/*
 * View contract that combines FileItemProvider for FileItemVo with BaseView2, and adds a callback
 * for removing a range of items.
 */
package unnamed;

import tr.com.sysabex.data.ui.FileItemVo;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface FileItemCallback extends FileItemProvider<FileItemVo>, BaseView2 {
   /**
    * AddToEndSingleStrategy keeps only the latest call of this command in the view state, so a
    * reattached view replays just the most recent removal.
    */
   @StateStrategyType(AddToEndSingleStrategy.class)
   void onItemRangeRemoved(int positionStart, int itemCount);
}
