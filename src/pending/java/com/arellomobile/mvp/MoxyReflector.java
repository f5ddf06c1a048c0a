package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tr.com.sysabex.common.mvp.BaseMvpActivity;
import tr.com.sysabex.common.mvp.BaseMvpActivity$$PresentersBinder;
import tr.com.sysabex.presentation.BasePasscodePresenter;
import tr.com.sysabex.presentation.BasePasscodePresenter$$ViewStateProvider;
import tr.com.sysabex.presentation.StandardUserQualityWarningPresenter;
import tr.com.sysabex.presentation.StandardUserQualityWarningPresenter$$ViewStateProvider;
import tr.com.sysabex.presentation.authentication.CountryPresenter;
import tr.com.sysabex.presentation.authentication.CountryPresenter$$ViewStateProvider;
import tr.com.sysabex.presentation.authentication.LoginPresenter;
import tr.com.sysabex.presentation.authentication.LoginPresenter$$ViewStateProvider;
import tr.com.sysabex.presentation.authentication.SplashPresenter;
import tr.com.sysabex.presentation.authentication.SplashPresenter$$ViewStateProvider;
import tr.com.sysabex.presentation.authentication.VerifyPhonePresenter;
import tr.com.sysabex.presentation.authentication.VerifyPhonePresenter$$ViewStateProvider;
import tr.com.sysabex.ui.accountdetails.AccountDetailsFragment;
import tr.com.sysabex.ui.accountdetails.AccountDetailsFragment$$PresentersBinder;
import tr.com.sysabex.ui.accountdetails.AccountDetailsPresenter;
import tr.com.sysabex.ui.accountdetails.AccountDetailsPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.action.FileActionActivity;
import tr.com.sysabex.ui.action.FileActionActivity$$PresentersBinder;
import tr.com.sysabex.ui.action.FileActionFragment;
import tr.com.sysabex.ui.action.FileActionFragment$$PresentersBinder;
import tr.com.sysabex.ui.action.FileActionPresenter;
import tr.com.sysabex.ui.action.FileActionPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.action.selectphotovideo.SelectPhotoVideoFragment;
import tr.com.sysabex.ui.action.selectphotovideo.SelectPhotoVideoFragment$$PresentersBinder;
import tr.com.sysabex.ui.action.selectphotovideo.SelectPhotoVideoPresenter;
import tr.com.sysabex.ui.action.selectphotovideo.SelectPhotoVideoPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.album.AllAlbumsTopFragment;
import tr.com.sysabex.ui.album.AllAlbumsTopFragment$$PresentersBinder;
import tr.com.sysabex.ui.album.AllAlbumsTopPresenter;
import tr.com.sysabex.ui.album.AllAlbumsTopPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.authentication.country.CountryFragment;
import tr.com.sysabex.ui.authentication.country.CountryFragment$$PresentersBinder;
import tr.com.sysabex.ui.authentication.entryemail.EmailEntryFragment;
import tr.com.sysabex.ui.authentication.entryemail.EmailEntryFragment$$PresentersBinder;
import tr.com.sysabex.ui.authentication.entryemail.EmailEntryPresenter;
import tr.com.sysabex.ui.authentication.entryemail.EmailEntryPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.authentication.entrymsisdn.MsisdnEntryFragment;
import tr.com.sysabex.ui.authentication.entrymsisdn.MsisdnEntryFragment$$PresentersBinder;
import tr.com.sysabex.ui.authentication.entrymsisdn.MsisdnEntryPresenter;
import tr.com.sysabex.ui.authentication.entrymsisdn.MsisdnEntryPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.authentication.forgot.ForgotPasswordFragment;
import tr.com.sysabex.ui.authentication.forgot.ForgotPasswordFragment$$PresentersBinder;
import tr.com.sysabex.ui.authentication.forgot.ForgotPasswordPresenter;
import tr.com.sysabex.ui.authentication.forgot.ForgotPasswordPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.authentication.landing.LandingFragment;
import tr.com.sysabex.ui.authentication.landing.LandingFragment$$PresentersBinder;
import tr.com.sysabex.ui.authentication.landing.LandingPresenter;
import tr.com.sysabex.ui.authentication.landing.LandingPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.authentication.login.LoginFragment;
import tr.com.sysabex.ui.authentication.login.LoginFragment$$PresentersBinder;
import tr.com.sysabex.ui.authentication.onboarding.OnBoardingFragment;
import tr.com.sysabex.ui.authentication.onboarding.OnBoardingFragment$$PresentersBinder;
import tr.com.sysabex.ui.authentication.onboarding.OnBoardingPresenter;
import tr.com.sysabex.ui.authentication.onboarding.OnBoardingPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.authentication.registration.RegistrationFragment;
import tr.com.sysabex.ui.authentication.registration.RegistrationFragment$$PresentersBinder;
import tr.com.sysabex.ui.authentication.registration.RegistrationPresenter;
import tr.com.sysabex.ui.authentication.registration.RegistrationPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.authentication.terms.TermsFragment;
import tr.com.sysabex.ui.authentication.terms.TermsFragment$$PresentersBinder;
import tr.com.sysabex.ui.authentication.terms.TermsPresenter;
import tr.com.sysabex.ui.authentication.terms.TermsPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.authentication.verify.VerifyPhoneFragment;
import tr.com.sysabex.ui.authentication.verify.VerifyPhoneFragment$$PresentersBinder;
import tr.com.sysabex.ui.autosync.AutoSyncFeaturePresenter;
import tr.com.sysabex.ui.autosync.AutoSyncFeaturePresenter$$ViewStateProvider;
import tr.com.sysabex.ui.autosync.AutoSyncFragment;
import tr.com.sysabex.ui.autosync.AutoSyncFragment$$PresentersBinder;
import tr.com.sysabex.ui.autosync.AutoSyncPresenter;
import tr.com.sysabex.ui.autosync.AutoSyncPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.cache.PreviewCachePresenter;
import tr.com.sysabex.ui.cache.PreviewCachePresenter$$ViewStateProvider;
import tr.com.sysabex.ui.cards.CardsPresenter;
import tr.com.sysabex.ui.cards.CardsPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.common.music.BaseMusicPresenter;
import tr.com.sysabex.ui.common.music.BaseMusicPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.common.test.TestAuthenticationFragment;
import tr.com.sysabex.ui.common.test.TestAuthenticationFragment$$PresentersBinder;
import tr.com.sysabex.ui.common.test.TestAuthenticationPresenter;
import tr.com.sysabex.ui.common.test.TestAuthenticationPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.common.test.TestFragment;
import tr.com.sysabex.ui.common.test.TestFragment$$PresentersBinder;
import tr.com.sysabex.ui.common.test.TestPresenter;
import tr.com.sysabex.ui.common.test.TestPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.contacts.BaseBackupContactsFragment;
import tr.com.sysabex.ui.contacts.BaseBackupContactsFragment$$PresentersBinder;
import tr.com.sysabex.ui.contacts.BaseBackupContactsPresenter;
import tr.com.sysabex.ui.contacts.BaseBackupContactsPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.contacts.ContactsSyncFragment;
import tr.com.sysabex.ui.contacts.ContactsSyncFragment$$PresentersBinder;
import tr.com.sysabex.ui.contacts.ContactsSyncPresenter;
import tr.com.sysabex.ui.contacts.ContactsSyncPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.contacts.autobackup.ContactsAutoBackupFragment;
import tr.com.sysabex.ui.contacts.autobackup.ContactsAutoBackupFragment$$PresentersBinder;
import tr.com.sysabex.ui.contacts.autobackup.ContactsAutoBackupPresenter;
import tr.com.sysabex.ui.contacts.autobackup.ContactsAutoBackupPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.contacts.duplicate.delete.DeleteDuplicateContactsFragment;
import tr.com.sysabex.ui.contacts.duplicate.delete.DeleteDuplicateContactsFragment$$PresentersBinder;
import tr.com.sysabex.ui.contacts.duplicate.delete.DeleteDuplicateContactsPresenter;
import tr.com.sysabex.ui.contacts.duplicate.delete.DeleteDuplicateContactsPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.contacts.duplicate.list.ListDuplicateContactsFragment;
import tr.com.sysabex.ui.contacts.duplicate.list.ListDuplicateContactsFragment$$PresentersBinder;
import tr.com.sysabex.ui.contacts.duplicate.list.ListDuplicateContactsPresenter;
import tr.com.sysabex.ui.contacts.duplicate.list.ListDuplicateContactsPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.contacts.duplicate.obtain.ObtainDuplicateContactsFragment;
import tr.com.sysabex.ui.contacts.duplicate.obtain.ObtainDuplicateContactsFragment$$PresentersBinder;
import tr.com.sysabex.ui.contacts.duplicate.obtain.ObtainDuplicateContactsPresenter;
import tr.com.sysabex.ui.contacts.duplicate.obtain.ObtainDuplicateContactsPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.contacts.history.BackupHistoryFragment;
import tr.com.sysabex.ui.contacts.history.BackupHistoryFragment$$PresentersBinder;
import tr.com.sysabex.ui.contacts.history.BackupHistoryPresenter;
import tr.com.sysabex.ui.contacts.history.BackupHistoryPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.contacts.list.ListContactsFragment;
import tr.com.sysabex.ui.contacts.list.ListContactsFragment$$PresentersBinder;
import tr.com.sysabex.ui.contacts.list.ListContactsPresenter;
import tr.com.sysabex.ui.contacts.list.ListContactsPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.contacts.result.ContactsSyncResultFragment;
import tr.com.sysabex.ui.contacts.result.ContactsSyncResultFragment$$PresentersBinder;
import tr.com.sysabex.ui.contacts.result.ContactsSyncResultPresenter;
import tr.com.sysabex.ui.contacts.result.ContactsSyncResultPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.createstory.addmusic.defaultmusic.DefaultMusicFragment;
import tr.com.sysabex.ui.createstory.addmusic.defaultmusic.DefaultMusicFragment$$PresentersBinder;
import tr.com.sysabex.ui.createstory.addmusic.defaultmusic.DefaultMusicPresenter;
import tr.com.sysabex.ui.createstory.addmusic.defaultmusic.DefaultMusicPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.createstory.addmusic.yourmusic.YourMusicFragment;
import tr.com.sysabex.ui.createstory.addmusic.yourmusic.YourMusicFragment$$PresentersBinder;
import tr.com.sysabex.ui.createstory.addmusic.yourmusic.YourMusicPresenter;
import tr.com.sysabex.ui.createstory.addmusic.yourmusic.YourMusicPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.createstory.choosephotos.ChoosePhotoFragment;
import tr.com.sysabex.ui.createstory.choosephotos.ChoosePhotoFragment$$PresentersBinder;
import tr.com.sysabex.ui.createstory.choosephotos.ChoosePhotoPresenter;
import tr.com.sysabex.ui.createstory.choosephotos.ChoosePhotoPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.createstory.orderphotos.OrderPhotoPresenter;
import tr.com.sysabex.ui.createstory.orderphotos.OrderPhotoPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.createstory.orderphotos.OrderPhotosFragment;
import tr.com.sysabex.ui.createstory.orderphotos.OrderPhotosFragment$$PresentersBinder;
import tr.com.sysabex.ui.createstory.storypreview.StoryPreviewFragment;
import tr.com.sysabex.ui.createstory.storypreview.StoryPreviewFragment$$PresentersBinder;
import tr.com.sysabex.ui.createstory.storypreview.StoryPreviewPresenter;
import tr.com.sysabex.ui.createstory.storypreview.StoryPreviewPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.hidden.HiddenBinFragment;
import tr.com.sysabex.ui.hidden.HiddenBinFragment$$PresentersBinder;
import tr.com.sysabex.ui.hidden.HiddenBinPresenter;
import tr.com.sysabex.ui.hidden.HiddenBinPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.instapick.NewInstaPickAnalysisPresenter;
import tr.com.sysabex.ui.instapick.NewInstaPickAnalysisPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.instapick.analyze.InstaPickAnalyzeProcessActivity;
import tr.com.sysabex.ui.instapick.analyze.InstaPickAnalyzeProcessActivity$$PresentersBinder;
import tr.com.sysabex.ui.instapick.analyze.InstaPickAnalyzeProcessPresenter;
import tr.com.sysabex.ui.instapick.analyze.InstaPickAnalyzeProcessPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.instapick.analyze.details.InstaPickAnalyzeDetailsDialogFragment;
import tr.com.sysabex.ui.instapick.analyze.details.InstaPickAnalyzeDetailsDialogFragment$$PresentersBinder;
import tr.com.sysabex.ui.instapick.analyze.details.InstaPickAnalyzeDetailsPresenter;
import tr.com.sysabex.ui.instapick.analyze.details.InstaPickAnalyzeDetailsPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.instapick.authentication.ConnectWithInstagramDialogFragment;
import tr.com.sysabex.ui.instapick.authentication.ConnectWithInstagramDialogFragment$$PresentersBinder;
import tr.com.sysabex.ui.instapick.authentication.ConnectWithInstagramPresenter;
import tr.com.sysabex.ui.instapick.authentication.ConnectWithInstagramPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.instapick.history.InstaPickHistoryFragment;
import tr.com.sysabex.ui.instapick.history.InstaPickHistoryFragment$$PresentersBinder;
import tr.com.sysabex.ui.instapick.history.InstaPickHistoryPresenter;
import tr.com.sysabex.ui.instapick.history.InstaPickHistoryPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.instapick.select.albums.InstagramSelectAlbumsFragment;
import tr.com.sysabex.ui.instapick.select.albums.InstagramSelectAlbumsFragment$$PresentersBinder;
import tr.com.sysabex.ui.instapick.select.albums.InstagramSelectAlbumsPresenter;
import tr.com.sysabex.ui.instapick.select.albums.InstagramSelectAlbumsPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.instapick.select.photos.InstagramSelectPhotosFragment;
import tr.com.sysabex.ui.instapick.select.photos.InstagramSelectPhotosFragment$$PresentersBinder;
import tr.com.sysabex.ui.instapick.select.photos.InstagramSelectPhotosPresenter;
import tr.com.sysabex.ui.instapick.select.photos.InstagramSelectPhotosPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.main.MainActivity;
import tr.com.sysabex.ui.main.DeepLinkReceiveActivity;
import tr.com.sysabex.ui.main.DeepLinkReceiveActivity$$PresentersBinder;
import unnamed.SaveToMyLifeboxPresenter;
import unnamed.SaveToMyLifeboxPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.main.MainActivity$$PresentersBinder;
import tr.com.sysabex.ui.main.MainPresenter;
import tr.com.sysabex.ui.main.MainPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.main.album.AlbumFragment;
import tr.com.sysabex.ui.main.album.AlbumFragment$$PresentersBinder;
import tr.com.sysabex.ui.main.album.AlbumPresenter;
import tr.com.sysabex.ui.main.album.AlbumPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.main.album.photo.PhotoAlbumFragment;
import tr.com.sysabex.ui.main.album.photo.PhotoAlbumFragment$$PresentersBinder;
import tr.com.sysabex.ui.main.album.photo.PhotoAlbumPresenter;
import tr.com.sysabex.ui.main.album.photo.PhotoAlbumPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.main.camera.CameraFragment;
import tr.com.sysabex.ui.main.camera.CameraFragment$$PresentersBinder;
import tr.com.sysabex.ui.main.camera.CameraPresenter;
import tr.com.sysabex.ui.main.camera.CameraPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.main.create.album.NewAlbumFragment;
import tr.com.sysabex.ui.main.create.album.NewAlbumFragment$$PresentersBinder;
import tr.com.sysabex.ui.main.create.album.NewAlbumPresenter;
import tr.com.sysabex.ui.main.create.album.NewAlbumPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.main.create.folder.NewFolderFragment;
import tr.com.sysabex.ui.main.create.folder.NewFolderFragment$$PresentersBinder;
import tr.com.sysabex.ui.main.create.folder.NewFolderPresenter;
import tr.com.sysabex.ui.main.create.folder.NewFolderPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.main.document.DocumentsFragment;
import tr.com.sysabex.ui.main.document.DocumentsFragment$$PresentersBinder;
import tr.com.sysabex.ui.main.document.DocumentsPresenter;
import tr.com.sysabex.ui.main.document.DocumentsPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.main.freeup.FreeUpSpaceFragment;
import tr.com.sysabex.ui.main.freeup.FreeUpSpaceFragment$$PresentersBinder;
import tr.com.sysabex.ui.main.freeup.FreeUpSpacePresenter;
import tr.com.sysabex.ui.main.freeup.FreeUpSpacePresenter$$ViewStateProvider;
import tr.com.sysabex.ui.main.home.favourite.FavouriteFragment;
import tr.com.sysabex.ui.main.home.favourite.FavouriteFragment$$PresentersBinder;
import tr.com.sysabex.ui.main.home.favourite.FavouritePresenter;
import tr.com.sysabex.ui.main.home.favourite.FavouritePresenter$$ViewStateProvider;
import tr.com.sysabex.ui.main.home.files.AllFilesFragment;
import tr.com.sysabex.ui.main.home.files.AllFilesFragment$$PresentersBinder;
import tr.com.sysabex.ui.main.home.info.HomeInfoFragment;
import tr.com.sysabex.ui.main.home.info.HomeInfoFragment$$PresentersBinder;
import tr.com.sysabex.ui.main.home.info.HomeInfoPresenter;
import tr.com.sysabex.ui.main.home.info.HomeInfoPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.main.info.FileInfoFragment;
import tr.com.sysabex.ui.main.info.FileInfoFragment$$PresentersBinder;
import tr.com.sysabex.ui.main.info.FileInfoPresenter;
import tr.com.sysabex.ui.main.info.FileInfoPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.main.info.album.AlbumInfoFragment;
import tr.com.sysabex.ui.main.info.album.AlbumInfoFragment$$PresentersBinder;
import tr.com.sysabex.ui.main.info.album.AlbumInfoPresenter;
import tr.com.sysabex.ui.main.info.album.AlbumInfoPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.main.music.MusicFragment;
import tr.com.sysabex.ui.main.music.MusicFragment$$PresentersBinder;
import tr.com.sysabex.ui.main.music.MusicPresenter;
import tr.com.sysabex.ui.main.music.MusicPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.main.photos.PhotoAndVideoFragment;
import tr.com.sysabex.ui.main.photos.PhotoAndVideoFragment$$PresentersBinder;
import tr.com.sysabex.ui.main.photos.item.PhotosFragment;
import tr.com.sysabex.ui.main.photos.item.PhotosFragment$$PresentersBinder;
import tr.com.sysabex.ui.main.photos.item.PhotosPresenter;
import tr.com.sysabex.ui.main.photos.item.PhotosPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.main.playlist.PlayListsFragment;
import tr.com.sysabex.ui.main.playlist.PlayListsFragment$$PresentersBinder;
import tr.com.sysabex.ui.main.playlist.PlayListsPresenter;
import tr.com.sysabex.ui.main.playlist.PlayListsPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.main.playlist.music.MusicInPlayListFragment;
import tr.com.sysabex.ui.main.playlist.music.MusicInPlayListFragment$$PresentersBinder;
import tr.com.sysabex.ui.main.playlist.music.MusicInPlayListPresenter;
import tr.com.sysabex.ui.main.playlist.music.MusicInPlayListPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.main.recognition.RecognitionFragment;
import tr.com.sysabex.ui.main.recognition.RecognitionFragment$$PresentersBinder;
import tr.com.sysabex.ui.main.recognition.RecognitionPresenter;
import tr.com.sysabex.ui.main.recognition.RecognitionPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.main.recognition.addname.AddNameDialogFragment;
import tr.com.sysabex.ui.main.recognition.addname.AddNameDialogFragment$$PresentersBinder;
import tr.com.sysabex.ui.main.recognition.addname.AddNamePresenter;
import tr.com.sysabex.ui.main.recognition.addname.AddNamePresenter$$ViewStateProvider;
import tr.com.sysabex.ui.main.recognition.album.PersonalAlbumsFragment;
import tr.com.sysabex.ui.main.recognition.album.PersonalAlbumsFragment$$PresentersBinder;
import tr.com.sysabex.ui.main.recognition.album.PersonalAlbumsPresenter;
import tr.com.sysabex.ui.main.recognition.album.PersonalAlbumsPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.main.recognition.changecover.ChangeCoverFragment;
import tr.com.sysabex.ui.main.recognition.changecover.ChangeCoverFragment$$PresentersBinder;
import tr.com.sysabex.ui.main.recognition.changecover.ChangeCoverPresenter;
import tr.com.sysabex.ui.main.recognition.changecover.ChangeCoverPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.main.recognition.personal.PersonalFragment;
import tr.com.sysabex.ui.main.recognition.personal.PersonalFragment$$PresentersBinder;
import tr.com.sysabex.ui.main.recognition.personal.PersonalPresenter;
import tr.com.sysabex.ui.main.recognition.personal.PersonalPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.main.reset.ResetPasswordFragment;
import tr.com.sysabex.ui.main.reset.ResetPasswordFragment$$PresentersBinder;
import tr.com.sysabex.ui.main.reset.ResetPasswordPresenter;
import tr.com.sysabex.ui.main.reset.ResetPasswordPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.main.search.SearchFragment;
import tr.com.sysabex.ui.main.search.SearchFragment$$PresentersBinder;
import tr.com.sysabex.ui.main.search.SearchPresenter;
import tr.com.sysabex.ui.main.search.SearchPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.main.search.suggest.SearchDialogFragment;
import tr.com.sysabex.ui.main.search.suggest.SearchDialogFragment$$PresentersBinder;
import tr.com.sysabex.ui.main.search.suggest.SearchDialogPresenter;
import tr.com.sysabex.ui.main.search.suggest.SearchDialogPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.main.story.StoryFragment;
import tr.com.sysabex.ui.main.story.StoryFragment$$PresentersBinder;
import tr.com.sysabex.ui.main.story.StoryPresenter;
import tr.com.sysabex.ui.main.story.StoryPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.main.stream.MyStreamFragment;
import tr.com.sysabex.ui.main.stream.MyStreamFragment$$PresentersBinder;
import tr.com.sysabex.ui.main.stream.MyStreamPresenter;
import tr.com.sysabex.ui.main.stream.MyStreamPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.musicplayer.MusicPlayerFragment;
import tr.com.sysabex.ui.musicplayer.MusicPlayerFragment$$PresentersBinder;
import tr.com.sysabex.ui.musicplayer.MusicPlayerPresenter;
import tr.com.sysabex.ui.musicplayer.MusicPlayerPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.mystorage.MyStorageFragment;
import tr.com.sysabex.ui.mystorage.MyStorageFragment$$PresentersBinder;
import tr.com.sysabex.ui.mystorage.MyStoragePresenter;
import tr.com.sysabex.ui.mystorage.MyStoragePresenter$$ViewStateProvider;
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity;
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity$$PresentersBinder;
import tr.com.sysabex.ui.passcodetouchid.passcode.PasscodeFragment;
import tr.com.sysabex.ui.passcodetouchid.passcode.PasscodeFragment$$PresentersBinder;
import tr.com.sysabex.ui.passcodetouchid.passcode.PasscodePresenter;
import tr.com.sysabex.ui.passcodetouchid.passcode.PasscodePresenter$$ViewStateProvider;
import tr.com.sysabex.ui.premium.BasePremiumFragment;
import tr.com.sysabex.ui.premium.BasePremiumFragment$$PresentersBinder;
import tr.com.sysabex.ui.premium.PremiumPresenter;
import tr.com.sysabex.ui.premium.PremiumPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.preview.PreviewActivity;
import tr.com.sysabex.ui.preview.PreviewActivity$$PresentersBinder;
import tr.com.sysabex.ui.preview.PreviewActivityPresenter;
import tr.com.sysabex.ui.preview.PreviewActivityPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.preview.PreviewBottomSheetFragment;
import tr.com.sysabex.ui.preview.PreviewBottomSheetFragment$$PresentersBinder;
import tr.com.sysabex.ui.preview.PreviewFileInfoPresenter;
import tr.com.sysabex.ui.preview.PreviewFileInfoPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.preview.PreviewFragment;
import tr.com.sysabex.ui.preview.PreviewFragment$$PresentersBinder;
import tr.com.sysabex.ui.preview.PreviewPresenter;
import tr.com.sysabex.ui.preview.PreviewPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.preview.statusdialog.HidingSuccessfulPresenter;
import tr.com.sysabex.ui.preview.statusdialog.HidingSuccessfulPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.preview.statusdialog.HidingSuccessfulRedirectDialogFragment;
import tr.com.sysabex.ui.preview.statusdialog.HidingSuccessfulRedirectDialogFragment$$PresentersBinder;
import tr.com.sysabex.ui.preview.statusdialog.SavedSmashEffectPresenter;
import tr.com.sysabex.ui.preview.statusdialog.SavedSmashEffectPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.preview.statusdialog.SavedSmashEffectRedirectDialogFragment;
import tr.com.sysabex.ui.preview.statusdialog.SavedSmashEffectRedirectDialogFragment$$PresentersBinder;
import tr.com.sysabex.ui.privateshare.fileaccess.PrivateShareFileAccessFragment;
import tr.com.sysabex.ui.privateshare.fileaccess.PrivateShareFileAccessFragment$$PresentersBinder;
import tr.com.sysabex.ui.privateshare.fileaccess.PrivateShareFileAccessPresenter;
import tr.com.sysabex.ui.privateshare.fileaccess.PrivateShareFileAccessPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.settings.autosync.SettingsAutoSyncFragment;
import tr.com.sysabex.ui.settings.autosync.SettingsAutoSyncFragment$$PresentersBinder;
import tr.com.sysabex.ui.settings.autosync.SettingsAutoSyncPresenter;
import tr.com.sysabex.ui.settings.autosync.SettingsAutoSyncPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.settings.face.SettingFaceRecognitionFragment;
import tr.com.sysabex.ui.settings.face.SettingFaceRecognitionFragment$$PresentersBinder;
import tr.com.sysabex.ui.settings.face.SettingFaceRecognitionPresenter;
import tr.com.sysabex.ui.settings.face.SettingFaceRecognitionPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.settings.info.SettingsInfoFragment;
import tr.com.sysabex.ui.settings.info.SettingsInfoFragment$$PresentersBinder;
import tr.com.sysabex.ui.settings.info.SettingsInfoPresenter;
import tr.com.sysabex.ui.settings.info.SettingsInfoPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.settings.login.LoginSettingsFragment;
import tr.com.sysabex.ui.settings.login.LoginSettingsFragment$$PresentersBinder;
import tr.com.sysabex.ui.settings.login.LoginSettingsPresenter;
import tr.com.sysabex.ui.settings.login.LoginSettingsPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.settings.passcodeortouch.SettingPasscodeFragment;
import tr.com.sysabex.ui.settings.passcodeortouch.SettingPasscodeFragment$$PresentersBinder;
import tr.com.sysabex.ui.settings.passcodeortouch.SettingPasscodePresenter;
import tr.com.sysabex.ui.settings.passcodeortouch.SettingPasscodePresenter$$ViewStateProvider;
import tr.com.sysabex.ui.settings.password.ChangePasswordFragment;
import tr.com.sysabex.ui.settings.password.ChangePasswordFragment$$PresentersBinder;
import tr.com.sysabex.ui.settings.password.ChangePasswordPresenter;
import tr.com.sysabex.ui.settings.password.ChangePasswordPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.settings.photos.ConnectedAccountsFragment;
import tr.com.sysabex.ui.settings.photos.ConnectedAccountsFragment$$PresentersBinder;
import tr.com.sysabex.ui.settings.photos.ConnectedAccountsPresenter;
import tr.com.sysabex.ui.settings.photos.ConnectedAccountsPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.settings.photos.InstagramAuthorizationFragment;
import tr.com.sysabex.ui.settings.photos.InstagramAuthorizationFragment$$PresentersBinder;
import tr.com.sysabex.ui.settings.photos.InstagramAuthorizationPresenter;
import tr.com.sysabex.ui.settings.photos.InstagramAuthorizationPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.settings.profile.ProfileFragment;
import tr.com.sysabex.ui.settings.profile.ProfileFragment$$PresentersBinder;
import tr.com.sysabex.ui.settings.profile.ProfilePresenter;
import tr.com.sysabex.ui.settings.profile.ProfilePresenter$$ViewStateProvider;
import tr.com.sysabex.ui.settings.timeline.TimeLinePresenter;
import tr.com.sysabex.ui.settings.timeline.TimeLinePresenter$$ViewStateProvider;
import tr.com.sysabex.ui.settings.timeline.TimelineFragment;
import tr.com.sysabex.ui.settings.timeline.TimelineFragment$$PresentersBinder;
import tr.com.sysabex.ui.settings.usage.UsageInfoFragment;
import tr.com.sysabex.ui.settings.usage.UsageInfoFragment$$PresentersBinder;
import tr.com.sysabex.ui.settings.usage.UsageInfoPresenter;
import tr.com.sysabex.ui.settings.usage.UsageInfoPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsFragment;
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsFragment$$PresentersBinder;
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsPresenter;
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.settings.verifyphone.SettingVerifyPhonePresenter;
import tr.com.sysabex.ui.settings.verifyphone.SettingVerifyPhonePresenter$$ViewStateProvider;
import tr.com.sysabex.ui.settings.verifyphone.SettingsVerifyPhoneFragment;
import tr.com.sysabex.ui.settings.verifyphone.SettingsVerifyPhoneFragment$$PresentersBinder;
import tr.com.sysabex.ui.settings.verifypurchase.VerifyPurchaseFragment;
import tr.com.sysabex.ui.settings.verifypurchase.VerifyPurchaseFragment$$PresentersBinder;
import tr.com.sysabex.ui.settings.verifypurchase.VerifyPurchasePresenter;
import tr.com.sysabex.ui.settings.verifypurchase.VerifyPurchasePresenter$$ViewStateProvider;
import tr.com.sysabex.ui.share.ShareActivity;
import tr.com.sysabex.ui.share.ShareActivity$$PresentersBinder;
import tr.com.sysabex.ui.share.SharePresenter;
import tr.com.sysabex.ui.share.SharePresenter$$ViewStateProvider;
import tr.com.sysabex.ui.shares.SharedStreamFragment;
import tr.com.sysabex.ui.shares.SharedStreamFragment$$PresentersBinder;
import tr.com.sysabex.ui.shares.SharedStreamPresenter;
import tr.com.sysabex.ui.shares.SharedStreamPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.spotify.importedplaylists.SpotifyImportedPlaylistsFragment;
import tr.com.sysabex.ui.spotify.importedplaylists.SpotifyImportedPlaylistsFragment$$PresentersBinder;
import tr.com.sysabex.ui.spotify.importedplaylists.SpotifyImportedPlaylistsPresenter;
import tr.com.sysabex.ui.spotify.importedplaylists.SpotifyImportedPlaylistsPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.spotify.importedsongs.SpotifyImportedSongsFragment;
import tr.com.sysabex.ui.spotify.importedsongs.SpotifyImportedSongsFragment$$PresentersBinder;
import tr.com.sysabex.ui.spotify.importedsongs.SpotifyImportedSongsPresenter;
import tr.com.sysabex.ui.spotify.importedsongs.SpotifyImportedSongsPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.spotify.playlists.SpotifyPlaylistsFragment;
import tr.com.sysabex.ui.spotify.playlists.SpotifyPlaylistsFragment$$PresentersBinder;
import tr.com.sysabex.ui.spotify.playlists.SpotifyPlaylistsPresenter;
import tr.com.sysabex.ui.spotify.playlists.SpotifyPlaylistsPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.spotify.songs.SpotifySongsFragment;
import tr.com.sysabex.ui.spotify.songs.SpotifySongsFragment$$PresentersBinder;
import tr.com.sysabex.ui.spotify.songs.SpotifySongsPresenter;
import tr.com.sysabex.ui.spotify.songs.SpotifySongsPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.startup.SplashFragment;
import tr.com.sysabex.ui.startup.SplashFragment$$PresentersBinder;
import tr.com.sysabex.ui.tbmatik.TBMatikFilesFragment;
import tr.com.sysabex.ui.tbmatik.TBMatikFilesFragment$$PresentersBinder;
import tr.com.sysabex.ui.tbmatik.TBMatikFilesPresenter;
import tr.com.sysabex.ui.tbmatik.TBMatikFilesPresenter$$ViewStateProvider;
import tr.com.sysabex.ui.trash.TrashBinFragment;
import tr.com.sysabex.ui.trash.TrashBinFragment$$PresentersBinder;
import tr.com.sysabex.ui.trash.TrashBinPresenter;
import tr.com.sysabex.ui.trash.TrashBinPresenter$$ViewStateProvider;
import tr.com.sysabex.util.moxy.AddToStartOneExecutionStrategy;
import tr.com.sysabex.util.moxy.AddToStartStrategy;

public final class MoxyReflector {
    /**
     * This map is created in its field initializer, which runs before the static block because it
     * appears earlier in the class. The other two maps are created inside the block just before
     * their first put. Moving any put above the map's creation would throw a NullPointerException
     * during class initialization.
     */
    private static Map<Class<?>, Object> sViewStateProviders = new HashMap<>();
    /**
     * Each value is a list of binders for one delegated class, in the order they should be
     * applied. Lists are built with Arrays.asList, so they are fixed-size. add or remove throws
     * UnsupportedOperationException, and set would change the list for every caller.
     */
    private static Map<Class<?>, List<Object>> sPresenterBinders;
    /**
     * Maps a strategy class to a single instance of it. That one instance is shared by every
     * caller that asks for the class.
     */
    private static Map<Class<?>, Object> sStrategies;

    static {
        sViewStateProviders.put(BasePasscodePresenter.class, new BasePasscodePresenter$$ViewStateProvider());
        sViewStateProviders.put(StandardUserQualityWarningPresenter.class, new StandardUserQualityWarningPresenter$$ViewStateProvider());
        sViewStateProviders.put(CountryPresenter.class, new CountryPresenter$$ViewStateProvider());
        sViewStateProviders.put(LoginPresenter.class, new LoginPresenter$$ViewStateProvider());
        sViewStateProviders.put(SplashPresenter.class, new SplashPresenter$$ViewStateProvider());
        sViewStateProviders.put(VerifyPhonePresenter.class, new VerifyPhonePresenter$$ViewStateProvider());
        sViewStateProviders.put(AccountDetailsPresenter.class, new AccountDetailsPresenter$$ViewStateProvider());
        sViewStateProviders.put(FileActionPresenter.class, new FileActionPresenter$$ViewStateProvider());
        sViewStateProviders.put(SelectPhotoVideoPresenter.class, new SelectPhotoVideoPresenter$$ViewStateProvider());
        sViewStateProviders.put(AllAlbumsTopPresenter.class, new AllAlbumsTopPresenter$$ViewStateProvider());
        sViewStateProviders.put(EmailEntryPresenter.class, new EmailEntryPresenter$$ViewStateProvider());
        sViewStateProviders.put(MsisdnEntryPresenter.class, new MsisdnEntryPresenter$$ViewStateProvider());
        sViewStateProviders.put(ForgotPasswordPresenter.class, new ForgotPasswordPresenter$$ViewStateProvider());
        sViewStateProviders.put(LandingPresenter.class, new LandingPresenter$$ViewStateProvider());
        sViewStateProviders.put(OnBoardingPresenter.class, new OnBoardingPresenter$$ViewStateProvider());
        sViewStateProviders.put(RegistrationPresenter.class, new RegistrationPresenter$$ViewStateProvider());
        sViewStateProviders.put(TermsPresenter.class, new TermsPresenter$$ViewStateProvider());
        sViewStateProviders.put(AutoSyncFeaturePresenter.class, new AutoSyncFeaturePresenter$$ViewStateProvider());
        sViewStateProviders.put(AutoSyncPresenter.class, new AutoSyncPresenter$$ViewStateProvider());
        sViewStateProviders.put(PreviewCachePresenter.class, new PreviewCachePresenter$$ViewStateProvider());
        sViewStateProviders.put(SaveToMyLifeboxPresenter.class, new SaveToMyLifeboxPresenter$$ViewStateProvider());
        sViewStateProviders.put(CardsPresenter.class, new CardsPresenter$$ViewStateProvider());
        sViewStateProviders.put(BaseMusicPresenter.class, new BaseMusicPresenter$$ViewStateProvider());
        sViewStateProviders.put(TestAuthenticationPresenter.class, new TestAuthenticationPresenter$$ViewStateProvider());
        sViewStateProviders.put(TestPresenter.class, new TestPresenter$$ViewStateProvider());
        sViewStateProviders.put(BaseBackupContactsPresenter.class, new BaseBackupContactsPresenter$$ViewStateProvider());
        sViewStateProviders.put(ContactsSyncPresenter.class, new ContactsSyncPresenter$$ViewStateProvider());
        sViewStateProviders.put(ContactsAutoBackupPresenter.class, new ContactsAutoBackupPresenter$$ViewStateProvider());
        sViewStateProviders.put(DeleteDuplicateContactsPresenter.class, new DeleteDuplicateContactsPresenter$$ViewStateProvider());
        sViewStateProviders.put(ListDuplicateContactsPresenter.class, new ListDuplicateContactsPresenter$$ViewStateProvider());
        sViewStateProviders.put(ObtainDuplicateContactsPresenter.class, new ObtainDuplicateContactsPresenter$$ViewStateProvider());
        sViewStateProviders.put(BackupHistoryPresenter.class, new BackupHistoryPresenter$$ViewStateProvider());
        sViewStateProviders.put(ListContactsPresenter.class, new ListContactsPresenter$$ViewStateProvider());
        sViewStateProviders.put(ContactsSyncResultPresenter.class, new ContactsSyncResultPresenter$$ViewStateProvider());
        sViewStateProviders.put(DefaultMusicPresenter.class, new DefaultMusicPresenter$$ViewStateProvider());
        sViewStateProviders.put(YourMusicPresenter.class, new YourMusicPresenter$$ViewStateProvider());
        sViewStateProviders.put(ChoosePhotoPresenter.class, new ChoosePhotoPresenter$$ViewStateProvider());
        sViewStateProviders.put(OrderPhotoPresenter.class, new OrderPhotoPresenter$$ViewStateProvider());
        sViewStateProviders.put(StoryPreviewPresenter.class, new StoryPreviewPresenter$$ViewStateProvider());
        sViewStateProviders.put(HiddenBinPresenter.class, new HiddenBinPresenter$$ViewStateProvider());
        sViewStateProviders.put(NewInstaPickAnalysisPresenter.class, new NewInstaPickAnalysisPresenter$$ViewStateProvider());
        sViewStateProviders.put(InstaPickAnalyzeProcessPresenter.class, new InstaPickAnalyzeProcessPresenter$$ViewStateProvider());
        sViewStateProviders.put(InstaPickAnalyzeDetailsPresenter.class, new InstaPickAnalyzeDetailsPresenter$$ViewStateProvider());
        sViewStateProviders.put(ConnectWithInstagramPresenter.class, new ConnectWithInstagramPresenter$$ViewStateProvider());
        sViewStateProviders.put(InstaPickHistoryPresenter.class, new InstaPickHistoryPresenter$$ViewStateProvider());
        sViewStateProviders.put(InstagramSelectAlbumsPresenter.class, new InstagramSelectAlbumsPresenter$$ViewStateProvider());
        sViewStateProviders.put(InstagramSelectPhotosPresenter.class, new InstagramSelectPhotosPresenter$$ViewStateProvider());
        sViewStateProviders.put(MainPresenter.class, new MainPresenter$$ViewStateProvider());
        sViewStateProviders.put(AlbumPresenter.class, new AlbumPresenter$$ViewStateProvider());
        sViewStateProviders.put(PhotoAlbumPresenter.class, new PhotoAlbumPresenter$$ViewStateProvider());
        sViewStateProviders.put(CameraPresenter.class, new CameraPresenter$$ViewStateProvider());
        sViewStateProviders.put(NewAlbumPresenter.class, new NewAlbumPresenter$$ViewStateProvider());
        sViewStateProviders.put(NewFolderPresenter.class, new NewFolderPresenter$$ViewStateProvider());
        sViewStateProviders.put(DocumentsPresenter.class, new DocumentsPresenter$$ViewStateProvider());
        sViewStateProviders.put(FreeUpSpacePresenter.class, new FreeUpSpacePresenter$$ViewStateProvider());
        sViewStateProviders.put(FavouritePresenter.class, new FavouritePresenter$$ViewStateProvider());
        sViewStateProviders.put(HomeInfoPresenter.class, new HomeInfoPresenter$$ViewStateProvider());
        sViewStateProviders.put(FileInfoPresenter.class, new FileInfoPresenter$$ViewStateProvider());
        sViewStateProviders.put(AlbumInfoPresenter.class, new AlbumInfoPresenter$$ViewStateProvider());
        sViewStateProviders.put(MusicPresenter.class, new MusicPresenter$$ViewStateProvider());
        sViewStateProviders.put(PhotosPresenter.class, new PhotosPresenter$$ViewStateProvider());
        sViewStateProviders.put(PlayListsPresenter.class, new PlayListsPresenter$$ViewStateProvider());
        sViewStateProviders.put(MusicInPlayListPresenter.class, new MusicInPlayListPresenter$$ViewStateProvider());
        sViewStateProviders.put(RecognitionPresenter.class, new RecognitionPresenter$$ViewStateProvider());
        sViewStateProviders.put(AddNamePresenter.class, new AddNamePresenter$$ViewStateProvider());
        sViewStateProviders.put(PersonalAlbumsPresenter.class, new PersonalAlbumsPresenter$$ViewStateProvider());
        sViewStateProviders.put(ChangeCoverPresenter.class, new ChangeCoverPresenter$$ViewStateProvider());
        sViewStateProviders.put(PersonalPresenter.class, new PersonalPresenter$$ViewStateProvider());
        sViewStateProviders.put(ResetPasswordPresenter.class, new ResetPasswordPresenter$$ViewStateProvider());
        sViewStateProviders.put(SearchPresenter.class, new SearchPresenter$$ViewStateProvider());
        sViewStateProviders.put(SearchDialogPresenter.class, new SearchDialogPresenter$$ViewStateProvider());
        sViewStateProviders.put(StoryPresenter.class, new StoryPresenter$$ViewStateProvider());
        sViewStateProviders.put(MyStreamPresenter.class, new MyStreamPresenter$$ViewStateProvider());
        sViewStateProviders.put(MusicPlayerPresenter.class, new MusicPlayerPresenter$$ViewStateProvider());
        sViewStateProviders.put(MyStoragePresenter.class, new MyStoragePresenter$$ViewStateProvider());
        sViewStateProviders.put(PasscodePresenter.class, new PasscodePresenter$$ViewStateProvider());
        sViewStateProviders.put(PremiumPresenter.class, new PremiumPresenter$$ViewStateProvider());
        sViewStateProviders.put(PreviewActivityPresenter.class, new PreviewActivityPresenter$$ViewStateProvider());
        sViewStateProviders.put(PreviewFileInfoPresenter.class, new PreviewFileInfoPresenter$$ViewStateProvider());
        sViewStateProviders.put(PreviewPresenter.class, new PreviewPresenter$$ViewStateProvider());
        sViewStateProviders.put(HidingSuccessfulPresenter.class, new HidingSuccessfulPresenter$$ViewStateProvider());
        sViewStateProviders.put(SavedSmashEffectPresenter.class, new SavedSmashEffectPresenter$$ViewStateProvider());
        sViewStateProviders.put(PrivateShareFileAccessPresenter.class, new PrivateShareFileAccessPresenter$$ViewStateProvider());
        sViewStateProviders.put(SettingsAutoSyncPresenter.class, new SettingsAutoSyncPresenter$$ViewStateProvider());
        sViewStateProviders.put(SettingFaceRecognitionPresenter.class, new SettingFaceRecognitionPresenter$$ViewStateProvider());
        sViewStateProviders.put(SettingsInfoPresenter.class, new SettingsInfoPresenter$$ViewStateProvider());
        sViewStateProviders.put(LoginSettingsPresenter.class, new LoginSettingsPresenter$$ViewStateProvider());
        sViewStateProviders.put(SettingPasscodePresenter.class, new SettingPasscodePresenter$$ViewStateProvider());
        sViewStateProviders.put(ChangePasswordPresenter.class, new ChangePasswordPresenter$$ViewStateProvider());
        sViewStateProviders.put(ConnectedAccountsPresenter.class, new ConnectedAccountsPresenter$$ViewStateProvider());
        sViewStateProviders.put(InstagramAuthorizationPresenter.class, new InstagramAuthorizationPresenter$$ViewStateProvider());
        sViewStateProviders.put(ProfilePresenter.class, new ProfilePresenter$$ViewStateProvider());
        sViewStateProviders.put(TimeLinePresenter.class, new TimeLinePresenter$$ViewStateProvider());
        sViewStateProviders.put(UsageInfoPresenter.class, new UsageInfoPresenter$$ViewStateProvider());
        sViewStateProviders.put(SubscriptionsPresenter.class, new SubscriptionsPresenter$$ViewStateProvider());
        sViewStateProviders.put(SettingVerifyPhonePresenter.class, new SettingVerifyPhonePresenter$$ViewStateProvider());
        sViewStateProviders.put(VerifyPurchasePresenter.class, new VerifyPurchasePresenter$$ViewStateProvider());
        sViewStateProviders.put(SharePresenter.class, new SharePresenter$$ViewStateProvider());
        sViewStateProviders.put(SharedStreamPresenter.class, new SharedStreamPresenter$$ViewStateProvider());
        sViewStateProviders.put(SpotifyImportedPlaylistsPresenter.class, new SpotifyImportedPlaylistsPresenter$$ViewStateProvider());
        sViewStateProviders.put(SpotifyImportedSongsPresenter.class, new SpotifyImportedSongsPresenter$$ViewStateProvider());
        sViewStateProviders.put(SpotifyPlaylistsPresenter.class, new SpotifyPlaylistsPresenter$$ViewStateProvider());
        sViewStateProviders.put(SpotifySongsPresenter.class, new SpotifySongsPresenter$$ViewStateProvider());
        sViewStateProviders.put(TBMatikFilesPresenter.class, new TBMatikFilesPresenter$$ViewStateProvider());
        sViewStateProviders.put(TrashBinPresenter.class, new TrashBinPresenter$$ViewStateProvider());
        // Created here rather than at its declaration. It must stay above the first put into it.
        sPresenterBinders = new HashMap<>();
        // BaseMvpActivity is registered with just its own binder. The same binder type is also
        // appended to several activity lists below.
        sPresenterBinders.put(BaseMvpActivity.class, Arrays.asList(new BaseMvpActivity$$PresentersBinder()));
        sPresenterBinders.put(AccountDetailsFragment.class, Arrays.asList(new AccountDetailsFragment$$PresentersBinder()));
        // In each two-element list, this class's own binder comes first and the BaseMvpActivity
        // binder second. That way the presenters handled by the BaseMvpActivity binder are bound
        // for this class as well. Dropping the second entry would leave those presenters unbound
        // here. Reordering changes which binder runs first for callers that iterate the list.
        sPresenterBinders.put(FileActionActivity.class, Arrays.asList(new FileActionActivity$$PresentersBinder(), new BaseMvpActivity$$PresentersBinder()));
        sPresenterBinders.put(FileActionFragment.class, Arrays.asList(new FileActionFragment$$PresentersBinder()));
        sPresenterBinders.put(SelectPhotoVideoFragment.class, Arrays.asList(new SelectPhotoVideoFragment$$PresentersBinder()));
        sPresenterBinders.put(AllAlbumsTopFragment.class, Arrays.asList(new AllAlbumsTopFragment$$PresentersBinder()));
        sPresenterBinders.put(CountryFragment.class, Arrays.asList(new CountryFragment$$PresentersBinder()));
        sPresenterBinders.put(EmailEntryFragment.class, Arrays.asList(new EmailEntryFragment$$PresentersBinder()));
        sPresenterBinders.put(MsisdnEntryFragment.class, Arrays.asList(new MsisdnEntryFragment$$PresentersBinder()));
        sPresenterBinders.put(ForgotPasswordFragment.class, Arrays.asList(new ForgotPasswordFragment$$PresentersBinder()));
        sPresenterBinders.put(LandingFragment.class, Arrays.asList(new LandingFragment$$PresentersBinder()));
        sPresenterBinders.put(LoginFragment.class, Arrays.asList(new LoginFragment$$PresentersBinder()));
        sPresenterBinders.put(OnBoardingFragment.class, Arrays.asList(new OnBoardingFragment$$PresentersBinder()));
        sPresenterBinders.put(RegistrationFragment.class, Arrays.asList(new RegistrationFragment$$PresentersBinder()));
        sPresenterBinders.put(TermsFragment.class, Arrays.asList(new TermsFragment$$PresentersBinder()));
        sPresenterBinders.put(VerifyPhoneFragment.class, Arrays.asList(new VerifyPhoneFragment$$PresentersBinder()));
        sPresenterBinders.put(AutoSyncFragment.class, Arrays.asList(new AutoSyncFragment$$PresentersBinder()));
        sPresenterBinders.put(TestAuthenticationFragment.class, Arrays.asList(new TestAuthenticationFragment$$PresentersBinder()));
        sPresenterBinders.put(TestFragment.class, Arrays.asList(new TestFragment$$PresentersBinder()));
        sPresenterBinders.put(BaseBackupContactsFragment.class, Arrays.asList(new BaseBackupContactsFragment$$PresentersBinder()));
        sPresenterBinders.put(ContactsSyncFragment.class, Arrays.asList(new ContactsSyncFragment$$PresentersBinder()));
        sPresenterBinders.put(ContactsAutoBackupFragment.class, Arrays.asList(new ContactsAutoBackupFragment$$PresentersBinder()));
        sPresenterBinders.put(DeleteDuplicateContactsFragment.class, Arrays.asList(new DeleteDuplicateContactsFragment$$PresentersBinder()));
        sPresenterBinders.put(ListDuplicateContactsFragment.class, Arrays.asList(new ListDuplicateContactsFragment$$PresentersBinder()));
        sPresenterBinders.put(ObtainDuplicateContactsFragment.class, Arrays.asList(new ObtainDuplicateContactsFragment$$PresentersBinder()));
        // The binder registered for BaseBackupContactsFragment is appended after the fragment's
        // own binder. The same pairing appears in the next entry.
        sPresenterBinders.put(BackupHistoryFragment.class, Arrays.asList(new BackupHistoryFragment$$PresentersBinder(), new BaseBackupContactsFragment$$PresentersBinder()));
        sPresenterBinders.put(ListContactsFragment.class, Arrays.asList(new ListContactsFragment$$PresentersBinder(), new BaseBackupContactsFragment$$PresentersBinder()));
        sPresenterBinders.put(ContactsSyncResultFragment.class, Arrays.asList(new ContactsSyncResultFragment$$PresentersBinder()));
        sPresenterBinders.put(DefaultMusicFragment.class, Arrays.asList(new DefaultMusicFragment$$PresentersBinder()));
        sPresenterBinders.put(YourMusicFragment.class, Arrays.asList(new YourMusicFragment$$PresentersBinder()));
        sPresenterBinders.put(ChoosePhotoFragment.class, Arrays.asList(new ChoosePhotoFragment$$PresentersBinder()));
        sPresenterBinders.put(OrderPhotosFragment.class, Arrays.asList(new OrderPhotosFragment$$PresentersBinder()));
        sPresenterBinders.put(StoryPreviewFragment.class, Arrays.asList(new StoryPreviewFragment$$PresentersBinder()));
        sPresenterBinders.put(HiddenBinFragment.class, Arrays.asList(new HiddenBinFragment$$PresentersBinder()));
        sPresenterBinders.put(InstaPickAnalyzeProcessActivity.class, Arrays.asList(new InstaPickAnalyzeProcessActivity$$PresentersBinder(), new BaseMvpActivity$$PresentersBinder()));
        sPresenterBinders.put(InstaPickAnalyzeDetailsDialogFragment.class, Arrays.asList(new InstaPickAnalyzeDetailsDialogFragment$$PresentersBinder()));
        sPresenterBinders.put(ConnectWithInstagramDialogFragment.class, Arrays.asList(new ConnectWithInstagramDialogFragment$$PresentersBinder()));
        sPresenterBinders.put(InstaPickHistoryFragment.class, Arrays.asList(new InstaPickHistoryFragment$$PresentersBinder()));
        sPresenterBinders.put(InstagramSelectAlbumsFragment.class, Arrays.asList(new InstagramSelectAlbumsFragment$$PresentersBinder()));
        sPresenterBinders.put(unnamed.AlbumListFragment.class, Arrays.asList(new unnamed.AlbumListFragment$$PresentersBinder()));
        sPresenterBinders.put(InstagramSelectPhotosFragment.class, Arrays.asList(new InstagramSelectPhotosFragment$$PresentersBinder()));
        sPresenterBinders.put(MainActivity.class, Arrays.asList(new MainActivity$$PresentersBinder(), new BaseMvpActivity$$PresentersBinder()));
        sPresenterBinders.put(DeepLinkReceiveActivity.class, Arrays.asList(new DeepLinkReceiveActivity$$PresentersBinder(), new BaseMvpActivity$$PresentersBinder()));
        sPresenterBinders.put(AlbumFragment.class, Arrays.asList(new AlbumFragment$$PresentersBinder()));
        sPresenterBinders.put(PhotoAlbumFragment.class, Arrays.asList(new PhotoAlbumFragment$$PresentersBinder()));
        sPresenterBinders.put(CameraFragment.class, Arrays.asList(new CameraFragment$$PresentersBinder()));
        sPresenterBinders.put(NewAlbumFragment.class, Arrays.asList(new NewAlbumFragment$$PresentersBinder()));
        sPresenterBinders.put(NewFolderFragment.class, Arrays.asList(new NewFolderFragment$$PresentersBinder()));
        sPresenterBinders.put(DocumentsFragment.class, Arrays.asList(new DocumentsFragment$$PresentersBinder()));
        sPresenterBinders.put(FreeUpSpaceFragment.class, Arrays.asList(new FreeUpSpaceFragment$$PresentersBinder()));
        sPresenterBinders.put(FavouriteFragment.class, Arrays.asList(new FavouriteFragment$$PresentersBinder()));
        // Besides its own binder, this fragment also carries the binder registered for
        // FileActionFragment. Both sets of presenters are therefore bound for it.
        sPresenterBinders.put(AllFilesFragment.class, Arrays.asList(new AllFilesFragment$$PresentersBinder(), new FileActionFragment$$PresentersBinder()));
        sPresenterBinders.put(HomeInfoFragment.class, Arrays.asList(new HomeInfoFragment$$PresentersBinder()));
        sPresenterBinders.put(FileInfoFragment.class, Arrays.asList(new FileInfoFragment$$PresentersBinder()));
        sPresenterBinders.put(AlbumInfoFragment.class, Arrays.asList(new AlbumInfoFragment$$PresentersBinder()));
        sPresenterBinders.put(MusicFragment.class, Arrays.asList(new MusicFragment$$PresentersBinder()));
        sPresenterBinders.put(PhotoAndVideoFragment.class, Arrays.asList(new PhotoAndVideoFragment$$PresentersBinder()));
        sPresenterBinders.put(PhotosFragment.class, Arrays.asList(new PhotosFragment$$PresentersBinder()));
        sPresenterBinders.put(PlayListsFragment.class, Arrays.asList(new PlayListsFragment$$PresentersBinder()));
        sPresenterBinders.put(MusicInPlayListFragment.class, Arrays.asList(new MusicInPlayListFragment$$PresentersBinder()));
        sPresenterBinders.put(RecognitionFragment.class, Arrays.asList(new RecognitionFragment$$PresentersBinder()));
        sPresenterBinders.put(AddNameDialogFragment.class, Arrays.asList(new AddNameDialogFragment$$PresentersBinder()));
        sPresenterBinders.put(PersonalAlbumsFragment.class, Arrays.asList(new PersonalAlbumsFragment$$PresentersBinder()));
        sPresenterBinders.put(ChangeCoverFragment.class, Arrays.asList(new ChangeCoverFragment$$PresentersBinder()));
        sPresenterBinders.put(PersonalFragment.class, Arrays.asList(new PersonalFragment$$PresentersBinder()));
        sPresenterBinders.put(ResetPasswordFragment.class, Arrays.asList(new ResetPasswordFragment$$PresentersBinder()));
        sPresenterBinders.put(SearchFragment.class, Arrays.asList(new SearchFragment$$PresentersBinder()));
        sPresenterBinders.put(SearchDialogFragment.class, Arrays.asList(new SearchDialogFragment$$PresentersBinder()));
        sPresenterBinders.put(StoryFragment.class, Arrays.asList(new StoryFragment$$PresentersBinder()));
        sPresenterBinders.put(MyStreamFragment.class, Arrays.asList(new MyStreamFragment$$PresentersBinder()));
        sPresenterBinders.put(MusicPlayerFragment.class, Arrays.asList(new MusicPlayerFragment$$PresentersBinder()));
        sPresenterBinders.put(MyStorageFragment.class, Arrays.asList(new MyStorageFragment$$PresentersBinder()));
        // Unlike the other activity entries, this list holds only the class's own binder. The
        // BaseMvpActivity binder is not added here, so its presenters are not bound through this
        // entry.
        sPresenterBinders.put(PasscodeAndTouchIdActivity.class, Arrays.asList(new PasscodeAndTouchIdActivity$$PresentersBinder()));
        sPresenterBinders.put(PasscodeFragment.class, Arrays.asList(new PasscodeFragment$$PresentersBinder()));
        sPresenterBinders.put(BasePremiumFragment.class, Arrays.asList(new BasePremiumFragment$$PresentersBinder()));
        sPresenterBinders.put(PreviewActivity.class, Arrays.asList(new PreviewActivity$$PresentersBinder(), new BaseMvpActivity$$PresentersBinder()));
        sPresenterBinders.put(PreviewBottomSheetFragment.class, Arrays.asList(new PreviewBottomSheetFragment$$PresentersBinder()));
        sPresenterBinders.put(PreviewFragment.class, Arrays.asList(new PreviewFragment$$PresentersBinder()));
        sPresenterBinders.put(HidingSuccessfulRedirectDialogFragment.class, Arrays.asList(new HidingSuccessfulRedirectDialogFragment$$PresentersBinder()));
        sPresenterBinders.put(SavedSmashEffectRedirectDialogFragment.class, Arrays.asList(new SavedSmashEffectRedirectDialogFragment$$PresentersBinder()));
        sPresenterBinders.put(PrivateShareFileAccessFragment.class, Arrays.asList(new PrivateShareFileAccessFragment$$PresentersBinder()));
        sPresenterBinders.put(SettingsAutoSyncFragment.class, Arrays.asList(new SettingsAutoSyncFragment$$PresentersBinder()));
        sPresenterBinders.put(SettingFaceRecognitionFragment.class, Arrays.asList(new SettingFaceRecognitionFragment$$PresentersBinder()));
        sPresenterBinders.put(SettingsInfoFragment.class, Arrays.asList(new SettingsInfoFragment$$PresentersBinder()));
        sPresenterBinders.put(LoginSettingsFragment.class, Arrays.asList(new LoginSettingsFragment$$PresentersBinder()));
        sPresenterBinders.put(SettingPasscodeFragment.class, Arrays.asList(new SettingPasscodeFragment$$PresentersBinder()));
        sPresenterBinders.put(ChangePasswordFragment.class, Arrays.asList(new ChangePasswordFragment$$PresentersBinder()));
        sPresenterBinders.put(ConnectedAccountsFragment.class, Arrays.asList(new ConnectedAccountsFragment$$PresentersBinder()));
        sPresenterBinders.put(InstagramAuthorizationFragment.class, Arrays.asList(new InstagramAuthorizationFragment$$PresentersBinder()));
        sPresenterBinders.put(ProfileFragment.class, Arrays.asList(new ProfileFragment$$PresentersBinder()));
        sPresenterBinders.put(TimelineFragment.class, Arrays.asList(new TimelineFragment$$PresentersBinder()));
        sPresenterBinders.put(UsageInfoFragment.class, Arrays.asList(new UsageInfoFragment$$PresentersBinder()));
        sPresenterBinders.put(SubscriptionsFragment.class, Arrays.asList(new SubscriptionsFragment$$PresentersBinder()));
        sPresenterBinders.put(SettingsVerifyPhoneFragment.class, Arrays.asList(new SettingsVerifyPhoneFragment$$PresentersBinder()));
        sPresenterBinders.put(VerifyPurchaseFragment.class, Arrays.asList(new VerifyPurchaseFragment$$PresentersBinder()));
        sPresenterBinders.put(ShareActivity.class, Arrays.asList(new ShareActivity$$PresentersBinder(), new BaseMvpActivity$$PresentersBinder()));
        sPresenterBinders.put(SharedStreamFragment.class, Arrays.asList(new SharedStreamFragment$$PresentersBinder()));
        sPresenterBinders.put(SpotifyImportedPlaylistsFragment.class, Arrays.asList(new SpotifyImportedPlaylistsFragment$$PresentersBinder()));
        sPresenterBinders.put(SpotifyImportedSongsFragment.class, Arrays.asList(new SpotifyImportedSongsFragment$$PresentersBinder()));
        sPresenterBinders.put(SpotifyPlaylistsFragment.class, Arrays.asList(new SpotifyPlaylistsFragment$$PresentersBinder()));
        sPresenterBinders.put(SpotifySongsFragment.class, Arrays.asList(new SpotifySongsFragment$$PresentersBinder()));
        sPresenterBinders.put(SplashFragment.class, Arrays.asList(new SplashFragment$$PresentersBinder()));
        sPresenterBinders.put(TBMatikFilesFragment.class, Arrays.asList(new TBMatikFilesFragment$$PresentersBinder()));
        sPresenterBinders.put(TrashBinFragment.class, Arrays.asList(new TrashBinFragment$$PresentersBinder()));
        // Created here rather than at its declaration. It must stay above the first put into it.
        sStrategies = new HashMap<>();
        sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        sStrategies.put(AddToEndStrategy.class, new AddToEndStrategy());
        sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
        sStrategies.put(SingleStateStrategy.class, new SingleStateStrategy());
        sStrategies.put(SkipStrategy.class, new SkipStrategy());
        // The two strategies from tr.com.sysabex.util.moxy are registered the same way as the
        // library ones. A strategy class that is not listed here makes getStrategy return null.
        sStrategies.put(AddToStartOneExecutionStrategy.class, new AddToStartOneExecutionStrategy());
        sStrategies.put(AddToStartStrategy.class, new AddToStartStrategy());
    }

    /**
     * Returns whatever the registered provider's getViewState gives for this presenter class.
     * Returns null when the class has no entry, including when presenterClass is null, since
     * HashMap accepts null keys.
     */
    public static Object getViewState(Class<?> presenterClass) {
        // The cast assumes every value stored in sViewStateProviders is a ViewStateProvider. The
        // map is typed as Object, so nothing checks this when an entry is added. A value of any
        // other type would only fail here, at lookup, with a ClassCastException.
        ViewStateProvider viewStateProvider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
        // A presenter class with no entry gets null rather than an exception, so callers must
        // handle a missing view state. Lookup is by exact Class key. A subclass of a registered
        // presenter does not inherit its parent's provider unless it has its own entry.
        if (viewStateProvider != null) {
            return viewStateProvider.getViewState();
        } else {
            return null;
        }
    }

    /**
     * Returns the shared, fixed-size list stored for the delegated class, or null when the class
     * has no entry. Callers must not try to modify the returned list.
     */
    public static List<Object> getPresenterBinders(Class<?> delegated) {
        return sPresenterBinders.get(delegated);
    }

    /**
     * Returns the one shared instance for this strategy class, or null when it is not registered.
     * Every caller receives the same object.
     */
    public static Object getStrategy(Class<?> strategyClass) {
        return sStrategies.get(strategyClass);
    }
}
