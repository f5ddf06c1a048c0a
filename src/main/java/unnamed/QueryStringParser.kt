package unnamed

import android.text.TextUtils
import kotlin.jvm.JvmStatic
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.HashMap
import java.util.regex.Pattern

object QueryStringParser {
    // True when value or rule is empty; otherwise the trimmed values and the rules must both match.
    @JvmStatic
    fun isTrimmedMatch(parser: QueryStringParser, value: String, rule: String, otherValue: String?, otherRule: String?): Boolean {
        return if(TextUtils.isEmpty(value) || TextUtils.isEmpty(rule))true else if(TextUtils.isEmpty(otherValue))false else parser.run { otherValue!!.trim { it.code <= 32 } } == parser.run {
            value.trim { it <= ' ' }
        } && (!TextUtils.isEmpty(otherRule) && otherRule == rule)
    }

    /**
     * Returns null for null or empty input. Each key and value is decoded after splitting, so an
     * encoded & or = inside a value stays part of it.
     */
    fun parseQuery(s: String?): HashMap<String, String?>? {
        if (TextUtils.isEmpty(s)) {
            return null
        }
        val parsedMap = HashMap<String, String?>()
        return try {
            // Pattern.quote keeps the separator literal. Splitting "a=1&b" gives ["a=1", "b"].
            val parameterStrings = s!!.split(Pattern.quote("&").toRegex()).toTypedArray()
            for (parameterString in parameterStrings) {
                val keyValue = parameterString.split(Pattern.quote("=").toRegex()).toTypedArray()
                // A key without "=" maps to null, a repeated key keeps the last value, and
                // anything after a second "=" is dropped.
                parsedMap[URLDecoder.decode(keyValue[0], "UTF-8")] = if (keyValue.size > 1) URLDecoder.decode(keyValue[1], "UTF-8") else null
            }
            parsedMap
        } catch (e: UnsupportedEncodingException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
