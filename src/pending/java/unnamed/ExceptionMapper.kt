package unnamed

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

/**
 * A ClassValue keeps one mapper per exception class, made on first lookup and then reused.
 */
@IgnoreJRERequirement
private object ExceptionMapper : ExceptionMapperBase() {

    // One mapper per exception class, computed on first use and cached afterwards
    private val mapperCache = object : ClassValue<(Throwable) -> Throwable>() {
        override fun computeValue(type:Class<*>):(Throwable) -> Throwable {
            @Suppress("UNCHECKED_CAST")
            return ThrowableMapperHelper.createMapper(type as Class<out Throwable>)
        }
    }

    /**
     * Calls for the same class return the cached mapper rather than creating a new one.
     */
    override fun map(t: Class<out Throwable>): (Throwable) -> Throwable {
        return mapperCache.get(t)
    }
}
