/*
 * Resolves a layout resource id to a ViewDataBinding by looking up a class name in a static table,
 * loading that class reflectively and calling the public constructor whose second parameter is a
 * View. The table is filled once when the class initializes and is only read afterward. A layout
 * that is not in the table, or whose class cannot be loaded, gets null rather than an error, while
 * a class that loads but cannot be constructed raises IllegalStateException. Only single-root
 * inflation is served: the View[] overload and the BR-name lookup always return null, and
 * getLayoutId turns a view tag back into an R.layout id by reflection.
 */
package tr.com.sysabex.akillidepo;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps each data-bound layout to its binding class, as the data binding compiler generates it from
 * the layouts. DataBindingUtil asks it for the binding of an inflated layout. The classes are
 * named, not linked, so that a binding still waiting outside the build leaves its layout unbound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout int ids and valued by fully qualified class names for Class.forName.
     * SparseArray keeps its keys in a sorted int array, so get is a binary search with no Integer
     * boxing, and the order of the put calls below does not affect lookups. Several keys may carry
     * the same name, and a key that is put twice keeps only its last value.
     */
    private static final SparseArray<String> BINDINGS = new SparseArray<>();

    static {
        // Each name must be a binary class name as Class.forName expects it: a top-level class is
        // written with dots, while a nested class would need '$' before its simple name. Because
        // these are plain strings, the compiler checks nothing. If a binding class is renamed or
        // moved, its string goes stale, Class.forName throws ClassNotFoundException, and
        // getDataBinder quietly returns null for that layout.
        BINDINGS.put(R.layout.account_storage, "unnamed.FragmentAccountDetailsBinding");
        // This layout and account_storage above resolve to one class name, so both are bound
        // through the same constructor, each with its own inflated root view; changing one entry's
        // name separates them.
        BINDINGS.put(R.layout.fragment_account_details, "unnamed.FragmentAccountDetailsBinding");
        BINDINGS.put(R.layout.family_invitation_bottom_sheet, "unnamed.FamilyInvitationBottomSheetBindingImpl");
        BINDINGS.put(R.layout.family_invitation, "unnamed.InvitationItemBinding");
        BINDINGS.put(R.layout.fragment_base_family_sharing, "unnamed.BaseFamilySharingBindingImpl");
        BINDINGS.put(R.layout.bottom_sheet, "unnamed.BottomSheetBindingImpl");
        BINDINGS.put(R.layout.prompt_bottom, "unnamed.PromptBottomBindingImpl");
        BINDINGS.put(R.layout.dialog_custom_material, "unnamed.BaseDialogBindingImpl");
        BINDINGS.put(R.layout.custom_dialog, "unnamed.CustomDialogBindingImpl");
        BINDINGS.put(R.layout.icon_dialog, "unnamed.IconDialogBindingImpl");
        BINDINGS.put(R.layout.information, "unnamed.InformationBindingImpl");
        // Names are matched exactly and case-sensitively, so the package path and simple name here
        // must agree character for character with the declared class.
        BINDINGS.put(R.layout.activity_album, "tr.com.sysabex.ui.main.album.PhotoAlbumActivityBindingImpl");
        BINDINGS.put(R.layout.activity_authentication, "tr.com.sysabex.ui.authentication.AuthenticationActivityBindingImpl");
        BINDINGS.put(R.layout.activity_create_story, "tr.com.sysabex.ui.createstory.CreateStoryActivityBindingImpl");
        BINDINGS.put(R.layout.activity_face_instagram, "unnamed.ActivityFaceInstagramBindingImpl");
        BINDINGS.put(R.layout.activity_file_action, "tr.com.sysabex.ui.action.FileActionActivityBindingImpl");
        BINDINGS.put(R.layout.activity_hidden, "tr.com.sysabex.ui.hidden.HiddenBinActivityBindingImpl");
        BINDINGS.put(R.layout.activity_instagram_select_photos, "tr.com.sysabex.ui.instapick.select.InstagramSelectPhotosActivityBindingImpl");
        BINDINGS.put(R.layout.activity_main, "tr.com.sysabex.ui.main.MainActivityBindingImpl");
        // No particular suffix is needed: getDataBinder only asks that the class be loadable,
        // expose a public constructor taking two arguments with View second, and be castable to
        // ViewDataBinding.
        BINDINGS.put(R.layout.activity_printed_photo, "unnamed.ActivityPrintedPhotoBinding");
        BINDINGS.put(R.layout.activity_recognition, "tr.com.sysabex.ui.main.recognition.RecognitionActivityBindingImpl");
        BINDINGS.put(R.layout.activity_share, "tr.com.sysabex.ui.share.ShareActivityBindingImpl");
        BINDINGS.put(R.layout.activity_simple_toolbar, "unnamed.AlbumInfoBinding");
        BINDINGS.put(R.layout.address_dialog, "unnamed.AddressDialogBindingImpl");
        BINDINGS.put(R.layout.address_info, "unnamed.SendToPrintBinding");
        BINDINGS.put(R.layout.base_collage_card, "unnamed.CollageCardItemBinding");
        BINDINGS.put(R.layout.collage_select_photos, "unnamed.CollageSelectPhotosBindingImpl");
        BINDINGS.put(R.layout.base_endless_list, "unnamed.HiddenBinFragmentBinding");
        BINDINGS.put(R.layout.base_item, "unnamed.RecognitionItemBinding4");
        BINDINGS.put(R.layout.base_otp_verify, "unnamed.OtpVerifyBinding2");
        BINDINGS.put(R.layout.base_row, "unnamed.PhotoBinding");
        BINDINGS.put(R.layout.card, "unnamed.TitleBinding");
        BINDINGS.put(R.layout.contact_backup_card, "unnamed.ContactBackupCardBinding2");
        BINDINGS.put(R.layout.continue_title, "unnamed.ButtonRowBinding");
        BINDINGS.put(R.layout.country_search, "unnamed.CountrySearchBinding2");
        BINDINGS.put(R.layout.device_permissions, "unnamed.DevicePermissionsBinding2");
        BINDINGS.put(R.layout.dialog_cancel_spotify_importing, "tr.com.sysabex.ui.spotify.dialog.SpotifyImportingCancelDialogFragmentBindingImpl");
        BINDINGS.put(R.layout.change_recovery_email, "unnamed.ChangeRecoveryEmailBindingImpl");
        BINDINGS.put(R.layout.dialog_change_email, "tr.com.sysabex.ui.main.changeEmail.ChangeEmailDialogFragmentBindingImpl");
        BINDINGS.put(R.layout.dialog_choose_subscription_package, "tr.com.sysabex.ui.settings.usage.subscription.ChooseSubscriptionPackageDialogBindingImpl");
        BINDINGS.put(R.layout.dialog_connect_with_instagram, "tr.com.sysabex.ui.instapick.authentication.ConnectWithInstagramDialogBindingImpl");
        BINDINGS.put(R.layout.dialog_delete_spotify_track, "tr.com.sysabex.ui.view.DeleteSpotifyDialogBindingImpl");
        BINDINGS.put(R.layout.dialog_spotify_migration_confirm, "tr.com.sysabex.ui.spotify.migration.SpotifyMigrationDialogBindingImpl");
        BINDINGS.put(R.layout.change_password_social_media_login_warning_dialog, "unnamed.ChangePasswordSocialMediaLoginWarningDialogBindingImpl");
        BINDINGS.put(R.layout.dialog_user_info, "tr.com.sysabex.ui.authentication.info.UserInfoFragmentBindingImpl");
        BINDINGS.put(R.layout.dialog_delete_account, "unnamed.DialogDeleteAccountBindingImpl");
        BINDINGS.put(R.layout.dialog_photopick_campaign_info, "tr.com.sysabex.ui.instapick.campaigninfo.PhotopickCampaignInfoDialogFragmentBindingImpl");
        BINDINGS.put(R.layout.dialog_error, "tr.com.sysabex.util.ErrorDialogBindingImpl");
        BINDINGS.put(R.layout.dialog_fragment_add_name, "tr.com.sysabex.ui.main.recognition.addname.AddNameDialogFragmentBindingImpl");
        BINDINGS.put(R.layout.dialog_fragment_face_image_recognition_status, "tr.com.sysabex.ui.preview.statusdialog.FaceImageRecognitionStatusDialogFragmentBindingImpl");
        BINDINGS.put(R.layout.dialog_fragment_freeup, "tr.com.sysabex.ui.main.freeup.FreeUpBlurDialogFragmentBindingImpl");
        BINDINGS.put(R.layout.dialog_fragment_saved_smash_effect, "tr.com.sysabex.ui.preview.statusdialog.SavedSmashEffectDialogFragmentBindingImpl");
        BINDINGS.put(R.layout.dialog_fragment_saved_smash_effect_redirect, "tr.com.sysabex.ui.preview.statusdialog.SavedSmashEffectRedirectDialogFragmentBindingImpl");
        BINDINGS.put(R.layout.dialog_merge_faces, "tr.com.sysabex.ui.main.recognition.addname.MergeFacesDialogBindingImpl");
        BINDINGS.put(R.layout.dialog_mobile_payment_disable, "tr.com.sysabex.ui.settings.permissions.MobilePaymentDisableDialogBindingImpl");
        BINDINGS.put(R.layout.dialog_over_quota, "tr.com.sysabex.util.DialogOverQuotaBindingImpl");
        BINDINGS.put(R.layout.dialog_periodic_contact_sync, "tr.com.sysabex.ui.contacts.PeriodicContactSyncDialogBindingImpl");
        BINDINGS.put(R.layout.dialog_preload, "tr.com.sysabex.ui.common.PreloadBlurDialogBindingImpl");
        BINDINGS.put(R.layout.dialog_progress_instapick, "tr.com.sysabex.ui.instapick.analyze.details.progress.InstaPickAnalyseProgressDialogBindingImpl");
        BINDINGS.put(R.layout.dialog_quota_is_full, "tr.com.sysabex.util.ErrorQuotaIsFullBindingImpl");
        BINDINGS.put(R.layout.dialog_remove_connected_account, "unnamed.RemoveConnectedAccountDialogBinding");
        BINDINGS.put(R.layout.dialog_save_email, "tr.com.sysabex.ui.settings.passcodeortouch.SaveEmailDialogBindingImpl");
        BINDINGS.put(R.layout.dialog_search, "tr.com.sysabex.ui.main.search.suggest.SearchDialogFragmentBindingImpl");
        // A class is found by its full name alone, whatever package it lives in; nothing here
        // imports or refers to it at compile time.
        BINDINGS.put(R.layout.dialog_security_question, "tr.com.sysabex.akillidepo.databinding.DialogSecurityQuestionBindingImpl");
        BINDINGS.put(R.layout.dialog_share, "tr.com.sysabex.ui.main.common.ShareDialogBindingImpl");
        BINDINGS.put(R.layout.dialog_storage_warning, "tr.com.sysabex.util.QuotaIsFullPercentageWiseBindingImpl");
        BINDINGS.put(R.layout.dialog_successfull_verify_email, "tr.com.sysabex.ui.main.verifyEmail.SuccessfulVerifyEmailDialogBindingImpl");
        BINDINGS.put(R.layout.dialog_up_to_date, "tr.com.sysabex.ui.main.UpdateToDateDialogBindingImpl");
        BINDINGS.put(R.layout.dialog_update_information_required, "tr.com.sysabex.ui.main.UpdateInformationRequiredDialogBindingImpl");
        BINDINGS.put(R.layout.dialog_verify_email, "tr.com.sysabex.ui.main.verifyEmail.VerifyEmailDialogFragmentBindingImpl");
        BINDINGS.put(R.layout.duration_share_card, "unnamed.DurationItemBinding");
        // error_dialog further down maps to this same name, so both layouts build instances of one
        // class.
        BINDINGS.put(R.layout.error_dialog2, "unnamed.ErrorDialogBinding3");
        BINDINGS.put(R.layout.exo_playback_control_view, "tr.com.sysabex.ui.preview.video.VideoControllerBindingImpl");
        BINDINGS.put(R.layout.fab_layout, "tr.com.sysabex.ui.main.MainActivityFloatingBindingImpl");
        BINDINGS.put(R.layout.face_recognition_settings, "unnamed.SettingFaceRecognitionBinding");
        BINDINGS.put(R.layout.form_layout, "tr.com.sysabex.akillidepo.databinding.AuthenticationSupportFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_account_permissions, "tr.com.sysabex.ui.settings.permissions.AccountPermissionsFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_add_music_story, "tr.com.sysabex.ui.createstory.addmusic.AddMusicStoryFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_album, "tr.com.sysabex.ui.main.album.AlbumFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_album_info, "tr.com.sysabex.ui.main.info.album.AlbumInfoFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_all_albums_top, "tr.com.sysabex.ui.album.AllAlbumsTopFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_auto_sync, "tr.com.sysabex.ui.autosync.AutoSyncFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_backup_history, "tr.com.sysabex.ui.contacts.history.BackupHistoryFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_become_premium, "tr.com.sysabex.ui.premium.BecomePremiumFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_bottom_sheet_photo_print_no_package, "unnamed.PhotoPrintNoPackageStatusBindingImpl");
        BINDINGS.put(R.layout.fragment_camera, "tr.com.sysabex.ui.main.camera.CameraFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_campaign_detail, "tr.com.sysabex.akillidepo.databinding.FragmentCampaignDetailBindingImpl");
        BINDINGS.put(R.layout.fragment_card_purchase, "tr.com.sysabex.ui.settings.cardpurchase.PaycellPurchaseFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_carousel, "tr.com.sysabex.ui.musicplayer.carousel.CarouselFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_change_cover, "tr.com.sysabex.ui.main.recognition.changecover.ChangeCoverFragmentBindingImpl");
        // fragment_change_password_dialog and fragment_change_password on the next line share one
        // class name; the two keys differ, so both entries remain in the table.
        BINDINGS.put(R.layout.fragment_change_password_dialog, "tr.com.sysabex.akillidepo.databinding.FragmentChangePasswordBindingImpl");
        BINDINGS.put(R.layout.fragment_change_password, "tr.com.sysabex.akillidepo.databinding.FragmentChangePasswordBindingImpl");
        BINDINGS.put(R.layout.fragment_connected_accounts, "tr.com.sysabex.ui.settings.photos.ConnectedAccountsFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_contact_details, "tr.com.sysabex.ui.contacts.details.ContactDetailsFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_contact_us, "tr.com.sysabex.akillidepo.databinding.FragmentContactUsBindingImpl");
        BINDINGS.put(R.layout.fragment_contacts_auto_backup, "tr.com.sysabex.ui.contacts.autobackup.ContactsAutoBackupFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_contacts_sync, "tr.com.sysabex.ui.contacts.ContactsSyncFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_contacts_sync_result, "tr.com.sysabex.ui.contacts.result.ContactsSyncResultFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_container_files, "tr.com.sysabex.ui.main.files.ContainerFilesFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_country, "tr.com.sysabex.ui.authentication.country.CountryFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_crop_image, "tr.com.sysabex.ui.main.photos.crop.CropImageFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_default_music, "tr.com.sysabex.ui.createstory.addmusic.defaultmusic.DefaultMusicFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_delete_duplicate_contact, "tr.com.sysabex.ui.contacts.duplicate.delete.DeleteDuplicateContactsFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_documents, "tr.com.sysabex.ui.main.document.DocumentsFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_duplicate_contacts, "tr.com.sysabex.ui.contacts.duplicate.DuplicateContactsFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_email_entry, "tr.com.sysabex.ui.authentication.entryemail.EmailEntryFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_etk_info, "tr.com.sysabex.ui.authentication.etk.InfoFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_favourite, "tr.com.sysabex.ui.main.home.favourite.FavouriteFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_file_action, "tr.com.sysabex.akillidepo.databinding.FileActionFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_file_info, "tr.com.sysabex.ui.main.info.FileInfoFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_forgot_password, "tr.com.sysabex.ui.authentication.forgot.ForgotPasswordFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_free_up_space, "tr.com.sysabex.ui.main.freeup.FreeUpSpaceFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_free_up_space_success_dialog, "unnamed.FreeUpSpaceSuccessDialogBindingImpl");
        BINDINGS.put(R.layout.fragment_help_and_support, "tr.com.sysabex.ui.settings.helpandsupport.HelpAndSupportFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_internet_data_usage, "unnamed.InternetDataUsageBindingImpl");
        BINDINGS.put(R.layout.fragment_hidden_bin, "tr.com.sysabex.ui.hidden.HiddenBinFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_home_info, "tr.com.sysabex.ui.main.home.info.HomeInfoFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_info_settings, "tr.com.sysabex.ui.settings.SettingsInfoFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_instagram_authorization, "tr.com.sysabex.ui.settings.photos.InstagramAuthorizationFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_instagram_select_album, "tr.com.sysabex.ui.instapick.select.albums.InstagramSelectAlbumsFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_instagram_select_photos, "tr.com.sysabex.ui.instapick.select.photos.InstagramSelectPhotosFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_instapick_history, "tr.com.sysabex.ui.instapick.InstaPickHistoryFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_invitation_list_text_invitation_header, "unnamed.EndlessListBinding");
        BINDINGS.put(R.layout.fragment_landing, "tr.com.sysabex.ui.authentication.landing.LandingFragmentBindingImpl");
        BINDINGS.put(R.layout.dialog_deleted_account, "tr.com.sysabex.ui.authentication.login.DeletedAccountDialogBindingImpl");
        BINDINGS.put(R.layout.fragment_photo_print_discard_dialog, "unnamed.FragmentPhotoPrintDiscardDialogBindingImpl");
        BINDINGS.put(R.layout.include_photo_print_discard_bar, "unnamed.IncludePhotoPrintDiscardBarBindingImpl");
        BINDINGS.put(R.layout.include_toolbar_photo_print, "unnamed.IncludeToolbarPhotoPrintBindingImpl");
        BINDINGS.put(R.layout.item_contact, "tr.com.sysabex.ui.contacts.list.holder.ItemContactBindingImpl");
        BINDINGS.put(R.layout.item_footer_contact, "tr.com.sysabex.ui.contacts.list.holder.FooterContactViewHolderBindingImpl");
        BINDINGS.put(R.layout.item_header_contact, "tr.com.sysabex.ui.contacts.list.holder.ItemHeaderContactBindingImpl");
        BINDINGS.put(R.layout.item_footer_create_story, "tr.com.sysabex.ui.createstory.choosephotos.FooterCreateStoryItemBinding");
        BINDINGS.put(R.layout.layout_choose_city_popup, "unnamed.ChooseCityPopupBindingImpl");
        BINDINGS.put(R.layout.menu_popup_faq, "tr.com.sysabex.ui.authentication.faq.FaqPopupMenuBindingImpl");
        BINDINGS.put(R.layout.dialog_faq_item_description, "tr.com.sysabex.ui.authentication.faq.FaqItemDescriptionDialogBindingImpl");
        // Trace: inflating fragment_login calls getDataBinder with R.layout.fragment_login. get
        // returns this string, Class.forName loads it, and the public constructor taking two
        // arguments with View second is called with the component and the root view.
        BINDINGS.put(R.layout.fragment_login, "tr.com.sysabex.ui.authentication.login.LoginFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_login_settings, "tr.com.sysabex.ui.settings.login.LoginSettingsFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_middle, "tr.com.sysabex.ui.main.music.empty.MiddleFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_mobile_payment_permission, "tr.com.sysabex.ui.settings.permissions.MobilePaymentPermissionFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_msisdn_entry, "tr.com.sysabex.ui.authentication.entrymsisdn.MsisdnEntryFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_music, "tr.com.sysabex.ui.main.music.MusicFragmentBindingImpl");
        // Every put runs inside the static initializer, which the JVM completes before any thread
        // can call getDataBinder, so later reads see the full table without locking; no code here
        // writes to BINDINGS after that.
        BINDINGS.put(R.layout.fragment_music_in_playlist, "tr.com.sysabex.ui.main.album.photo.MusicInPlayListFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_music_player, "tr.com.sysabex.ui.musicplayer.MusicPlayerFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_music_plylist, "tr.com.sysabex.ui.main.playlist.PlayListsFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_my_storage, "tr.com.sysabex.ui.mystorage.MyStorageFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_my_stream, "tr.com.sysabex.ui.main.stream.MyStreamFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_new_album, "tr.com.sysabex.ui.main.create.album.NewAlbumFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_new_folder, "tr.com.sysabex.ui.main.create.folder.NewFolderFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_obtain_duplicate_contact, "tr.com.sysabex.ui.contacts.duplicate.obtain.ObtainDuplicateContactsFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_onboarding, "tr.com.sysabex.ui.startup.OnBoardingFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_choose_photo, "tr.com.sysabex.ui.createstory.choosephotos.ChoosePhotoFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_order_photos, "tr.com.sysabex.ui.createstory.orderphotos.OrderPhotosFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_personal, "tr.com.sysabex.ui.main.recognition.personal.PersonalFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_personal_albums, "tr.com.sysabex.ui.main.recognition.addname.PersonalAlbumsFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_photo_album, "tr.com.sysabex.ui.main.album.photo.PhotoAlbumFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_photo_and_video, "tr.com.sysabex.ui.main.photos.PhotoAndVideoFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_photo_edit, "tr.com.sysabex.ui.photoedit.PhotoEditFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_photo_preview, "tr.com.sysabex.ui.preview.photo.PhotoPreviewFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_photos, "tr.com.sysabex.ui.main.photos.item.PhotosFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_preview, "tr.com.sysabex.ui.preview.PreviewFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_print, "tr.com.sysabex.ui.print.PrintFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_private_share_file_access, "tr.com.sysabex.ui.privateshare.fileaccess.PrivateShareFileAccessFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_private_share_members, "tr.com.sysabex.ui.privateshare.info.PrivateShareInfoFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_private_share_role, "tr.com.sysabex.ui.privateshare.access.PrivateShareAccessFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_profile, "tr.com.sysabex.ui.settings.profile.ProfileFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_progress, "tr.com.sysabex.ui.preview.ProgressFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_recognition, "tr.com.sysabex.ui.main.recognition.RecognitionFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_registration, "tr.com.sysabex.ui.authentication.registration.RegistrationFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_reset_password, "tr.com.sysabex.ui.main.reset.ResetPasswordFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_search_file, "tr.com.sysabex.ui.main.search.SearchFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_set_passcode, "tr.com.sysabex.ui.passcodetouchid.passcode.SetPasscodeFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_security_question, "tr.com.sysabex.akillidepo.databinding.FragmentSecurityQuestionBindingImpl");
        BINDINGS.put(R.layout.fragment_select_contacts_private_share, "tr.com.sysabex.ui.privateshare.SelectContactsPrivateShareFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_select_photo_video, "tr.com.sysabex.ui.action.selectphotovideo.SelectPhotoVideoFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_select_verify, "tr.com.sysabex.ui.authentication.selectlogin.SelectLoginFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_setting_face_recognition, "tr.com.sysabex.ui.settings.face.SettingFaceRecognitionFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_setting_passcode, "tr.com.sysabex.ui.settings.passcodeortouch.SettingPasscodeFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_settings_auto_sync, "tr.com.sysabex.ui.settings.autosync.SettingsAutoSyncFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_settings_verify_phone, "tr.com.sysabex.ui.settings.verifyphone.SettingsVerifyPhoneFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_shared_container, "tr.com.sysabex.ui.main.shared.SharedContainerFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_shares_stream, "tr.com.sysabex.ui.shares.SharesStreamFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_spotify_import_success, "tr.com.sysabex.ui.spotify.success.SpotifyImportSuccessFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_spotify_importing, "tr.com.sysabex.ui.spotify.importing.SpotifyImportingFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_terms_and_privacy_settings, "tr.com.sysabex.akillidepo.databinding.FragmentTermsAndPrivacySettingsBindingImpl");
        BINDINGS.put(R.layout.fragment_spotify_imported_playlists, "tr.com.sysabex.ui.spotify.importedplaylists.SpotifyImportedPlaylistsFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_spotify_imported_songs, "tr.com.sysabex.ui.spotify.importedsongs.SpotifyImportedSongsFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_spotify_playlists, "tr.com.sysabex.ui.spotify.playlists.SpotifyPlaylistsFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_spotify_songs, "tr.com.sysabex.ui.spotify.songs.SpotifySongsFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_sticker, "tr.com.sysabex.ui.sticker.StickerFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_story, "tr.com.sysabex.ui.main.story.StoryFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_story_preview, "tr.com.sysabex.ui.createstory.storypreview.StoryPreviewFragmentBindingImpl");
        // Classes reached only through these strings have no compile-time reference from this
        // file. A code shrinker that removes or renames unreferenced classes would therefore leave
        // Class.forName unable to find them unless they are kept by name.
        BINDINGS.put(R.layout.fragment_subscriptions, "tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_tbmatik_carousel, "tr.com.sysabex.ui.tbmatik.TBMatikCarouselFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_tbmatik_files, "tr.com.sysabex.ui.tbmatik.TBMatikFilesFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_terms, "tr.com.sysabex.ui.authentication.terms.TermsFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_timeline, "tr.com.sysabex.ui.settings.timeline.TimelineFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_trash_bin, "tr.com.sysabex.ui.trash.TrashBinFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_usage_info, "tr.com.sysabex.ui.settings.usage.UsageInfoFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_verify_phone, "tr.com.sysabex.ui.authentication.verify.VerifyPhoneFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_verify_purchase, "tr.com.sysabex.ui.settings.verifypurchase.VerifyPurchaseFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_video, "tr.com.sysabex.ui.preview.video.VideoFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_video_preview, "unnamed.VideoPreviewBindingImpl");
        BINDINGS.put(R.layout.fragment_web_view, "unnamed.FragmentWebViewBindingImpl");
        BINDINGS.put(R.layout.fragment_webview, "tr.com.sysabex.ui.authentication.etk.WebViewFragmentBindingImpl");
        BINDINGS.put(R.layout.fragment_your_music, "tr.com.sysabex.ui.createstory.addmusic.yourmusic.YourMusicFragmentBindingImpl");
        BINDINGS.put(R.layout.icon_text_dialog, "unnamed.CardHeaderBinding");
        BINDINGS.put(R.layout.include_album_toolbar, "tr.com.sysabex.ui.main.music.AlbumFragmentToolbarBindingImpl");
        BINDINGS.put(R.layout.include_all_files_toolbar, "tr.com.sysabex.ui.main.music.AllFilesFragmentToolbarBindingImpl");
        BINDINGS.put(R.layout.include_auto_sync_folder_items, "tr.com.sysabex.ui.settings.autosync.IncludeAutoSyncFolderBindingImpl");
        BINDINGS.put(R.layout.include_background_empty_home, "tr.com.sysabex.ui.main.home.info.BackgroundEmptyHomeBindingImpl");
        BINDINGS.put(R.layout.include_banner, "tr.com.sysabex.ui.IncludeBannerBindingImpl");
        BINDINGS.put(R.layout.include_bottom_card_btn_line, "tr.com.sysabex.akillidepo.databinding.IncludeBottomCardBtnLineBindingImpl");
        BINDINGS.put(R.layout.include_bottom_sheet_adjust_controls, "tr.com.sysabex.ui.photoedit.AdjustControlsBindingImpl");
        BINDINGS.put(R.layout.include_bottom_sheet_save_and_reset, "tr.com.sysabex.ui.photoedit.SaveAndResetMenuBindingImpl");
        BINDINGS.put(R.layout.include_captcha, "tr.com.sysabex.akillidepo.databinding.IncludeCaptchaBindingImpl");
        BINDINGS.put(R.layout.include_card_analyses_free, "tr.com.sysabex.ui.instapick.AnalysesCardFreeBindingImpl");
        BINDINGS.put(R.layout.include_card_analyses_status, "tr.com.sysabex.ui.instapick.AnalysesCardBindingImpl");
        BINDINGS.put(R.layout.include_card_photopick_campaign_statistics, "tr.com.sysabex.ui.instapick.PhotopickCampaignStatisticsCardBindingImpl");
        BINDINGS.put(R.layout.include_check_item_autosync, "tr.com.sysabex.ui.settings.autosync.AutoSyncCheckItemBindingImpl");
        BINDINGS.put(R.layout.include_common_password, "tr.com.sysabex.akillidepo.databinding.IncludeCommonPasswordBindingImpl");
        BINDINGS.put(R.layout.include_common_photo_and_video, "tr.com.sysabex.ui.main.photos.CommonPhotoAndVideoBindingImpl");
        BINDINGS.put(R.layout.include_contact_card_auto_back_up, "tr.com.sysabex.akillidepo.databinding.IncludeContactCardAutoBackUpBindingImpl");
        BINDINGS.put(R.layout.include_contact_card_backup_contacts, "tr.com.sysabex.akillidepo.databinding.IncludeContactCardBackupContactsBindingImpl");
        BINDINGS.put(R.layout.include_card_contact_sync_back_up_now, "tr.com.sysabex.akillidepo.databinding.IncludeCardContactSyncBackUpNowBindingImpl");
        BINDINGS.put(R.layout.include_card_contact_sync_delete_duplicates, "tr.com.sysabex.akillidepo.databinding.IncludeCardContactSyncDeleteDuplicatesBindingImpl");
        BINDINGS.put(R.layout.include_card_contact_sync_last_backup, "tr.com.sysabex.akillidepo.databinding.IncludeCardContactSyncLastBackupBindingImpl");
        BINDINGS.put(R.layout.include_contact_sync_has_backups, "tr.com.sysabex.akillidepo.databinding.IncludeContactSyncHasBackupsBindingImpl");
        BINDINGS.put(R.layout.include_contacts_sync_no_backups, "tr.com.sysabex.akillidepo.databinding.IncludeContactsSyncNoBackupsBindingImpl");
        BINDINGS.put(R.layout.include_contacts_sync_progress, "tr.com.sysabex.akillidepo.databinding.IncludeContactsSyncProgressBindingImpl");
        BINDINGS.put(R.layout.include_default_toolbar, "tr.com.sysabex.akillidepo.databinding.IncludeDefaultToolbarBindingImpl");
        BINDINGS.put(R.layout.include_details_item, "tr.com.sysabex.akillidepo.databinding.IncludeDetailsItemBindingImpl");
        BINDINGS.put(R.layout.include_file_info_preview, "tr.com.sysabex.ui.main.info.BottomSheetBindingImpl");
        BINDINGS.put(R.layout.include_filter_controls_photo_edit, "tr.com.sysabex.ui.photoedit.AdjustFilterBindingImpl");
        BINDINGS.put(R.layout.include_freeup_toolbar, "tr.com.sysabex.ui.main.freeup.FreeUpSpaceFragmentToolbarBindingImpl");
        BINDINGS.put(R.layout.include_fun_bottom_tab, "tr.com.sysabex.ui.sticker.FunBottomTabBindingImpl");
        BINDINGS.put(R.layout.include_fun_control_button, "tr.com.sysabex.ui.sticker.FunControlButtonBindingImpl");
        BINDINGS.put(R.layout.include_home_empty_desc_bottom_bar, "tr.com.sysabex.ui.main.home.info.ItemDescriptionBottomBarBindingImpl");
        BINDINGS.put(R.layout.include_item_premium, "tr.com.sysabex.ui.premium.ItemPremiumFragmentBindingImpl");
        BINDINGS.put(R.layout.include_music_card, "tr.com.sysabex.ui.common.MusicCardBindingImpl");
        BINDINGS.put(R.layout.include_onboarding_pictures, "tr.com.sysabex.akillidepo.databinding.IncludeOnboardingPicturesBindingImpl");
        BINDINGS.put(R.layout.include_photo_edit_bottom_sheet_main_buttons, "tr.com.sysabex.akillidepo.databinding.IncludePhotoEditBottomSheetMainButtonsBindingImpl");
        // With several hundred entries, each put during initialization inserts into SparseArray's
        // sorted arrays and shifts any larger keys, while each lookup stays logarithmic in the
        // table size.
        BINDINGS.put(R.layout.hidden_successfully_dialog, "tr.com.sysabex.akillidepo.databinding.HiddenSuccessfullyDialogBindingImpl");
        BINDINGS.put(R.layout.dialog_hidden_succesful_people_redirect, "tr.com.sysabex.akillidepo.databinding.HiddenSuccessfulRedirectBindingImpl");
        BINDINGS.put(R.layout.include_photo_with_rank, "tr.com.sysabex.ui.instapick.analyze.details.InstaPickAnalyzeDetailsBindingImpl");
        BINDINGS.put(R.layout.include_promocode, "tr.com.sysabex.ui.view.PromocodeViewBindingImpl");
        BINDINGS.put(R.layout.include_sharing_info_private_share, "tr.com.sysabex.ui.privateshare.SharingContactsBindingImpl");
        BINDINGS.put(R.layout.include_item_shared_contact, "tr.com.sysabex.akillidepo.databinding.IncludeItemSharedContactBindingImpl");
        BINDINGS.put(R.layout.include_sort_view, "tr.com.sysabex.ui.main.SortAndAllocationViewBindingImpl");
        BINDINGS.put(R.layout.include_sort_view_photo, "tr.com.sysabex.ui.main.SortAndAllocationPhotoViewBindingImpl");
        BINDINGS.put(R.layout.include_switch_with_icon, "tr.com.sysabex.akillidepo.databinding.IncludeSwitchWithIconBindingImpl");
        BINDINGS.put(R.layout.include_title_and_desc_home_empty, "tr.com.sysabex.ui.main.home.info.TitleAndDescriptionEmptyHomeBindingImpl");
        BINDINGS.put(R.layout.include_toolbar_album, "tr.com.sysabex.ui.main.music.AlbumToolbarFragmentBindingImpl");
        BINDINGS.put(R.layout.include_toolbar_authentication, "tr.com.sysabex.akillidepo.databinding.IncludeToolbarAuthenticationBindingImpl");
        BINDINGS.put(R.layout.include_toolbar_close_and_three_dots, "tr.com.sysabex.akillidepo.databinding.IncludeToolbarCloseAndThreeDotsBindingImpl");
        BINDINGS.put(R.layout.include_toolbar_contacts, "tr.com.sysabex.ui.main.music.ContactToolbarBindingImpl");
        BINDINGS.put(R.layout.include_toolbar_music, "tr.com.sysabex.ui.main.music.MusicFragmentToolbarBindingImpl");
        BINDINGS.put(R.layout.include_toolbar_preview, "tr.com.sysabex.ui.preview.PreviewToolbarBindingImpl");
        BINDINGS.put(R.layout.include_toolbar_recognition, "tr.com.sysabex.ui.main.recognition.RecognitionToolbarFragmentBindingImpl");
        BINDINGS.put(R.layout.include_toolbar_search, "tr.com.sysabex.ui.main.SearchToolbarBindingImpl");
        BINDINGS.put(R.layout.include_toolbar_story, "tr.com.sysabex.ui.main.story.StoryToolbarFragmentBindingImpl");
        BINDINGS.put(R.layout.include_toolbar_with_back_and_dots, "tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithBackAndDotsBindingImpl");
        BINDINGS.put(R.layout.include_toolbar_with_back_and_plus, "unnamed.IncludeToolbarWithBackAndPlusBinding");
        BINDINGS.put(R.layout.include_toolbar_with_home_button, "tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBindingImpl");
        BINDINGS.put(R.layout.instapick_analyze_details_dialog_fragment, "tr.com.sysabex.ui.instapick.analyze.details.InstaPickAnalyzeDetailsDialogFragmentBindingImpl");
        BINDINGS.put(R.layout.item_document_card_empty, "tr.com.sysabex.akillidepo.databinding.DocumentCardEmptyItemBindingImpl");
        BINDINGS.put(R.layout.item_document_card_image, "tr.com.sysabex.akillidepo.databinding.DocumentCardImageItemBindingImpl");
        BINDINGS.put(R.layout.item_document_card_remaining_count, "tr.com.sysabex.akillidepo.databinding.DocumentCardRemainingCountItemBindingImpl");
        BINDINGS.put(R.layout.item_action_timeline, "tr.com.sysabex.ui.settings.timeline.adapter.ActionItemBindingImpl");
        BINDINGS.put(R.layout.item_add_name, "tr.com.sysabex.ui.main.recognition.addname.AddNameItemBindingImpl");
        BINDINGS.put(R.layout.item_album_grid, "tr.com.sysabex.ui.main.album.grid.AlbumGridGridBindingImpl");
        BINDINGS.put(R.layout.item_album_linear, "tr.com.sysabex.ui.main.album.linear.AlbumLinearItemBindingImpl");
        BINDINGS.put(R.layout.item_auto_sync_folder, "tr.com.sysabex.ui.autosync.AutoSyncFolderViewHolderBindingImpl");
        BINDINGS.put(R.layout.item_backup_history_contact, "tr.com.sysabex.ui.contacts.history.ItemBackupHistoryBindingImpl");
        BINDINGS.put(R.layout.item_card_album, "tr.com.sysabex.ui.cards.viewholder.AlbumCardItemBindingImpl");
        BINDINGS.put(R.layout.item_card_animation, "tr.com.sysabex.ui.cards.viewholder.AnimationCardItemBindingImpl");
        BINDINGS.put(R.layout.item_card_autosync_off, "tr.com.sysabex.ui.cards.viewholder.AutoSyncOffCardItemBindingImpl");
        BINDINGS.put(R.layout.item_card_backup_contact, "tr.com.sysabex.ui.cards.viewholder.ContactBackupCardItemBindingImpl");
        BINDINGS.put(R.layout.item_card_collage, "tr.com.sysabex.ui.cards.viewholder.CollageCardItemBindingImpl");
        BINDINGS.put(R.layout.item_card_document, "tr.com.sysabex.ui.main.home.info.DocumentCardBindingImpl");
        BINDINGS.put(R.layout.item_card_empty_storage, "tr.com.sysabex.ui.cards.viewholder.EmptyStorageCardItemBindingImpl");
        BINDINGS.put(R.layout.item_card_filter, "tr.com.sysabex.ui.main.home.info.FilterCardBindingImpl");
        BINDINGS.put(R.layout.item_card_free_space, "tr.com.sysabex.ui.cards.viewholder.FreeUpSpaceCardItemBindingImpl");
        BINDINGS.put(R.layout.item_card_free_space_alert, "tr.com.sysabex.ui.cards.viewholder.FreeUpSpaceCardAlertItemBindingImpl");
        BINDINGS.put(R.layout.item_card_instapick, "tr.com.sysabex.ui.cards.viewholder.InstaPickCardItemBindingImpl");
        BINDINGS.put(R.layout.item_card_latest_uploads, "tr.com.sysabex.ui.cards.viewholder.LatestUploadsCardItemBindingImpl");
        BINDINGS.put(R.layout.item_card_launch_campaign, "tr.com.sysabex.ui.cards.viewholder.CampaignCardItemBindingImpl");
        BINDINGS.put(R.layout.item_card_movie, "tr.com.sysabex.ui.cards.viewholder.MovieCardItemBindingImpl");
        BINDINGS.put(R.layout.item_card_photo_pick_campaign, "tr.com.sysabex.ui.main.home.info.CampaignCardBindingImpl");
        BINDINGS.put(R.layout.item_card_photo_video_caching, "tr.com.sysabex.ui.cards.viewholder.PhotoVideoCachingCardItemBindingImpl");
        BINDINGS.put(R.layout.item_card_premium, "tr.com.sysabex.ui.cards.viewholder.PremiumCardItemBindingImpl");
        BINDINGS.put(R.layout.item_card_spotify_import_status, "tr.com.sysabex.ui.cards.viewholder.SpotifyImportStatusCardItemBindingImpl");
        // Nothing caches the loaded Class or the chosen constructor: each getDataBinder call
        // repeats Class.forName and scans getConstructors, so inflating one layout many times pays
        // that reflection every time.
        BINDINGS.put(R.layout.item_card_storage_alert, "tr.com.sysabex.ui.cards.viewholder.StorageAlertCardItemBindingImpl");
        BINDINGS.put(R.layout.item_card_sync, "tr.com.sysabex.ui.cards.viewholder.SyncCardItemBindingImpl");
        BINDINGS.put(R.layout.item_card_tbmatik, "tr.com.sysabex.ui.main.home.info.TBMatikCardBindingImpl");
        BINDINGS.put(R.layout.item_card_wait_wifi, "tr.com.sysabex.ui.cards.viewholder.WaitWifiCardItemBindingImpl");
        BINDINGS.put(R.layout.item_change_cover, "tr.com.sysabex.ui.main.recognition.changecover.ChangeCoverItemBindingImpl");
        BINDINGS.put(R.layout.item_choose_photo_create_story, "tr.com.sysabex.ui.createstory.choosephotos.ChoosePhotoBindingImpl");
        BINDINGS.put(R.layout.item_choose_subscription_package, "tr.com.sysabex.ui.settings.usage.subscription.ChooseSubscriptionPackageItemBindingImpl");
        BINDINGS.put(R.layout.item_contact_data_private_share, "tr.com.sysabex.ui.privateshare.select.ItemPersonalDataPrivateShareBindingImpl");
        BINDINGS.put(R.layout.item_contact_details, "tr.com.sysabex.ui.contacts.details.adapter.ItemContactDetailsBindingImpl");
        BINDINGS.put(R.layout.item_country, "tr.com.sysabex.ui.authentication.country.ItemCountryBindingImpl");
        BINDINGS.put(R.layout.item_country_header, "tr.com.sysabex.ui.authentication.country.ItemHeaderCountryBindingImpl");
        BINDINGS.put(R.layout.item_divider_offer, "tr.com.sysabex.ui.settings.usage.subscription.adapter.DividerOfferViewHolderBindingImpl");
        BINDINGS.put(R.layout.item_duplicate_contact, "tr.com.sysabex.ui.contacts.duplicate.list.adapter.DuplicateContactItemBindingImpl");
        BINDINGS.put(R.layout.item_duration_private_share, "tr.com.sysabex.ui.privateshare.duration.DurationShareItemBindingImpl");
        BINDINGS.put(R.layout.item_files_grid, "tr.com.sysabex.ui.main.FilesItemGridBindingImpl");
        BINDINGS.put(R.layout.item_files_linear, "tr.com.sysabex.ui.main.FilesItemLinearBindingImpl");
        BINDINGS.put(R.layout.item_files_timeline, "tr.com.sysabex.ui.main.FilesItemTimelineBindingImpl");
        BINDINGS.put(R.layout.item_footer, "tr.com.sysabex.ui.main.FooterItemBindingImpl");
        BINDINGS.put(R.layout.item_footer_instagram, "tr.com.sysabex.ui.main.FooterInstagramItemBindingImpl");
        BINDINGS.put(R.layout.item_footer_spotify, "tr.com.sysabex.ui.main.FooterSpotifyItemBindingImpl");
        BINDINGS.put(R.layout.item_header, "tr.com.sysabex.ui.main.HeaderItemBindingImpl");
        BINDINGS.put(R.layout.item_header_private_share, "tr.com.sysabex.ui.privateshare.select.ItemHeaderPrivateShareBindingImpl");
        BINDINGS.put(R.layout.item_header_timeline, "tr.com.sysabex.ui.settings.timeline.adapter.HeaderItemBindingImpl");
        BINDINGS.put(R.layout.item_hidden_album, "tr.com.sysabex.ui.hidden.AlbumItemBindingImpl");
        BINDINGS.put(R.layout.item_hidden_recognition_album, "tr.com.sysabex.ui.hidden.RecognitionAlbumItemBindingImpl");
        BINDINGS.put(R.layout.item_history_search, "tr.com.sysabex.ui.main.search.suggest.adapter.HistorySearchItemBindingImpl");
        BINDINGS.put(R.layout.item_instapick_history, "tr.com.sysabex.ui.instapick.history.InstaPickHistoryViewHolderBindingImpl");
        BINDINGS.put(R.layout.item_latest_uploads_card_photo, "tr.com.sysabex.ui.cards.viewholder.LatestUploadsCardPhotoItemBindingImpl");
        BINDINGS.put(R.layout.item_main_tab, "tr.com.sysabex.ui.main.ItemMainTabBindingImpl");
        BINDINGS.put(R.layout.item_merge_information_cardview, "tr.com.sysabex.ui.main.recognition.MergeInformationCardBindingImpl");
        BINDINGS.put(R.layout.item_merge_information_carousel, "tr.com.sysabex.ui.main.recognition.MergeInformationCarouselBindingImpl");
        BINDINGS.put(R.layout.item_music_create_story, "tr.com.sysabex.ui.createstory.addmusic.MusicBindingImpl");
        BINDINGS.put(R.layout.item_music_grid, "tr.com.sysabex.ui.main.music.grid.holder.MusicGridLoadedBindingImpl");
        BINDINGS.put(R.layout.item_music_linear, "tr.com.sysabex.ui.main.music.MusicLoadedBindingImpl");
        BINDINGS.put(R.layout.item_my_stream, "tr.com.sysabex.ui.main.stream.albums.AlbumsItemBindingImpl");
        BINDINGS.put(R.layout.item_option, "tr.com.sysabex.ui.main.OptionsItemBindingImpl");
        BINDINGS.put(R.layout.item_order_photo_create_story, "tr.com.sysabex.ui.createstory.orderphotos.OrderPhotoBindingImpl");
        BINDINGS.put(R.layout.item_people_file_info, "tr.com.sysabex.ui.preview.PeopleFileInfoItemBindingImpl");
        BINDINGS.put(R.layout.item_personal_album, "tr.com.sysabex.ui.main.recognition.album.PersonalAlbumItemBindingImpl");
        BINDINGS.put(R.layout.item_personal_search, "tr.com.sysabex.ui.main.search.suggest.personal.PersonalSearchItemBindingImpl");
        BINDINGS.put(R.layout.item_photo, "tr.com.sysabex.ui.main.photos.PhotoLoadedBindingImpl");
        BINDINGS.put(R.layout.item_photo_edit_control, "tr.com.sysabex.ui.photoedit.PhotoEditControlBindingImpl");
        BINDINGS.put(R.layout.item_photo_edit_filter, "tr.com.sysabex.ui.photoedit.PhotoEditFilterItemBindingImpl");
        BINDINGS.put(R.layout.item_photo_edit_hsl, "tr.com.sysabex.ui.photoedit.PhotoEditHslControlBindingImpl");
        BINDINGS.put(R.layout.item_photo_edit_hsl_colors, "tr.com.sysabex.ui.photoedit.PhotoEditHslColorsBindingImpl");
        BINDINGS.put(R.layout.item_photo_edit_hsl_control, "tr.com.sysabex.ui.photoedit.PhotoEditHslBindingImpl");
        BINDINGS.put(R.layout.item_photo_edit_tool, "tr.com.sysabex.ui.photoedit.PhotoEditToolItemBindingImpl");
        BINDINGS.put(R.layout.item_private_share_file_access, "tr.com.sysabex.ui.privateshare.fileaccess.PrivateShareFileAccessItemBindingImpl");
        BINDINGS.put(R.layout.item_private_share_member, "tr.com.sysabex.ui.privateshare.info.PrivateShareContactInfoItemBindingImpl");
        BINDINGS.put(R.layout.item_ratio_image, "tr.com.sysabex.ui.photoedit.RatioImageItemBindingImpl");
        BINDINGS.put(R.layout.item_recognition, "tr.com.sysabex.ui.main.recognition.RecognitionItemBindingImpl");
        BINDINGS.put(R.layout.item_recognition_grid, "tr.com.sysabex.ui.main.search.RecognitionGridItemBindingImpl");
        BINDINGS.put(R.layout.item_recognition_linear, "tr.com.sysabex.ui.main.search.RecognitionLinearItemBindingImpl");
        BINDINGS.put(R.layout.item_recognition_premium, "tr.com.sysabex.ui.main.recognition.RecognitionPremiumItemBindingImpl");
        BINDINGS.put(R.layout.item_search_history_header, "tr.com.sysabex.ui.main.search.suggest.adapter.SearchHistoryHeaderItemBindingImpl");
        BINDINGS.put(R.layout.item_selected_contact, "tr.com.sysabex.ui.privateshare.selected.ItemSelectedContactPrivateShareBindingImpl");
        BINDINGS.put(R.layout.item_security_question, "tr.com.sysabex.akillidepo.databinding.ItemSecurityQuestionBindingImpl");
        BINDINGS.put(R.layout.item_share, "tr.com.sysabex.ui.share.ShareItemBindingImpl");
        BINDINGS.put(R.layout.item_shared_files_stream, "tr.com.sysabex.ui.shares.SharedStreamItemBindingImpl");
        BINDINGS.put(R.layout.item_shared_with_me_plus, "tr.com.sysabex.ui.shares.SharedWithMePlusItemBindingImpl");
        BINDINGS.put(R.layout.item_sharing_contact, "unnamed.SharingContactBinding2");
        BINDINGS.put(R.layout.item_spotify_imported_playlist, "tr.com.sysabex.ui.spotify.importedplaylists.SpotifyImportedPlaylistItemBindingImpl");
        BINDINGS.put(R.layout.item_spotify_playlist, "tr.com.sysabex.ui.spotify.playlists.SpotifyPlaylistItemBindingImpl");
        BINDINGS.put(R.layout.item_spotify_song, "tr.com.sysabex.ui.spotify.songs.SpotifySongItemBindingImpl");
        BINDINGS.put(R.layout.item_sticker, "tr.com.sysabex.ui.sticker.StickerItemBindingImpl");
        BINDINGS.put(R.layout.item_sticker_tab, "tr.com.sysabex.ui.sticker.StickerTabItemBindingImpl");
        BINDINGS.put(R.layout.item_subscription, "tr.com.sysabex.ui.settings.usage.subscription.adapter.SubscriptionViewHolderBindingImpl");
        BINDINGS.put(R.layout.item_suggest_search, "tr.com.sysabex.ui.main.search.suggest.adapter.SuggestSearchItemBindingImpl");
        BINDINGS.put(R.layout.item_suggestions_search_header, "tr.com.sysabex.ui.main.search.suggest.adapter.SuggestionsSearchHeaderItemBindingImpl");
        BINDINGS.put(R.layout.item_tab_files, "tr.com.sysabex.ui.main.files.ItemTabFilesBindingImpl");
        BINDINGS.put(R.layout.item_usage_storage_and_count, "tr.com.sysabex.ui.settings.usage.UsageInfoAndCountItemBindingImpl");
        BINDINGS.put(R.layout.item_video, "tr.com.sysabex.ui.main.photos.grid.holder.VideoLoadedBindingImpl");
        BINDINGS.put(R.layout.lifebox_toast, "unnamed.LifeboxToastBinding2");
        BINDINGS.put(R.layout.media_item_view, "unnamed.MediaItemViewBinding2");
        BINDINGS.put(R.layout.music_list, "unnamed.MusicBinding");
        BINDINGS.put(R.layout.fragment_media_preview, "unnamed.ProgressBinding");
        BINDINGS.put(R.layout.option_item, "unnamed.OptionItemBindingImpl");
        BINDINGS.put(R.layout.photo_album, "unnamed.PhotoAlbumBindingImpl");
        BINDINGS.put(R.layout.photo_edit_tab, "tr.com.sysabex.ui.photoedit.ItemPhotoTabBindingImpl");
        // This layout and include_bottom_sheet_photo_print_image_status_card on the next line map
        // to the same class name.
        BINDINGS.put(R.layout.photo_order_item, "unnamed.OrderItemBinding");
        BINDINGS.put(R.layout.include_bottom_sheet_photo_print_image_status_card, "unnamed.OrderItemBinding");
        BINDINGS.put(R.layout.layout_photo_order_received_dialog, "unnamed.OrderViewBindingImpl");
        BINDINGS.put(R.layout.fragment_collage_templates, "unnamed.CollageTemplatesBindingImpl");
        BINDINGS.put(R.layout.include_collage, "unnamed.IncludeCollageBindingImpl");
        BINDINGS.put(R.layout.include_collage_toolbar, "unnamed.IncludeCollageToolbarBindingImpl");
        BINDINGS.put(R.layout.photo_print_warning_dialog, "unnamed.PhotoPrintWarningBindingImpl");
        BINDINGS.put(R.layout.photo_preview, "unnamed.PhotoPreviewBindingImpl");
        BINDINGS.put(R.layout.printed_photo_item, "unnamed.PrintedPhotoItemBindingImpl");
        BINDINGS.put(R.layout.profile_edit, "unnamed.ProfileEditBinding2");
        BINDINGS.put(R.layout.raffle_summary, "unnamed.NotificationItemBinding");
        BINDINGS.put(R.layout.recognition_item, "unnamed.ItemHiddenRecognitionAlbumBinding");
        BINDINGS.put(R.layout.recycler_view, "unnamed.BackgroundColoredVideoOptionsDialogBinding");
        BINDINGS.put(R.layout.save_story_dialog, "tr.com.sysabex.ui.main.createstory.SaveStoryDialogBindingImpl");
        BINDINGS.put(R.layout.special_campaign_v2_card, "unnamed.SpecialCampaignCardBinding2");
        BINDINGS.put(R.layout.subscription_info, "unnamed.MonthlyYearlySwitcher");
        BINDINGS.put(R.layout.subscription_item, "unnamed.SubscriptionItemBinding7");
        BINDINGS.put(R.layout.sync_option_item, "tr.com.sysabex.ui.main.SyncOptionsItemBindingImpl");
        BINDINGS.put(R.layout.terms, "unnamed.ContentLayoutBinding3");
        BINDINGS.put(R.layout.text_views, "unnamed.TwoTextViewsBinding");
        BINDINGS.put(R.layout.title_icon, "unnamed.SettingsAccountSecurityItem");
        BINDINGS.put(R.layout.title_subtitle, "unnamed.CardTitleBinding");
        BINDINGS.put(R.layout.view_alert_dialog_icon_center, "tr.com.sysabex.ui.view.CustomViewAlertDialogBindingImpl");
        BINDINGS.put(R.layout.view_card_empty_storage, "unnamed.ItemCardEmptyStorageBinding");
        BINDINGS.put(R.layout.view_environment_flavor, "tr.com.sysabex.ui.custom.EnvironmentFlavorViewBindingImpl");
        BINDINGS.put(R.layout.view_image_controls, "unnamed.PhotoEditBottomSheetMainButtons");
        BINDINGS.put(R.layout.view_onboarding_environment_flavor, "tr.com.sysabex.ui.custom.OnBoardingEnvironmentFlavorViewBindingImpl");
        BINDINGS.put(R.layout.view_purchase_successful, "tr.com.sysabex.ui.settings.verifypurchase.ViewPurchaseSuccessfulBindingImpl");
        BINDINGS.put(R.layout.view_toast, "tr.com.sysabex.ui.common.LifeboxToastBindingImpl");
        BINDINGS.put(R.layout.base_file_activity, "unnamed.FileActionActivityBinding");
        BINDINGS.put(R.layout.email, "unnamed.EmailBindingImpl");
        // Shares its class name with error_dialog2 above.
        BINDINGS.put(R.layout.error_dialog, "unnamed.ErrorDialogBinding3");
        BINDINGS.put(R.layout.periodic_sync, "unnamed.BindingBase3");
        BINDINGS.put(R.layout.profile_options, "unnamed.ProfileOptionsBindingImpl");
        BINDINGS.put(R.layout.layout_error_dialog_binding_base, "unnamed.ErrorDialogBinding4");
        // fragment_account_details was already put with this same name. SparseArray.put replaces
        // the value for an existing key, so the table still holds one entry for it with an
        // unchanged name. For any key put twice, only the later line decides the value.
        BINDINGS.put(R.layout.fragment_account_details, "unnamed.FragmentAccountDetailsBinding");
        BINDINGS.put(R.layout.connected_accounts, "unnamed.ConnectedAccountsBinding2");
        BINDINGS.put(R.layout.invite_family_member_bottom_sheet, "unnamed.InviteFamilyMemberBottomSheetBinding2");
        BINDINGS.put(R.layout.order_photos, "unnamed.OrderPhotosBinding2");
        BINDINGS.put(R.layout.photo_gallery, "unnamed.PhotosScreenBinding");
        BINDINGS.put(R.layout.fragment_registration_otp_verify, "unnamed.VerifyPhoneBinding");
        BINDINGS.put(R.layout.sync_settings, "unnamed.AutoSyncSettingsBindingImpl");
        BINDINGS.put(R.layout.special_campaign_v2, "unnamed.SpecialCampaignCardBinding");
        BINDINGS.put(R.layout.story_preview, "unnamed.StoryPreviewBinding2");
        BINDINGS.put(R.layout.layout_view_data_binding_layout, "unnamed.VerifyOtpBinding");
        BINDINGS.put(R.layout.ai_banner, "unnamed.EnabledStateBinding");
        BINDINGS.put(R.layout.view_layout, "unnamed.HomeEmptyDescListBinding");
        BINDINGS.put(R.layout.layout_photos_binding, "unnamed.PhotosFloatingButtonBinding");
        BINDINGS.put(R.layout.layout_view_binding_base, "unnamed.InstaPickHistoryBinding");
        BINDINGS.put(R.layout.layout_contacts_sync_binding2, "unnamed.ContactsSyncBinding3");
        BINDINGS.put(R.layout.file_info_bottom_sheet, "unnamed.BottomSheetFileInfoBinding");
        BINDINGS.put(R.layout.generated_section, "unnamed.EmptyStateBinding");
        BINDINGS.put(R.layout.title, "unnamed.SettingsItemBinding");
        BINDINGS.put(R.layout.gallery_access_empty_screen, "unnamed.GalleryAccessEmptyScreenBindingImpl");
        BINDINGS.put(R.layout.include_login_password, "unnamed.PasswordFieldBinding");
        BINDINGS.put(R.layout.include_photo_selection, "unnamed.PhotoSelection");
        BINDINGS.put(R.layout.insta_pick_details, "unnamed.InstaPickItemBinding");
        BINDINGS.put(R.layout.include_quota_and_my_packages, "unnamed.SubscriptionInfoBinding3");
        BINDINGS.put(R.layout.see_all, "unnamed.SettingsItem");
        BINDINGS.put(R.layout.sync_type, "unnamed.FilterItemBinding");
        BINDINGS.put(R.layout.layout_data, "unnamed.LinearLayoutBinding");
        BINDINGS.put(R.layout.profile, "unnamed.ToolbarAuthentication");
        BINDINGS.put(R.layout.media_item, "unnamed.MediaItemBinding4");
        BINDINGS.put(R.layout.search_bar, "unnamed.ToolbarSearch");
        BINDINGS.put(R.layout.include_toolbar_settings, "unnamed.TitleBadgeBinding");
        BINDINGS.put(R.layout.insta_pick_analyze_details_dialog, "unnamed.AnalyzeDetailsDialogBindingImpl");
        BINDINGS.put(R.layout.backup_history_item, "unnamed.ItemBackupHistoryContactBinding");
        BINDINGS.put(R.layout.album_card, "unnamed.ItemCardAlbumBinding");
        BINDINGS.put(R.layout.layout_album_preparation_card_binding_base, "unnamed.AlbumPreparationCardBinding");
        BINDINGS.put(R.layout.campaign_card, "unnamed.ItemCardCampaignBinding");
        BINDINGS.put(R.layout.stars_campaign_card, "unnamed.StarsCampaignCardBindingImpl");
        // A second put of base_collage_card with the name it already had; the later value replaces
        // the earlier one and leaves the mapping as it was.
        BINDINGS.put(R.layout.base_collage_card, "unnamed.CollageCardItemBinding");
        BINDINGS.put(R.layout.draw_campaign_apply_card, "unnamed.DrawCampaignApplyCardBinding2");
        // view_card_empty_storage is put again with an identical name, so the stored entry does
        // not change.
        BINDINGS.put(R.layout.view_card_empty_storage, "unnamed.ItemCardEmptyStorageBinding");
        BINDINGS.put(R.layout.insta_pick_card, "unnamed.InstaPickCardBindingImpl");
        BINDINGS.put(R.layout.layout_campaign_card_binding2, "unnamed.ItemCardLaunchCampaignBinding");
        BINDINGS.put(R.layout.movie_card, "unnamed.MovieCardBindingImpl");
        BINDINGS.put(R.layout.layout_music_card_binding_base, "unnamed.MusicCardItemBinding");
        BINDINGS.put(R.layout.select_photo_collage_card, "unnamed.SelectPhotoCollageCardBindingImpl");
        BINDINGS.put(R.layout.print_photo_card, "unnamed.SelectPhotoPrintPhotoCardBinding");
        BINDINGS.put(R.layout.valentines_day_campaign_card, "unnamed.ValentinesDayCampaignCardBinding2");
        BINDINGS.put(R.layout.layout_subscription_item_binding, "tr.com.sysabex.ui.settings.usage.subscription.SubscriptionItemBindingImpl");
        BINDINGS.put(R.layout.item_contact_details_divider, "tr.com.sysabex.data.ui.contacts.details.ItemDividerBindingImpl");
        // family_invitation repeats its earlier name; the replace leaves one entry with that
        // value.
        BINDINGS.put(R.layout.family_invitation, "unnamed.InvitationItemBinding");
        BINDINGS.put(R.layout.item_for_you_collage, "unnamed.ForYouCollageBinding");
        BINDINGS.put(R.layout.insta_pick_item, "tr.com.sysabex.ui.instapick.history.InstaPickItemBindingImpl");
        // item_sharing_contact is put a second time with the same string, which overwrites the
        // earlier value without changing it.
        BINDINGS.put(R.layout.item_sharing_contact, "unnamed.SharingContactBinding2");
        BINDINGS.put(R.layout.item_menu, "unnamed.ItemMenuBinding");
        BINDINGS.put(R.layout.photos_out_of_sync_banner, "unnamed.ItemPhotosOutOfSyncBannerBinding");
        BINDINGS.put(R.layout.ratio_item, "tr.com.sysabex.ui.photoedit.RatioItemBindingImpl");
        BINDINGS.put(R.layout.layout_recognition_item_binding, "unnamed.ItemRecognitionGridBinding");
        // item_sticker appears again with its earlier name; the last put wins, and here it
        // matches.
        BINDINGS.put(R.layout.item_sticker, "tr.com.sysabex.ui.sticker.StickerItemBindingImpl");
        BINDINGS.put(R.layout.layout_subscription_item_binding5, "unnamed.SubscriptionItemBinding6");
        // raffle_summary is put twice with one name, so the final table value is unchanged.
        BINDINGS.put(R.layout.raffle_summary, "unnamed.NotificationItemBinding");
        BINDINGS.put(R.style.binding, "unnamed.OtpVerifyBinding2");
        // also bound to this layout: unnamed.PhotoAlbumBinding
        // also bound to this layout: unnamed.MusicCardBinding
        // also bound to this layout: unnamed.ItemHeaderTimelineBinding
        // also bound to this layout: unnamed.ItemTabFilesBindingImpl
        // also bound to this layout: unnamed.ItemCardAnimationBinding
        // also bound to this layout: unnamed.FilterItemBinding2
        // also bound to this layout: unnamed.RecognitionItemBinding6, unnamed.RecognitionItemBinding7, unnamed.RecognitionItemBindingImpl
    }

    /**
     * Called with the id of an inflated single-root layout. It runs a table lookup, a class load
     * and a scan of public constructors, then a reflective call that passes the component and the
     * root view on unchanged.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseArray.get returns null for an id that was never put, so a layout missing from the
        // table ends here.
        String name = BINDINGS.get(layoutId);
        if (name == null) {
            return null;
        }
        Class<?> type;
        try {
            // Class.forName(String) uses the class loader that defined this mapper and runs the
            // named class's static initializers on the first successful load. An initializer that
            // throws surfaces as ExceptionInInitializerError, which is not caught here.
            type = Class.forName(name);
        } catch (ClassNotFoundException e) {
            // The caller cannot tell an unmapped layout from an unloadable class: both give null,
            // and nothing is logged.
            return null;
        }
        try {
            // getConstructors returns only public constructors, in no specified order. If a class
            // had two that passed the check below, which one runs is not fixed, and non-public
            // constructors are never considered.
            for (java.lang.reflect.Constructor<?> constructor : type.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                // Only the argument count and the second parameter are checked, and View.class
                // must match exactly, so a constructor whose second parameter is a View subclass
                // does not qualify; the first parameter's type is not checked. For a constructor
                // (DataBindingComponent, View) the test passes and it is called at once.
                if (types.length == 2 && types[1] == View.class) {
                    // Constructor.newInstance wraps anything the constructor throws in
                    // InvocationTargetException, which the catch below turns into
                    // IllegalStateException naming the class; the cast assumes the class extends
                    // ViewDataBinding.
                    return (ViewDataBinding) constructor.newInstance(component, view);
                }
            }
        } catch (ReflectiveOperationException e) {
            // Unlike a missing class, a class that loads but cannot be built is an error carrying
            // its name and the reflective cause; an abstract class gives InstantiationException
            // and an inaccessible constructor IllegalAccessException, and both land here.
            throw new IllegalStateException("Cannot bind " + name, e);
        }
        // Reached when the class loads but has no public two-argument constructor with View
        // second; the layout is then treated like an unmapped one.
        return null;
    }

    /**
     * Layouts inflated with several root views come through this overload, which answers null for
     * every id, so none of them gets a binding from this mapper even when its id is in the table.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Maps a root view's tag back to its R.layout id, so code holding only a view can reach the
     * binding class through getDataBinder. A null tag, or one without the prefix, returns 0, an id
     * no resource uses.
     */
    @Override
    public int getLayoutId(String tag) {
        // Tags read "layout/<name>_0".
        if (tag == null || !tag.startsWith("layout/")) {
            return 0;
        }
        // The name runs from just past the prefix to the last underscore, so a layout whose own
        // name contains underscores survives intact: "layout/item_card_sync_0" gives
        // "item_card_sync".
        String name = tag.substring("layout/".length(), tag.lastIndexOf('_'));
        try {
            // getField finds the public static int field of that name on R.layout, and
            // getInt(null) reads it because the field is static. The tag "layout/fragment_login_0"
            // thus returns the same int as R.layout.fragment_login, which is also the key used in
            // the table.
            return R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            // NoSuchFieldException and IllegalAccessException both fall back to 0, the same answer
            // a malformed tag gets.
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // BR holds the ids of bindable properties; returning null means this mapper gives no id a
        // readable name.
        return null;
    }
}
