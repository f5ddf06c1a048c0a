package tr.com.sysabex.util

import android.content.res.AssetManager
import android.graphics.Typeface

/**
 * Typefaces loaded once from the app's assets ("fonts/<name>.ttf") and shared. A font the assets
 * lack gives null, which leaves the view's default typeface.
 */
class FontCache private constructor(private val assets: AssetManager) {

    private val fonts = HashMap<String, Typeface?>()

    @Synchronized
    fun get(name: String): Typeface? = fonts.getOrPut(name) {
        try {
            Typeface.createFromAsset(assets, "fonts/$name.ttf")
        } catch (e: RuntimeException) {
            null
        }
    }

    companion object {
        private var instance: FontCache? = null

        @Synchronized
        fun getInstance(assets: AssetManager): FontCache =
            instance ?: FontCache(assets).also { instance = it }
    }
}
