/*
 * Empty class: it declares no fields and no methods of its own.
 */
package tr.com.sysabex.data.ui;

public class InfoSettingsVo {
}
