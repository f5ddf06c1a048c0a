package tr.com.sysabex.ui.main

/**
 * A host activity that tells which screen type is showing (ContainerFilesFragment and
 * WalkthroughHelper read it; MainActivity answers from its current tab).
 */
interface DisplayScreenListener {
    /**
     * Read on demand, so it reflects the host's current screen when it is read.
     */
    val displayScreen: Int
}
