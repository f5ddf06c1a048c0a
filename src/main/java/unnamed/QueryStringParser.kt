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
     * Returns null for null or empty input. The whole string is decoded before splitting, so an
     * encoded & or = inside a value becomes a separator.
     */
    fun parseQuery(s: String?): HashMap<String, String?>? {
        if (TextUtils.isEmpty(s)) {
            return null
        }
        val parsedMap = HashMap<String, String?>()
        return try {
            val decodedString = URLDecoder.decode(s, "UTF-8")
            // Pattern.quote keeps the separator literal. Splitting "a=1&b" gives ["a=1", "b"].
            val parameterStrings = decodedString.split(Pattern.quote("&").toRegex()).toTypedArray()
            for (parameterString in parameterStrings) {
                val keyValue = parameterString.split(Pattern.quote("=").toRegex()).toTypedArray()
                // A key without "=" maps to null, a repeated key keeps the last value, and
                // anything after a second "=" is dropped.
                parsedMap[keyValue[0]] = if (keyValue.size > 1) keyValue[1] else null
            }
            parsedMap
        } catch (e: UnsupportedEncodingException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
