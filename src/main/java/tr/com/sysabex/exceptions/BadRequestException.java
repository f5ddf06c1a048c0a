/*
 * Unchecked exception that carries a BadRequestErrorEntity, set in the constructor and read back
 * through getErrorEntity, plus two account-not-found code constants.
 */
package tr.com.sysabex.exceptions;

import tr.com.sysabex.data.error.BadRequestErrorEntity;

public class BadRequestException extends RuntimeException {

    private BadRequestErrorEntity errorEntity;

    public static final String ACCOUNT_NOT_FOUND_FOR_EMAIL_CODE = "ACCOUNT_NOT_FOUND_FOR_EMAIL";

    public static final String ACCOUNT_NOT_FOUND_FOR_MSISDN_CODE = "ACCOUNT_NOT_FOUND_FOR_MSISDN";

    public BadRequestException(BadRequestErrorEntity errorEntity) {
        this.errorEntity = errorEntity;
    }

    public BadRequestErrorEntity getErrorEntity() {
        return errorEntity;
    }
}
