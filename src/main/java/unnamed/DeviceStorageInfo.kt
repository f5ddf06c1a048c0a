/*
 * Reports device storage, memory, power and network state to the rest of the app through one
 * stateless object. Storage use is measured two ways: from the data directory through StatFs, and
 * from the first queryable storage volume through StorageStatsManager. Callers get either the
 * larger of the two as a percent or a check of both against a threshold. Brand detection runs
 * once, when the object is first used, and is cached in a field, while all other results are
 * recomputed on each call. Failures in the volume queries and the battery check are passed to
 * ErrorLogger instead of being thrown.
 */
package unnamed

import tr.com.sysabex.util.network.NetworkUtils

import android.app.ActivityManager
import kotlin.jvm.JvmStatic
import android.app.usage.StorageStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.storage.StorageManager
import android.telephony.TelephonyManager
import java.util.Locale
import java.util.UUID
import kotlin.math.max

object DeviceStorageInfo {
    private const val honorName: String = "HONOR"
    private const val huaweiName: String = "Huawei"
    /**
     * Evaluated once at object initialization, so the Build fields are read only once per process.
     */
    private val honorOrHuawei: Boolean = detectHonorOrHuawei()
    /**
     * 2 * 1024 * 1024 is Int arithmetic (2097152), and the final 1024L widens it to Long, giving
     * 2147483648 without Int overflow.
     */
    private const val twoGigabytes = 2 * 1024 * 1024 * 1024L
    private const val defaultThreshold = 0.8f

    @JvmStatic
    fun getStorageUsagePercent(context: Context): Int {
        val internalStorageUsage = getInternalStorageUsage()
        val storageUsage = getStorageUsage(context)
        // Example: data partition 0.62 used and volume 0.759 used gives 0.759, and toInt truncates
        // 75.9 to 75.
        val maxStorageUsage = max(internalStorageUsage, storageUsage)
        return (maxStorageUsage * 100).toInt()
    }

    private fun isExternalStorageMounted(): Boolean {
        val state = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED == state
    }

    /**
     * A zero total, which the helpers return when external storage is not mounted or no volume
     * answers, counts as fully used (1f). Example: 16 GB free of 64 GB gives 1 - 0.25 = 0.75.
     */
    private fun getStorageUsage(context: Context): Float {
        val totalStorageBytes = getTotalStorageBytes(context)
        return if (totalStorageBytes != 0L) {
            1 - getFreeStorageBytes(context).toFloat() / totalStorageBytes
        } else 1f
    }

    /**
     * Walks the volumes in the order StorageManager lists them and returns the free bytes of the
     * first volume that is not skipped and whose query succeeds. A failing volume is logged and
     * the loop moves on, and 0 comes back if none answers.
     */
    private fun getFreeStorageBytes(context: Context): Long {
        if (isExternalStorageMounted()) {
            val storageStatsManager: StorageStatsManager =
                context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager?
                    ?: return 0

            val storageManager: StorageManager =
                context.getSystemService(Context.STORAGE_SERVICE) as StorageManager? ?: return 0
            val volumes = storageManager.storageVolumes
            for (volume in volumes) {
                try {
                    val uuidStr = volume.uuid
                    // The default volume is skipped; the first other volume that can be queried wins
                    if (uuidStr == StorageManager.UUID_DEFAULT.toString()) continue
                    // A volume without a uuid is not caught by the skip above, because null never
                    // equals the default's string, so it is queried as UUID_DEFAULT.
                    val uuid = if (uuidStr == null) {
                        StorageManager.UUID_DEFAULT
                    } else {
                        // A malformed uuid string throws here and is handled by the catch like a
                        // failed query.
                        UUID.fromString(uuidStr)
                    }
                    return storageStatsManager.getFreeBytes(uuid)
                } catch (e: Exception) {
                    ErrorLogger.logException(e)
                }
            }
        }
        return 0
    }

    private fun getInternalStorageUsage(): Float {
        val totalStorageBytes = getInternalTotalBytes()
        return if (totalStorageBytes != 0L) {
            1 - getInternalFreeBytes().toFloat() / totalStorageBytes
        } else {
            1f
        }
    }

    /**
     * Total size of the filesystem holding the data directory, computed as block count times block
     * size.
     */
    private fun getInternalTotalBytes(): Long {
        val statFs = StatFs(Environment.getDataDirectory().path)
        val blockSize = statFs.blockSizeLong
        return statFs.blockCountLong * blockSize
    }

    /**
     * Walks the volumes with the same skip and uuid conversion as getFreeStorageBytes, so when
     * both queries behave alike, free and total describe the same volume.
     */
    private fun getTotalStorageBytes(context: Context): Long {
        if (isExternalStorageMounted()) {
            val storageStatsManager: StorageStatsManager =
                context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager?
                    ?: return 0

            val storageManager: StorageManager =
                context.getSystemService(Context.STORAGE_SERVICE) as StorageManager? ?: return 0
            val volumes = storageManager.storageVolumes
            for (volume in volumes) {
                val uuidStr = volume.uuid
                // The default volume is skipped; the first other volume that can be queried wins
                if (uuidStr == StorageManager.UUID_DEFAULT.toString()) continue
                try {
                    val uuid = if (uuidStr == null) StorageManager.UUID_DEFAULT else uuidStr.let {
                        UUID.fromString(it)
                    }
                    return storageStatsManager.getTotalBytes(uuid)
                } catch (e: Exception) {
                    ErrorLogger.logException(e)
                }
            }
        }
        return 0
    }

    private fun getInternalFreeBytes(): Long {
        val statFs = StatFs(Environment.getDataDirectory().path)
        val blockSize = statFs.blockSizeLong
        // Counts only the blocks available to apps, so this can be lower than the filesystem's
        // full free space.
        return statFs.availableBlocksLong * blockSize
    }

    /**
     * Returns 0 when no ActivityManager is available, and isLowMemoryDevice then treats the device
     * as low on memory.
     */
    private fun getTotalMemory(context: Context): Long {
        var memorySize = 0L
        val memInfo = ActivityManager.MemoryInfo()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        activityManager?.let {
            activityManager.getMemoryInfo(memInfo)
            memorySize = memInfo.totalMem
        }
        return memorySize
    }

    private fun detectHonorOrHuawei(): Boolean =
        matchesBrand(honorName) || matchesBrand(huaweiName)

    /**
     * True if either the manufacturer or the brand string equals the name, ignoring case.
     */
    private fun matchesBrand(expected: String): Boolean =
        Build.MANUFACTURER.equals(expected, ignoreCase = true) ||
                Build.BRAND.equals(expected, ignoreCase = true)

    /**
     * Resolves the state in priority order: RESTRICTED (API 28 and up only, from background
     * restriction or the standby bucket), then UNRESTRICTED when the app is exempt from battery
     * optimization, else OPTIMIZED. A missing PowerManager or any exception yields UNKNOWN.
     */
    fun getBatteryOptimizationState(context: Context): BackgroundRestriction {
        val pm = context.getSystemService(android.os.PowerManager::class.java) ?: return BackgroundRestriction.UNKNOWN
        val activityManager = context.getSystemService(android.app.ActivityManager::class.java)
        val usageStatsManager = context.getSystemService(android.app.usage.UsageStatsManager::class.java)
        val packageName = context.packageName

        return try {
            // API 28 (P) and above: check whether the app is restricted in the background
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                // Check the standby bucket and background restriction status
                val isInRestrictedBucket = usageStatsManager?.appStandbyBucket?.let { bucket ->
                    bucket == 45 || bucket == 40 // RESTRICTED or RARE bucket
                } == true
                // A missing ActivityManager or UsageStatsManager only drops that one signal, and
                // the other can still mark the app restricted.
                val isRestricted = activityManager?.isBackgroundRestricted == true ||
                        isInRestrictedBucket

                if (isRestricted) {
                    return BackgroundRestriction.RESTRICTED
                }
            }

            // Is the app exempt from battery optimization?
            if (pm.isIgnoringBatteryOptimizations(packageName)) {
                BackgroundRestriction.UNRESTRICTED
            } else {
                // Neither restricted nor exempt: battery optimization applies
                BackgroundRestriction.OPTIMIZED
            }
        } catch (e: Exception) {
            ErrorLogger.log("Error checking battery state: ${e.message}")
            BackgroundRestriction.UNKNOWN
        }
    }

    /**
     * Builds multi-line text with one label and value per line. The version line comes from fixed
     * literals and renders as "Application version: 41(535)". The cast throws if the telephony
     * service is unavailable.
     */
    fun getDeviceInfo(context: Context): String {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val carrierName = manager.networkOperatorName
        val networkStatus = NetworkUtils.getConnectivityStatusString(context)
        val deviceModel: String = Build.MODEL
        val manufacturer: String = Build.MANUFACTURER
        val deviceInfo: String =
            Build.BOARD + " " + Build.BRAND
        val operatingSystem: String = Build.VERSION.RELEASE
        val language = Locale.getDefault().displayLanguage

        return "Application version: 41${
            String.format(
                "(%s)",
                535
            )
        }" + "\nCarrier: $carrierName" + "\nModel: $deviceModel" + "\nManufacture: $manufacturer" + "\nDevice: $deviceInfo" + "\nDevice OS: $operatingSystem" + "\nLanguage: $language" + "\nNetwork Status: $networkStatus"
    }

    /**
     * Exact negation of isBackgroundDataRestricted: true for both the disabled and whitelisted
     * statuses.
     */
    fun isBackgroundDataAllowed(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).restrictBackgroundStatus != ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED

    /**
     * Returns true only for the enabled status. Disabled and whitelisted statuses both give false.
     */
    fun isBackgroundDataRestricted(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).restrictBackgroundStatus == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED

    /**
     * True if either measure reaches the threshold. With the default 0.8, a data partition at 0.7
     * and a volume at 0.85 gives true. The volume query is skipped when the data partition already
     * meets the threshold.
     */
    fun isStorageAboveThreshold(context: Context, threshold: Float = defaultThreshold): Boolean {
        return getInternalStorageUsage() >= threshold || getStorageUsage(context) >= threshold
    }

    fun isHonorOrHuawei(): Boolean {
        return honorOrHuawei
    }

    fun isLowMemoryDevice(context: Context): Boolean {
        return getTotalMemory(context) <= twoGigabytes
    }

    /**
     * Below API 30 this always returns false. From API 30 it returns true unless the package is
     * exempt from auto-revoke.
     */
    fun canAutoRevoke(context: Context): Boolean {
        var autoRevoke = false
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            autoRevoke = !context.packageManager.isAutoRevokeWhitelisted
        }
        return autoRevoke
    }
}
