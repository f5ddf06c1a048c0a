/*
 * Private constants: two keys and one push-type value.
 */
package tr.com.sysabex.receivers

private const val KEY_PUSH_TYPE = "push_type"

private const val KEY_TB_MATIC_FILE_LIST = "tbt_file_list"

private const val PUSH_TYPE_TB_MATIC = "TBMatik"
