/*
 * Holds a phone number and a boxed ignoreExists flag, with no accessors.
 */
package tr.com.sysabex.data.network;

public class UpdatePhoneEntity {
    String phoneNumber;
    Boolean ignoreExists;

    public UpdatePhoneEntity(String phoneNumber, Boolean ignoreExist) {
        this.phoneNumber = phoneNumber;
        this.ignoreExists = ignoreExist;
    }

    /**
     * Leaves ignoreExists null, not false.
     */
    public UpdatePhoneEntity(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
