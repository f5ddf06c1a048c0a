/*
 * Tells the presenter framework how to fill MusicSelectionFragment's presenter field: a single
 * entry names the field, its local scope and the presenter class, creates a new
 * MusicSelectionPresenter and assigns it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MusicSelectionPresenterBinder extends BaseBindingProvider<MusicSelectionFragment> {
	@Override
	public List<PresenterBindingBase<MusicSelectionFragment>> getPresenterFields() {
		List<PresenterBindingBase<MusicSelectionFragment>> bindings = new ArrayList<>(1);

		bindings.add(new PresenterField());

		return bindings;
	}

	public class PresenterField extends PresenterBindingBase<MusicSelectionFragment> {
		public PresenterField() {
			super("presenter", PresenterScope.LOCAL, null, MusicSelectionPresenter.class);
		}

		@Override
		public void injectPresenter(MusicSelectionFragment delegated, BasePresenter presenter) {
			// The cast expects a MusicSelectionPresenter, which is what createPresenter produces.
			// Any other type throws ClassCastException.
			delegated.presenter = (MusicSelectionPresenter) presenter;
		}

		@Override
		public BasePresenter<?> createPresenter(MusicSelectionFragment delegated) {
			return new MusicSelectionPresenter();
		}
	}
}
