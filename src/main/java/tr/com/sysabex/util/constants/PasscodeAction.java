/*
 * Integer codes for the passcode screen's modes, numbered 0 to 5.
 */
package tr.com.sysabex.util.constants;

public class PasscodeAction {

    public static final int CHANGE_PASSCODE = 0;
    public static final int SET_PASSCODE = 1;
    public static final int RE_ENTER_PASSCODE = 2;
    public static final int REMOVE_PASSCODE = 3;
    public static final int CHECK_PASSCODE = 4;
    public static final int OPEN_PASSCODE_SETTINGS = 5;

}
