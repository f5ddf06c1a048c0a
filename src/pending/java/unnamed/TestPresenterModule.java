/*
 * Supplies TestScreen's single presenter binding. getPresenterFields returns a one-item list whose
 * binding, named "testPresenter" with local scope, creates a new TestPresenter and assigns it to
 * the screen's testPresenter field.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;
import tr.com.sysabex.ui.common.test.TestPresenter;

public class TestPresenterModule extends BaseBindingProvider<TestScreen> {

    @Override
    public List<PresenterBindingBase<TestScreen>> getPresenterFields() {
        List<PresenterBindingBase<TestScreen>> output = new ArrayList<PresenterBindingBase<TestScreen>>(1);
        final PresenterBindingBase<TestScreen> testPresenter = new TestPresenterBinding();

        output.add(testPresenter);

        return output;
    }

    public class TestPresenterBinding extends PresenterBindingBase<TestScreen> {

        public TestPresenterBinding() {
            super("testPresenter", PresenterScope.LOCAL, null, TestPresenter.class);
        }

        @Override
        public void bind(TestScreen attribute, MvpPresenter presenter) {
            // The cast expects the presenter built by providePresenter below.
            attribute.testPresenter = (TestPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TestScreen attribute) {
            return new TestPresenter();
        }
    }
}
