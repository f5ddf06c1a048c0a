package tr.com.sysabex.akillidepo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps each data-bound layout to its binding class, as the data binding compiler generates it from
 * the layouts. DataBindingUtil asks it for the binding of an inflated layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.account_storage) {
            return new unnamed.FragmentAccountDetailsBinding(component, view);
        }
        if (layoutId == R.layout.activity_album) {
            return new tr.com.sysabex.ui.main.album.PhotoAlbumActivityBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_authentication) {
            return new tr.com.sysabex.ui.authentication.AuthenticationActivityBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_create_story) {
            return new tr.com.sysabex.ui.createstory.CreateStoryActivityBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_file_action) {
            return new tr.com.sysabex.ui.action.FileActionActivityBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_hidden) {
            return new tr.com.sysabex.ui.hidden.HiddenBinActivityBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_instagram_select_photos) {
            return new tr.com.sysabex.ui.instapick.select.InstagramSelectPhotosActivityBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_main) {
            return new tr.com.sysabex.ui.main.MainActivityBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_recognition) {
            return new tr.com.sysabex.ui.main.recognition.RecognitionActivityBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_share) {
            return new tr.com.sysabex.ui.share.ShareActivityBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_simple_toolbar) {
            return new unnamed.AlbumInfoBinding(component, view);
        }
        if (layoutId == R.layout.address_info) {
            return new unnamed.SendToPrintBinding(component, view);
        }
        if (layoutId == R.layout.base_collage_card) {
            return new unnamed.CollageCardItemBinding(component, view);
        }
        if (layoutId == R.layout.base_endless_list) {
            return new unnamed.HiddenBinFragmentBinding(component, view);
        }
        if (layoutId == R.layout.base_item) {
            return new unnamed.RecognitionItemBinding4(component, view);
        }
        if (layoutId == R.layout.base_otp_verify) {
            return new unnamed.OtpVerifyBinding2(component, view);
        }
        if (layoutId == R.layout.base_row) {
            return new unnamed.PhotoBinding(component, view);
        }
        if (layoutId == R.layout.card) {
            return new unnamed.TitleBinding(component, view);
        }
        if (layoutId == R.layout.contact_backup_card) {
            return new unnamed.ContactBackupCardBinding2(component, view);
        }
        if (layoutId == R.layout.continue_title) {
            return new unnamed.ButtonRowBinding(component, view);
        }
        if (layoutId == R.layout.country_search) {
            return new unnamed.CountrySearchBinding2(component, view);
        }
        if (layoutId == R.layout.device_permissions) {
            return new unnamed.DevicePermissionsBinding2(component, view);
        }
        if (layoutId == R.layout.dialog_cancel_spotify_importing) {
            return new tr.com.sysabex.ui.spotify.dialog.SpotifyImportingCancelDialogFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_change_email) {
            return new tr.com.sysabex.ui.main.changeEmail.ChangeEmailDialogFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_connect_with_instagram) {
            return new tr.com.sysabex.ui.instapick.authentication.ConnectWithInstagramDialogBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_delete_spotify_track) {
            return new tr.com.sysabex.ui.view.DeleteSpotifyDialogBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_error) {
            return new tr.com.sysabex.util.ErrorDialogBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_fragment_add_name) {
            return new tr.com.sysabex.ui.main.recognition.addname.AddNameDialogFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_fragment_face_image_recognition_status) {
            return new tr.com.sysabex.ui.preview.statusdialog.FaceImageRecognitionStatusDialogFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_fragment_freeup) {
            return new tr.com.sysabex.ui.main.freeup.FreeUpBlurDialogFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_fragment_saved_smash_effect) {
            return new tr.com.sysabex.ui.preview.statusdialog.SavedSmashEffectDialogFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_fragment_saved_smash_effect_redirect) {
            return new tr.com.sysabex.ui.preview.statusdialog.SavedSmashEffectRedirectDialogFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_merge_faces) {
            return new tr.com.sysabex.ui.main.recognition.addname.MergeFacesDialogBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_mobile_payment_disable) {
            return new tr.com.sysabex.ui.settings.permissions.MobilePaymentDisableDialogBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_over_quota) {
            return new tr.com.sysabex.util.DialogOverQuotaBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_preload) {
            return new tr.com.sysabex.ui.common.PreloadBlurDialogBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_progress_instapick) {
            return new tr.com.sysabex.ui.instapick.analyze.details.progress.InstaPickAnalyseProgressDialogBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_quota_is_full) {
            return new tr.com.sysabex.util.ErrorQuotaIsFullBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_save_email) {
            return new tr.com.sysabex.ui.settings.passcodeortouch.SaveEmailDialogBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_search) {
            return new tr.com.sysabex.ui.main.search.suggest.SearchDialogFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_security_question) {
            return new tr.com.sysabex.akillidepo.databinding.DialogSecurityQuestionBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_share) {
            return new tr.com.sysabex.ui.main.common.ShareDialogBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_storage_warning) {
            return new tr.com.sysabex.util.QuotaIsFullPercentageWiseBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_successfull_verify_email) {
            return new tr.com.sysabex.ui.main.verifyEmail.SuccessfulVerifyEmailDialogBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_up_to_date) {
            return new tr.com.sysabex.ui.main.UpdateToDateDialogBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_update_information_required) {
            return new tr.com.sysabex.ui.main.UpdateInformationRequiredDialogBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_verify_email) {
            return new tr.com.sysabex.ui.main.verifyEmail.VerifyEmailDialogFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.duration_share_card) {
            return new unnamed.DurationItemBinding(component, view);
        }
        if (layoutId == R.layout.error_dialog2) {
            return new unnamed.ErrorDialogBinding3(component, view);
        }
        if (layoutId == R.layout.exo_playback_control_view) {
            return new tr.com.sysabex.ui.preview.video.VideoControllerBindingImpl(component, view);
        }
        if (layoutId == R.layout.fab_layout) {
            return new tr.com.sysabex.ui.main.MainActivityFloatingBindingImpl(component, view);
        }
        if (layoutId == R.layout.face_recognition_settings) {
            return new unnamed.SettingFaceRecognitionBinding(component, view);
        }
        if (layoutId == R.layout.fragment_account_permissions) {
            return new tr.com.sysabex.ui.settings.permissions.AccountPermissionsFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_add_music_story) {
            return new tr.com.sysabex.ui.createstory.addmusic.AddMusicStoryFragmentBindingImpl(component, view);
        }
        // also bound to this layout: unnamed.PhotoAlbumBinding
        if (layoutId == R.layout.fragment_album) {
            return new tr.com.sysabex.ui.main.album.AlbumFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_album_info) {
            return new tr.com.sysabex.ui.main.info.album.AlbumInfoFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_all_albums_top) {
            return new tr.com.sysabex.ui.album.AllAlbumsTopFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_auto_sync) {
            return new tr.com.sysabex.ui.autosync.AutoSyncFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_backup_history) {
            return new tr.com.sysabex.ui.contacts.history.BackupHistoryFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_become_premium) {
            return new tr.com.sysabex.ui.premium.BecomePremiumFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_camera) {
            return new tr.com.sysabex.ui.main.camera.CameraFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_campaign_detail) {
            return new tr.com.sysabex.akillidepo.databinding.FragmentCampaignDetailBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_card_purchase) {
            return new tr.com.sysabex.ui.settings.cardpurchase.PaycellPurchaseFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_carousel) {
            return new tr.com.sysabex.ui.musicplayer.carousel.CarouselFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_change_cover) {
            return new tr.com.sysabex.ui.main.recognition.changecover.ChangeCoverFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_change_password) {
            return new tr.com.sysabex.akillidepo.databinding.FragmentChangePasswordBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_connected_accounts) {
            return new tr.com.sysabex.ui.settings.photos.ConnectedAccountsFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_contact_details) {
            return new tr.com.sysabex.ui.contacts.details.ContactDetailsFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_contact_us) {
            return new tr.com.sysabex.akillidepo.databinding.FragmentContactUsBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_contacts_auto_backup) {
            return new tr.com.sysabex.ui.contacts.autobackup.ContactsAutoBackupFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_contacts_sync) {
            return new tr.com.sysabex.ui.contacts.ContactsSyncFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_contacts_sync_result) {
            return new tr.com.sysabex.ui.contacts.result.ContactsSyncResultFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_container_files) {
            return new tr.com.sysabex.ui.main.files.ContainerFilesFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_country) {
            return new tr.com.sysabex.ui.authentication.country.CountryFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_crop_image) {
            return new tr.com.sysabex.ui.main.photos.crop.CropImageFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_default_music) {
            return new tr.com.sysabex.ui.createstory.addmusic.defaultmusic.DefaultMusicFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_delete_duplicate_contact) {
            return new tr.com.sysabex.ui.contacts.duplicate.delete.DeleteDuplicateContactsFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_documents) {
            return new tr.com.sysabex.ui.main.document.DocumentsFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_duplicate_contacts) {
            return new tr.com.sysabex.ui.contacts.duplicate.DuplicateContactsFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_email_entry) {
            return new tr.com.sysabex.ui.authentication.entryemail.EmailEntryFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_etk_info) {
            return new tr.com.sysabex.ui.authentication.etk.InfoFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_favourite) {
            return new tr.com.sysabex.ui.main.home.favourite.FavouriteFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_file_action) {
            return new tr.com.sysabex.akillidepo.databinding.FileActionFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_file_info) {
            return new tr.com.sysabex.ui.main.info.FileInfoFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_forgot_password) {
            return new tr.com.sysabex.ui.authentication.forgot.ForgotPasswordFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_free_up_space) {
            return new tr.com.sysabex.ui.main.freeup.FreeUpSpaceFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_help_and_support) {
            return new tr.com.sysabex.ui.settings.helpandsupport.HelpAndSupportFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_hidden_bin) {
            return new tr.com.sysabex.ui.hidden.HiddenBinFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_home_info) {
            return new tr.com.sysabex.ui.main.home.info.HomeInfoFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_info_settings) {
            return new tr.com.sysabex.ui.settings.SettingsInfoFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_instagram_authorization) {
            return new tr.com.sysabex.ui.settings.photos.InstagramAuthorizationFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_instagram_select_album) {
            return new tr.com.sysabex.ui.instapick.select.albums.InstagramSelectAlbumsFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_instagram_select_photos) {
            return new tr.com.sysabex.ui.instapick.select.photos.InstagramSelectPhotosFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_instapick_history) {
            return new tr.com.sysabex.ui.instapick.InstaPickHistoryFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_invitation_list_text_invitation_header) {
            return new unnamed.EndlessListBinding(component, view);
        }
        if (layoutId == R.layout.fragment_login_settings) {
            return new tr.com.sysabex.ui.settings.login.LoginSettingsFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_middle) {
            return new tr.com.sysabex.ui.main.music.empty.MiddleFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_mobile_payment_permission) {
            return new tr.com.sysabex.ui.settings.permissions.MobilePaymentPermissionFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_msisdn_entry) {
            return new tr.com.sysabex.ui.authentication.entrymsisdn.MsisdnEntryFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_music) {
            return new tr.com.sysabex.ui.main.music.MusicFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_music_in_playlist) {
            return new tr.com.sysabex.ui.main.album.photo.MusicInPlayListFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_music_player) {
            return new tr.com.sysabex.ui.musicplayer.MusicPlayerFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_music_plylist) {
            return new tr.com.sysabex.ui.main.playlist.PlayListsFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_my_storage) {
            return new tr.com.sysabex.ui.mystorage.MyStorageFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_my_stream) {
            return new tr.com.sysabex.ui.main.stream.MyStreamFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_new_album) {
            return new tr.com.sysabex.ui.main.create.album.NewAlbumFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_new_folder) {
            return new tr.com.sysabex.ui.main.create.folder.NewFolderFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_obtain_duplicate_contact) {
            return new tr.com.sysabex.ui.contacts.duplicate.obtain.ObtainDuplicateContactsFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_onboarding) {
            return new tr.com.sysabex.ui.startup.OnBoardingFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_order_photos) {
            return new tr.com.sysabex.ui.createstory.orderphotos.OrderPhotosFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_personal) {
            return new tr.com.sysabex.ui.main.recognition.personal.PersonalFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_personal_albums) {
            return new tr.com.sysabex.ui.main.recognition.addname.PersonalAlbumsFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_photo_album) {
            return new tr.com.sysabex.ui.main.album.photo.PhotoAlbumFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_photo_and_video) {
            return new tr.com.sysabex.ui.main.photos.PhotoAndVideoFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_photo_edit) {
            return new tr.com.sysabex.ui.photoedit.PhotoEditFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_photo_preview) {
            return new tr.com.sysabex.ui.preview.photo.PhotoPreviewFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_photos) {
            return new tr.com.sysabex.ui.main.photos.item.PhotosFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_preview) {
            return new tr.com.sysabex.ui.preview.PreviewFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_print) {
            return new tr.com.sysabex.ui.print.PrintFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_private_share_file_access) {
            return new tr.com.sysabex.ui.privateshare.fileaccess.PrivateShareFileAccessFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_private_share_members) {
            return new tr.com.sysabex.ui.privateshare.info.PrivateShareInfoFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_private_share_role) {
            return new tr.com.sysabex.ui.privateshare.access.PrivateShareAccessFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_profile) {
            return new tr.com.sysabex.ui.settings.profile.ProfileFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_progress) {
            return new tr.com.sysabex.ui.preview.ProgressFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_recognition) {
            return new tr.com.sysabex.ui.main.recognition.RecognitionFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_registration) {
            return new tr.com.sysabex.ui.authentication.registration.RegistrationFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_reset_password) {
            return new tr.com.sysabex.ui.main.reset.ResetPasswordFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_search_file) {
            return new tr.com.sysabex.ui.main.search.SearchFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_security_question) {
            return new tr.com.sysabex.akillidepo.databinding.FragmentSecurityQuestionBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_select_contacts_private_share) {
            return new tr.com.sysabex.ui.privateshare.SelectContactsPrivateShareFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_select_photo_video) {
            return new tr.com.sysabex.ui.action.selectphotovideo.SelectPhotoVideoFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_select_verify) {
            return new tr.com.sysabex.ui.authentication.selectlogin.SelectLoginFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_setting_face_recognition) {
            return new tr.com.sysabex.ui.settings.face.SettingFaceRecognitionFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_setting_passcode) {
            return new tr.com.sysabex.ui.settings.passcodeortouch.SettingPasscodeFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_settings_auto_sync) {
            return new tr.com.sysabex.ui.settings.autosync.SettingsAutoSyncFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_settings_verify_phone) {
            return new tr.com.sysabex.ui.settings.verifyphone.SettingsVerifyPhoneFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_shared_container) {
            return new tr.com.sysabex.ui.main.shared.SharedContainerFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_shares_stream) {
            return new tr.com.sysabex.ui.shares.SharesStreamFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_spotify_import_success) {
            return new tr.com.sysabex.ui.spotify.success.SpotifyImportSuccessFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_spotify_imported_playlists) {
            return new tr.com.sysabex.ui.spotify.importedplaylists.SpotifyImportedPlaylistsFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_spotify_imported_songs) {
            return new tr.com.sysabex.ui.spotify.importedsongs.SpotifyImportedSongsFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_spotify_playlists) {
            return new tr.com.sysabex.ui.spotify.playlists.SpotifyPlaylistsFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_spotify_songs) {
            return new tr.com.sysabex.ui.spotify.songs.SpotifySongsFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_sticker) {
            return new tr.com.sysabex.ui.sticker.StickerFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_story) {
            return new tr.com.sysabex.ui.main.story.StoryFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_story_preview) {
            return new tr.com.sysabex.ui.createstory.storypreview.StoryPreviewFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_subscriptions) {
            return new tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_tbmatik_carousel) {
            return new tr.com.sysabex.ui.tbmatik.TBMatikCarouselFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_tbmatik_files) {
            return new tr.com.sysabex.ui.tbmatik.TBMatikFilesFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_terms) {
            return new tr.com.sysabex.ui.authentication.terms.TermsFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_timeline) {
            return new tr.com.sysabex.ui.settings.timeline.TimelineFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_trash_bin) {
            return new tr.com.sysabex.ui.trash.TrashBinFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_usage_info) {
            return new tr.com.sysabex.ui.settings.usage.UsageInfoFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_verify_phone) {
            return new tr.com.sysabex.ui.authentication.verify.VerifyPhoneFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_verify_purchase) {
            return new tr.com.sysabex.ui.settings.verifypurchase.VerifyPurchaseFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_video) {
            return new tr.com.sysabex.ui.preview.video.VideoFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_video_preview) {
            return new tr.com.sysabex.ui.preview.video.VideoPreviewFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_webview) {
            return new tr.com.sysabex.ui.authentication.etk.WebViewFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_your_music) {
            return new tr.com.sysabex.ui.createstory.addmusic.yourmusic.YourMusicFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.icon_text_dialog) {
            return new unnamed.CardHeaderBinding(component, view);
        }
        if (layoutId == R.layout.include_album_toolbar) {
            return new tr.com.sysabex.ui.main.music.AlbumFragmentToolbarBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_all_files_toolbar) {
            return new tr.com.sysabex.ui.main.music.AllFilesFragmentToolbarBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_auto_sync_folder_items) {
            return new tr.com.sysabex.ui.settings.autosync.IncludeAutoSyncFolderBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_background_empty_home) {
            return new tr.com.sysabex.ui.main.home.info.BackgroundEmptyHomeBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_bottom_sheet_adjust_controls) {
            return new tr.com.sysabex.ui.photoedit.AdjustControlsBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_bottom_sheet_save_and_reset) {
            return new tr.com.sysabex.ui.photoedit.SaveAndResetMenuBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_captcha) {
            return new tr.com.sysabex.akillidepo.databinding.IncludeCaptchaBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_card_analyses_free) {
            return new tr.com.sysabex.ui.instapick.AnalysesCardFreeBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_card_analyses_status) {
            return new tr.com.sysabex.ui.instapick.AnalysesCardBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_card_photopick_campaign_statistics) {
            return new tr.com.sysabex.ui.instapick.PhotopickCampaignStatisticsCardBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_check_item_autosync) {
            return new tr.com.sysabex.ui.settings.autosync.AutoSyncCheckItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_common_photo_and_video) {
            return new tr.com.sysabex.ui.main.photos.CommonPhotoAndVideoBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_contact_card_auto_back_up) {
            return new tr.com.sysabex.akillidepo.databinding.IncludeContactCardAutoBackUpBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_contact_card_backup_contacts) {
            return new tr.com.sysabex.akillidepo.databinding.IncludeContactCardBackupContactsBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_contact_sync_has_backups) {
            return new tr.com.sysabex.akillidepo.databinding.IncludeContactSyncHasBackupsBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_contacts_sync_no_backups) {
            return new tr.com.sysabex.akillidepo.databinding.IncludeContactsSyncNoBackupsBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_contacts_sync_progress) {
            return new tr.com.sysabex.akillidepo.databinding.IncludeContactsSyncProgressBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_default_toolbar) {
            return new tr.com.sysabex.akillidepo.databinding.IncludeDefaultToolbarBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_details_item) {
            return new tr.com.sysabex.akillidepo.databinding.IncludeDetailsItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_file_info_preview) {
            return new tr.com.sysabex.ui.main.info.BottomSheetBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_filter_controls_photo_edit) {
            return new tr.com.sysabex.ui.photoedit.AdjustFilterBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_freeup_toolbar) {
            return new tr.com.sysabex.ui.main.freeup.FreeUpSpaceFragmentToolbarBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_fun_bottom_tab) {
            return new tr.com.sysabex.ui.sticker.FunBottomTabBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_fun_control_button) {
            return new tr.com.sysabex.ui.sticker.FunControlButtonBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_home_empty_desc_bottom_bar) {
            return new tr.com.sysabex.ui.main.home.info.ItemDescriptionBottomBarBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_item_premium) {
            return new tr.com.sysabex.ui.premium.ItemPremiumFragmentBindingImpl(component, view);
        }
        // also bound to this layout: unnamed.MusicCardBinding
        if (layoutId == R.layout.include_music_card) {
            return new tr.com.sysabex.ui.common.MusicCardBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_photo_with_rank) {
            return new tr.com.sysabex.ui.instapick.analyze.details.InstaPickAnalyzeDetailsBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_promocode) {
            return new tr.com.sysabex.ui.view.PromocodeViewBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_sharing_info_private_share) {
            return new tr.com.sysabex.ui.privateshare.SharingContactsBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_sort_view) {
            return new tr.com.sysabex.ui.main.SortAndAllocationViewBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_sort_view_photo) {
            return new tr.com.sysabex.ui.main.SortAndAllocationPhotoViewBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_title_and_desc_home_empty) {
            return new tr.com.sysabex.ui.main.home.info.TitleAndDescriptionEmptyHomeBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_toolbar_album) {
            return new tr.com.sysabex.ui.main.music.AlbumToolbarFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_toolbar_authentication) {
            return new tr.com.sysabex.akillidepo.databinding.IncludeToolbarAuthenticationBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_toolbar_close_and_three_dots) {
            return new tr.com.sysabex.akillidepo.databinding.IncludeToolbarCloseAndThreeDotsBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_toolbar_contacts) {
            return new tr.com.sysabex.ui.main.music.ContactToolbarBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_toolbar_music) {
            return new tr.com.sysabex.ui.main.music.MusicFragmentToolbarBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_toolbar_preview) {
            return new tr.com.sysabex.ui.preview.PreviewToolbarBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_toolbar_recognition) {
            return new tr.com.sysabex.ui.main.recognition.RecognitionToolbarFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_toolbar_search) {
            return new tr.com.sysabex.ui.main.SearchToolbarBindingImpl(component, view);
        }
        if (layoutId == R.layout.include_toolbar_story) {
            return new tr.com.sysabex.ui.main.story.StoryToolbarFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.instapick_analyze_details_dialog_fragment) {
            return new tr.com.sysabex.ui.instapick.analyze.details.InstaPickAnalyzeDetailsDialogFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_action_timeline) {
            return new tr.com.sysabex.ui.settings.timeline.adapter.ActionItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_add_name) {
            return new tr.com.sysabex.ui.main.recognition.addname.AddNameItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_album_grid) {
            return new tr.com.sysabex.ui.main.album.grid.AlbumGridGridBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_album_linear) {
            return new tr.com.sysabex.ui.main.album.linear.AlbumLinearItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_auto_sync_folder) {
            return new tr.com.sysabex.ui.autosync.AutoSyncFolderViewHolderBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_backup_history_contact) {
            return new tr.com.sysabex.ui.contacts.history.ItemBackupHistoryBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_card_album) {
            return new tr.com.sysabex.ui.cards.viewholder.AlbumCardItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_card_animation) {
            return new tr.com.sysabex.ui.cards.viewholder.AnimationCardItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_card_autosync_off) {
            return new tr.com.sysabex.ui.cards.viewholder.AutoSyncOffCardItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_card_backup_contact) {
            return new tr.com.sysabex.ui.cards.viewholder.ContactBackupCardItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_card_collage) {
            return new tr.com.sysabex.ui.cards.viewholder.CollageCardItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_card_document) {
            return new tr.com.sysabex.ui.main.home.info.DocumentCardBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_card_empty_storage) {
            return new tr.com.sysabex.ui.cards.viewholder.EmptyStorageCardItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_card_filter) {
            return new tr.com.sysabex.ui.main.home.info.FilterCardBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_card_free_space) {
            return new tr.com.sysabex.ui.cards.viewholder.FreeUpSpaceCardItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_card_free_space_alert) {
            return new tr.com.sysabex.ui.cards.viewholder.FreeUpSpaceCardAlertItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_card_instapick) {
            return new tr.com.sysabex.ui.cards.viewholder.InstaPickCardItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_card_latest_uploads) {
            return new tr.com.sysabex.ui.cards.viewholder.LatestUploadsCardItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_card_launch_campaign) {
            return new tr.com.sysabex.ui.cards.viewholder.CampaignCardItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_card_movie) {
            return new tr.com.sysabex.ui.cards.viewholder.MovieCardItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_card_photo_pick_campaign) {
            return new tr.com.sysabex.ui.main.home.info.CampaignCardBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_card_photo_video_caching) {
            return new tr.com.sysabex.ui.cards.viewholder.PhotoVideoCachingCardItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_card_premium) {
            return new tr.com.sysabex.ui.cards.viewholder.PremiumCardItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_card_spotify_import_status) {
            return new tr.com.sysabex.ui.cards.viewholder.SpotifyImportStatusCardItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_card_storage_alert) {
            return new tr.com.sysabex.ui.cards.viewholder.StorageAlertCardItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_card_sync) {
            return new tr.com.sysabex.ui.cards.viewholder.SyncCardItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_card_tbmatik) {
            return new tr.com.sysabex.ui.main.home.info.TBMatikCardBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_card_wait_wifi) {
            return new tr.com.sysabex.ui.cards.viewholder.WaitWifiCardItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_change_cover) {
            return new tr.com.sysabex.ui.main.recognition.changecover.ChangeCoverItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_choose_photo_create_story) {
            return new tr.com.sysabex.ui.createstory.choosephotos.ChoosePhotoBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_choose_subscription_package) {
            return new tr.com.sysabex.ui.settings.usage.subscription.ChooseSubscriptionPackageItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_contact_data_private_share) {
            return new tr.com.sysabex.ui.privateshare.select.ItemPersonalDataPrivateShareBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_contact_details) {
            return new tr.com.sysabex.ui.contacts.details.adapter.ItemContactDetailsBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_country) {
            return new tr.com.sysabex.ui.authentication.country.ItemCountryBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_country_header) {
            return new tr.com.sysabex.ui.authentication.country.ItemHeaderCountryBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_divider_offer) {
            return new tr.com.sysabex.ui.settings.usage.subscription.adapter.DividerOfferViewHolderBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_duplicate_contact) {
            return new tr.com.sysabex.ui.contacts.duplicate.list.adapter.DuplicateContactItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_duration_private_share) {
            return new tr.com.sysabex.ui.privateshare.duration.DurationShareItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_files_grid) {
            return new tr.com.sysabex.ui.main.FilesItemGridBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_files_linear) {
            return new tr.com.sysabex.ui.main.FilesItemLinearBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_files_timeline) {
            return new tr.com.sysabex.ui.main.FilesItemTimelineBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_footer) {
            return new tr.com.sysabex.ui.main.FooterItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_footer_instagram) {
            return new tr.com.sysabex.ui.main.FooterInstagramItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_footer_spotify) {
            return new tr.com.sysabex.ui.main.FooterSpotifyItemBindingImpl(component, view);
        }
        // also bound to this layout: unnamed.ItemHeaderTimelineBinding
        if (layoutId == R.layout.item_header) {
            return new tr.com.sysabex.ui.main.HeaderItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_header_private_share) {
            return new tr.com.sysabex.ui.privateshare.select.ItemHeaderPrivateShareBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_header_timeline) {
            return new tr.com.sysabex.ui.settings.timeline.adapter.HeaderItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_hidden_album) {
            return new tr.com.sysabex.ui.hidden.AlbumItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_hidden_recognition_album) {
            return new tr.com.sysabex.ui.hidden.RecognitionAlbumItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_history_search) {
            return new tr.com.sysabex.ui.main.search.suggest.adapter.HistorySearchItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_instapick_history) {
            return new tr.com.sysabex.ui.instapick.history.InstaPickHistoryViewHolderBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_latest_uploads_card_photo) {
            return new tr.com.sysabex.ui.cards.viewholder.LatestUploadsCardPhotoItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_main_tab) {
            return new tr.com.sysabex.ui.main.ItemMainTabBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_merge_information_cardview) {
            return new tr.com.sysabex.ui.main.recognition.MergeInformationCardBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_merge_information_carousel) {
            return new tr.com.sysabex.ui.main.recognition.MergeInformationCarouselBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_music_create_story) {
            return new tr.com.sysabex.ui.createstory.addmusic.MusicBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_music_grid) {
            return new tr.com.sysabex.ui.main.music.grid.holder.MusicGridLoadedBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_music_linear) {
            return new tr.com.sysabex.ui.main.music.MusicLoadedBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_my_stream) {
            return new tr.com.sysabex.ui.main.stream.albums.AlbumsItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_option) {
            return new tr.com.sysabex.ui.main.OptionsItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_order_photo_create_story) {
            return new tr.com.sysabex.ui.createstory.orderphotos.OrderPhotoBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_people_file_info) {
            return new tr.com.sysabex.ui.preview.PeopleFileInfoItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_personal_album) {
            return new tr.com.sysabex.ui.main.recognition.album.PersonalAlbumItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_personal_search) {
            return new tr.com.sysabex.ui.main.search.suggest.personal.PersonalSearchItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_photo) {
            return new tr.com.sysabex.ui.main.photos.PhotoLoadedBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_photo_edit_control) {
            return new tr.com.sysabex.ui.photoedit.PhotoEditControlBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_photo_edit_filter) {
            return new tr.com.sysabex.ui.photoedit.PhotoEditFilterItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_photo_edit_hsl) {
            return new tr.com.sysabex.ui.photoedit.PhotoEditHslControlBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_photo_edit_hsl_colors) {
            return new tr.com.sysabex.ui.photoedit.PhotoEditHslColorsBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_photo_edit_hsl_control) {
            return new tr.com.sysabex.ui.photoedit.PhotoEditHslBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_photo_edit_tool) {
            return new tr.com.sysabex.ui.photoedit.PhotoEditToolItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_private_share_file_access) {
            return new tr.com.sysabex.ui.privateshare.fileaccess.PrivateShareFileAccessItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_private_share_member) {
            return new tr.com.sysabex.ui.privateshare.info.PrivateShareContactInfoItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_ratio_image) {
            return new tr.com.sysabex.ui.photoedit.RatioImageItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_recognition) {
            return new tr.com.sysabex.ui.main.recognition.RecognitionItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_recognition_grid) {
            return new tr.com.sysabex.ui.main.search.RecognitionGridItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_recognition_linear) {
            return new tr.com.sysabex.ui.main.search.RecognitionLinearItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_recognition_premium) {
            return new tr.com.sysabex.ui.main.recognition.RecognitionPremiumItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_search_history_header) {
            return new tr.com.sysabex.ui.main.search.suggest.adapter.SearchHistoryHeaderItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_selected_contact) {
            return new tr.com.sysabex.ui.privateshare.selected.ItemSelectedContactPrivateShareBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_share) {
            return new tr.com.sysabex.ui.share.ShareItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_shared_files_stream) {
            return new tr.com.sysabex.ui.shares.SharedStreamItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_shared_with_me_plus) {
            return new tr.com.sysabex.ui.shares.SharedWithMePlusItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_sharing_contact) {
            return new unnamed.SharingContactBinding2(component, view);
        }
        if (layoutId == R.layout.item_spotify_imported_playlist) {
            return new tr.com.sysabex.ui.spotify.importedplaylists.SpotifyImportedPlaylistItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_spotify_playlist) {
            return new tr.com.sysabex.ui.spotify.playlists.SpotifyPlaylistItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_spotify_song) {
            return new tr.com.sysabex.ui.spotify.songs.SpotifySongItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_sticker) {
            return new tr.com.sysabex.ui.sticker.StickerItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_sticker_tab) {
            return new tr.com.sysabex.ui.sticker.StickerTabItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_subscription) {
            return new tr.com.sysabex.ui.settings.usage.subscription.adapter.SubscriptionViewHolderBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_suggest_search) {
            return new tr.com.sysabex.ui.main.search.suggest.adapter.SuggestSearchItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_suggestions_search_header) {
            return new tr.com.sysabex.ui.main.search.suggest.adapter.SuggestionsSearchHeaderItemBindingImpl(component, view);
        }
        // also bound to this layout: unnamed.ItemTabFilesBindingImpl
        if (layoutId == R.layout.item_tab_files) {
            return new tr.com.sysabex.ui.main.files.ItemTabFilesBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_usage_storage_and_count) {
            return new tr.com.sysabex.ui.settings.usage.UsageInfoAndCountItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_video) {
            return new tr.com.sysabex.ui.main.photos.grid.holder.VideoLoadedBindingImpl(component, view);
        }
        if (layoutId == R.layout.lifebox_toast) {
            return new unnamed.LifeboxToastBinding2(component, view);
        }
        if (layoutId == R.layout.media_item_view) {
            return new unnamed.MediaItemViewBinding2(component, view);
        }
        if (layoutId == R.layout.music_list) {
            return new unnamed.MusicBinding(component, view);
        }
        if (layoutId == R.layout.photo_album) {
            return new unnamed.PhotoAlbumBindingImpl(component, view);
        }
        if (layoutId == R.layout.photo_edit_tab) {
            return new tr.com.sysabex.ui.photoedit.ItemPhotoTabBindingImpl(component, view);
        }
        if (layoutId == R.layout.photo_order_item) {
            return new unnamed.OrderItemBinding(component, view);
        }
        if (layoutId == R.layout.profile_edit) {
            return new unnamed.ProfileEditBinding2(component, view);
        }
        if (layoutId == R.layout.raffle_summary) {
            return new unnamed.NotificationItemBinding(component, view);
        }
        if (layoutId == R.layout.recognition_item) {
            return new unnamed.ItemHiddenRecognitionAlbumBinding(component, view);
        }
        if (layoutId == R.layout.recycler_view) {
            return new unnamed.BackgroundColoredVideoOptionsDialogBinding(component, view);
        }
        if (layoutId == R.layout.save_story_dialog) {
            return new tr.com.sysabex.ui.main.createstory.SaveStoryDialogBindingImpl(component, view);
        }
        if (layoutId == R.layout.special_campaign_v2_card) {
            return new unnamed.SpecialCampaignCardBinding2(component, view);
        }
        if (layoutId == R.layout.subscription_info) {
            return new unnamed.MonthlyYearlySwitcher(component, view);
        }
        if (layoutId == R.layout.subscription_item) {
            return new unnamed.SubscriptionItemBinding7(component, view);
        }
        if (layoutId == R.layout.sync_option_item) {
            return new tr.com.sysabex.ui.main.SyncOptionsItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.terms) {
            return new unnamed.ContentLayoutBinding3(component, view);
        }
        if (layoutId == R.layout.text_views) {
            return new unnamed.TwoTextViewsBinding(component, view);
        }
        if (layoutId == R.layout.title_icon) {
            return new unnamed.SettingsAccountSecurityItem(component, view);
        }
        // also bound to this layout: unnamed.ItemCardAnimationBinding
        if (layoutId == R.layout.title_subtitle) {
            return new unnamed.CardTitleBinding(component, view);
        }
        if (layoutId == R.layout.view_alert_dialog_icon_center) {
            return new tr.com.sysabex.ui.view.CustomViewAlertDialogBindingImpl(component, view);
        }
        if (layoutId == R.layout.view_card_empty_storage) {
            return new unnamed.ItemCardEmptyStorageBinding(component, view);
        }
        if (layoutId == R.layout.view_environment_flavor) {
            return new tr.com.sysabex.ui.custom.EnvironmentFlavorViewBindingImpl(component, view);
        }
        if (layoutId == R.layout.view_image_controls) {
            return new unnamed.PhotoEditBottomSheetMainButtons(component, view);
        }
        if (layoutId == R.layout.view_onboarding_environment_flavor) {
            return new tr.com.sysabex.ui.custom.OnBoardingEnvironmentFlavorViewBindingImpl(component, view);
        }
        if (layoutId == R.layout.view_purchase_successful) {
            return new tr.com.sysabex.ui.settings.verifypurchase.ViewPurchaseSuccessfulBindingImpl(component, view);
        }
        if (layoutId == R.layout.view_toast) {
            return new tr.com.sysabex.ui.common.LifeboxToastBindingImpl(component, view);
        }
        if (layoutId == 2131558431) {
            return new unnamed.ActivityCollageSelectPhotosBinding(component, view);
        }
        if (layoutId == 2131558434) {
            return new unnamed.FileActionActivityBinding(component, view);
        }
        if (layoutId == 2131558491) {
            return new unnamed.EmailBindingImpl(component, view);
        }
        if (layoutId == 2131558501) {
            return new unnamed.ErrorDialogBinding3(component, view);
        }
        if (layoutId == 2131558519) {
            return new unnamed.BindingBase3(component, view);
        }
        if (layoutId == 2131558522) {
            return new unnamed.ProfileOptionsBindingImpl(component, view);
        }
        if (layoutId == 2131558534) {
            return new unnamed.ErrorDialogBinding4(component, view);
        }
        if (layoutId == 2131558571) {
            return new unnamed.FragmentAccountDetailsBinding(component, view);
        }
        if (layoutId == 2131558597) {
            return new unnamed.ConnectedAccountsBinding2(component, view);
        }
        if (layoutId == 2131558631) {
            return new unnamed.InviteFamilyMemberBottomSheetBinding2(component, view);
        }
        if (layoutId == 2131558651) {
            return new unnamed.OrderPhotosBinding2(component, view);
        }
        if (layoutId == 2131558660) {
            return new unnamed.PhotosScreenBinding(component, view);
        }
        if (layoutId == 2131558675) {
            return new unnamed.VerifyPhoneBinding(component, view);
        }
        if (layoutId == 2131558689) {
            return new unnamed.AutoSyncSettingsBindingImpl(component, view);
        }
        if (layoutId == 2131558693) {
            return new unnamed.SpecialCampaignCardBinding(component, view);
        }
        if (layoutId == 2131558696) {
            return new unnamed.StoryPreviewBinding2(component, view);
        }
        if (layoutId == 2131558708) {
            return new unnamed.VerifyOtpBinding(component, view);
        }
        if (layoutId == 2131558724) {
            return new unnamed.EnabledStateBinding(component, view);
        }
        if (layoutId == 2131558731) {
            return new unnamed.HomeEmptyDescListBinding(component, view);
        }
        if (layoutId == 2131558733) {
            return new unnamed.PhotosFloatingButtonBinding(component, view);
        }
        if (layoutId == 2131558740) {
            return new unnamed.InstaPickHistoryBinding(component, view);
        }
        if (layoutId == 2131558742) {
            return new unnamed.ContactsSyncBinding3(component, view);
        }
        if (layoutId == 2131558756) {
            return new unnamed.TitleMessageBinding(component, view);
        }
        if (layoutId == 2131558761) {
            return new unnamed.BottomSheetFileInfoBinding(component, view);
        }
        if (layoutId == 2131558767) {
            return new unnamed.EmptyStateBinding(component, view);
        }
        if (layoutId == 2131558770) {
            return new unnamed.SettingsItemBinding(component, view);
        }
        if (layoutId == 2131558774) {
            return new unnamed.GalleryAccessEmptyScreenBindingImpl(component, view);
        }
        if (layoutId == 2131558781) {
            return new unnamed.PasswordFieldBinding(component, view);
        }
        if (layoutId == 2131558792) {
            return new unnamed.PhotoSelection(component, view);
        }
        if (layoutId == 2131558793) {
            return new unnamed.InstaPickItemBinding(component, view);
        }
        if (layoutId == 2131558796) {
            return new unnamed.SubscriptionInfoBinding3(component, view);
        }
        if (layoutId == 2131558802) {
            return new unnamed.SettingsItem(component, view);
        }
        if (layoutId == 2131558803) {
            return new unnamed.SharingInfoPrivateShare(component, view);
        }
        // also bound to this layout: unnamed.FilterItemBinding2
        if (layoutId == 2131558807) {
            return new unnamed.FilterItemBinding(component, view);
        }
        if (layoutId == 2131558808) {
            return new unnamed.LinearLayoutBinding(component, view);
        }
        if (layoutId == 2131558812) {
            return new unnamed.ToolbarAuthentication(component, view);
        }
        if (layoutId == 2131558818) {
            return new unnamed.MediaItemBinding4(component, view);
        }
        if (layoutId == 2131558820) {
            return new unnamed.ToolbarSearch(component, view);
        }
        if (layoutId == 2131558821) {
            return new unnamed.TitleBadgeBinding(component, view);
        }
        if (layoutId == 2131558826) {
            return new unnamed.IncludeToolbarWithHomeButtonBinding(component, view);
        }
        if (layoutId == 2131558830) {
            return new unnamed.AnalyzeDetailsDialogBindingImpl(component, view);
        }
        if (layoutId == 2131558838) {
            return new unnamed.ItemBackupHistoryContactBinding(component, view);
        }
        if (layoutId == 2131558842) {
            return new unnamed.ItemCardAlbumBinding(component, view);
        }
        if (layoutId == 2131558843) {
            return new unnamed.AlbumPreparationCardBinding(component, view);
        }
        if (layoutId == 2131558848) {
            return new unnamed.ItemCardCampaignBinding(component, view);
        }
        if (layoutId == 2131558849) {
            return new unnamed.StarsCampaignCardBindingImpl(component, view);
        }
        if (layoutId == 2131558850) {
            return new unnamed.CollageCardItemBinding(component, view);
        }
        if (layoutId == 2131558855) {
            return new unnamed.DrawCampaignApplyCardBinding2(component, view);
        }
        if (layoutId == 2131558856) {
            return new unnamed.ItemCardEmptyStorageBinding(component, view);
        }
        if (layoutId == 2131558862) {
            return new unnamed.InstaPickCardBindingImpl(component, view);
        }
        if (layoutId == 2131558865) {
            return new unnamed.ItemCardLaunchCampaignBinding(component, view);
        }
        if (layoutId == 2131558868) {
            return new unnamed.MovieCardBindingImpl(component, view);
        }
        if (layoutId == 2131558869) {
            return new unnamed.MusicCardItemBinding(component, view);
        }
        if (layoutId == 2131558885) {
            return new unnamed.ValentinesDayCampaignCardBinding2(component, view);
        }
        if (layoutId == 2131558891) {
            return new tr.com.sysabex.ui.settings.usage.subscription.SubscriptionItemBindingImpl(component, view);
        }
        if (layoutId == 2131558897) {
            return new tr.com.sysabex.data.ui.contacts.details.ItemDividerBindingImpl(component, view);
        }
        if (layoutId == 2131558910) {
            return new unnamed.InvitationItemBinding(component, view);
        }
        if (layoutId == 2131558921) {
            return new unnamed.ForYouCollageBinding(component, view);
        }
        if (layoutId == 2131558925) {
            return new unnamed.RecognitionItemBinding3(component, view);
        }
        if (layoutId == 2131558932) {
            return new unnamed.ItemHeaderTimelineBinding(component, view);
        }
        if (layoutId == 2131558934) {
            return new unnamed.ItemHiddenRecognitionAlbumBinding(component, view);
        }
        if (layoutId == 2131558936) {
            return new tr.com.sysabex.ui.instapick.history.InstaPickItemBindingImpl(component, view);
        }
        if (layoutId == 2131558937) {
            return new unnamed.SharingContactBinding2(component, view);
        }
        if (layoutId == 2131558939) {
            return new unnamed.ItemMenuBinding(component, view);
        }
        if (layoutId == 2131558959) {
            return new unnamed.ItemPhotosOutOfSyncBannerBinding(component, view);
        }
        if (layoutId == 2131558967) {
            return new tr.com.sysabex.ui.photoedit.RatioItemBindingImpl(component, view);
        }
        // also bound to this layout: unnamed.RecognitionItemBinding6, unnamed.RecognitionItemBinding7, unnamed.RecognitionItemBindingImpl
        if (layoutId == 2131558968) {
            return new unnamed.ItemRecognitionGridBinding(component, view);
        }
        if (layoutId == 2131558973) {
            return new unnamed.PhotoBinding(component, view);
        }
        if (layoutId == 2131558978) {
            return new tr.com.sysabex.ui.sticker.StickerItemBindingImpl(component, view);
        }
        if (layoutId == 2131558979) {
            return new unnamed.SubscriptionItemBinding6(component, view);
        }
        if (layoutId == 2131558983) {
            return new unnamed.ItemTabFilesBindingImpl(component, view);
        }
        if (layoutId == 2131558985) {
            return new unnamed.ListItemBinding2(component, view);
        }
        if (layoutId == 2131559085) {
            return new unnamed.NotificationItemBinding(component, view);
        }
        if (layoutId == 2131559095) {
            return new unnamed.SyncOptionItemBindingImpl(component, view);
        }
        if (layoutId == 2132018116) {
            return new unnamed.OtpVerifyBinding2(component, view);
        }
        return null;
    }
}
