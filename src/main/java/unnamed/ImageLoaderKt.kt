/*
 * Creates a default Coil image loader and lets worker threads run image requests synchronously.
 */
package unnamed

import android.content.Context
import androidx.annotation.WorkerThread
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.ImageResult
import kotlinx.coroutines.runBlocking

@JvmName("create")
fun createImageLoader(context : Context):ImageLoader{
    return ImageLoader.Builder(context).build()
}

/**
 * runBlocking parks the calling thread until execute returns.
 */
@WorkerThread
fun ImageLoader.executeBlocking(request : ImageRequest) : ImageResult =
    runBlocking (block = {
        execute(request)
    })
