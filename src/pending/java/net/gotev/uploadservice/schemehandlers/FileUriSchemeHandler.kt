/*
 * Reads an upload source given as a file URI through a File, giving its length, stream, content
 * type, name and readability. init must run first, because the other methods read the lateinit
 * file and fail before it is set.
 */
package net.gotev.uploadservice.schemehandlers

import android.content.Context
import android.net.Uri

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream

import net.gotev.uploadservice.ContentType

/**
 * Upload file specified by a Uri with "file://" scheme.
 */
internal class FileUriSchemeHandler : SchemeHandler {

    private lateinit var file: File

    override fun init(path: String) {
        val uri = Uri.parse(path)
        // Uses only the URI's path part and throws if the parsed URI has no path.
        file = File(uri.path!!)
    }

    override fun getLength(context: Context): Long = file.length()

    @Throws(FileNotFoundException::class)
    override fun getInputStream(context: Context): InputStream = FileInputStream(file)

    override fun getContentType(context: Context): String = ContentType.autoDetect(file.absolutePath)

    override fun getName(context: Context): String = file.name

    override fun exists(context: Context): Boolean = file.exists() && file.canRead()
}
