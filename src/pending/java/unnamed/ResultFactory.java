/*
 * Returns a new FileDetailsPresenter on every call to a().
 */
package unnamed;

public class ResultFactory extends XT5 {

    @Override
    public MvpBasePresenter<? extends p83> a() {
        return new FileDetailsPresenter();
    }
}
