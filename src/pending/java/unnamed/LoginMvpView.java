package unnamed;

/**
 * Adds no methods of its own; everything comes from BaseMvpView.
 */
public interface LoginMvpView extends BaseMvpView {

}
