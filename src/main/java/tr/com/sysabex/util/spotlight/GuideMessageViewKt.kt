package tr.com.sysabex.util.spotlight

/**
 * Measured in sp, so it follows the user's font scale setting.
 */
private const val FONT_SIZE_SP = 18F
private const val FONT_NAME = "SysabexSaturaBol"
