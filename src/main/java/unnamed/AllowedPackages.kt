package unnamed

/** The application package names this build accepts as its own (set once by LifeBoxApplication). */
object AllowedPackages {

    /**
     * Volatile, so a value set on one thread is seen by others without locking.
     */
    @Volatile
    private var packageNames: Array<String> = emptyArray()

    @JvmStatic
    fun setPackageNames(names: Array<String>) {
        packageNames = names
    }
}
