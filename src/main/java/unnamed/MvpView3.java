/*
 * View contract a presenter drives to show name items, a message, or progress for a named file.
 */
package unnamed;

import java.util.List;

import tr.com.sysabex.data.ui.AddNameItemVo;
import org.jetbrains.annotations.NotNull;

public interface MvpView3 extends BaseFragmentView {

    void showItems(@NotNull List<AddNameItemVo> contactCardVos);

    void showMessage(@NotNull String message);

    void showProgress(long current, @NotNull String filename);
}
