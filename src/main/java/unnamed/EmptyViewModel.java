/*
 * A final subclass of BaseViewModel that adds no members of its own.
 */
package unnamed;

import tr.com.sysabex.common.viewmodel.BaseViewModel;

public final class EmptyViewModel extends BaseViewModel {
}
