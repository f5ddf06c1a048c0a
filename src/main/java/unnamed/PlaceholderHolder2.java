/*
 * Declares an empty final subclass of BaseViewModel that adds no members.
 */
package unnamed;

import tr.com.sysabex.common.viewmodel.BaseViewModel;

public final class PlaceholderHolder2 extends BaseViewModel {
}
