package tr.com.sysabex.util

object ByteUtils {
    /**
     * Binary multiples, so MB is 1048576 and TB is 1024 to the fourth power.
     */
    const val KB = 1024L
    const val MB = KB * KB
    const val GB = MB * KB
    const val TB = GB * KB

    const val BYTES_IN_KB = 1024.0

    @JvmStatic
    fun getUsedPercent(usedBytes: Long, totalBytes: Long): Int {
        return if (totalBytes == 0L) {
            // if totalBytes equals to 0, return 0 percent to avoid a division by 0
            0
        } else {
            // calculating in float, so the percentage can be rounded to an integer
            Math.round(usedBytes.toFloat() * 100 / totalBytes)
        }
    }
}
