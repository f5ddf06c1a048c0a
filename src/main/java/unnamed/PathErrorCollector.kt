package unnamed

import java.nio.file.FileSystemException
import java.nio.file.Path

internal class PathErrorCollector(private val maxErrors: Int = 64) {

    private val errorList = mutableListOf<Exception>()
    private var errorCount: Int = 0
        private set

    var path: Path? = null

    /**
     * Errors caught when traversing path(s).
     */
    val errors: List<Exception>
        get() = errorList

    fun getErrorCount(): Int {
        return errorCount
    }

    /**
     * Record the passed exception.
     */
    fun recordException(exception: Exception) {
        // The count keeps rising past maxErrors, so getErrorCount can exceed errors.size when
        // later exceptions are dropped.
        errorCount++
        if (errorList.size < maxErrors) {
            var e = exception
            path?.also {
                // When a path is set, the exception is wrapped so the failing path is reported
                // with the original as its cause.
                e = FileSystemException(it.toString()).initCause(exception) as FileSystemException
            }
            errorList.add(e)
        }
    }

    /**
     * Enter the given [name] as a path component. The path is used to report the concrete failure
     * for nested filesystem operations.
     */
    fun enterPath(name: Path) {
        // Has no effect while path is null; a root must be assigned to path before entering
        // components.
        path = path?.resolve(name)
    }

    /**
     * Remove the last component from the [path].
     */
    fun exitPath(name: Path) {
        // Exits must mirror enters in reverse order; a mismatched name throws
        // IllegalArgumentException.
        require(name == path?.getFileName())
        path = path?.parent
    }
}
