/*
 * View model that adds nothing to BaseViewModel and inherits all of its behavior.
 */
package unnamed;

import tr.com.sysabex.common.viewmodel.BaseViewModel;

public final class PlaceholderHost extends BaseViewModel {

}
