/*
 * Resolves string resources through the held Context, with or without format arguments passed on
 * to Context.getString.
 */
package tr.com.sysabex.util.android

import android.content.Context

import androidx.annotation.StringRes

class ResourcesResolver(private val context: Context) {

    fun getString(@StringRes id: Int): String = context.getString(id)

    fun getString(@StringRes id: Int, vararg arguments: Any): String = context.getString(id, *arguments)
}
