/*
 * Builds three static lookup tables once, during class initialisation, and answers queries against
 * them through three static getters. createPresenter takes a presenter class, finds its provider
 * in the providers map, casts it to BaseFactory and returns whatever that provider's create method
 * yields. getHandlers takes a view class and returns the ordered list of binder objects stored for
 * exactly that class. Several activity and fragment entries list a second binder after their own.
 * getStrategy returns the single instance kept for a strategy class. The three static blocks run
 * in the order they appear as part of class initialisation, which the JVM completes before a call
 * from another thread can enter any getter.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tr.com.sysabex.ui.action.FileActionActivity;
import tr.com.sysabex.ui.authentication.registration.createaccount.CreateAccountActivity;
import tr.com.sysabex.ui.instapick.analyze.InstaPickAnalyzeProcessActivity;
import tr.com.sysabex.ui.main.DeepLinkReceiveActivity;
import tr.com.sysabex.ui.main.MainActivity;
import tr.com.sysabex.ui.main.collage.CollageActivity;
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity;
import tr.com.sysabex.ui.preview.PreviewActivity;
import tr.com.sysabex.ui.share.ShareActivity;
import tr.com.sysabex.ui.accountdetails.AccountDetailsPresenter;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import tr.com.sysabex.ui.main.album.AlbumFragment;
import tr.com.sysabex.ui.contacts.history.BackupHistoryFragment;
import tr.com.sysabex.ui.contacts.history.BackupHistoryPresenter;
import tr.com.sysabex.common.viewmodel.BaseFragment;
import tr.com.sysabex.common.mvp.BaseMvpActivity;
import tr.com.sysabex.ui.main.camera.CameraFragment;
import tr.com.sysabex.ui.main.recognition.changecover.ChangeCoverPresenter;
import tr.com.sysabex.ui.settings.password.ChangePasswordFragment;
import tr.com.sysabex.ui.settings.password.ChangePasswordPresenter;
import tr.com.sysabex.ui.settings.photos.ConnectedAccountsFragment;
import tr.com.sysabex.ui.contacts.autobackup.ContactsAutoBackupFragment;
import tr.com.sysabex.ui.contacts.ContactsSyncFragment;
import tr.com.sysabex.ui.contacts.ContactsSyncPresenter;
import tr.com.sysabex.ui.main.document.DocumentsPresenter;
import tr.com.sysabex.ui.authentication.entryemail.EmailEntryPresenter;
import tr.com.sysabex.ui.main.home.favourite.FavouriteFragment;
import tr.com.sysabex.ui.main.home.favourite.FavouritePresenter;
import tr.com.sysabex.ui.action.FileActionFragment;
import tr.com.sysabex.ui.main.info.FileInfoPresenter;
import tr.com.sysabex.ui.authentication.forgot.ForgotPasswordFragment;
import tr.com.sysabex.ui.authentication.forgot.ForgotPasswordPresenter;
import tr.com.sysabex.ui.main.freeup.FreeUpSpaceFragment;
import tr.com.sysabex.ui.main.freeup.FreeUpSpacePresenter;
import tr.com.sysabex.ui.hidden.HiddenBinFragment;
import tr.com.sysabex.ui.main.home.info.HomeInfoFragment;
import tr.com.sysabex.ui.main.home.info.HomeInfoPresenter;
import tr.com.sysabex.ui.instapick.analyze.details.InstaPickAnalyzeDetailsPresenter;
import tr.com.sysabex.ui.instapick.history.InstaPickHistoryFragment;
import tr.com.sysabex.ui.instapick.history.InstaPickHistoryPresenter;
import tr.com.sysabex.ui.settings.photos.InstagramAuthorizationFragment;
import tr.com.sysabex.ui.settings.photos.InstagramAuthorizationPresenter;
import tr.com.sysabex.ui.instapick.select.photos.InstagramSelectPhotosFragment;
import tr.com.sysabex.ui.instapick.select.photos.InstagramSelectPhotosPresenter;
import tr.com.sysabex.ui.authentication.login.LoginFragment;
import tr.com.sysabex.ui.settings.login.LoginSettingsPresenter;
import tr.com.sysabex.ui.main.music.MusicFragment;
import tr.com.sysabex.ui.musicplayer.MusicPlayerPresenter;
import tr.com.sysabex.ui.main.music.MusicPresenter;
import tr.com.sysabex.ui.main.create.folder.NewFolderPresenter;
import tr.com.sysabex.ui.createstory.orderphotos.OrderPhotosFragment;
import tr.com.sysabex.ui.main.recognition.album.PersonalAlbumsPresenter;
import tr.com.sysabex.ui.main.recognition.personal.PersonalFragment;
import tr.com.sysabex.ui.main.album.photo.PhotoAlbumFragment;
import tr.com.sysabex.ui.main.photos.item.PhotosFragment;
import tr.com.sysabex.ui.main.photos.item.PhotosPresenter;
import tr.com.sysabex.ui.main.photos.map.PlaceMapFragment;
import tr.com.sysabex.ui.preview.PreviewBottomSheetFragment;
import tr.com.sysabex.ui.cache.PreviewCachePresenter;
import tr.com.sysabex.ui.preview.PreviewFragment;
import tr.com.sysabex.ui.privateshare.fileaccess.PrivateShareFileAccessFragment;
import tr.com.sysabex.ui.privateshare.fileaccess.PrivateShareFileAccessPresenter;
import tr.com.sysabex.ui.settings.profile.ProfileFragment;
import tr.com.sysabex.ui.main.recognition.RecognitionFragment;
import tr.com.sysabex.ui.main.recognition.RecognitionPresenter;
import tr.com.sysabex.ui.authentication.registration.RegistrationPresenter;
import tr.com.sysabex.ui.main.reset.ResetPasswordPresenter;
import tr.com.sysabex.ui.main.search.suggest.SearchDialogPresenter;
import tr.com.sysabex.ui.main.search.SearchFragment;
import tr.com.sysabex.ui.main.search.SearchPresenter;
import tr.com.sysabex.ui.action.selectphotovideo.SelectPhotoVideoFragment;
import tr.com.sysabex.ui.action.selectphotovideo.SelectPhotoVideoPresenter;
import tr.com.sysabex.ui.settings.info.SettingsInfoFragment;
import tr.com.sysabex.ui.settings.info.SettingsInfoPresenter;
import tr.com.sysabex.ui.settings.verifyphone.SettingsVerifyPhoneFragment;
import tr.com.sysabex.ui.share.SharePresenter;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import tr.com.sysabex.ui.main.story.StoryFragment;
import tr.com.sysabex.ui.main.story.StoryPresenter;
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsFragment;
import tr.com.sysabex.ui.authentication.terms.TermsPresenter;
import tr.com.sysabex.ui.trash.TrashBinFragment;
import tr.com.sysabex.ui.authentication.verify.VerifyPhoneFragment;
import tr.com.sysabex.presentation.authentication.VerifyPhonePresenter;
import tr.com.sysabex.ui.settings.verifypurchase.VerifyPurchasePresenter;
import tr.com.sysabex.ui.common.webview.WebViewFragment;

/**
 * Static lookup tables that tie presenter types to their providers, view classes to their binders,
 * and strategy classes to shared instances. All three maps are filled once, in the static blocks,
 * when the class is first loaded, and nothing shown changes them afterwards.
 */
public final class ComponentRegistry {
    /**
     * Keyed by presenter class. Every value must be a BaseFactory, because createPresenter casts
     * to it, and a value of any other type fails there with a ClassCastException rather than here.
     */
    private static Map<Class<?>, Object> providers;
    /**
     * Keyed by the exact view class. A lookup does not walk superclasses, so each subclass that
     * needs its parent's binding lists the parent's binder in its own entry.
     */
    private static Map<Class<?>, List<Object>> handlersByClass;
    /**
     * Keyed by strategy class, with one shared instance per class, so every caller that asks for a
     * strategy gets that same object.
     */
    private static Map<Class<?>, Object> strategies;


    static {
        // Each key maps to exactly one provider. A second put for the same key would silently
        // replace the first, so every key in this block must stay unique.
        providers = new HashMap<Class<?>, Object>();
        // The key and the provider are matched only by this entry. The provider's name need not
        // echo the presenter's name, and several entries below pair them under quite different
        // names.
        providers.put(PasscodePresenter.class, new PasscodePresenterProvider());
        // Each provider is constructed here once, during class initialisation. createPresenter
        // calls create on that same object for every request with this key, so any fields a
        // provider keeps live as long as the class does.
        providers.put(CreateAccountPresenter.class, new CreateAccountPresenterProvider());
        // If constructing any provider in this block throws, the static initialiser fails. The
        // first use of ComponentRegistry then throws ExceptionInInitializerError, every later use
        // throws NoClassDefFoundError, and none of the three maps can be reached at all. Provider
        // constructors therefore must not throw.
        providers.put(EulaPresenter.class, new EulaPresenterProvider());
        // VerifyPhonePresenter comes from the presentation package named in its import, not from a
        // ui package. A caller must pass that exact Class object, because a class with the same
        // name in another package is a different key.
        providers.put(VerifyPhonePresenter.class, new VerifyPhonePresenterProvider());
        // HashMap compares Class keys by identity, so only AccountDetailsPresenter.class itself
        // reaches DefaultPresenterFactory. A subclass of AccountDetailsPresenter finds no entry,
        // and createPresenter returns null for it rather than falling back to this provider.
        providers.put(AccountDetailsPresenter.class, new DefaultPresenterFactory());
        providers.put(FileActionPresenter.class, new AlbumListFactory());
        providers.put(SelectPhotoVideoPresenter.class, new FactoryProvider());
        // The order of puts in this block does not affect lookups, since HashMap finds each entry
        // by its key's hash. A new pairing can be added anywhere here, provided its key is not
        // already present.
        providers.put(AlbumContentPresenter.class, new AlbumContentPresenterProvider());
        providers.put(EmailEntryPresenter.class, new PresenterFactory2());
        // Keys and providers with no import, such as PhoneNumberEntryPresenter and HolderCreator,
        // resolve from this class's own package. Moving one of them to another package means
        // adding an import or qualifying the name, or this block stops compiling.
        providers.put(PhoneNumberEntryPresenter.class, new HolderCreator());
        providers.put(ForgotPasswordPresenter.class, new ForgotPasswordPresenterProvider());
        providers.put(IntroPresenter.class, new IntroPresenterProvider());
        providers.put(SocialLoginPresenter.class, new TrashBinPresenterFactory());
        providers.put(LoginWithEmailOrGsmPresenter.class, new LoginWithEmailOrGsmPresenterProvider());
        // Actions.class is a key like any other. createPresenter does not check that a key's name
        // or type looks like a presenter, and returns whatever PresenterFactory3's create yields
        // for it.
        providers.put(Actions.class, new PresenterFactory3());
        providers.put(CreateAccountFormPresenter.class, new CreateAccountFormPresenterProvider());
        // RegistrationPresenter and RegistrationOnboardingPresenter on the next line are distinct
        // keys with distinct providers. createPresenter picks between them only by the exact class
        // passed in, never by a shared name prefix.
        providers.put(RegistrationPresenter.class, new RegistrationPresenterProvider());
        providers.put(RegistrationOnboardingPresenter.class, new RegistrationOnboardingPresenterProvider());
        providers.put(ResetPasswordPresenter.class, new ResetPasswordPresenterProvider());
        providers.put(TermsPresenter.class, new TermsPresenterProvider());
        providers.put(ValidationPresenter.class, new ValidationPresenterProvider());
        // AutoSyncPresenter and AutoSyncIntroPresenter on the next line are separate classes and
        // so separate keys, each with its own provider object. Asking for one never returns the
        // other's presenter.
        providers.put(AutoSyncPresenter.class, new AutoSyncPresenterProvider());
        providers.put(AutoSyncIntroPresenter.class, new AutoSyncIntroPresenterProvider());
        // PreviewCachePresenter is imported from a cache package, while PreviewHostPresenter,
        // PreviewFileInfoPresenter and PreviewPresenter further down have no import. Similar names
        // say nothing about which package a key comes from or which provider answers it.
        providers.put(PreviewCachePresenter.class, new PreviewCachePresenterProvider());
        providers.put(ChangeCoverPresenter.class, new ChangeCoverPresenterProvider());
        providers.put(OfficePresenter.class, new OfficePresenterProvider());
        providers.put(BackgroundColoredVideoPresenter.class, new BackgroundColoredVideoPresenterProvider());
        // Worked lookup: createPresenter(MusicPresenter.class) gets this MusicPresenterProvider
        // from the map, finds it non-null, and returns the result of its create call.
        // MusicPresenter2 below is a distinct key and reaches ComponentFactory3 instead.
        providers.put(MusicPresenter.class, new MusicPresenterProvider());
        providers.put(VideoPlayerPresenter.class, new VideoPlayerPresenterProvider());
        providers.put(WebViewPresenter.class, new WebViewPresenterProvider());
        providers.put(CommonPresenter.class, new CommonPresenterProvider());
        providers.put(ContactsBackupPresenter.class, new ContactsBackupPresenterProvider());
        // ContactsSyncPresenter is reached here through
        // createPresenter(ContactsSyncPresenter.class). The ContactsSyncFragment binder is reached
        // through getHandlers(ContactsSyncFragment.class) in the next block, and the two lookups
        // share no key.
        providers.put(ContactsSyncPresenter.class, new ContactsSyncPresenterProvider());
        providers.put(Presenter2.class, new PlSourceFactory());
        providers.put(ContactsPresenter.class, new PresenterFactory());
        providers.put(ContentPresenter.class, new ContentPresenterProvider());
        // BackupHistoryPresenter gets one provider here, while its fragment's entry in the handler
        // block lists two binders. The number of entries per screen differs between the two maps.
        providers.put(BackupHistoryPresenter.class, new BackupHistoryPresenterProvider());
        providers.put(ContactListPresenter.class, new ContactListPresenterProvider());
        providers.put(ContactsRestorePresenter.class, new ContactsRestorePresenterProvider());
        providers.put(MusicSelectionPresenter.class, new MusicSelectionPresenterProvider());
        providers.put(MusicPresenter2.class, new ComponentFactory3());
        providers.put(PhotoPickerPresenter.class, new PhotoPickerPresenterProvider());
        providers.put(OrderPhotosPresenter.class, new OrderPhotosPresenterProvider());
        providers.put(CreateStoryPresenter.class, new CreateStoryPresenterProvider());
        providers.put(HiddenBinPresenter.class, new ItemViewFactory());
        providers.put(CreateMenuPresenter.class, new CreateMenuPresenterProvider());
        providers.put(InstaPickHistoryPresenter.class, new InstaPickHistoryPresenterProvider());
        providers.put(InstaPickAnalyzeDetailsPresenter.class, new InstaPickAnalyzeDetailsPresenterProvider());
        providers.put(InstaPickIntroPresenter.class, new InstaPickIntroPresenterProvider());
        providers.put(InstagramAuthorizationPresenter.class, new DelegateFactory());
        providers.put(InstagramSelectPhotosPresenter.class, new InstagramSelectPhotosPresenterProvider());
        // DefaultPresenter is an ordinary key, not a fallback. createPresenter never consults it
        // for unregistered classes, which get null instead.
        providers.put(DefaultPresenter.class, new DefaultPresenterProvider());
        providers.put(MainPresenter.class, new MainPresenterProvider());
        providers.put(AlbumPresenter.class, new ModelCreator());
        providers.put(AlbumPresenter2.class, new AlbumPresenter2Provider());
        providers.put(PhotoAlbumQuickScrollPresenter.class, new PhotoAlbumQuickScrollPresenterProvider());
        // The fully qualified name keeps this key apart from any other CameraPresenter that the
        // imports could resolve to.
        providers.put(tr.com.sysabex.ui.main.camera.CameraPresenter.class, new CameraPresenterProvider());
        // CollagePresenter's provider and CollageActivity's binders live in different maps, and
        // registering one does not register the other. A new screen that needs both must get an
        // entry in each block.
        providers.put(CollagePresenter.class, new CollagePresenterProvider());
        providers.put(GalleryAccessPermissionPresenter.class, new GalleryAccessPermissionPresenterProvider());
        providers.put(SpecialCampaignPresenter.class, new SpecialCampaignPresenterProvider());
        providers.put(NewFolderPresenter.class, new NewFolderPresenterProvider());
        providers.put(DocumentsPresenter.class, new DocumentsPresenterProvider());
        providers.put(ForYouPresenter.class, new ForYouPresenterProvider());
        providers.put(FolderPresenter.class, new FolderPresenterProvider());
        // Worked lookup for an absent key: createPresenter(FreeUpSpaceFragment.class) passes the
        // fragment rather than FreeUpSpacePresenter.class, finds nothing in this map, and returns
        // null.
        providers.put(FreeUpSpacePresenter.class, new FreeUpSpacePresenterProvider());
        providers.put(FavouritePresenter.class, new FavouritePresenterProvider());
        providers.put(HomeInfoPresenter.class, new HomeInfoPresenterProvider());
        providers.put(FileInfoPresenter.class, new FileInfoPresenterProvider());
        providers.put(AlbumInfoPresenter.class, new AlbumInfoPresenterProvider());
        // The key need not be named as a presenter. MusicListViewModel.class is looked up like
        // every other key, and createPresenter returns whatever MusicListViewModelProvider's
        // create yields, typed only as Object.
        providers.put(MusicListViewModel.class, new MusicListViewModelProvider());
        providers.put(PhotosPresenter.class, new PhotosPresenterProvider());
        providers.put(MapListPresenter.class, new EkSourceFactory());
        providers.put(RecognitionPresenter.class, new RecognitionPresenterProvider());
        providers.put(PeopleAlbumPresenter.class, new PeopleAlbumPresenterProvider());
        providers.put(PersonalAlbumsPresenter.class, new PersonalAlbumsPresenterProvider());
        providers.put(AlbumCoverPresenter.class, new ConverterProvider());
        providers.put(PhotoAlbumPresenter.class, new PhotoAlbumPresenterProvider());
        providers.put(SavedFilesPresenter.class, new ScreenProvider());
        providers.put(SaveToMyLifeboxPresenter.class, new SaveToMyLifeboxPresenterProvider());
        providers.put(SearchPresenter.class, new SearchPresenterProvider());
        providers.put(SearchDialogPresenter.class, new DefaultPresenterFactory2());
        // createPresenter returns Object, so a caller asking for StoryPresenter.class must cast
        // the result itself. The map does not guarantee that StoryPresenterProvider's create
        // returns a StoryPresenter.
        providers.put(StoryPresenter.class, new StoryPresenterProvider());
        providers.put(MusicPlayerPresenter.class, new ProtoSchemaFactory());
        providers.put(PasscodeSetupPresenter.class, new PasscodeSetupPresenterProvider());
        // PreviewHostPresenter, PreviewFileInfoPresenter and PreviewPresenter are three keys, each
        // answered by its own provider object. A request for one of them never reaches another's
        // provider.
        providers.put(PreviewHostPresenter.class, new PreviewHostPresenterProvider());
        providers.put(PreviewFileInfoPresenter.class, new PreviewFileInfoPresenterProvider());
        providers.put(PreviewPresenter.class, new ViewModelFactoryProvider());
        // Each key gets its own provider instance. If two keys needed the same provider object,
        // one instance would have to be created first and passed to both puts, since each new
        // expression here makes a separate object.
        providers.put(HomeCardsPresenter.class, new HomeCardsPresenterProvider());
        providers.put(FaceImageRecognitionPresenter.class, new FaceImageRecognitionPresenterProvider());
        providers.put(PrivateShareFileAccessPresenter.class, new PrivateShareFileAccessPresenterProvider());
        providers.put(AutoSyncFoldersPresenter.class, new AutoSyncFoldersPresenterProvider());
        providers.put(AutoSyncSettingsPresenter.class, new AutoSyncSettingsPresenterProvider());
        providers.put(ConnectDevicesPresenter.class, new ConnectDevicesPresenterProvider());
        providers.put(FaceRecognitionPresenter.class, new FaceRecognitionPresenterProvider());
        // InvitationPresenter, FamilySharingPresenter and ManagePresenter are three unrelated keys
        // as far as this map is concerned. Sharing a feature area gives them no common lookup or
        // fallback.
        providers.put(InvitationPresenter.class, new InvitationPresenterProvider());
        providers.put(FamilySharingPresenter.class, new FamilySharingPresenterProvider());
        providers.put(ManagePresenter.class, new ManagePresenterProvider());
        providers.put(SettingsInfoPresenter.class, new SettingsInfoPresenterProvider());
        providers.put(LoginSettingsPresenter.class, new FileListFactory());
        providers.put(NotificationSettingsPresenter.class, new NotificationSettingsPresenterProvider());
        providers.put(ChangePasswordPresenter.class, new CardFactoryProvider());
        providers.put(ConnectedAccountsPresenter2.class, new FeatureProvider());
        providers.put(AlbumListPresenter.class, new ProgressPresenterFactory());
        providers.put(ProfilePresenter.class, new ProfilePresenterProvider());
        providers.put(ActivityTimelinePresenter.class, new ActivityTimelinePresenterProvider());
        providers.put(SubscriptionsPresenter.class, new AdapterProvider());
        // SettingsVerifyPhonePresenter and VerifyPhonePresenter near the top are different classes
        // and so different keys, each answered by its own provider.
        providers.put(SettingsVerifyPhonePresenter.class, new SettingsVerifyPhonePresenterProvider());
        providers.put(VerifyPurchasePresenter.class, new VerifyPurchasePresenterProvider());
        providers.put(SharePresenter.class, new SharePresenterProvider());
        providers.put(StarsCampaignPresenter.class, new ModelFactory());
        providers.put(TimelinePresenter.class, new ScreenProvider2());
        providers.put(TrashBinPresenter.class, new TrashBinPresenterProvider());
        // A presenter class missing from this block makes createPresenter return null for it, and
        // it fails nowhere else.
        providers.put(ValentinesDayCampaignPresenter.class, new ValentinesDayCampaignPresenterProvider());

    }

    static {
        // Each value is a fixed-size list from Arrays.asList, so callers cannot add or remove
        // binders. Within a list, the order of binders is the order in which they are registered.
        handlersByClass = new HashMap<>();
        // Plain activities get only the base binder. The concrete activities below pair their own
        // binder with it.
        handlersByClass.put(
                BaseMvpActivity.class,
                Arrays.<Object>asList(
                        new BaseMvpActivityBinder()
                )
        );
        // The key is named by its full package path, so it needs no import and cannot be confused
        // with a class of the same name in another package.
        // getHandlers(AccountPackageDetailsFragment.class) returns a one-element list holding this
        // binder.
        handlersByClass.put(
                tr.com.sysabex.ui.accountdetails.AccountPackageDetailsFragment.class,
                Arrays.<Object>asList(
                        new AccountPackageDetailsFragmentBinder()
                )
        );
        // The accountdetails package also supplies AccountDetailsPresenter in the providers map,
        // but the maps are not linked. This fragment's binders are found by the fragment's class
        // here, and its presenter by the presenter's class there.
        handlersByClass.put(
                tr.com.sysabex.ui.accountdetails.AccountDetailsFragment.class,
                Arrays.<Object>asList(
                        new AccountDetailsFragmentBinder()
                )
        );
        // This activity's own binder is listed first and the BaseMvpActivity binder second. The
        // lookup does not reach the superclass, so without the second entry the base binding would
        // be skipped for this activity.
        handlersByClass.put(
                FileActionActivity.class,
                Arrays.<Object>asList(
                        new FileActionActivityBinder(),
                        new BaseMvpActivityBinder()
                )
        );
        // FileActionFragment is also imported above, so this qualified name and the simple name
        // are the same Class object and the same key. Its binder type appears again in the
        // FileListFragment entry, but there as a second, separate instance.
        handlersByClass.put(
                tr.com.sysabex.ui.action.FileActionFragment.class,
                Arrays.<Object>asList(
                        new FileActionFragmentBinder()
                )
        );
        // Every entry in this block builds its own binder objects with new, so no binder instance
        // is shared between two keys. This differs from the strategies map, where one instance
        // serves every caller.
        handlersByClass.put(
                tr.com.sysabex.ui.action.selectphotovideo.SelectPhotoVideoFragment.class,
                Arrays.<Object>asList(
                        new SelectPhotoVideoFragmentBinder()
                )
        );
        // The order of entries in this block has no effect. Only the order inside each list
        // matters, because getHandlers hands back the list exactly as it was built here.
        handlersByClass.put(
                AlbumFilesFragment.class,
                Arrays.<Object>asList(
                        new AlbumFilesFragmentBinder()
                )
        );
        handlersByClass.put(
                CreateAccountFormFragment.class,
                Arrays.<Object>asList(
                        new CreateAccountFormFragmentBinder()
                )
        );
        // Worked lookup: getHandlers(EmailEntryFragment.class) returns a list of size one whose
        // element at index 0 is this EmailEntryFragmentBinder.
        handlersByClass.put(
                EmailEntryFragment.class,
                Arrays.<Object>asList(
                        new EmailEntryFragmentBinder()
                )
        );
        // PhoneNumberEntryFragment's binder is reached through this view key. Its presenter key,
        // PhoneNumberEntryPresenter, is paired with HolderCreator in the providers map.
        handlersByClass.put(
                PhoneNumberEntryFragment.class,
                Arrays.<Object>asList(
                        new PhoneNumberEntryFragmentBinder()
                )
        );
        handlersByClass.put(
                ForgotPasswordFragment.class,
                Arrays.<Object>asList(
                        new ForgotPasswordFragmentBinder()
                )
        );
        handlersByClass.put(
                IntroFragment.class,
                Arrays.<Object>asList(
                        new IntroFragmentBinder()
                )
        );
        // LoginFragment here and LoginSettingsFragment further down are distinct keys, each with
        // only its own binder. Neither lookup returns the other's binder.
        handlersByClass.put(
                LoginFragment.class,
                Arrays.<Object>asList(
                        new LoginFragmentBinder()
                )
        );
        handlersByClass.put(
                LoginWithEmailOrGsmFragment.class,
                Arrays.<Object>asList(
                        new LoginWithEmailOrGsmFragmentBinder()
                )
        );
        handlersByClass.put(
                ActionsFragment.class,
                Arrays.<Object>asList(
                        new ActionsFragmentBinder()
                )
        );
        // This entry repeats the pattern: the activity's own binder, then the base binder the
        // lookup would not inherit.
        handlersByClass.put(
                CreateAccountActivity.class,
                Arrays.<Object>asList(
                        new CreateAccountActivityBinder(),
                        new BaseMvpActivityBinder()
                )
        );
        handlersByClass.put(
                RegistrationFragment.class,
                Arrays.<Object>asList(
                        new RegistrationFragmentBinder()
                )
        );
        handlersByClass.put(
                RegistrationOnboardingFragment.class,
                Arrays.<Object>asList(
                        new RegistrationOnboardingFragmentBinder()
                )
        );
        // ResetForgotPasswordFragment and ForgotPasswordFragment above are separate keys. If one
        // extends the other, the subclass still gets only the binders in its own list.
        handlersByClass.put(
                ResetForgotPasswordFragment.class,
                Arrays.<Object>asList(
                        new ResetForgotPasswordFragmentBinder()
                )
        );
        handlersByClass.put(
                TermsFragment.class,
                Arrays.<Object>asList(
                        new TermsFragmentBinder()
                )
        );
        handlersByClass.put(
                ValidationFragment.class,
                Arrays.<Object>asList(
                        new ValidationFragmentBinder()
                )
        );
        handlersByClass.put(
                PresenterFragment.class,
                Arrays.<Object>asList(
                        new PresenterFragmentBinder()
                )
        );
        // VerifyPhoneFragment and SettingsVerifyPhoneFragment near the end of this block are
        // separate keys with separate binder types. VerifyPhoneFragment's list holds only
        // VerifyPhoneFragmentBinder.
        handlersByClass.put(
                VerifyPhoneFragment.class,
                Arrays.<Object>asList(
                        new VerifyPhoneFragmentBinder()
                )
        );
        handlersByClass.put(
                tr.com.sysabex.ui.autosync.AutoSyncIntroFragment.class,
                Arrays.<Object>asList(
                        new AutoSyncIntroFragmentBinder()
                )
        );
        handlersByClass.put(
                tr.com.sysabex.ui.common.background_colored_video.BackgroundColoredVideoFragment.class,
                Arrays.<Object>asList(
                        new BackgroundColoredVideoFragmentBinder()
                )
        );
        handlersByClass.put(
                VideoPlayerFragment.class,
                Arrays.<Object>asList(
                        new VideoPlayerFragmentBinder()
                )
        );
        // WebViewFragment is imported, so the simple name suffices here, while other imported
        // fragments such as HiddenBinFragment are still written with their full path. Both forms
        // produce the same key.
        handlersByClass.put(
                WebViewFragment.class,
                Arrays.<Object>asList(
                        new WebViewFragmentBinder()
                )
        );
        // This entry binds only BaseFragment itself. Subclasses get the base binder only where
        // their own entry lists it, as the contacts fragments below do.
        handlersByClass.put(
                BaseFragment.class,
                Arrays.<Object>asList(
                        new BaseFragmentBinder()
                )
        );
        // Worked lookup: getHandlers(ContactsSyncFragment.class) returns a one-element list.
        // getHandlers(BackupHistoryFragment.class) returns two elements, its own binder at index 0
        // and BaseFragmentBinder at index 1.
        handlersByClass.put(
                tr.com.sysabex.ui.contacts.ContactsSyncFragment.class,
                Arrays.<Object>asList(
                        new ContactsSyncFragmentBinder()
                )
        );
        handlersByClass.put(
                tr.com.sysabex.ui.contacts.autobackup.ContactsAutoBackupFragment.class,
                Arrays.<Object>asList(
                        new ContactsAutoBackupFragmentBinder()
                )
        );
        handlersByClass.put(
                Target2.class,
                Arrays.<Object>asList(
                        new Target2Binder()
                )
        );
        // ContactsFragmentFactory is used as a view key like any fragment. getHandlers does not
        // check what kind of class it is given, only whether an exact entry exists.
        handlersByClass.put(
                ContactsFragmentFactory.class,
                Arrays.<Object>asList(
                        new ContactsFragmentFactoryBinder()
                )
        );
        handlersByClass.put(
                DuplicateContactsFragment.class,
                Arrays.<Object>asList(
                        new DuplicateContactsFragmentBinder()
                )
        );
        // Backup history lists the base fragment binder after its own, so it receives both
        // bindings from one exact-class lookup.
        handlersByClass.put(
                tr.com.sysabex.ui.contacts.history.BackupHistoryFragment.class,
                Arrays.<Object>asList(
                        new BackupHistoryFragmentBinder(),
                        new BaseFragmentBinder()
                )
        );
        // Same rule as backup history: its own binder first, then BaseFragmentBinder.
        handlersByClass.put(
                ContactListFragment.class,
                Arrays.<Object>asList(
                        new ContactListFragmentBinder(),
                        new BaseFragmentBinder()
                )
        );
        handlersByClass.put(
                ContactsBackupFragment.class,
                Arrays.<Object>asList(
                        new ContactsBackupFragmentBinder()
                )
        );
        // MusicSelectionFragment and MusicListFragment in the next entry each get one binder. The
        // music presenters are keyed independently in the providers map by their own classes.
        handlersByClass.put(
                MusicSelectionFragment.class,
                Arrays.<Object>asList(
                        new MusicSelectionFragmentBinder()
                )
        );
        handlersByClass.put(
                MusicListFragment.class,
                Arrays.<Object>asList(
                        new MusicListFragmentBinder()
                )
        );
        handlersByClass.put(
                PhotoPickerFragment.class,
                Arrays.<Object>asList(
                        new PhotoPickerFragmentBinder()
                )
        );
        handlersByClass.put(
                OrderPhotosFragment.class,
                Arrays.<Object>asList(
                        new OrderPhotosFragmentBinder()
                )
        );
        handlersByClass.put(
                CreateStoryFragment.class,
                Arrays.<Object>asList(
                        new CreateStoryFragmentBinder()
                )
        );
        handlersByClass.put(
                tr.com.sysabex.ui.hidden.HiddenBinFragment.class,
                Arrays.<Object>asList(
                        new HiddenBinFragmentBinder()
                )
        );
        // Its own binder comes first, then the shared BaseMvpActivity binder.
        handlersByClass.put(
                InstaPickAnalyzeProcessActivity.class,
                Arrays.<Object>asList(
                        new InstaPickAnalyzeProcessActivityBinder(),
                        new BaseMvpActivityBinder()
                )
        );
        // Dialog classes are keyed the same way as fragments and activities. The map holds any
        // Class, so InstaPickAnalyzeDetailsDialog is found only by its own Class object.
        handlersByClass.put(
                InstaPickAnalyzeDetailsDialog.class,
                Arrays.<Object>asList(
                        new InstaPickAnalyzeDetailsDialogBinder()
                )
        );
        handlersByClass.put(
                InstaPickIntroFragment.class,
                Arrays.<Object>asList(
                        new InstaPickIntroFragmentBinder()
                )
        );
        handlersByClass.put(
                tr.com.sysabex.ui.instapick.history.InstaPickHistoryFragment.class,
                Arrays.<Object>asList(
                        new InstaPickHistoryFragmentBinder()
                )
        );
        handlersByClass.put(
                AlbumListFragment.class,
                Arrays.<Object>asList(
                        new AlbumListFragmentBinder()
                )
        );
        handlersByClass.put(
                InstagramSelectPhotosFragment.class,
                Arrays.<Object>asList(
                        new InstagramSelectPhotosFragmentBinder()
                )
        );
        // The deep link activity pairs its own binder with the base activity binder.
        handlersByClass.put(
                DeepLinkReceiveActivity.class,
                Arrays.<Object>asList(
                        new DeepLinkReceiveActivityBinder(),
                        new BaseMvpActivityBinder()
                )
        );
        // The main activity pairs its own binder with the base activity binder.
        handlersByClass.put(
                MainActivity.class,
                Arrays.<Object>asList(
                        new MainActivityBinder(),
                        new BaseMvpActivityBinder()
                )
        );
        // AlbumFragment is imported and also qualified here, and both spellings name one class.
        // This put must stay the only one for it, since a second put would replace this
        // one-element list.
        handlersByClass.put(
                tr.com.sysabex.ui.main.album.AlbumFragment.class,
                Arrays.<Object>asList(
                        new AlbumFragmentBinder()
                )
        );
        // PhotoAlbumFragment and PhotoAlbumQuickScrollFragment in the next entry are separate
        // keys. A lookup for one never includes the other's binder, even though their names
        // overlap.
        handlersByClass.put(
                PhotoAlbumFragment.class,
                Arrays.<Object>asList(
                        new PhotoAlbumFragmentBinder()
                )
        );
        handlersByClass.put(
                PhotoAlbumQuickScrollFragment.class,
                Arrays.<Object>asList(
                        new PhotoAlbumQuickScrollFragmentBinder()
                )
        );
        handlersByClass.put(
                tr.com.sysabex.ui.main.camera.CameraFragment.class,
                Arrays.<Object>asList(
                        new CameraFragmentBinder()
                )
        );
        // The collage activity pairs its own binder with the base activity binder.
        handlersByClass.put(
                CollageActivity.class,
                Arrays.<Object>asList(
                        new CollageActivityBinder(),
                        new BaseMvpActivityBinder()
                )
        );
        handlersByClass.put(
                AlbumSourceFragment.class,
                Arrays.<Object>asList(
                        new AlbumSourceFragmentBinder()
                )
        );
        handlersByClass.put(
                tr.com.sysabex.ui.main.create.folder.NewFolderFragment.class,
                Arrays.<Object>asList(
                        new NewFolderFragmentBinder()
                )
        );
        handlersByClass.put(
                DocumentsFragment.class,
                Arrays.<Object>asList(
                        new DocumentsFragmentBinder()
                )
        );
        handlersByClass.put(
                ForYouFragment.class,
                Arrays.<Object>asList(
                        new ForYouFragmentBinder()
                )
        );
        handlersByClass.put(
                tr.com.sysabex.ui.main.freeup.FreeUpSpaceFragment.class,
                Arrays.<Object>asList(
                        new FreeUpSpaceFragmentBinder()
                )
        );
        handlersByClass.put(
                FavouriteFragment.class,
                Arrays.<Object>asList(
                        new FavouriteFragmentBinder()
                )
        );
        // The file list is bound by its own binder and then by FileActionFragmentBinder, so it
        // also receives the file-action binding from the same entry.
        handlersByClass.put(
                FileListFragment.class,
                Arrays.<Object>asList(
                        new FileListFragmentBinder(),
                        new FileActionFragmentBinder()
                )
        );
        handlersByClass.put(
                HomeInfoFragment.class,
                Arrays.<Object>asList(
                        new HomeInfoFragmentBinder()
                )
        );
        handlersByClass.put(
                tr.com.sysabex.ui.main.info.FileInfoFragment.class,
                Arrays.<Object>asList(
                        new FileInfoFragmentBinder()
                )
        );
        handlersByClass.put(
                AlbumInfoFragment.class,
                Arrays.<Object>asList(
                        new AlbumInfoFragmentBinder()
                )
        );
        handlersByClass.put(
                MusicFragment.class,
                Arrays.<Object>asList(
                        new MusicFragmentBinder()
                )
        );
        // Worked lookup: getHandlers(PhotosFragment.class) returns one PhotosFragmentBinder.
        // createPresenter(PhotosPresenter.class) is a separate lookup that reaches
        // PhotosPresenterProvider.
        handlersByClass.put(
                PhotosFragment.class,
                Arrays.<Object>asList(
                        new PhotosFragmentBinder()
                )
        );
        // MapListFragment and PlaceMapFragment in the next entry share one package path.
        // PlaceMapFragment is also imported, so its qualified and simple names are one key.
        handlersByClass.put(
                tr.com.sysabex.ui.main.photos.map.MapListFragment.class,
                Arrays.<Object>asList(
                        new MapListFragmentBinder()
                )
        );
        handlersByClass.put(
                tr.com.sysabex.ui.main.photos.map.PlaceMapFragment.class,
                Arrays.<Object>asList(
                        new PlaceMapFragmentBinder()
                )
        );
        handlersByClass.put(
                tr.com.sysabex.ui.main.recognition.RecognitionFragment.class,
                Arrays.<Object>asList(
                        new RecognitionFragmentBinder()
                )
        );
        handlersByClass.put(
                PeopleAlbumFragment.class,
                Arrays.<Object>asList(
                        new PeopleAlbumFragmentBinder()
                )
        );
        // PersonalAlbumsFragment2 and PersonalAlbumsFragment further down are different classes,
        // so each has its own entry and its own binder type. Neither lookup returns the other's
        // list.
        handlersByClass.put(
                PersonalAlbumsFragment2.class,
                Arrays.<Object>asList(
                        new PersonalAlbumsFragment2Binder()
                )
        );
        handlersByClass.put(
                ChangeCoverFragment.class,
                Arrays.<Object>asList(
                        new ChangeCoverFragmentBinder()
                )
        );
        handlersByClass.put(
                PersonalFragment.class,
                Arrays.<Object>asList(
                        new PersonalFragmentBinder()
                )
        );
        handlersByClass.put(
                PersonalAlbumsFragment.class,
                Arrays.<Object>asList(
                        new PersonalAlbumsFragmentBinder()
                )
        );
        handlersByClass.put(
                SavedFilesFragment.class,
                Arrays.<Object>asList(
                        new SavedFilesFragmentBinder()
                )
        );
        handlersByClass.put(
                SearchFragment.class,
                Arrays.<Object>asList(
                        new SearchFragmentBinder()
                )
        );
        // SearchDialogFragment and SearchFragment above each get one binder of their own type, and
        // getHandlers keeps them apart by Class identity.
        handlersByClass.put(
                SearchDialogFragment.class,
                Arrays.<Object>asList(
                        new SearchDialogFragmentBinder()
                )
        );
        handlersByClass.put(
                StoryFragment.class,
                Arrays.<Object>asList(
                        new StoryFragmentBinder()
                )
        );
        handlersByClass.put(
                tr.com.sysabex.ui.musicplayer.MusicPlayerFragment.class,
                Arrays.<Object>asList(
                        new MusicPlayerFragmentBinder()
                )
        );
        // This is the only activity entry that lists no BaseMvpActivityBinder, so it gets only its
        // own binding.
        handlersByClass.put(
                PasscodeAndTouchIdActivity.class,
                Arrays.<Object>asList(
                        new tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivityBinder()
                )
        );
        // PasscodeSetupFragment has its binder here and PasscodeSetupPresenterProvider in the
        // providers map. Adding or removing either one leaves the other unchanged.
        handlersByClass.put(
                PasscodeSetupFragment.class,
                Arrays.<Object>asList(
                        new PasscodeSetupFragmentBinder()
                )
        );
        // The preview activity pairs its own binder with the base activity binder.
        handlersByClass.put(
                PreviewActivity.class,
                Arrays.<Object>asList(
                        new PreviewActivityBinder(),
                        new BaseMvpActivityBinder()
                )
        );
        // PreviewBottomSheetFragment and PreviewFragment are both imported yet written here with
        // their full path, and either spelling yields the same Class key. The PreviewActivity
        // entry above, by contrast, lists two binders.
        handlersByClass.put(
                tr.com.sysabex.ui.preview.PreviewBottomSheetFragment.class,
                Arrays.<Object>asList(
                        new PreviewBottomSheetFragmentBinder()
                )
        );
        handlersByClass.put(
                tr.com.sysabex.ui.preview.PreviewFragment.class,
                Arrays.<Object>asList(
                        new PreviewFragmentBinder()
                )
        );
        handlersByClass.put(
                HomeCardsFragment.class,
                Arrays.<Object>asList(
                        new HomeCardsFragmentBinder()
                )
        );
        handlersByClass.put(
                FaceImageRecognitionDialogFragment.class,
                Arrays.<Object>asList(
                        new FaceImageRecognitionDialogFragmentBinder()
                )
        );
        handlersByClass.put(
                tr.com.sysabex.ui.privateshare.fileaccess.PrivateShareFileAccessFragment.class,
                Arrays.<Object>asList(
                        new PrivateShareFileAccessFragmentBinder()
                )
        );
        // The two autosync entries sit in one settings package and each holds a single binder.
        // AutoSyncIntroFragment, from a different package higher up, is a separate key again.
        handlersByClass.put(
                tr.com.sysabex.ui.settings.autosync.AutoSyncFoldersFragment.class,
                Arrays.<Object>asList(
                        new AutoSyncFoldersFragmentBinder()
                )
        );
        handlersByClass.put(
                tr.com.sysabex.ui.settings.autosync.AutoSyncFragment.class,
                Arrays.<Object>asList(
                        new AutoSyncFragmentBinder()
                )
        );
        handlersByClass.put(
                tr.com.sysabex.ui.settings.connect_devices.ConnectDevicesFragment.class,
                Arrays.<Object>asList(
                        new ConnectDevicesFragmentBinder()
                )
        );
        handlersByClass.put(
                FaceRecognitionSettingsFragment.class,
                Arrays.<Object>asList(
                        new FaceRecognitionSettingsFragmentBinder()
                )
        );
        handlersByClass.put(
                FamilyInvitationBottomSheet.class,
                Arrays.<Object>asList(
                        new FamilyInvitationBottomSheetBinder()
                )
        );
        handlersByClass.put(
                FamilySharingFragment.class,
                Arrays.<Object>asList(
                        new FamilySharingFragmentBinder()
                )
        );
        // FamilySharingManageFragment and FamilySharingFragment above are separate keys. Each gets
        // only the binder in its own one-element list.
        handlersByClass.put(
                tr.com.sysabex.ui.settings.family.manage.FamilySharingManageFragment.class,
                Arrays.<Object>asList(
                        new FamilySharingManageFragmentBinder()
                )
        );
        handlersByClass.put(
                SettingsInfoFragment.class,
                Arrays.<Object>asList(
                        new SettingsInfoFragmentBinder()
                )
        );
        handlersByClass.put(
                tr.com.sysabex.ui.settings.login.LoginSettingsFragment.class,
                Arrays.<Object>asList(
                        new LoginSettingsFragmentBinder()
                )
        );
        handlersByClass.put(
                NotificationSettingsFragment.class,
                Arrays.<Object>asList(
                        new NotificationSettingsFragmentBinder()
                )
        );
        handlersByClass.put(
                AlbumCoverFragment.class,
                Arrays.<Object>asList(
                        new AlbumCoverFragmentBinder()
                )
        );
        handlersByClass.put(
                ChangePasswordFragment.class,
                Arrays.<Object>asList(
                        new ChangePasswordFragmentBinder()
                )
        );
        // ConnectedAccountsFragment and InstagramAuthorizationFragment in the next entry are both
        // imported from the settings photos package and also qualified here. Both spellings give
        // the same key.
        handlersByClass.put(
                tr.com.sysabex.ui.settings.photos.ConnectedAccountsFragment.class,
                Arrays.<Object>asList(
                        new ConnectedAccountsFragmentBinder()
                )
        );
        handlersByClass.put(
                tr.com.sysabex.ui.settings.photos.InstagramAuthorizationFragment.class,
                Arrays.<Object>asList(
                        new InstagramAuthorizationFragmentBinder()
                )
        );
        handlersByClass.put(
                tr.com.sysabex.ui.settings.profile.ProfileFragment.class,
                Arrays.<Object>asList(
                        new ProfileFragmentBinder()
                )
        );
        handlersByClass.put(
                ActivityTimelineFragment.class,
                Arrays.<Object>asList(
                        new ActivityTimelineFragmentBinder()
                )
        );
        handlersByClass.put(
                tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsFragment.class,
                Arrays.<Object>asList(
                        new SubscriptionsFragmentBinder()
                )
        );
        handlersByClass.put(
                SettingsVerifyPhoneFragment.class,
                Arrays.<Object>asList(
                        new SettingsVerifyPhoneFragmentBinder()
                )
        );
        handlersByClass.put(
                VerifyPurchaseFragment.class,
                Arrays.<Object>asList(
                        new VerifyPurchaseFragmentBinder()
                )
        );
        // The share activity pairs its own binder with the base activity binder.
        handlersByClass.put(
                ShareActivity.class,
                Arrays.<Object>asList(
                        new ShareActivityBinder(),
                        new BaseMvpActivityBinder()
                )
        );
        // The campaign fragments here and at the valentinesday entry each map to one binder. Their
        // presenters are found separately in the providers map under StarsCampaignPresenter and
        // ValentinesDayCampaignPresenter.
        handlersByClass.put(
                tr.com.sysabex.ui.starscampaign.StarsCampaignFragment.class,
                Arrays.<Object>asList(
                        new StarsCampaignFragmentBinder()
                )
        );
        handlersByClass.put(
                EulaFragment.class,
                Arrays.<Object>asList(
                        new EulaFragmentBinder()
                )
        );
        handlersByClass.put(
                TimelineBottomSheet.class,
                Arrays.<Object>asList(
                        new TimelineBottomSheetBinder()
                )
        );
        // TrashBinFragment is reached through this key, while its presenter key TrashBinPresenter
        // maps to TrashBinPresenterProvider in the providers map. The two entries are maintained
        // independently.
        handlersByClass.put(
                TrashBinFragment.class,
                Arrays.<Object>asList(
                        new TrashBinFragmentBinder()
                )
        );
        handlersByClass.put(
                tr.com.sysabex.ui.valentinesday.ValentinesDayCampaignFragment.class,
                Arrays.<Object>asList(
                        new ValentinesDayCampaignFragmentBinder()
                )
        );
        // This is the last entry of the block. A view class that has no put anywhere above gets
        // null from getHandlers, so a caller must check for null before iterating the result.
        handlersByClass.put(
                tr.com.sysabex.ui.wonders.WondersFragment.class,
                Arrays.<Object>asList(
                        new WondersFragmentBinder()
                )
        );
    }

    static {
        // Every instance here is created once and handed out repeatedly, so a strategy that keeps
        // state shares that state across all of its users.
        strategies = new HashMap<Class<?>, Object>();
        // The key is the instance's own class, so getStrategy(AddToEndStrategy.class) returns an
        // object a caller can cast to AddToEndStrategy. Pairing a key with an instance of another
        // class would make that cast fail at the caller instead of here.
        strategies.put(AddToEndStrategy.class, new AddToEndStrategy());
        strategies.put(SkipStrategy.class, new SkipStrategy());
        // AddToEndSingleStrategy is a separate key from AddToEndStrategy above. HashMap matches
        // exact Class objects, so each name returns only its own instance.
        strategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        // ReplaceStateStrategy, SortCommandStrategy, OneShotStrategy and DiffUpdateStrategy have
        // no import and come from this class's own package. AddToEndStrategy,
        // AddToEndSingleStrategy and SkipStrategy come from the imported
        // com.arellomobile.mvp.viewstate.strategy package.
        strategies.put(ReplaceStateStrategy.class, new ReplaceStateStrategy());
        strategies.put(SkipStrategy.class, new SkipStrategy());
        // Each strategy is constructed during class initialisation. A constructor that throws here
        // fails the whole class, not just this entry.
        strategies.put(SortCommandStrategy.class, new SortCommandStrategy());
        strategies.put(OneShotStrategy.class, new OneShotStrategy());
        // DiffUpdateStrategy is the last put. A strategy class not listed in this block gets null
        // from getStrategy, and the map never creates an instance on demand.
        strategies.put(DiffUpdateStrategy.class, new DiffUpdateStrategy());
    }

    /**
     * Returns the binders registered for exactly this class, in order. Returns null when the class
     * has no entry, including for a subclass whose parent has one. A null key also returns null,
     * since HashMap allows null keys.
     */
    public static List<Object> getHandlers(Class<?> delegated) {
        // No copy is made: the local receives the very list stored in the map, or null when the
        // class has no entry.
        List<Object> handler;

        // Worked lookup: getHandlers(MainActivity.class) yields a two-element list, with
        // MainActivityBinder at index 0 and BaseMvpActivityBinder at index 1.
        // getHandlers(PasscodeAndTouchIdActivity.class) yields one element.
        handler = handlersByClass.get(delegated);
        // The returned list is the map's own object, shared by every caller. Arrays.asList lists
        // reject add and remove but allow set, so replacing an element through the result changes
        // what later lookups for the same class return.
        return handler;
    }

    /**
     * Looks up the provider for the class and builds a presenter through it. Returns null when no
     * provider is registered. Each call asks the provider again, so whether the result is new or
     * shared is up to the provider.
     */
    public static Object createPresenter(Class<?> presenterClass) {
        // This local holds create's result only when a provider exists. On the null path it is
        // never assigned.
        Object presenter;
        // Declared as BaseFactory rather than Object so that create can be called directly. The
        // map's Object values are narrowed by the cast below.
        BaseFactory provider;

        // The cast assumes every registered value is a BaseFactory. A value of any other type
        // would throw a ClassCastException here.
        provider = (BaseFactory) providers.get(presenterClass);
        // A missing key makes get return null, and casting null to BaseFactory succeeds without an
        // exception. An unregistered class such as String.class therefore reaches this check with
        // provider null and skips to the final return.
        if (provider != null) {
            // create runs on the one provider stored at class load, once for every call of
            // createPresenter that finds it. An exception it throws propagates to the caller
            // unchanged, since nothing here catches it.
            presenter = provider.create();
            return presenter;
        }
        // A null result covers two cases a caller cannot tell apart: the class has no provider, or
        // its provider's create returned null.
        return null;
    }

    /**
     * Returns the shared instance registered for the class, or null for an unregistered class.
     */
    public static Object getStrategy(Class<?> strategyClass) {
        // Reads the map filled in the third static block; nothing in this method writes to it.
        Object strategyInstance;

        // The same shared object comes back on every call for a given class. A null key, or a
        // strategy class with no put above, gives null.
        strategyInstance = ComponentRegistry.strategies.get(strategyClass);
        return strategyInstance;
    }

}
