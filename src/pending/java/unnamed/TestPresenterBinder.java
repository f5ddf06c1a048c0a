/*
 * Supplies the presenter bindings for TestView. Its one binding is a local-scope field named
 * testPresenter, which creates a new TestPresenter and assigns it to the view's testPresenter
 * field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import tr.com.sysabex.ui.common.test.TestPresenter;

public class TestPresenterBinder extends BaseBindingProvider<TestView> {

    public class TestPresenterField extends PresenterBindingBase<TestView> {
        public TestPresenterField() {
            super("testPresenter", PresenterScope.LOCAL, null, TestPresenter.class);
        }

        @Override
        public void injectPresenter(TestView targetView, Presenter presenter) {
            targetView.testPresenter = (TestPresenter) presenter;
        }

        @Override
        public Presenter<?> createPresenter(TestView delegated) {
            return new TestPresenter();
        }
    }

    @Override // unnamed.BaseBindingProvider
    public List<PresenterBindingBase<TestView>> getPresenterFields() {
        // Each call builds a new list holding a single fresh binding, so callers share no list
        // instance.
        List<PresenterBindingBase<TestView>> fields = new ArrayList<>(1);
        fields.add(new TestPresenterField());
        return fields;
    }
}
