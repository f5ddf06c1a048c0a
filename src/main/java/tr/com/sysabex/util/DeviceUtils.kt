/*
 * Measures how full the internal data partition and one external storage volume are, and how much
 * RAM the device has, so callers can tell whether storage is nearly full or the device is low on
 * RAM. Private helpers read free and total bytes through StatFs, or through StorageStatsManager on
 * API 26 and above. The public ratios divide free bytes by total bytes and return the used
 * fraction. isDeviceMemoryFull and getDeviceMemoryPercentage then combine the internal and
 * external results. There is no cached state, so every call queries the system again.
 */
package tr.com.sysabex.util

import android.app.ActivityManager
import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.storage.StorageManager
import java.util.UUID
import kotlin.math.max
import timber.log.Timber

object DeviceUtils {

    /**
     * Default threshold for isDeviceMemoryFull. It is compared against the used fraction, so 0.80
     * means 80% used.
     */
    private const val STORAGE_ALMOST_FULL_PERCENTAGE = 0.80f
    /**
     * Equals 2 GiB, which is 2,147,483,648 bytes, and is compared against
     * ActivityManager.MemoryInfo.totalMem.
     */
    private const val LOW_MEMORY_DEVICE_CRITERIA = 2L * 1024 * 1024 * 1024

    /**
     * get free internal memory
     *
     * @return free internal memory
     */
    @Suppress("deprecation")
    private fun getAvailableInternalMemorySize(): Long {
        val path = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        // Bytes equal blocks times block size. For example, 1000 available blocks of 4096 bytes
        // gives 4,096,000 bytes.
        return availableBlocks * blockSize
    }

    /**
     * get total internal memory
     *
     * @return get total internal memory
     */
    @Suppress("deprecation")
    private fun getTotalInternalMemorySize(): Long {
        val path = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        val totalBlocks = stat.blockCountLong
        return totalBlocks * blockSize
    }

    /**
     * get free external memory
     *
     * @return free external memory
     */
    @Suppress("deprecation")
    private fun getAvailableExternalMemorySize(context: Context): Long {
        // An unmounted volume yields 0. getTotalExternalMemorySize also yields 0 in that case, so
        // getAvailableExternalPercentage reports 1.
        if (externalMemoryAvailable()) {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val storageStatsManager = context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager?
                val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager?
                var availableSize = 0L

                if (storageManager == null || storageStatsManager == null) {
                    return availableSize
                }

                // Returns the free bytes of the first volume whose uuid string differs from the
                // default one. A null uuid is queried as UUID_DEFAULT.
                val storageVolumes = storageManager.storageVolumes
                val element = storageVolumes.iterator()
                while (element.hasNext()) {
                    val uuidStr = element.next().uuid
                    if (uuidStr == StorageManager.UUID_DEFAULT.toString()) { //Skipping internal storage
                        continue
                    } else {
                        try {
                            return storageStatsManager.getFreeBytes(
                                if (uuidStr == null) StorageManager.UUID_DEFAULT else UUID.fromString(
                                    uuidStr
                                )
                            )
                        } catch (e : Exception) {
                            // A failure on one volume, such as an unparsable uuid or an error from
                            // getFreeBytes, is logged, and the loop moves on to the next volume.
                            Timber.w(e)
                        }
                    }
                }
                // Reached only when every volume was skipped or failed.
                availableSize
            } else {
                val path = Environment.getExternalStorageDirectory()
                val stat = try {
                    StatFs(path.path)
                } catch (e: IllegalArgumentException) {
                    // StatFs rejects a path it cannot stat with IllegalArgumentException, which is
                    // reported here as zero bytes.
                    return 0
                }

                val blockSize = stat.blockSizeLong
                val availableBlocks = stat.availableBlocksLong
                availableBlocks * blockSize
            }
        } else {
            return 0
        }
    }

    /**
     * get total external memory
     *
     * @return total external memory
     */
    @Suppress("deprecation")
    private fun getTotalExternalMemorySize(context: Context): Long {
        if (externalMemoryAvailable()) {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val storageStatsManager = context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager?
                val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager?
                var totalSize = 0L

                if (storageManager == null || storageStatsManager == null) {
                    return totalSize
                }

                val storageVolumes = storageManager.storageVolumes
                val element = storageVolumes.iterator()
                while (element.hasNext()) {
                    val uuidStr = element.next().uuid
                    if (uuidStr == StorageManager.UUID_DEFAULT.toString()) { //Skipping internal storage
                        continue
                    } else {
                        try {
                            // Uses the same volume selection as getAvailableExternalMemorySize, so
                            // the ratio pairs free and total bytes of one volume when both calls
                            // succeed on it.
                            return storageStatsManager.getTotalBytes(
                                if (uuidStr == null) StorageManager.UUID_DEFAULT else UUID.fromString(
                                    uuidStr
                                )
                            )
                        } catch (e : Exception) {
                            Timber.w(e)
                        }
                    }
                }
                totalSize
            } else {
                val path = Environment.getExternalStorageDirectory()
                val stat = try {
                    StatFs(path.path)
                } catch (e: IllegalArgumentException) {
                    return 0
                }

                val blockSize = stat.blockSizeLong
                val totalBlocks = stat.blockCountLong
                totalBlocks * blockSize
            }
        } else {
            return 0
        }
    }

    /**
     * get used internal memory ratio
     *
     * @return used internal memory ratio
     */
    @JvmStatic
    val availableInternalPercentage: Float
        get() {
            val internalTotal = getTotalInternalMemorySize()

            return if (internalTotal != 0L) {
                // Despite its name, this returns the used fraction. For example, 16 GB free of 64
                // GB gives 1 - 0.25 = 0.75. A zero total gives 1.
                1 - getAvailableInternalMemorySize().toFloat() / internalTotal
            } else {
                1f
            }
        }

    /**
     * get used external memory ratio
     *
     * @param context context
     * @return used external memory ratio
     */
    @JvmStatic
    fun getAvailableExternalPercentage(context: Context): Float {
        val externalTotal = getTotalExternalMemorySize(context)
        return if (externalTotal != 0L) {
            // Same formula as the internal ratio. A zero total, which includes an unmounted
            // volume, gives 1.
            1 - getAvailableExternalMemorySize(context).toFloat() / externalTotal
        } else {
            1f
        }
    }

    /**
     * check if device memory is full
     *
     * @param context context
     * @param percentRatio ratio
     * @return true: full, false: not full
     */
    @JvmStatic
    fun isDeviceMemoryFull(context: Context, percentRatio: Float = STORAGE_ALMOST_FULL_PERCENTAGE): Boolean {
        // Returns true when either fraction reaches the threshold. For example, internal 0.75 and
        // external 0.85 against 0.80 gives true. The external volume is not queried when the
        // internal check is already true.
        return availableInternalPercentage >= percentRatio
                || getAvailableExternalPercentage(context) >= percentRatio
    }

    /**
     * check device memory percentage
     *
     * @param context context
     * @return memory percentage
     */
    @JvmStatic
    fun getDeviceMemoryPercentage(context: Context): Int {
        // Takes the fuller of the two storages and truncates. For example, max(0.75, 0.853) * 100
        // = 85.3 becomes 85.
        return (max(availableInternalPercentage, getAvailableExternalPercentage(context)) * 100).toInt()
    }

    /**
     * check if external memory is available
     *
     * @return external memory available
     */
    private fun externalMemoryAvailable(): Boolean {
        // Only MEDIA_MOUNTED counts as available; any other state, including read-only mounting,
        // does not.
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    fun isLowRamDevice(context: Context): Boolean {
        // The comparison is inclusive, so exactly 2 GiB counts as low. A zero result from
        // getTotalRam also counts as low.
        return getTotalRam(context) <= LOW_MEMORY_DEVICE_CRITERIA
    }

    private fun getTotalRam(context: Context): Long {
        val memoryInfo = ActivityManager.MemoryInfo()
        // A missing ActivityManager leaves the total at 0 instead of throwing.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo)
            return memoryInfo.totalMem
        }
        return 0L
    }
}
