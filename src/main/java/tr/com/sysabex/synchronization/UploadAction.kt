/*
 * Adapts per-file upload callbacks into a Single that emits the collected FileInfoEntity results.
 * subscribe keeps the emitter, and a later callback completes it: with success once all files are
 * flagged uploaded, with the partial list on cancel, or with an error.
 */
package tr.com.sysabex.synchronization

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.network.UploadFileEntity

class UploadAction(
    val filesForUpload: List<UploadFileEntity>
) : SingleOnSubscribe<List<FileInfoEntity>> {

    /**
     * Set only by subscribe; because it is lateinit, a callback made before subscription throws.
     */
    private lateinit var emitter: SingleEmitter<List<FileInfoEntity>>
    private val uploadedFiles = mutableListOf<FileInfoEntity>()

    override fun subscribe(it: SingleEmitter<List<FileInfoEntity>>) {
        this.emitter = it
    }

    /**
     * Returns true if all files have been uploaded successfully.
     */
    fun onFileUploaded(fileInfoEntity: FileInfoEntity): Boolean {
        // A result whose uuid matches no requested id is ignored, and the call returns false.
        if (filesForUpload.any { it.id == fileInfoEntity.uuid }) {
            uploadedFiles.add(fileInfoEntity)
            // Completion checks each entity's isUploaded flag, not how many results were
            // collected.
            val allUploaded = filesForUpload.all { it.isUploaded }
            if (allUploaded) {
                emitter.onSuccess(uploadedFiles)
            }
            return allUploaded
        }

        return false
    }

    fun onCancelled() {
        emitter.onSuccess(uploadedFiles)
    }

    fun onUploadError(it: Throwable) {
        emitter.onError(it)
    }

    fun getNotUploadedFiles(): List<UploadFileEntity> {
        val result = mutableListOf<UploadFileEntity>()

        filesForUpload.forEach {
            val uploadedIds = uploadedFiles.map { f -> f.uuid }
            if (!uploadedIds.contains(it.id))
                result.add(it)
        }

        return result
    }
}
