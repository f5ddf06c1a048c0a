package tr.com.sysabex.ui.photoedit

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * Maps a 0..100 slider position linearly onto [minValue, maxValue] and pushes each new value to
 * the filter; savedValue is the committed value that restore() returns to.
 */
abstract class Adjuster<T : GPUImageFilter>(
    val filter: T,
    protected val defaultValue: Float,
    private val minValue: Float,
    protected val maxValue: Float
) {

    private var savedValue: Float

    /**
     * Every assignment, including the one in init, calls setFilterValue, so the filter always
     * holds the current value.
     */
    protected var value: Float = 0F
        set(value) {
            field = value
            setFilterValue(value)
        }

    init {
        // The subclass's setFilterValue runs during this init, before the subclass's own property
        // initializers have run.
        savedValue = defaultValue
        value = defaultValue
    }

    protected abstract fun setFilterValue(value: Float)

    /**
     * Adjusts filter parameter related to percentage.
     * @param percentage is between 0 and 100
     */
    fun adjust(percentage: Int) {
        // Input outside 0..100 is not clamped and gives a value beyond minValue or maxValue.
        value = range(percentage, minValue, maxValue)
    }

    fun save() {
        savedValue = value
    }

    fun restore() {
        value = savedValue
    }

    fun reset() {
        value = defaultValue
        savedValue = defaultValue
    }

    val currentValuePercentage: Int
        get() = percentage(value)

    val defaultValuePercentage: Int
        get() = percentage(defaultValue)

    val savedValuePercentage: Int
        get() = percentage(savedValue)

    fun isValueChanged(): Boolean {
        // This returns true when the saved value differs from the default.
        return savedValue != defaultValue
    }

    /**
     * Determines percentage.
     * @param value is respect to [minValue] and [maxValue]
     * @return in range [0, 100]
     */
    private fun percentage(value: Float): Int {
        // With min -0.5 and max 0.5, a value of 0 gives 50; truncation toward zero drops
        // fractions. Equal min and max divide by zero.
        return ((value - minValue) * 100f / (maxValue - minValue)).toInt()
    }

    private fun range(percentage: Int, start: Float, end: Float): Float {
        // With 0.6 to 1.4 and 25 percent: 0.8 * 25 / 100 + 0.6 = 0.8.
        return (end - start) * percentage / 100f + start
    }
}
