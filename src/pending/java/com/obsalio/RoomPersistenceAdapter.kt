/*
 * Persists Obsalio storage objects in a Room table, encrypting both the Gson JSON and the class
 * name of each object so it can be rebuilt later. All public calls are queued on one background
 * thread. Saves, fetches and removals therefore run one at a time in the order they were
 * submitted, and fetch results reach the listener on that thread, not the caller's. Reading back
 * decrypts the class name and uses reflection to pick the type to deserialize into.
 */
package com.obsalio

import com.google.gson.Gson
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class RoomPersistenceAdapter {
    private val executorService: ExecutorService = Executors.newSingleThreadExecutor()
    private val obsalioRoomDao = NMRoom.getDatabase(NMMainModule.getContext()).obsalioRoomDao()
    private val gson: Gson = GsonUtil.d()

    interface OnFetchCompletedListener {
        // Receives null when the query itself failed and an empty list when no rows came back.
        fun onFetchCompleted(obj: List<StorageObject>?)
    }

    private fun fetchObjectsInDatabase(): List<StorageObject>? {
        try {
            val storageObjects = ArrayList<StorageObject>()
            // Passes the current time to the query; how rows are selected against it is decided by
            // the DAO.
            val fetchedRequests = obsalioRoomDao.getAllRequests(System.currentTimeMillis())

            for (i in fetchedRequests.indices) {
                try {
                    // A row that fails to decrypt or deserialize is deleted rather than retried,
                    // so one bad row cannot break every later fetch; the delete uses the stored,
                    // still-encrypted class name.
                    val decryptedData = EncryptionUtil.decrypt(fetchedRequests[i].data)
                    val decryptedClassName = EncryptionUtil.decrypt(fetchedRequests[i].className)
                    val clazz = Class.forName(decryptedClassName)
                    val storageObject = gson.fromJson(decryptedData, clazz) as StorageObject
                    // Copies the row id and timestamp onto the object so a later removeObject can
                    // address the same row.
                    storageObject.storageId = fetchedRequests[i].id
                    storageObject.timestamp = fetchedRequests[i].timestamp

                    storageObjects.add(storageObject)
                } catch (ex: Throwable) {
                    // delete the object if it can't be decrypted or restored
                    removeObjectFromDatabase(fetchedRequests[i].id, fetchedRequests[i].timestamp, fetchedRequests[i].className)

                    NMSDKModule.getLogger().d("Failed to decrypt request with id \"${fetchedRequests[i].id}\". Removed from database.")
                }
            }
            return storageObjects
        } catch (ex: Throwable) {
            NMSDKModule.getLogger().d("Fetch query failed.")
        }
        return null
    }

    private fun insertObjectToDatabase(obj: StorageObject) {
        // Only objects still marked with id -1 are inserted; an object that already carries a row
        // id, such as one returned by a fetch, is skipped, so it is not stored twice.
        if (obj.storageId == (-1).toLong()) {
            try {
                val jsonData = gson.toJson(obj)
                val encryptedData = EncryptionUtil.encrypt(jsonData)
                val encryptedClassName = EncryptionUtil.encrypt(obj::class.java.name)
                val request = NMRoom.Request(
                    id = 0L,
                    data = encryptedData,
                    className = encryptedClassName,
                    timestamp = obj.timestamp
                )

                obsalioRoomDao.insertRequest(request)
            } catch (ex: Throwable) {
                NMSDKModule.getLogger().d("Insert object failed.")
            }
        }
    }

    private fun removeObjectFromDatabase(id: Long, timestamp: Long, className: String) {
        try {
            obsalioRoomDao.removeObject(id, timestamp, className)
        } catch (ex: Exception) {
            NMSDKModule.getLogger().d("Delete object failed.")
        }
    }

    fun fetchObjects(listener: OnFetchCompletedListener) {
        executorService.execute {
            listener.onFetchCompleted(fetchObjectsInDatabase())
        }
    }

    fun removeObject(obj: StorageObject) {
        executorService.execute {
            removeObjectFromDatabase(obj.storageId, obj.timestamp, EncryptionUtil.encrypt(obj::class.java.name))
        }
    }

    fun saveObject(obj: StorageObject) {
        executorService.execute {
            insertObjectToDatabase(obj)
        }
    }
}
