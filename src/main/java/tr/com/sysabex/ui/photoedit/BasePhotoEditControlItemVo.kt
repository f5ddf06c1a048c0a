/*
 * Declares an open, empty base class that extends the data binding BaseObservable.
 */
package tr.com.sysabex.ui.photoedit

import androidx.databinding.BaseObservable

open class BasePhotoEditControlItemVo : BaseObservable()
