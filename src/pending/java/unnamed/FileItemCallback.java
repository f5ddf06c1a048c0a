package unnamed;

import tr.com.sysabex.data.ui.FileItemVo;

public interface FileItemCallback extends FileItemProvider<FileItemVo>, BaseView2 {
   @StateStrategyType(AddToEndSingleStrategy.class)
   void onItemRangeRemoved(int positionStart, int itemCount);
}
