/*
 * View contract for file items, adding a position/value change callback under SortCommandStrategy.
 */
package unnamed;

import tr.com.sysabex.data.ui.FileItemVo;

public interface FileItemListener extends FileItemProvider<FileItemVo>, BaseView2 {
   @ViewCommandStrategy(SortCommandStrategy.class)
   void onItemChanged(int position, int value);
}
