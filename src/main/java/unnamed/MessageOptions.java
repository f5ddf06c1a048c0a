/*
 * Declares a final view model that adds nothing to BaseViewModel.
 */
package unnamed;

import tr.com.sysabex.common.viewmodel.BaseViewModel;

public final class MessageOptions extends BaseViewModel {
}
