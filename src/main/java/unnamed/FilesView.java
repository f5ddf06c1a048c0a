/*
 * Declares the view contract that a files screen's presenter drives: loading, error, retry, empty
 * and message states, the file list and a count label. Every command uses AddToEndSingleStrategy,
 * so the view state keeps only the latest call of each command and replays it to a view that
 * attaches later.
 */
package unnamed;

import java.util.List;

import tr.com.sysabex.data.ui.FileItemVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface FilesView extends BaseFragmentView {
   /**
    * Fills in setCount's default value. When bit 1 of mask is set, the count becomes "100", so a
    * mask of 1 ignores the count passed in. A non-null superCall always throws.
    */
   static void setCount$default(FilesView view, String count, int mask, Object superCall) {
      if (superCall != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCount");
      }

      view.setCount((mask & 1) != 0 ? "100" : count);
   }

   @StateStrategyType(AddToEndSingleStrategy.class)
   void setCount(@NotNull String count);

   @StateStrategyType(AddToEndSingleStrategy.class)
   void showError(@Nullable String message);

   @StateStrategyType(AddToEndSingleStrategy.class)
   void showLoading();

   @StateStrategyType(AddToEndSingleStrategy.class)
   void showMessage(@NotNull String message);

   @StateStrategyType(AddToEndSingleStrategy.class)
   void showFiles(@NotNull List<? extends FileItemVo> files);

   @StateStrategyType(AddToEndSingleStrategy.class)
   void hideLoading();

   @StateStrategyType(AddToEndSingleStrategy.class)
   void showEmpty();

   @StateStrategyType(AddToEndSingleStrategy.class)
   void showRetry();

   public static final class Defaults {
      public static void setCount$default(FilesView view, String count, int mask, Object superCall) {
         FilesView.setCount$default(view, count, mask, superCall);
      }
   }
}
