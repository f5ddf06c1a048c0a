/*
 * A view model with no members beyond those of BaseViewModel.
 */
package unnamed;

import tr.com.sysabex.common.viewmodel.BaseViewModel;

public final class EmptyHolder16 extends BaseViewModel {
}
