/*
 * Empty observable base type that contact details list items extend for data binding.
 */
package tr.com.sysabex.data.ui.contacts.details;

import androidx.databinding.BaseObservable;

public class BaseContactDetailsItemVo extends BaseObservable {
}
