/*
 * Registers a Koin module of view model definitions that screens resolve by type when they ask for
 * a view model. Each lambda runs only when the requesting owner holds no instance yet, and fills
 * constructor arguments in two ways. get() pulls a dependency from other loaded definitions,
 * optionally picked by the "io" or "observe" qualifier. params[i] takes the i-th value the caller
 * passed, so call sites must supply parameters in the same order and types.
 */
package tr.com.sysabex.di.koin

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import tr.com.sysabex.ui.authentication.selectlogin.SelectVerifyViewModel
import tr.com.sysabex.ui.authentication.support.AuthenticationSupportViewModel
import tr.com.sysabex.ui.campaign.CampaignDetailViewModel
import tr.com.sysabex.ui.common.etkinfo.EtkInfoViewModel
import tr.com.sysabex.ui.instapick.campaigninfo.PhotopickCampaignInfoViewModel
import tr.com.sysabex.ui.main.changeEmail.ChangeEmailViewModel
import tr.com.sysabex.ui.main.verifyEmail.VerifyEmailViewModel
import tr.com.sysabex.ui.photoedit.PhotoEditViewModel
import tr.com.sysabex.ui.privateshare.SelectContactsPrivateShareViewModel
import tr.com.sysabex.ui.privateshare.access.PrivateShareRoleViewModel
import tr.com.sysabex.ui.privateshare.info.PrivateShareMembersViewModel
import tr.com.sysabex.ui.settings.cardpurchase.PaycellPurchaseViewModel
import tr.com.sysabex.ui.settings.feedback.ContactUsViewModel
import tr.com.sysabex.ui.settings.helpandsupport.HelpAndSupportViewModel
import tr.com.sysabex.ui.settings.mobilepayment.MobilePaymentPermissionViewModel
import tr.com.sysabex.ui.settings.permissions.AccountPermissionsViewModel
import tr.com.sysabex.ui.settings.securityquestion.SecurityQuestionViewModel
import tr.com.sysabex.ui.spotify.connection.SpotifyConnectionViewModel
import tr.com.sysabex.ui.spotify.importing.SpotifyImportingViewModel
import tr.com.sysabex.ui.spotify.success.SpotifyImportSuccessViewModel
import tr.com.sysabex.ui.sticker.StickerViewModel
import unnamed.PhotoPrintAddressViewModel
import unnamed.PhotoPrintDiscardViewModel
import unnamed.PhotoPrintNoPackageStatusViewModel
import unnamed.PhotoPrintSendToPrintViewModel
import unnamed.PhotoPrintWarningViewModel
import unnamed.PrintOrderViewModel

/**
 * The module must be loaded when Koin starts. Every get() inside is only resolved when its view
 * model is first requested, so a missing binding fails at that moment, not at startup.
 */
val koinViewModelModule = module {

    viewModel { AuthenticationSupportViewModel(get(), get()) }
    viewModel { ContactUsViewModel(get(), get(), get(), get()) }
    viewModel { HelpAndSupportViewModel(get()) }
    viewModel { EtkInfoViewModel(get(), get()) }
    viewModel { AccountPermissionsViewModel(get()) }
    // The caller must pass one parameter. The value at index 0 is cast to the constructor's type,
    // so passing nothing or the wrong type fails when the view model is built.
    viewModel { params -> SelectVerifyViewModel(get(), params[0]) }
    viewModel { params -> VerifyEmailViewModel(get(), get(), get(), get(), get(), params[0], params[1]) }
    viewModel { ChangeEmailViewModel(get(), get(), get(), get()) }
    viewModel { unnamed.SpannedTextViewModel(get(), get(), get(), get()) }
    viewModel { params -> unnamed.VerifyRecoveryEmailViewModel(get(), get(), get(), get(), get(), params[0], params[1]) }
    viewModel { SpotifyConnectionViewModel(get(), get(), get()) }
    viewModel { SpotifyImportingViewModel(get()) }
    viewModel { params -> SelectContactsPrivateShareViewModel(get(), get(), get(), get(), params[0]) }
    viewModel { SpotifyImportSuccessViewModel() }
    viewModel { params -> PaycellPurchaseViewModel(get(), get(), params[0]) }
    // Three caller values in order 0, 1, 2. This is a different class from
    // unnamed.SecurityQuestionViewModel below, which skips index 2 and reads index 3.
    viewModel { params -> SecurityQuestionViewModel(get(), get(), get(), params[0], params[1], params[2]) }
    viewModel { CampaignDetailViewModel(get()) }
    viewModel { params -> PhotopickCampaignInfoViewModel(get(), params[0], params[1], params[2], params[3], params[4]) }
    viewModel { StickerViewModel(get(), get(), get(), get()) }
    viewModel { MobilePaymentPermissionViewModel(get()) }
    viewModel { unnamed.ChangePasswordSocialMediaLoginWarningViewModel() }
    // The profile screen's security question form (unnamed.SecurityQuestionFragment) passes the
    // question list, the selected id, whether one is set and the reset's reference token; its view
    // model takes the list, the id and the token, and the other version's account model.
    viewModel { params ->
        unnamed.SecurityQuestionViewModel(
            unnamed.ResourceResolver(androidContext()),
            unnamed.AccountModel(get(), get(), unnamed.HeaderHelper(get()), get(named("io")), get(named("observe"))),
            get(), get(), params[0], params[1], params[3]
        )
    }
    // The caller's two values fill the seventh and eighth constructor slots between injected ones.
    // The "observe" qualifier selects that specific binding of its type.
    viewModel { params -> PhotoEditViewModel(get(), get(), get(), get(), get(), get(), params[0], params[1], get(), get(named("observe")), get()) }
    // Every argument comes from the caller's five parameters and nothing is injected, so the
    // screen must supply all of them.
    viewModel { params -> PrivateShareRoleViewModel(params[0], params[1], params[2], params[3], params[4]) }
    // The caller's first two values come first, followed by two injected dependencies.
    viewModel { params -> PrivateShareMembersViewModel(params[0], params[1], get(), get()) }

    // The photo print sheets (unnamed.PhotoPrint*DialogFragment, PhotoPrintAddUpdateAddressDialogFragment)
    // get these by viewModel().
    viewModel { PhotoPrintWarningViewModel() }
    viewModel { PhotoPrintNoPackageStatusViewModel() }
    viewModel { PhotoPrintDiscardViewModel() }
    // Only this sheet and the send-to-print sheet below need injected dependencies. The remaining
    // print sheets are built with no arguments.
    viewModel { PhotoPrintAddressViewModel(get(), get()) }
    viewModel { PhotoPrintSendToPrintViewModel(get(), get(), get(), get(), get()) }
    viewModel { PrintOrderViewModel() }
    // Built with no arguments and referenced by its full package name, since it is not imported.
    viewModel { unnamed.CollageViewModel() }
}
