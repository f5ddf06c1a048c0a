/*
 * Masks password text by showing every character as '*' while keeping the source length, so
 * indices map one to one onto the real text.
 */
package tr.com.sysabex.ui.view

import android.text.method.PasswordTransformationMethod
import android.view.View

object PasswordMaskTransformationMethod : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        return PasswordCharSequence(source)
    }

    private class PasswordCharSequence(private val source: CharSequence) : CharSequence {
        companion object {
            private const val MASK_CHARACTER = 42 // '*'
        }

        /**
         * Read from source on each access, so the mask follows edits to the underlying text.
         */
        override val length: Int
            get() = source.length

        /**
         * The index is ignored, and no character of source is ever read.
         */
        override fun get(index: Int): Char {
            return MASK_CHARACTER.toChar()
        }

        /**
         * Returns the range as masked text, so copies of a range show only mask characters.
         */
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return PasswordCharSequence(source.subSequence(startIndex, endIndex))
        }
    }
}
