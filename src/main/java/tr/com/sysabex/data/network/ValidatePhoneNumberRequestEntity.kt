/*
 * Holds a referenceToken and an otp, and its JSON keys are the property names.
 */
package tr.com.sysabex.data.network

data class ValidatePhoneNumberRequestEntity(
    val referenceToken: String,
    val otp: String
)
