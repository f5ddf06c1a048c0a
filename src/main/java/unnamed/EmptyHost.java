/*
 * A view model subclass that adds nothing to its base class.
 */
package unnamed;

import tr.com.sysabex.common.viewmodel.BaseViewModel;

public class EmptyHost extends BaseViewModel {
}
