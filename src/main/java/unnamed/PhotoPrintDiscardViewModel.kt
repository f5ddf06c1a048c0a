package unnamed

import tr.com.sysabex.common.viewmodel.BaseViewModel

/**
 * View model of PhotoPrintDiscardDialogFragment: the sheet keeps no state of its own, only the
 * loading and error state of its base.
 */
class PhotoPrintDiscardViewModel : BaseViewModel()
