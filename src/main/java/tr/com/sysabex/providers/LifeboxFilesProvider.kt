/*
 * Names the Room table and database shared across the provider code.
 */
package tr.com.sysabex.providers

const val DATABASE_NAME = "files_provider"

private const val FILE_ID = 101

const val TABLE_NAME = "lifebox_file_provider"
