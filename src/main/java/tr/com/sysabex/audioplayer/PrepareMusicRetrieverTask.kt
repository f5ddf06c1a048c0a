/*
 * Does no background work; its only effect is calling the listener on the main thread after the
 * task finishes.
 */
package tr.com.sysabex.audioplayer

import android.os.AsyncTask

class PrepareMusicRetrieverTask(internal var listener: MusicRetrieverPreparedListener) : AsyncTask<Void, Void, Void>() {

    override fun onPostExecute(result: Void?) {
        listener.onMusicRetrieverPrepared()
    }

    override fun doInBackground(vararg arg0: Void): Void? {
        return null
    }

    interface MusicRetrieverPreparedListener {
        fun onMusicRetrieverPrepared()
    }
}
