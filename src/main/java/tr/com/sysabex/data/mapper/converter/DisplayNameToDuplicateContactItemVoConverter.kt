/*
 * Turns a contact display name into a DuplicateContactItemVo holding the raw name, an index letter
 * and a key for comparing names.
 */
package tr.com.sysabex.data.mapper.converter

import java.util.Locale
import tr.com.sysabex.data.mapper.SimpleConverter
import tr.com.sysabex.data.ui.DuplicateContactItemVo

class DisplayNameToDuplicateContactItemVoConverter :
    SimpleConverter<String, DuplicateContactItemVo>(
        String::class.java,
        DuplicateContactItemVo::class.java
    ) {

  // Lowercases, drops spaces and maps Turkish letters to their ASCII counterparts
  private fun String.normalizeForCompare(): String {
    // Lowercasing comes first so that uppercase Turkish letters such as "Ş" become "ş" before the
    // ASCII mapping below turns them into "s".
    return lowercase(Locale.ROOT)
        .replace(" ", "")
        .replace(Regex("ü"), "u")
        .replace(Regex("ı"), "i")
        .replace(Regex("ö"), "o")
        .replace(Regex("ş"), "s")
        .replace(Regex("ğ"), "g")
        .replace(Regex("ç"), "c")
  }

override fun convert(value: String): DuplicateContactItemVo {
    val duplicateContactItemVo = DuplicateContactItemVo()
    duplicateContactItemVo.name = value
    // The label is the first character in upper case, so "ali" gives "A". An empty name gives an
    // empty label.
    duplicateContactItemVo.label = value.firstOrNull()?.toString()?.uppercase(Locale.ROOT) ?: ""
    // For example, "Çağrı Öz" lowercases to "çağrı öz", loses its space, and maps to "cagrioz".
    duplicateContactItemVo.nameForCompare = value.normalizeForCompare()
    return duplicateContactItemVo
}
}
