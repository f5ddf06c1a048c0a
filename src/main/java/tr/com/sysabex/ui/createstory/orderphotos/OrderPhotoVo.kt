/*
 * Observable holder for a story's name and song name, both starting empty. Each setter goes
 * through bindable with its BR id so that bound views can refresh.
 */
package tr.com.sysabex.ui.createstory.orderphotos

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import tr.com.sysabex.akillidepo.BR
import tr.com.sysabex.util.android.databinding.bindable

class OrderPhotoVo : BaseObservable() {

    @get:Bindable
    var name: String by bindable("", BR.name)

    @get:Bindable
    var songName: String by bindable("", BR.songName)
}
