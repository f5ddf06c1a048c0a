/*
 * Marks the login screen's view as a base MVP view, adding no methods.
 */
package unnamed;

import tr.com.sysabex.common.mvp.BaseMvpView;

public interface LoginMvpView extends BaseMvpView {

}
