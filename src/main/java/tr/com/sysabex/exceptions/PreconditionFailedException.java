package tr.com.sysabex.exceptions;

import tr.com.sysabex.data.error.PreconditionErrorEntity;

/**
 * Carries the parsed server error body. The constants are either response codes or keys into its
 * detail map; the Key names are lookup keys, not error codes.
 */
public class PreconditionFailedException extends RuntimeException {

    private final PreconditionErrorEntity errorEntity;

    public static final String reasonKey = "reason";

    public static final String minimumCharacterLimitKey = "minimumCharacterLimit";

    public static final String sameCharacterLimitKey = "sameCharacterLimit";

    public static final String maximumCharacterLimitKey = "maximumCharacterLimit";

    public static final String sequentialCharactersError = "SEQUENTIAL_CHARACTERS";

    public static final String sequentialCharacterLimitKey = "sequentialCharacterLimit";

    public static final String sameCharactersError = "SAME_CHARACTERS";

    public static final String recentHistoryLimitKey = "recentHistoryLimit";

    public static final String passwordLengthExceededError = "PASSWORD_LENGTH_EXCEEDED";

    public static final String accountAddressLengthInvalidError = "ACCOUNT_ADDRESS_LENGTH_IS_INVALID";

    public static final String invalidPasswordError = "INVALID_PASSWORD";

    public static final String passwordLengthBelowLimitError = "PASSWORD_LENGTH_IS_BELOW_LIMIT";

    public static final String recoveryEmailSameAsAccountError = "RECOVERY_EMAIL_IS_SAME_WITH_ACCOUNT_EMAIL";

    public static final String passwordInRecentHistoryError = "PASSWORD_IN_RECENT_HISTORY";

    public static final String recoveryEmailAlreadyExistsError = "RECOVERY_EMAIL_ALREADY_EXISTS";

    public static final String uppercaseMissingError = "UPPERCASE_MISSING";

    public static final String alreadySubscribedError = "ALREADY_SUBSCRIBED_FOR_AN_ACCOUNT";

    public static final String lowercaseMissingError = "LOWERCASE_MISSING";

    public static final String noContentError = "NO_CONTENT";

    /**
     * Human-readable server messages are matched as full strings, not codes.
     */
    public static final String existingPasswordMismatchMessage = "Existing Password does not match";

    public static final String numberMissingError = "NUMBER_MISSING";

    /**
     * The int codes differ in type from the String numeric codes below, so they must be compared
     * differently.
     */
    public static final int errorCode8101 = 8101;

    public static final String newPasswordMismatchMessage = "New Password and Repeated Password does not match";

    public static final String missingParameterError = "MISSING_PARAMETER";

    public static final int errorCode8102 = 8102;

    public static final String phoneNumberAlreadyExistError = "PHONE_NUMBER_IS_ALREADY_EXIST";

    public static final String phoneNumberInvalidError = "PHONE_NUMBER_IS_INVALID";

    public static final String invalidTurkiyePhoneNumberError = "INVALID_TURKIYE_PHONE_NUMBER";

    public static final String securityQuestionIdInvalidError = "SECURITY_QUESTION_ID_IS_INVALID";

    public static final String phoneNumberFieldEmptyError = "PHONE_NUMBER_FIELD_IS_EMPTY";

    public static final String captchaFieldEmptyError = "CAPTCHA_FIELD_IS_EMPTY";

    public static final String cannotChangeMsisdnError = "CAN_NOT_CHANGE_MSISDN";

    public static final String accountHasSlcmSubscriptionError = "ACCOUNT_HAS_SLCM_SUBSCRIPTION";

    public static final String accountHasForeignSubscriptionError = "ACCOUNT_HAS_FOREIGN_SUBSCRIPTION";

    public static final String cannotChangePasswordError = "CAN_NOT_CHANGE_PASSWORD";

    public static final String cannotSendOtpSmsError = "CAN_NOT_SENT_OTP_SMS";

    /**
     * The misspelling is kept because it must match the server value exactly.
     */
    public static final String securityQuestionAnswerInvalidError = "SEQURITY_QUESTION_ANSWER_IS_INVALID";

    public static final String cannotSendLinkEmailError = "CAN_NOT_SENT_LINK_EMAIL";

    public static final String oldPasswordMismatchError = "OLD_PASSWORD_NOT_MATCH";

    public static final String invalidInputArgumentMessage = "Invalid input argument!";

    public static final String passwordsMismatchError = "PASSWORDS_NOT_MATCH";

    public static final String accountNotFoundError = "ACCOUNT_NOT_FOUND";

    public static final String accountNotFoundForEmailError = "ACCOUNT_NOT_FOUND_FOR_EMAIL";

    public static final String invalidOtpError = "INVALID_OTP";

    public static final String accountNotFoundForMsisdnError = "ACCOUNT_NOT_FOUND_FOR_MSISDN";

    /**
     * Numeric codes arrive as strings; "0" is one of them, not an empty value.
     */
    public static final String errorCode4001 = "4001";

    public static final String securityQuestionAnswerOrIdInvalidError = "SECURITY_QUESTION_ANSWER_OR_ID_INVALID";

    public static final String errorCodeZero = "0";

    public static final String invalidReferenceTokenError = "INVALID_REFERENCE_TOKEN";

    public static final String errorCode4002 = "4002";

    public static final String referenceTokenEmptyError = "REFERENCE_TOKEN_IS_EMPTY";

    public static final String invalidEmailError = "INVALID_EMAIL";

    public static final String expiredOtpError = "EXPIRED_OTP";

    public static final String invalidRecoveryEmailError = "INVALID_RECOVERY_EMAIL";

    public static final String promoCodeAlreadyActivatedError = "PROMO_CODE_HAS_BEEN_ALREADY_ACTIVATED";

    public static final String invalidPromoCodeError = "INVALID_PROMOCODE";

    public static final String emailFieldInvalidError = "EMAIL_FIELD_IS_INVALID";

    public static final String promoCodeExpiredError = "PROMO_CODE_HAS_BEEN_EXPIRED";

    public static final String emailFieldEmptyError = "EMAIL_FIELD_IS_EMPTY";

    public static final String promoCodeNotCreatedForAccountError = "PROMO_CODE_IS_NOT_CREATED_FOR_THIS_ACCOUNT";

    public static final String passwordFieldEmptyError = "PASSWORD_FIELD_IS_EMPTY";

    public static final String activeJobRunningError = "THERE_IS_AN_ACTIVE_JOB_RUNNING";

    public static final String currentJobFinishedOrCancelledError = "CURRENT_JOB_IS_FINISHED_OR_CANCELLED";

    public static final String promoNotActivatedError = "PROMO_IS_NOT_ACTIVATED";

    public static final String promoNotStartedError = "PROMO_HAS_NOT_STARTED";

    public static final String emailInvalidError = "EMAIL_IS_INVALID";

    public static final String promoNotAllowedForMultipleUseError = "PROMO_NOT_ALLOWED_FOR_MULTIPLE_USE";

    public static final String emailAlreadyExistsError = "EMAIL_ALREADY_EXISTS";

    public static final String promoInactiveError = "PROMO_IS_INACTIVE";

    public static final String tooManyRequestsError = "TOO_MANY_REQUESTS";

    public static final String tooManyInvalidAttemptsError = "TOO_MANY_INVALID_ATTEMPTS";

    public static final String emptyEmailError = "EMPTY_EMAIL";

    public static final String otpEmptyError = "OTP_IS_EMPTY";

    public static final String errorCode1006 = "1006";

    public static final String errorCode3104 = "3104";

    public static final String errorCode3102 = "3102";

    public static final String errorCode3105 = "3105";

    public static final String emptyRecoveryEmailError = "EMPTY_RECOVERY_EMAIL";

    public static final String errorCode3106 = "3106";

    /**
     * Differs from emailAlreadyExistsError; both server variants are kept.
     */
    public static final String emailAlreadyExistError = "EMAIL_IS_ALREADY_EXIST";

    public static final String errorCode4201 = "4201";

    public static final String rateLimitExceededForChallengeError = "EXCEEDED_RATE_LIMIT_FOR_SEND_CHALLENGE";

    public PreconditionFailedException(PreconditionErrorEntity preconditionErrorEntity) {
        this.errorEntity = preconditionErrorEntity;
    }

    public PreconditionErrorEntity getPreconditionErrorEntity() {
        return errorEntity;
    }
}
