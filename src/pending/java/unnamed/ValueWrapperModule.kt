/*
 * Declares a module type whose value is read and changed through a delegate found in Beagle by the
 * module's concrete class. Each helper casts this to M, passes its class to beagle.N, and forwards
 * to the matching delegate method only when the result is a ValueWrapperModule.b. Otherwise the
 * helper returns null, or false in the case of e.
 */
package unnamed

interface ValueWrapperModule<T, M : Module<M>> : Module<M> {

    // Built-in modules get their delegate from Beagle instead of creating one.
    fun a(): b<T, M> = throw IllegalStateException("Built-in Modules should never create their own Delegates.")

    @Suppress("UNCHECKED_CAST")
    fun b(beagle: Beagle): T? {
        val module = this as M
        return (beagle.N(module::class) as? b<T, M>)?.g(module)
    }

    fun c(): T

    fun d(): Boolean

    @Suppress("UNCHECKED_CAST")
    fun e(beagle: Beagle): Boolean {
        val module = this as M
        return (beagle.N(module::class) as? b<T, M>)?.b(module) == true
    }

    fun f(): (T) -> Unit

    val text: (T) -> TextProvider

    @Suppress("UNCHECKED_CAST")
    fun h(beagle: Beagle, value: T): Unit? {
        val module = this as M
        return (beagle.N(module::class) as? b<T, M>)?.f(module, value)
    }

    fun isEnabled(): Boolean

    fun j(): Boolean

    @Suppress("UNCHECKED_CAST")
    fun k(beagle: Beagle): Unit? {
        val module = this as M
        return (beagle.N(module::class) as? b<T, M>)?.e(module)
    }

    @Suppress("UNCHECKED_CAST")
    fun l(beagle: Beagle): Unit? {
        val module = this as M
        return (beagle.N(module::class) as? b<T, M>)?.d(module)
    }

    /**
     * The delegate contract that the forwarding helpers call into; each method receives the module
     * it acts for.
     */
    interface b<T, M : Module<M>> : Module.b<M> {
        fun b(module: M): Boolean

        fun d(module: M)

        fun e(module: M)

        fun f(module: M, value: T)

        fun g(module: M): T
    }
}
