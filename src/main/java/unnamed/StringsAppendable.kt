/*
 * Extension helpers on Appendable. appendAll and appendRange return the receiver typed as T so
 * calls can be chained, and appendElement picks how to write one element.
 */
package unnamed

fun <T : Appendable> T.appendAll(vararg value: CharSequence): T {
    for (item in value) {
        append(item)
    }
    return this
}

fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        // A null element matches this branch because the check is for the nullable type, so null
        // never reaches the toString fallback.
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

private inline fun Appendable.appendLine(): Appendable = append('\n')

private inline fun Appendable.appendLine(value: Char): Appendable = append(value).appendLine()

private inline fun Appendable.appendLine(value: CharSequence): Appendable = append(value).appendLine()

fun <T : Appendable> T.appendRange(value: CharSequence, startIndex: Int, endIndex: Int): T {
    return append(value, startIndex, endIndex) as T
}
