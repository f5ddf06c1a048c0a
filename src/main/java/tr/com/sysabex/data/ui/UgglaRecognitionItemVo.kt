package tr.com.sysabex.data.ui

/**
 * The row RecognitionAdapter appends after the recognized items to show the recognition provider's
 * logo; it carries no data of its own.
 */
class UgglaRecognitionItemVo : RecognitionItemVo()
