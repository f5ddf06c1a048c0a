package unnamed

import tr.com.sysabex.common.viewmodel.BaseViewModel

/**
 * View model of ChangePasswordSocialMediaLoginWarningDialogFragment: the dialog only shows a text
 * and hands the confirmation to ProfileFragment, so it holds nothing beyond the loading and error
 * state of BaseViewModel.
 */
class ChangePasswordSocialMediaLoginWarningViewModel : BaseViewModel()
