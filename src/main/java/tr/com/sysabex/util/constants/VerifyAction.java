/*
 * Integer codes for verifying a code or asking to resend it.
 */
package tr.com.sysabex.util.constants;

public class VerifyAction {

    public static final int CHECK_CODE = 0;
    public static final int RESEND_CODE = 1;
}
