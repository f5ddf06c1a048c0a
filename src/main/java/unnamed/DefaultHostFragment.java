/*
 * A view model type that adds no members to BaseViewModel.
 */
package unnamed;

import tr.com.sysabex.common.viewmodel.BaseViewModel;

public final class DefaultHostFragment extends BaseViewModel {
}
