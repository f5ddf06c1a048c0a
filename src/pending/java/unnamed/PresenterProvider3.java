/*
 * Gives FaceImageRecognitionDialogFragment its presenter. getBindings returns a single binding,
 * which builds a new FaceImagePresenter and assigns it to the fragment's presenter field.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

public class PresenterProvider3 extends BaseBindingProvider<FaceImageRecognitionDialogFragment> {
   @Override
   public List<PresenterBindingBase<FaceImageRecognitionDialogFragment>> getBindings() {
      List<PresenterBindingBase<FaceImageRecognitionDialogFragment>> bindings = new ArrayList<>(1);
      bindings.add(new PresenterBinding());
      return bindings;
   }

   public class PresenterBinding extends PresenterBindingBase<FaceImageRecognitionDialogFragment> {
      public PresenterBinding() {
         // The name given here is the field that bind writes. The scope is local and no tag is
         // given.
         super("presenter", PresenterScope.LOCAL, null, FaceImagePresenter.class);
      }

      @Override
      public void bind(FaceImageRecognitionDialogFragment target, MvpPresenter presenter) {
         // The cast relies on createPresenter below building a FaceImagePresenter.
         target.presenter = (FaceImagePresenter)presenter;
      }

      @Override
      public MvpPresenter<?> createPresenter(FaceImageRecognitionDialogFragment delegated) {
         return new FaceImagePresenter();
      }
   }
}
