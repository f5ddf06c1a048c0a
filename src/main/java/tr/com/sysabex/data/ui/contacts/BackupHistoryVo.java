/*
 * An empty final class with no fields or methods.
 */
package tr.com.sysabex.data.ui.contacts;

public final class BackupHistoryVo {
}
