/*
 * Declares an empty final class; instances carry no data, only type.
 */
package tr.com.sysabex.data.bus.preview;

public final class UpdateBottomSheetPeopleEvent {
}
