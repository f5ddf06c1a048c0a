/*
 * Contact details item type with no fields of its own, identified only by its class.
 */
package tr.com.sysabex.data.ui.contacts.details;

public final class DividerItemVo extends BaseContactDetailsItemVo {
}
