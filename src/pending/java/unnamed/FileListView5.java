/*
 * View contract for a fragment that lists file items and switches selection mode on or off. Both
 * commands are tagged with AddToEndSingleStrategy as their handling strategy.
 */
package unnamed;

import java.util.List;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import org.jetbrains.annotations.NotNull;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

public interface FileListView5 extends BaseFragmentView {
   @HandledBy(AddToEndSingleStrategy.class)
   void showFiles(@NotNull List<? extends BaseFileItemVo> dataSet, boolean destinationEdit, boolean showOffersDialog);

   @HandledBy(AddToEndSingleStrategy.class)
   void setSelectable(boolean selectable);
}
