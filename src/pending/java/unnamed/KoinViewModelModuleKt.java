/*
 * Builds one Koin module that tells the dependency container how to construct fifty-six
 * screen-level objects, one presenter among them. Each private definition method receives the
 * scope doing the resolving and the caller's parameter holder. It reads any caller values by
 * position, pulls its dependencies from the scope by type (twice with a named qualifier), and
 * calls the constructor. The registration lambda wraps each definition method in a function and
 * pairs it with the root scope qualifier and a kind, either factory or singleton. It then indexes
 * the result in the module under its exact class. The module is assembled once, when this class is
 * initialized; the definitions themselves run only later, each time something asks Koin for one of
 * these types.
 */
package unnamed;

import android.net.Uri;
import kotlin.collections.CollectionsKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.lifecycle.SavedStateHandle;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.data.ui.PasswordAndAccountSecurityParameters;
import tr.com.sysabex.data.ui.PhotopickCampaignVo;
import tr.com.sysabex.synchronization.SyncManager;
import tr.com.sysabex.ui.photoedit.PhotoEditViewModel;
import tr.com.sysabex.ui.specialcampaignv2.SpecialCampaignV2Presenter;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.Scheduler;
import tr.com.sysabex.ui.settings.permissions.AccountPermissionsViewModel;
import tr.com.sysabex.ui.campaign.CampaignDetailViewModel;
import tr.com.sysabex.ui.main.changeEmail.ChangeEmailViewModel;
import tr.com.sysabex.ui.settings.feedback.ContactUsViewModel;
import tr.com.sysabex.ui.common.etkinfo.EtkInfoViewModel;
import tr.com.sysabex.ui.privateshare.info.PrivateShareMembersViewModel;
import tr.com.sysabex.ui.settings.securityquestion.SecurityQuestionViewModel;
import tr.com.sysabex.ui.privateshare.SelectContactsPrivateShareViewModel;
import tr.com.sysabex.ui.authentication.selectlogin.SelectVerifyViewModel;
import tr.com.sysabex.ui.sticker.StickerViewModel;
import tr.com.sysabex.ui.main.verifyEmail.VerifyEmailViewModel;

/**
 * Holds the Koin module that declares how each screen's view model, plus one presenter, is built.
 * Dependencies come from the scope by type, and caller values come from the parameter holder by
 * position.
 */
public final class KoinViewModelModuleKt {
    /**
     * Assigned during static initialization of this class. The module builder runs the
     * registration lambda straight away, so all fifty-six definitions are already indexed by the
     * time any caller can read this field. Eager creation stays off, so building the module
     * creates no view model and resolves no dependency.
     */
    @NotNull
    private static final Module koinModule = ModuleDSLKt.module$default(false, (Function1<Module, Unit>) module -> koinModule$lambda$56(module), 1, null);

    /**
     * Returns the same module object on every call. The getter registers nothing by itself. The
     * definitions become resolvable only once this module is loaded into a running Koin
     * application, and until then every request for these types fails.
     */
    @NotNull
    public static final Module getKoinModule() {
        return koinModule;
    }

    /**
     * Definition for the email support view model. It takes no caller values and resolves two
     * dependencies from the scope; a lookup for a type with no definition throws before the
     * constructor runs.
     */
    private static final EmailSupportViewModel koinModule$lambda$0(Scope viewModel, DefinitionParameters params) {
        // Koin supplies both the scope and the parameter holder. These checks throw a
        // NullPointerException if either arrives null, and the same pair opens every definition
        // below.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // Both null arguments mean no qualifier and no forwarded parameters. The file manager's
        // own definition therefore gets an empty parameter holder, not the holder passed to this
        // method, and the same applies to every unqualified lookup in this class.
        LifeboxFileManager property = viewModel.get(Reflection.getOrCreateKotlinClass(LifeboxFileManager.class), null, null);
        ResourceResolver property2 = viewModel.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null);
        return new EmailSupportViewModel(property, property2);
    }

    /**
     * Ignores the parameter holder, so any values a caller passes are dropped. Four dependencies
     * are resolved in constructor order.
     */
    private static final ContactUsViewModel koinModule$lambda$1(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // The four lookups run one after another, in constructor order. If the account model has
        // no definition, the exception stops this method there, and the feedback model and
        // subscription repository are never requested for this attempt.
        LifeboxFileManager property = viewModel.get(Reflection.getOrCreateKotlinClass(LifeboxFileManager.class), null, null);
        AccountModel property2 = viewModel.get(Reflection.getOrCreateKotlinClass(AccountModel.class), null, null);
        FeedbackModel property3 = viewModel.get(Reflection.getOrCreateKotlinClass(FeedbackModel.class), null, null);
        SubscriptionRepository property4 = viewModel.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null);
        return new ContactUsViewModel(property, property2, property3, property4);
    }

    /**
     * Needs only the account model from the scope; caller parameters are ignored.
     */
    private static final DashboardViewModel koinModule$lambda$2(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // This factory asks the scope for the account model each time a new dashboard view model
        // is built. Whether that returns a shared object or a fresh one is decided by the account
        // model's own definition, not here.
        AccountModel property = viewModel.get(Reflection.getOrCreateKotlinClass(AccountModel.class), null, null);
        return new DashboardViewModel(property);
    }

    /**
     * Resolves the auth repository and resource resolver. Caller parameters are ignored.
     */
    private static final LoginViewModel koinModule$lambda$3(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // The auth repository is also resolved by the select-verify, email verification and
        // verification definitions below. A change to how it is defined or constructed therefore
        // reaches all four of these view models at once.
        AuthRepository property = viewModel.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null);
        ResourceResolver property2 = viewModel.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null);
        return new LoginViewModel(property, property2);
    }

    /**
     * The account model and remote config model come from the scope; nothing is read from the
     * caller.
     */
    private static final AccountPermissionsViewModel koinModule$lambda$4(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // Seventeen of the definitions in this module resolve the account model, more than any
        // other dependency. If its definition is missing from the loaded modules, all of those
        // view models fail when requested, this one included.
        AccountModel property = viewModel.get(Reflection.getOrCreateKotlinClass(AccountModel.class), null, null);
        // This remote config model is a different type from the Firebase Remote Config and the
        // remote config manager requested elsewhere in this module. Each of the three needs its
        // own definition, because lookup matches the exact requested class.
        RemoteConfigModel property2 = viewModel.get(Reflection.getOrCreateKotlinClass(RemoteConfigModel.class), null, null);
        return new AccountPermissionsViewModel(property, property2);
    }

    /**
     * Builds the select-verify view model from one caller value and the auth repository.
     */
    private static final SelectVerifyViewModel koinModule$lambda$5(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        // Positional parameter: the caller must pass an InitEntity as the first parametersOf
        // value. With no value at that index the lookup fails inside elementAt, and a value of
        // another type fails the cast.
        SelectVerifyContract.InitEntity initEntity = (SelectVerifyContract.InitEntity) params.elementAt(0, Reflection.getOrCreateKotlinClass(SelectVerifyContract.InitEntity.class));
        // The caller value is read before this lookup. A missing or mistyped parameter therefore
        // fails before the scope is consulted, and the auth repository is never requested on that
        // attempt.
        AuthRepository property = viewModel.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null);
        return new SelectVerifyViewModel(property, initEntity);
    }

    /**
     * Takes nothing from the caller and resolves seven dependencies from the scope. Their
     * resolution order matches the constructor's argument order.
     */
    private static final VerifyEmailViewModel koinModule$lambda$6(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // The saved-state handle is requested by type from the scope, like the other dependencies,
        // rather than read from the parameters. It must therefore be resolvable when this view
        // model is built.
        SavedStateHandle property = viewModel.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
        AccountModel property2 = viewModel.get(Reflection.getOrCreateKotlinClass(AccountModel.class), null, null);
        AuthRepository property3 = viewModel.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null);
        UserSessionStorage property4 = viewModel.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null);
        ResourceResolver property5 = viewModel.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null);
        // Gson comes from the scope rather than being created here. JSON handling in this view
        // model therefore uses whatever configuration the Gson definition sets up, shared with the
        // other Gson users in this module.
        Gson property6 = viewModel.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
        Analytics property7 = viewModel.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
        return new VerifyEmailViewModel(property, property2, property3, property4, property5, property6, property7);
    }

    /**
     * Lookup is by exact class and no secondary types are registered. This separate definition is
     * therefore needed: the email verification definition cannot answer requests for this type,
     * even though it resolves the same dependencies.
     */
    private static final VerificationViewModel koinModule$lambda$7(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // Same seven dependencies, in the same constructor order, as the email verification view
        // model above. The saved-state handle again comes from the scope by type.
        SavedStateHandle property = viewModel.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
        AccountModel property2 = viewModel.get(Reflection.getOrCreateKotlinClass(AccountModel.class), null, null);
        AuthRepository property3 = viewModel.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null);
        UserSessionStorage property4 = viewModel.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null);
        ResourceResolver property5 = viewModel.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null);
        Gson property6 = viewModel.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
        Analytics property7 = viewModel.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
        return new VerificationViewModel(property, property2, property3, property4, property5, property6, property7);
    }

    /**
     * Reads two caller values, then five dependencies. Example: parametersOf("a", 3) gives str =
     * "a" and intValue = 3. Swapping them to parametersOf(3, "a") fails at the String cast on
     * index 0 with a ClassCastException, before any dependency is looked up.
     */
    private static final VerifyRecoveryEmailViewModel koinModule$lambda$8(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        String str = (String) params.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // Unboxed at once, so the int at index 1 must be present and non-null. The string at index
        // 0 is only cast and may be null as far as this method goes.
        int intValue = ((Number) params.elementAt(1, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        // Unlike the email verification and verification definitions above, this one needs neither
        // a saved-state handle nor the auth repository. Its remaining five dependencies are the
        // same types, requested in the same relative order.
        AccountModel property = viewModel.get(Reflection.getOrCreateKotlinClass(AccountModel.class), null, null);
        UserSessionStorage property2 = viewModel.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null);
        ResourceResolver property3 = viewModel.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null);
        Gson property4 = viewModel.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
        Analytics property5 = viewModel.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
        // The two caller values come last in the constructor but first among the parameters: index
        // 0 is the string and index 1 the int.
        return new VerifyRecoveryEmailViewModel(property, property2, property3, property4, property5, str, intValue);
    }

    /**
     * Three dependencies from the scope and no caller values.
     */
    private static final ChangeEmailViewModel koinModule$lambda$9(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        AccountModel property = viewModel.get(Reflection.getOrCreateKotlinClass(AccountModel.class), null, null);
        Gson property2 = viewModel.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
        Analytics property3 = viewModel.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
        return new ChangeEmailViewModel(property, property2, property3);
    }

    /**
     * Takes one caller value, an ArrayList, and four dependencies. The list is the last
     * constructor argument, after everything resolved from the scope.
     */
    private static final SelectContactsPrivateShareViewModel koinModule$lambda$10(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        // Index 0 must be an ArrayList itself. Any other List implementation fails this cast with
        // a ClassCastException, and the element type is not checked here.
        ArrayList arrayList = (ArrayList) params.elementAt(0, Reflection.getOrCreateKotlinClass(ArrayList.class));
        // The contacts resolver and share model are also resolved by the private share members
        // definition further down. Changing how either is defined affects both private-share view
        // models.
        ContactsResolver property = viewModel.get(Reflection.getOrCreateKotlinClass(ContactsResolver.class), null, null);
        UserSessionStorage property2 = viewModel.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null);
        ShareModel property3 = viewModel.get(Reflection.getOrCreateKotlinClass(ShareModel.class), null, null);
        Gson property4 = viewModel.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
        return new SelectContactsPrivateShareViewModel(property, property2, property3, property4, arrayList);
    }

    /**
     * Reads a long and two strings from the caller, then two dependencies. Example:
     * parametersOf(42L, "a", "b") yields longValue 42, str "a" and str2 "b". parametersOf(null,
     * "a", "b") throws a NullPointerException when index 0 is unboxed.
     */
    private static final LongArgViewModel koinModule$lambda$11(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        // The long at index 0 is unboxed, so it must be non-null. The strings at indices 1 and 2
        // are only cast. In the constructor all three follow the two injected dependencies.
        long longValue = ((Number) params.elementAt(0, Reflection.getOrCreateKotlinClass(Long.class))).longValue();
        String str = (String) params.elementAt(1, Reflection.getOrCreateKotlinClass(String.class));
        String str2 = (String) params.elementAt(2, Reflection.getOrCreateKotlinClass(String.class));
        UserSessionStorage property = viewModel.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null);
        ResourceResolver property2 = viewModel.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null);
        return new LongArgViewModel(property, property2, longValue, str, str2);
    }

    /**
     * Reads four caller values and four dependencies. Example: parametersOf(questions, 7L, true,
     * "x") builds the view model with the list, 7 and "x", and the true is read and dropped.
     * parametersOf(questions, 7L, "x") fails, because index 2 must hold a Boolean.
     */
    private static final SecurityQuestionViewModel koinModule$lambda$12(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        // Any List implementation is accepted at index 0, and its element type is not checked. The
        // Long at index 1 is unboxed, so a null there throws.
        List list = (List) params.elementAt(0, Reflection.getOrCreateKotlinClass(List.class));
        long longValue = ((Number) params.elementAt(1, Reflection.getOrCreateKotlinClass(Long.class))).longValue();
        // The third parameter is unpacked but not passed on
        ((Boolean) params.elementAt(2, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
        // The string is read from index 3, so callers must still put a Boolean in slot 2 even
        // though that value is dropped. Because that slot is unboxed when read, a null in it
        // throws before the view model is built.
        String str = (String) params.elementAt(3, Reflection.getOrCreateKotlinClass(String.class));
        // All four lookups run only after every caller value has passed its cast and unboxing. A
        // malformed parameter list therefore fails without creating or fetching any dependency.
        ResourceResolver property = viewModel.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null);
        AccountModel property2 = viewModel.get(Reflection.getOrCreateKotlinClass(AccountModel.class), null, null);
        Gson property3 = viewModel.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
        // Firebase Remote Config is resolved by type, so exactly one unqualified definition of it
        // must be reachable from this scope.
        FirebaseRemoteConfig property4 = viewModel.get(Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), null, null);
        return new SecurityQuestionViewModel(property, property2, property3, property4, list, longValue, str);
    }

    /**
     * Same four dependencies as the security question view model, but with no caller values.
     */
    private static final SecurityCheckViewModel koinModule$lambda$13(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        ResourceResolver property = viewModel.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null);
        AccountModel property2 = viewModel.get(Reflection.getOrCreateKotlinClass(AccountModel.class), null, null);
        Gson property3 = viewModel.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
        FirebaseRemoteConfig property4 = viewModel.get(Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), null, null);
        return new SecurityCheckViewModel(property, property2, property3, property4);
    }

    /**
     * The only dependency is the model named InstaPickModel; caller parameters are ignored.
     */
    private static final CampaignDetailViewModel koinModule$lambda$14(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // The campaign detail view model takes nothing from the caller. Resolving it still fails
        // if InstaPickModel has no definition in the loaded modules.
        InstaPickModel property = viewModel.get(Reflection.getOrCreateKotlinClass(InstaPickModel.class), null, null);
        return new CampaignDetailViewModel(property);
    }

    /**
     * Builds the story view model from two scope dependencies.
     */
    private static final StoryViewModel koinModule$lambda$15(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        // Story repository and Gson from the scope; caller values are ignored.
        Intrinsics.checkNotNullParameter(params, "it");
        StoryRepository property = viewModel.get(Reflection.getOrCreateKotlinClass(StoryRepository.class), null, null);
        Gson property2 = viewModel.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
        return new StoryViewModel(property, property2);
    }

    /**
     * Reads a flag, an int and a campaign object from the caller, then the session storage.
     * Example: parametersOf(true, 2, campaign) gives booleanValue true and intValue 2.
     * parametersOf(true, 2) fails when index 2 is read, because the holder has only two values.
     */
    private static final PhotopickViewModel koinModule$lambda$16(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        // The Boolean at index 0 and the int at index 1 are unboxed, so neither may be null. The
        // campaign object at index 2 is only cast.
        boolean booleanValue = ((Boolean) params.elementAt(0, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
        int intValue = ((Number) params.elementAt(1, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        PhotopickCampaignVo photopickCampaignVo = (PhotopickCampaignVo) params.elementAt(2, Reflection.getOrCreateKotlinClass(PhotopickCampaignVo.class));
        UserSessionStorage property = viewModel.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null);
        return new PhotopickViewModel(property, booleanValue, intValue, photopickCampaignVo);
    }

    /**
     * Five dependencies, the last one a qualified Scheduler. Caller parameters are ignored.
     */
    private static final StickerViewModel koinModule$lambda$17(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // All five dependencies resolved here are also resolved by the photo edit definition
        // below, the named scheduler included. A change to any of their definitions therefore
        // affects both view models.
        LifeboxFileManager property = viewModel.get(Reflection.getOrCreateKotlinClass(LifeboxFileManager.class), null, null);
        SyncRepository property2 = viewModel.get(Reflection.getOrCreateKotlinClass(SyncRepository.class), null, null);
        SyncManager property3 = viewModel.get(Reflection.getOrCreateKotlinClass(SyncManager.class), null, null);
        StickerRepository property4 = viewModel.get(Reflection.getOrCreateKotlinClass(StickerRepository.class), null, null);
        // Only the Scheduler declared under the name "observe" matches this lookup. An unqualified
        // Scheduler definition does not match, and renaming the qualifier where it is declared
        // makes this factory fail when it resolves.
        Scheduler property5 = viewModel.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null);
        return new StickerViewModel(property, property2, property3, property4, property5);
    }

    /**
     * Needs only the account model; caller values are ignored. The dashboard, profile and
     * verification method definitions resolve the same single dependency.
     */
    private static final SupportViewModel koinModule$lambda$18(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        AccountModel property = viewModel.get(Reflection.getOrCreateKotlinClass(AccountModel.class), null, null);
        return new SupportViewModel(property);
    }

    /**
     * Takes a Uri at index 0 and a string at index 1 from the caller. It also resolves nine
     * dependencies from the scope, one of them qualified; the first one without a definition
     * aborts the construction.
     */
    private static final PhotoEditViewModel koinModule$lambda$19(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        // The Uri and the string are only cast, never unboxed. A null at index 0 or index 1
        // reaches the constructor as null, and only a value of the wrong type fails here.
        Uri uri = (Uri) params.elementAt(0, Reflection.getOrCreateKotlinClass(Uri.class));
        String str = (String) params.elementAt(1, Reflection.getOrCreateKotlinClass(String.class));
        // Four of the nine dependencies are requested by no other definition in this module: the
        // folder API, the content resolver helper, the cache repository and the event bus. Their
        // definitions matter only to this view model.
        FolderApi property = viewModel.get(Reflection.getOrCreateKotlinClass(FolderApi.class), null, null);
        LifeboxFileManager property2 = viewModel.get(Reflection.getOrCreateKotlinClass(LifeboxFileManager.class), null, null);
        ContentResolverHelper property3 = viewModel.get(Reflection.getOrCreateKotlinClass(ContentResolverHelper.class), null, null);
        SyncRepository property4 = viewModel.get(Reflection.getOrCreateKotlinClass(SyncRepository.class), null, null);
        SyncManager property5 = viewModel.get(Reflection.getOrCreateKotlinClass(SyncManager.class), null, null);
        CacheRepository property6 = viewModel.get(Reflection.getOrCreateKotlinClass(CacheRepository.class), null, null);
        StickerRepository property7 = viewModel.get(Reflection.getOrCreateKotlinClass(StickerRepository.class), null, null);
        // Same "observe" qualifier as the sticker view model. Both lookups must change together if
        // the scheduler's name changes.
        Scheduler property8 = viewModel.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null);
        EventBus property9 = viewModel.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null);
        // The constructor order differs from the parameter order. The caller's Uri and string sit
        // between the cache repository and the sticker repository, so a reorder belongs in this
        // call, not in the caller's parameter list.
        return new PhotoEditViewModel(property, property2, property3, property4, property5, property6, uri, str, property7, property8, property9);
    }

    /**
     * Built only from five caller values: strings at indices 0 to 2, a Long at 3 and an int at 4.
     * Nothing is taken from the scope, so the caller must pass exactly these five values in this
     * order.
     */
    private static final ReviewViewModel koinModule$lambda$20(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        // Example: parametersOf("a", "b", "c", null, 5) builds the review view model with a null
        // Long and 5. parametersOf("a", "b", "c", 9L, null) throws when index 4 is unboxed.
        // parametersOf("a", "b", "c", 9L) fails because there is no value at index 4.
        String str = (String) params.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        String str2 = (String) params.elementAt(1, Reflection.getOrCreateKotlinClass(String.class));
        String str3 = (String) params.elementAt(2, Reflection.getOrCreateKotlinClass(String.class));
        // The value at index 3 stays a boxed Long, so a null there reaches the constructor. The
        // int at index 4 is unboxed on the next line, so a null there throws a
        // NullPointerException.
        Long l = (Long) params.elementAt(3, Reflection.getOrCreateKotlinClass(Long.class));
        int intValue = ((Number) params.elementAt(4, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        return new ReviewViewModel(str, str2, str3, l, intValue);
    }

    /**
     * Two caller strings, at indices 0 and 1, and two dependencies from the scope.
     */
    private static final PrivateShareMembersViewModel koinModule$lambda$21(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        // Example: parametersOf("x", "y") passes "x" and then "y" as the first two constructor
        // arguments. Swapping them at the call site swaps them in the object with no error, since
        // both slots are strings and nothing here can tell them apart.
        String str = (String) params.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        String str2 = (String) params.elementAt(1, Reflection.getOrCreateKotlinClass(String.class));
        ShareModel property = viewModel.get(Reflection.getOrCreateKotlinClass(ShareModel.class), null, null);
        ContactsResolver property2 = viewModel.get(Reflection.getOrCreateKotlinClass(ContactsResolver.class), null, null);
        // Here the caller values come first in the constructor, ahead of the injected share model
        // and contacts resolver, in the same order as their indices.
        return new PrivateShareMembersViewModel(str, str2, property, property2);
    }

    /**
     * Built from the invitation model alone; caller values are ignored. The accepted-invitation
     * and invitation definitions below resolve the same single dependency.
     */
    private static final InviteViewModel koinModule$lambda$22(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        InvitationModel property = viewModel.get(Reflection.getOrCreateKotlinClass(InvitationModel.class), null, null);
        return new InviteViewModel(property);
    }

    /**
     * The only dependency is a repository that no other definition in this module requests. Caller
     * values are ignored.
     */
    private static final BrandAmbassadorViewModel koinModule$lambda$23(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        PaycellRepository property = viewModel.get(Reflection.getOrCreateKotlinClass(PaycellRepository.class), null, null);
        return new BrandAmbassadorViewModel(property);
    }

    /**
     * Same construction as the invite definition above, with a different target class. The two
     * share the invitation model resolved from the scope.
     */
    private static final AcceptedInvitationViewModel koinModule$lambda$24(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        InvitationModel property = viewModel.get(Reflection.getOrCreateKotlinClass(InvitationModel.class), null, null);
        return new AcceptedInvitationViewModel(property);
    }

    private static final InvitationViewModel koinModule$lambda$25(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        InvitationModel property = viewModel.get(Reflection.getOrCreateKotlinClass(InvitationModel.class), null, null);
        return new InvitationViewModel(property);
    }

    /**
     * The EtkInfo repository is the only dependency and is requested by no other definition here.
     * Caller values are ignored.
     */
    private static final EtkInfoViewModel koinModule$lambda$26(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        EtkInfoRepository property = viewModel.get(Reflection.getOrCreateKotlinClass(EtkInfoRepository.class), null, null);
        return new EtkInfoViewModel(property);
    }

    /**
     * No dependencies and no caller values. The definition exists so this type resolves through
     * Koin like its neighbours, and each request still returns a new object.
     */
    private static final PhoneViewModel koinModule$lambda$27(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        return new PhoneViewModel();
    }

    /**
     * No dependencies and no caller values. Because the definition is a factory, Koin keeps
     * nothing, and two requests return two separate objects. Any sharing between screens has to
     * come from wherever the caller stores the object after it is built.
     */
    private static final SharedStateViewModel koinModule$lambda$28(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        return new SharedStateViewModel();
    }

    /**
     * Constructed with no arguments. Resolving it can never fail for lack of a dependency or a
     * parameter.
     */
    private static final CreateOfficeViewModel koinModule$lambda$29(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        return new CreateOfficeViewModel();
    }

    private static final SecurityViewModel koinModule$lambda$30(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        return new SecurityViewModel();
    }

    /**
     * Account model only; caller values are ignored.
     */
    private static final ProfileViewModel koinModule$lambda$31(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        AccountModel property = viewModel.get(Reflection.getOrCreateKotlinClass(AccountModel.class), null, null);
        return new ProfileViewModel(property);
    }

    /**
     * Analytics is the single dependency. Resolving this view model fails only if Analytics cannot
     * be resolved from the scope, or if its constructor throws.
     */
    private static final AnalyticsViewModel koinModule$lambda$32(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        Analytics property = viewModel.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
        return new AnalyticsViewModel(property);
    }

    /**
     * Constructed with no arguments and no lookups. The parameter holder is checked for null but
     * otherwise unused.
     */
    private static final SettingsViewModel koinModule$lambda$33(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        return new SettingsViewModel();
    }

    private static final PhotoPrintCargoTrackingDetailViewModel koinModule$lambda$34(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        return new PhotoPrintCargoTrackingDetailViewModel();
    }

    /**
     * Address model and session storage from the scope; caller values are ignored.
     */
    private static final PhotoPrintAddressViewModel koinModule$lambda$35(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        AddressModel property = viewModel.get(Reflection.getOrCreateKotlinClass(AddressModel.class), null, null);
        UserSessionStorage property2 = viewModel.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null);
        return new PhotoPrintAddressViewModel(property, property2);
    }

    /**
     * Five dependencies from the scope, resolved in constructor order; caller values are ignored.
     */
    private static final PhotoPrintSendToPrintViewModel koinModule$lambda$36(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // The address model is also resolved by the address and print order definitions. The sync
        // repository and sync manager are also resolved by the sticker and photo edit definitions,
        // so changes to those definitions reach several screens.
        AddressModel property = viewModel.get(Reflection.getOrCreateKotlinClass(AddressModel.class), null, null);
        AccountModel property2 = viewModel.get(Reflection.getOrCreateKotlinClass(AccountModel.class), null, null);
        UserSessionStorage property3 = viewModel.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null);
        SyncRepository property4 = viewModel.get(Reflection.getOrCreateKotlinClass(SyncRepository.class), null, null);
        SyncManager property5 = viewModel.get(Reflection.getOrCreateKotlinClass(SyncManager.class), null, null);
        return new PhotoPrintSendToPrintViewModel(property, property2, property3, property4, property5);
    }

    private static final PhotoPrintEditViewModel koinModule$lambda$37(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        return new PhotoPrintEditViewModel();
    }

    /**
     * The file manager is the only dependency. The email support, contact-us, sticker and photo
     * edit definitions resolve it as well.
     */
    private static final PhotoPrintSeeAllViewModel koinModule$lambda$38(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        LifeboxFileManager property = viewModel.get(Reflection.getOrCreateKotlinClass(LifeboxFileManager.class), null, null);
        return new PhotoPrintSeeAllViewModel(property);
    }

    /**
     * Address model only; caller values are ignored.
     */
    private static final PrintOrderViewModel koinModule$lambda$39(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        AddressModel property = viewModel.get(Reflection.getOrCreateKotlinClass(AddressModel.class), null, null);
        return new PrintOrderViewModel(property);
    }

    /**
     * Product repository, analytics and session storage, in that constructor order.
     */
    private static final ProductViewModel koinModule$lambda$40(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        ProductRepository property = viewModel.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null);
        Analytics property2 = viewModel.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
        UserSessionStorage property3 = viewModel.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null);
        return new ProductViewModel(property, property2, property3);
    }

    /**
     * Constructed with no arguments; nothing is read from the scope or the caller.
     */
    private static final SearchViewModel koinModule$lambda$41(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        return new SearchViewModel();
    }

    /**
     * A presenter registered through the same factory path as the view models, so each resolution
     * returns a new instance built on the subscription repository.
     */
    private static final SpecialCampaignV2Presenter koinModule$lambda$42(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // The contact-us definition near the top also resolves the subscription repository, so
        // both depend on its definition being present.
        SubscriptionRepository property = viewModel.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null);
        return new SpecialCampaignV2Presenter(property);
    }

    /**
     * Built on the gamification model, which the campaign conditions dialog definition below also
     * resolves. Caller values are ignored.
     */
    private static final PackageViewModel koinModule$lambda$43(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        GamificationModel property = viewModel.get(Reflection.getOrCreateKotlinClass(GamificationModel.class), null, null);
        return new PackageViewModel(property);
    }

    /**
     * Same single dependency as the package definition above, under a different class.
     */
    private static final CampaignConditionsDialogViewModel koinModule$lambda$44(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        GamificationModel property = viewModel.get(Reflection.getOrCreateKotlinClass(GamificationModel.class), null, null);
        return new CampaignConditionsDialogViewModel(property);
    }

    private static final GalleryViewModel koinModule$lambda$45(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        return new GalleryViewModel();
    }

    /**
     * Three dependencies from the scope, one of them the remote config manager; caller values are
     * ignored.
     */
    private static final AiConsentViewModel koinModule$lambda$46(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        UserSessionStorage property = viewModel.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null);
        AiPhotoModel property2 = viewModel.get(Reflection.getOrCreateKotlinClass(AiPhotoModel.class), null, null);
        RemoteConfigManager property3 = viewModel.get(Reflection.getOrCreateKotlinClass(RemoteConfigManager.class), null, null);
        return new AiConsentViewModel(property, property2, property3);
    }

    /**
     * Account model only; caller values are ignored.
     */
    private static final VerificationMethodViewModel koinModule$lambda$47(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        AccountModel property = viewModel.get(Reflection.getOrCreateKotlinClass(AccountModel.class), null, null);
        return new VerificationMethodViewModel(property);
    }

    /**
     * Same four dependencies as the security check view model, in the same order.
     */
    private static final VerificationSecurityQuestionViewModel koinModule$lambda$48(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        ResourceResolver property = viewModel.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null);
        AccountModel property2 = viewModel.get(Reflection.getOrCreateKotlinClass(AccountModel.class), null, null);
        Gson property3 = viewModel.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
        FirebaseRemoteConfig property4 = viewModel.get(Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), null, null);
        return new VerificationSecurityQuestionViewModel(property, property2, property3, property4);
    }

    /**
     * Resource resolver, account model, Gson and analytics, with no caller values.
     */
    private static final VerificationRecoveryEmailViewModel koinModule$lambda$49(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        ResourceResolver property = viewModel.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null);
        AccountModel property2 = viewModel.get(Reflection.getOrCreateKotlinClass(AccountModel.class), null, null);
        Gson property3 = viewModel.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
        Analytics property4 = viewModel.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
        return new VerificationRecoveryEmailViewModel(property, property2, property3, property4);
    }

    /**
     * Singleton definition, run at most once per Koin application. The keys repository is fetched
     * only on that first run. Parameters passed on any request are ignored, so a caller cannot
     * change how this object is built.
     */
    private static final NotificationViewModel koinModule$lambda$50(Scope single, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // The keys repository obtained on the first resolution stays inside the cached object for
        // as long as Koin keeps it. A different keys repository defined later is not picked up by
        // this model.
        KeysRepository property = single.get(Reflection.getOrCreateKotlinClass(KeysRepository.class), null, null);
        return new NotificationViewModel(property);
    }

    /**
     * Builds the email view model from one caller string and the resource resolver.
     */
    private static final EmailViewModel koinModule$lambda$51(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        // The single caller value is the string at index 0. It goes to the constructor ahead of
        // the resource resolver.
        String str = (String) params.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // Example: parametersOf("a") builds the view model with "a". With no parameters at all,
        // the read at index 0 fails before the resource resolver is requested.
        ResourceResolver property = viewModel.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null);
        return new EmailViewModel(str, property);
    }

    /**
     * Account model and Gson, in that constructor order; caller values are ignored.
     */
    private static final DataViewModel koinModule$lambda$52(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        AccountModel property = viewModel.get(Reflection.getOrCreateKotlinClass(AccountModel.class), null, null);
        Gson property2 = viewModel.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
        return new DataViewModel(property, property2);
    }

    /**
     * Example: parametersOf(box), where box is a PasswordAndAccountSecurityParameters, passes box
     * straight to the constructor. A null at index 0 is only cast, so it reaches the constructor
     * as null.
     */
    private static final PasswordViewModel koinModule$lambda$53(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        PasswordAndAccountSecurityParameters paramBox = (PasswordAndAccountSecurityParameters) params.elementAt(0, Reflection.getOrCreateKotlinClass(PasswordAndAccountSecurityParameters.class));
        // All caller input arrives as one parameter object at index 0, and nothing is resolved
        // from the scope. Passing any other type fails the cast.
        return new PasswordViewModel(paramBox);
    }

    private static final OnboardingViewModel koinModule$lambda$54(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        return new OnboardingViewModel();
    }

    /**
     * Four dependencies in constructor order; caller parameters are ignored.
     */
    private static final SpannedTextViewModel koinModule$lambda$55(Scope viewModel, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        AccountModel property = viewModel.get(Reflection.getOrCreateKotlinClass(AccountModel.class), null, null);
        Gson property2 = viewModel.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
        ResourceResolver property3 = viewModel.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null);
        Analytics property4 = viewModel.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
        return new SpannedTextViewModel(property, property2, property3, property4);
    }

    // Registers every view model as a factory in the root scope; the notification model is a singleton
    private static final Unit koinModule$lambda$56(Module module) {
        // One block per type follows. Each block repeats the same steps: lambda, root scope, kind,
        // empty secondary types, definition, holder, index, handle. Only the class, the lambda
        // and, once, the kind change between blocks.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        Function2 definition0 = (Function2<Scope, DefinitionParameters, EmailSupportViewModel>) (scope, params) -> koinModule$lambda$0(scope, params);
        // The registry companion is fetched once and reused by every block. Each block still calls
        // it again for the root qualifier, so every definition gets the same scope qualifier
        // value.
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        // Each definition goes into the root scope, so it resolves from the Koin context without
        // opening a child scope first.
        StringQualifier scopeQualifier0 = registry.getRootScopeQualifier();
        // This kind is shared by every definition here except the notification model, which
        // switches to the singleton kind further down.
        Kind factoryKind = Kind.Factory;
        List secondaryTypes0 = CollectionsKt.emptyList();
        // No qualifier and no secondary types are given. The class is matched through this
        // definition only by its exact type in the root scope, never through a supertype or
        // interface.
        BeanDefinition beanDefinition0 = new BeanDefinition<>(scopeQualifier0, Reflection.getOrCreateKotlinClass(EmailSupportViewModel.class), null, definition0, factoryKind, secondaryTypes0);
        // The factory holder invokes the definition again on every resolution and keeps nothing.
        // Any retention of the object is up to whoever requested it.
        FactoryInstanceFactory instanceFactory0 = new FactoryInstanceFactory<>(beanDefinition0);
        // Indexing under the primary type is what makes the definition resolvable. A definition
        // built without this call is never found by a lookup.
        module.indexPrimaryType(instanceFactory0);
        // This is only the handle used for DSL chaining. Nothing is bound onto it, which keeps
        // lookup to the exact class.
        new KoinDefinition<>(module, instanceFactory0);
        // The order of the blocks decides only the order of indexing. Lookups go by type, not by
        // position in this sequence, so moving a block changes nothing about how its class
        // resolves.
        Function2 definition1 = (Function2<Scope, DefinitionParameters, ContactUsViewModel>) (scope, params) -> koinModule$lambda$1(scope, params);
        StringQualifier scopeQualifier1 = registry.getRootScopeQualifier();
        List secondaryTypes1 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition1 = new BeanDefinition<>(scopeQualifier1, Reflection.getOrCreateKotlinClass(ContactUsViewModel.class), null, definition1, factoryKind, secondaryTypes1);
        FactoryInstanceFactory instanceFactory1 = new FactoryInstanceFactory<>(beanDefinition1);
        module.indexPrimaryType(instanceFactory1);
        new KoinDefinition<>(module, instanceFactory1);
        // Resolving the dashboard view model needs only the account model to be defined somewhere
        // in the loaded modules.
        Function2 definition2 = (Function2<Scope, DefinitionParameters, DashboardViewModel>) (scope, params) -> koinModule$lambda$2(scope, params);
        StringQualifier scopeQualifier2 = registry.getRootScopeQualifier();
        List secondaryTypes2 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition<>(scopeQualifier2, Reflection.getOrCreateKotlinClass(DashboardViewModel.class), null, definition2, factoryKind, secondaryTypes2);
        FactoryInstanceFactory instanceFactory2 = new FactoryInstanceFactory<>(beanDefinition2);
        module.indexPrimaryType(instanceFactory2);
        new KoinDefinition<>(module, instanceFactory2);
        Function2 definition3 = (Function2<Scope, DefinitionParameters, LoginViewModel>) (scope, params) -> koinModule$lambda$3(scope, params);
        StringQualifier scopeQualifier3 = registry.getRootScopeQualifier();
        List secondaryTypes3 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition3 = new BeanDefinition<>(scopeQualifier3, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, definition3, factoryKind, secondaryTypes3);
        FactoryInstanceFactory instanceFactory3 = new FactoryInstanceFactory<>(beanDefinition3);
        module.indexPrimaryType(instanceFactory3);
        new KoinDefinition<>(module, instanceFactory3);
        // Requires both the account model and the remote config model to be resolvable when it is
        // requested. Nothing is checked when it is registered here.
        Function2 definition4 = (Function2<Scope, DefinitionParameters, AccountPermissionsViewModel>) (scope, params) -> koinModule$lambda$4(scope, params);
        StringQualifier scopeQualifier4 = registry.getRootScopeQualifier();
        List secondaryTypes4 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition4 = new BeanDefinition<>(scopeQualifier4, Reflection.getOrCreateKotlinClass(AccountPermissionsViewModel.class), null, definition4, factoryKind, secondaryTypes4);
        FactoryInstanceFactory instanceFactory4 = new FactoryInstanceFactory<>(beanDefinition4);
        module.indexPrimaryType(instanceFactory4);
        new KoinDefinition<>(module, instanceFactory4);
        // Resolving this type requires exactly one caller value, an InitEntity at index 0, because
        // its definition reads that index before anything else.
        Function2 definition5 = (Function2<Scope, DefinitionParameters, SelectVerifyViewModel>) (scope, params) -> koinModule$lambda$5(scope, params);
        StringQualifier scopeQualifier5 = registry.getRootScopeQualifier();
        List secondaryTypes5 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition5 = new BeanDefinition<>(scopeQualifier5, Reflection.getOrCreateKotlinClass(SelectVerifyViewModel.class), null, definition5, factoryKind, secondaryTypes5);
        FactoryInstanceFactory instanceFactory5 = new FactoryInstanceFactory<>(beanDefinition5);
        module.indexPrimaryType(instanceFactory5);
        new KoinDefinition<>(module, instanceFactory5);
        // Its definition looks up a SavedStateHandle by type. One must therefore be resolvable
        // from the requesting scope at the moment this view model is built, alongside the other
        // six dependencies.
        Function2 definition6 = (Function2<Scope, DefinitionParameters, VerifyEmailViewModel>) (scope, params) -> koinModule$lambda$6(scope, params);
        StringQualifier scopeQualifier6 = registry.getRootScopeQualifier();
        List secondaryTypes6 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition6 = new BeanDefinition<>(scopeQualifier6, Reflection.getOrCreateKotlinClass(VerifyEmailViewModel.class), null, definition6, factoryKind, secondaryTypes6);
        FactoryInstanceFactory instanceFactory6 = new FactoryInstanceFactory<>(beanDefinition6);
        module.indexPrimaryType(instanceFactory6);
        new KoinDefinition<>(module, instanceFactory6);
        Function2 definition7 = (Function2<Scope, DefinitionParameters, VerificationViewModel>) (scope, params) -> koinModule$lambda$7(scope, params);
        StringQualifier scopeQualifier7 = registry.getRootScopeQualifier();
        List secondaryTypes7 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition7 = new BeanDefinition<>(scopeQualifier7, Reflection.getOrCreateKotlinClass(VerificationViewModel.class), null, definition7, factoryKind, secondaryTypes7);
        FactoryInstanceFactory instanceFactory7 = new FactoryInstanceFactory<>(beanDefinition7);
        module.indexPrimaryType(instanceFactory7);
        new KoinDefinition<>(module, instanceFactory7);
        // Callers must pass a String and then an Integer. The Integer is unboxed in the
        // definition, so a null in the second slot throws.
        Function2 definition8 = (Function2<Scope, DefinitionParameters, VerifyRecoveryEmailViewModel>) (scope, params) -> koinModule$lambda$8(scope, params);
        StringQualifier scopeQualifier8 = registry.getRootScopeQualifier();
        List secondaryTypes8 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition8 = new BeanDefinition<>(scopeQualifier8, Reflection.getOrCreateKotlinClass(VerifyRecoveryEmailViewModel.class), null, definition8, factoryKind, secondaryTypes8);
        FactoryInstanceFactory instanceFactory8 = new FactoryInstanceFactory<>(beanDefinition8);
        module.indexPrimaryType(instanceFactory8);
        new KoinDefinition<>(module, instanceFactory8);
        Function2 definition9 = (Function2<Scope, DefinitionParameters, ChangeEmailViewModel>) (scope, params) -> koinModule$lambda$9(scope, params);
        StringQualifier scopeQualifier9 = registry.getRootScopeQualifier();
        List secondaryTypes9 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition9 = new BeanDefinition<>(scopeQualifier9, Reflection.getOrCreateKotlinClass(ChangeEmailViewModel.class), null, definition9, factoryKind, secondaryTypes9);
        FactoryInstanceFactory instanceFactory9 = new FactoryInstanceFactory<>(beanDefinition9);
        module.indexPrimaryType(instanceFactory9);
        new KoinDefinition<>(module, instanceFactory9);
        // Callers must pass an ArrayList at index 0. A List of another implementation class fails
        // the definition's cast.
        Function2 definition10 = (Function2<Scope, DefinitionParameters, SelectContactsPrivateShareViewModel>) (scope, params) -> koinModule$lambda$10(scope, params);
        StringQualifier scopeQualifier10 = registry.getRootScopeQualifier();
        List secondaryTypes10 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition10 = new BeanDefinition<>(scopeQualifier10, Reflection.getOrCreateKotlinClass(SelectContactsPrivateShareViewModel.class), null, definition10, factoryKind, secondaryTypes10);
        FactoryInstanceFactory instanceFactory10 = new FactoryInstanceFactory<>(beanDefinition10);
        module.indexPrimaryType(instanceFactory10);
        new KoinDefinition<>(module, instanceFactory10);
        Function2 definition11 = (Function2<Scope, DefinitionParameters, LongArgViewModel>) (scope, params) -> koinModule$lambda$11(scope, params);
        // Every view model that reads positional values, like this one, depends on the caller
        // passing them in the order fixed by its definition lambda. Registration does not check
        // them; a wrong order fails only when the object is requested.
        StringQualifier scopeQualifier11 = registry.getRootScopeQualifier();
        List secondaryTypes11 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition11 = new BeanDefinition<>(scopeQualifier11, Reflection.getOrCreateKotlinClass(LongArgViewModel.class), null, definition11, factoryKind, secondaryTypes11);
        FactoryInstanceFactory instanceFactory11 = new FactoryInstanceFactory<>(beanDefinition11);
        module.indexPrimaryType(instanceFactory11);
        new KoinDefinition<>(module, instanceFactory11);
        // Callers must pass four values in the order list, Long, Boolean, String. The Boolean is
        // unboxed and then dropped by the definition.
        Function2 definition12 = (Function2<Scope, DefinitionParameters, SecurityQuestionViewModel>) (scope, params) -> koinModule$lambda$12(scope, params);
        StringQualifier scopeQualifier12 = registry.getRootScopeQualifier();
        List secondaryTypes12 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition12 = new BeanDefinition<>(scopeQualifier12, Reflection.getOrCreateKotlinClass(SecurityQuestionViewModel.class), null, definition12, factoryKind, secondaryTypes12);
        FactoryInstanceFactory instanceFactory12 = new FactoryInstanceFactory<>(beanDefinition12);
        module.indexPrimaryType(instanceFactory12);
        new KoinDefinition<>(module, instanceFactory12);
        Function2 definition13 = (Function2<Scope, DefinitionParameters, SecurityCheckViewModel>) (scope, params) -> koinModule$lambda$13(scope, params);
        StringQualifier scopeQualifier13 = registry.getRootScopeQualifier();
        List secondaryTypes13 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition13 = new BeanDefinition<>(scopeQualifier13, Reflection.getOrCreateKotlinClass(SecurityCheckViewModel.class), null, definition13, factoryKind, secondaryTypes13);
        FactoryInstanceFactory instanceFactory13 = new FactoryInstanceFactory<>(beanDefinition13);
        module.indexPrimaryType(instanceFactory13);
        new KoinDefinition<>(module, instanceFactory13);
        // The campaign detail view model takes no caller values. Its one dependency must be
        // defined in a loaded module.
        Function2 definition14 = (Function2<Scope, DefinitionParameters, CampaignDetailViewModel>) (scope, params) -> koinModule$lambda$14(scope, params);
        StringQualifier scopeQualifier14 = registry.getRootScopeQualifier();
        List secondaryTypes14 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition14 = new BeanDefinition<>(scopeQualifier14, Reflection.getOrCreateKotlinClass(CampaignDetailViewModel.class), null, definition14, factoryKind, secondaryTypes14);
        FactoryInstanceFactory instanceFactory14 = new FactoryInstanceFactory<>(beanDefinition14);
        module.indexPrimaryType(instanceFactory14);
        new KoinDefinition<>(module, instanceFactory14);
        Function2 definition15 = (Function2<Scope, DefinitionParameters, StoryViewModel>) (scope, params) -> koinModule$lambda$15(scope, params);
        StringQualifier scopeQualifier15 = registry.getRootScopeQualifier();
        List secondaryTypes15 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition15 = new BeanDefinition<>(scopeQualifier15, Reflection.getOrCreateKotlinClass(StoryViewModel.class), null, definition15, factoryKind, secondaryTypes15);
        FactoryInstanceFactory instanceFactory15 = new FactoryInstanceFactory<>(beanDefinition15);
        module.indexPrimaryType(instanceFactory15);
        new KoinDefinition<>(module, instanceFactory15);
        // Callers must pass a Boolean, an Integer and a campaign object at indices 0 to 2. The
        // first two are unboxed, so neither may be null.
        Function2 definition16 = (Function2<Scope, DefinitionParameters, PhotopickViewModel>) (scope, params) -> koinModule$lambda$16(scope, params);
        StringQualifier scopeQualifier16 = registry.getRootScopeQualifier();
        List secondaryTypes16 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition16 = new BeanDefinition<>(scopeQualifier16, Reflection.getOrCreateKotlinClass(PhotopickViewModel.class), null, definition16, factoryKind, secondaryTypes16);
        FactoryInstanceFactory instanceFactory16 = new FactoryInstanceFactory<>(beanDefinition16);
        module.indexPrimaryType(instanceFactory16);
        new KoinDefinition<>(module, instanceFactory16);
        // Its definition asks for the Scheduler qualified as "observe". The module that declares
        // that scheduler must therefore be loaded together with this one, or this type fails when
        // requested.
        Function2 definition17 = (Function2<Scope, DefinitionParameters, StickerViewModel>) (scope, params) -> koinModule$lambda$17(scope, params);
        StringQualifier scopeQualifier17 = registry.getRootScopeQualifier();
        List secondaryTypes17 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition17 = new BeanDefinition<>(scopeQualifier17, Reflection.getOrCreateKotlinClass(StickerViewModel.class), null, definition17, factoryKind, secondaryTypes17);
        FactoryInstanceFactory instanceFactory17 = new FactoryInstanceFactory<>(beanDefinition17);
        module.indexPrimaryType(instanceFactory17);
        new KoinDefinition<>(module, instanceFactory17);
        Function2 definition18 = (Function2<Scope, DefinitionParameters, SupportViewModel>) (scope, params) -> koinModule$lambda$18(scope, params);
        StringQualifier scopeQualifier18 = registry.getRootScopeQualifier();
        List secondaryTypes18 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition18 = new BeanDefinition<>(scopeQualifier18, Reflection.getOrCreateKotlinClass(SupportViewModel.class), null, definition18, factoryKind, secondaryTypes18);
        FactoryInstanceFactory instanceFactory18 = new FactoryInstanceFactory<>(beanDefinition18);
        module.indexPrimaryType(instanceFactory18);
        new KoinDefinition<>(module, instanceFactory18);
        // Needs a Uri and a String from the caller, plus the same named scheduler as the sticker
        // view model. Both the parameter list and that qualifier must be right for it to resolve.
        Function2 definition19 = (Function2<Scope, DefinitionParameters, PhotoEditViewModel>) (scope, params) -> koinModule$lambda$19(scope, params);
        StringQualifier scopeQualifier19 = registry.getRootScopeQualifier();
        List secondaryTypes19 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition19 = new BeanDefinition<>(scopeQualifier19, Reflection.getOrCreateKotlinClass(PhotoEditViewModel.class), null, definition19, factoryKind, secondaryTypes19);
        FactoryInstanceFactory instanceFactory19 = new FactoryInstanceFactory<>(beanDefinition19);
        module.indexPrimaryType(instanceFactory19);
        new KoinDefinition<>(module, instanceFactory19);
        // Its definition reads five caller values and resolves nothing from the scope. It can be
        // built even when none of the other dependency modules are loaded.
        Function2 definition20 = (Function2<Scope, DefinitionParameters, ReviewViewModel>) (scope, params) -> koinModule$lambda$20(scope, params);
        StringQualifier scopeQualifier20 = registry.getRootScopeQualifier();
        List secondaryTypes20 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition20 = new BeanDefinition<>(scopeQualifier20, Reflection.getOrCreateKotlinClass(ReviewViewModel.class), null, definition20, factoryKind, secondaryTypes20);
        FactoryInstanceFactory instanceFactory20 = new FactoryInstanceFactory<>(beanDefinition20);
        module.indexPrimaryType(instanceFactory20);
        new KoinDefinition<>(module, instanceFactory20);
        // Callers must pass two strings, which the definition places first in the constructor.
        Function2 definition21 = (Function2<Scope, DefinitionParameters, PrivateShareMembersViewModel>) (scope, params) -> koinModule$lambda$21(scope, params);
        StringQualifier scopeQualifier21 = registry.getRootScopeQualifier();
        List secondaryTypes21 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition21 = new BeanDefinition<>(scopeQualifier21, Reflection.getOrCreateKotlinClass(PrivateShareMembersViewModel.class), null, definition21, factoryKind, secondaryTypes21);
        FactoryInstanceFactory instanceFactory21 = new FactoryInstanceFactory<>(beanDefinition21);
        module.indexPrimaryType(instanceFactory21);
        new KoinDefinition<>(module, instanceFactory21);
        Function2 definition22 = (Function2<Scope, DefinitionParameters, InviteViewModel>) (scope, params) -> koinModule$lambda$22(scope, params);
        StringQualifier scopeQualifier22 = registry.getRootScopeQualifier();
        List secondaryTypes22 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition22 = new BeanDefinition<>(scopeQualifier22, Reflection.getOrCreateKotlinClass(InviteViewModel.class), null, definition22, factoryKind, secondaryTypes22);
        FactoryInstanceFactory instanceFactory22 = new FactoryInstanceFactory<>(beanDefinition22);
        module.indexPrimaryType(instanceFactory22);
        new KoinDefinition<>(module, instanceFactory22);
        Function2 definition23 = (Function2<Scope, DefinitionParameters, BrandAmbassadorViewModel>) (scope, params) -> koinModule$lambda$23(scope, params);
        StringQualifier scopeQualifier23 = registry.getRootScopeQualifier();
        List secondaryTypes23 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition23 = new BeanDefinition<>(scopeQualifier23, Reflection.getOrCreateKotlinClass(BrandAmbassadorViewModel.class), null, definition23, factoryKind, secondaryTypes23);
        FactoryInstanceFactory instanceFactory23 = new FactoryInstanceFactory<>(beanDefinition23);
        module.indexPrimaryType(instanceFactory23);
        new KoinDefinition<>(module, instanceFactory23);
        Function2 definition24 = (Function2<Scope, DefinitionParameters, AcceptedInvitationViewModel>) (scope, params) -> koinModule$lambda$24(scope, params);
        StringQualifier scopeQualifier24 = registry.getRootScopeQualifier();
        List secondaryTypes24 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition24 = new BeanDefinition<>(scopeQualifier24, Reflection.getOrCreateKotlinClass(AcceptedInvitationViewModel.class), null, definition24, factoryKind, secondaryTypes24);
        FactoryInstanceFactory instanceFactory24 = new FactoryInstanceFactory<>(beanDefinition24);
        module.indexPrimaryType(instanceFactory24);
        new KoinDefinition<>(module, instanceFactory24);
        Function2 definition25 = (Function2<Scope, DefinitionParameters, InvitationViewModel>) (scope, params) -> koinModule$lambda$25(scope, params);
        StringQualifier scopeQualifier25 = registry.getRootScopeQualifier();
        List secondaryTypes25 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition25 = new BeanDefinition<>(scopeQualifier25, Reflection.getOrCreateKotlinClass(InvitationViewModel.class), null, definition25, factoryKind, secondaryTypes25);
        FactoryInstanceFactory instanceFactory25 = new FactoryInstanceFactory<>(beanDefinition25);
        module.indexPrimaryType(instanceFactory25);
        new KoinDefinition<>(module, instanceFactory25);
        Function2 definition26 = (Function2<Scope, DefinitionParameters, EtkInfoViewModel>) (scope, params) -> koinModule$lambda$26(scope, params);
        StringQualifier scopeQualifier26 = registry.getRootScopeQualifier();
        List secondaryTypes26 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition26 = new BeanDefinition<>(scopeQualifier26, Reflection.getOrCreateKotlinClass(EtkInfoViewModel.class), null, definition26, factoryKind, secondaryTypes26);
        FactoryInstanceFactory instanceFactory26 = new FactoryInstanceFactory<>(beanDefinition26);
        module.indexPrimaryType(instanceFactory26);
        new KoinDefinition<>(module, instanceFactory26);
        // This block and the next three register classes built with no arguments. Resolving them
        // never fails because a dependency or a parameter is missing.
        Function2 definition27 = (Function2<Scope, DefinitionParameters, PhoneViewModel>) (scope, params) -> koinModule$lambda$27(scope, params);
        StringQualifier scopeQualifier27 = registry.getRootScopeQualifier();
        List secondaryTypes27 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition27 = new BeanDefinition<>(scopeQualifier27, Reflection.getOrCreateKotlinClass(PhoneViewModel.class), null, definition27, factoryKind, secondaryTypes27);
        FactoryInstanceFactory instanceFactory27 = new FactoryInstanceFactory<>(beanDefinition27);
        module.indexPrimaryType(instanceFactory27);
        new KoinDefinition<>(module, instanceFactory27);
        Function2 definition28 = (Function2<Scope, DefinitionParameters, SharedStateViewModel>) (scope, params) -> koinModule$lambda$28(scope, params);
        StringQualifier scopeQualifier28 = registry.getRootScopeQualifier();
        List secondaryTypes28 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition28 = new BeanDefinition<>(scopeQualifier28, Reflection.getOrCreateKotlinClass(SharedStateViewModel.class), null, definition28, factoryKind, secondaryTypes28);
        FactoryInstanceFactory instanceFactory28 = new FactoryInstanceFactory<>(beanDefinition28);
        module.indexPrimaryType(instanceFactory28);
        new KoinDefinition<>(module, instanceFactory28);
        Function2 definition29 = (Function2<Scope, DefinitionParameters, CreateOfficeViewModel>) (scope, params) -> koinModule$lambda$29(scope, params);
        StringQualifier scopeQualifier29 = registry.getRootScopeQualifier();
        List secondaryTypes29 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition29 = new BeanDefinition<>(scopeQualifier29, Reflection.getOrCreateKotlinClass(CreateOfficeViewModel.class), null, definition29, factoryKind, secondaryTypes29);
        FactoryInstanceFactory instanceFactory29 = new FactoryInstanceFactory<>(beanDefinition29);
        module.indexPrimaryType(instanceFactory29);
        new KoinDefinition<>(module, instanceFactory29);
        Function2 definition30 = (Function2<Scope, DefinitionParameters, SecurityViewModel>) (scope, params) -> koinModule$lambda$30(scope, params);
        StringQualifier scopeQualifier30 = registry.getRootScopeQualifier();
        List secondaryTypes30 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition30 = new BeanDefinition<>(scopeQualifier30, Reflection.getOrCreateKotlinClass(SecurityViewModel.class), null, definition30, factoryKind, secondaryTypes30);
        FactoryInstanceFactory instanceFactory30 = new FactoryInstanceFactory<>(beanDefinition30);
        module.indexPrimaryType(instanceFactory30);
        new KoinDefinition<>(module, instanceFactory30);
        // Profile view model, account model only; it is requested like the factories around it and
        // built afresh each time.
        Function2 definition31 = (Function2<Scope, DefinitionParameters, ProfileViewModel>) (scope, params) -> koinModule$lambda$31(scope, params);
        StringQualifier scopeQualifier31 = registry.getRootScopeQualifier();
        List secondaryTypes31 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition31 = new BeanDefinition<>(scopeQualifier31, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), null, definition31, factoryKind, secondaryTypes31);
        FactoryInstanceFactory instanceFactory31 = new FactoryInstanceFactory<>(beanDefinition31);
        module.indexPrimaryType(instanceFactory31);
        new KoinDefinition<>(module, instanceFactory31);
        Function2 definition32 = (Function2<Scope, DefinitionParameters, AnalyticsViewModel>) (scope, params) -> koinModule$lambda$32(scope, params);
        StringQualifier scopeQualifier32 = registry.getRootScopeQualifier();
        List secondaryTypes32 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition32 = new BeanDefinition<>(scopeQualifier32, Reflection.getOrCreateKotlinClass(AnalyticsViewModel.class), null, definition32, factoryKind, secondaryTypes32);
        FactoryInstanceFactory instanceFactory32 = new FactoryInstanceFactory<>(beanDefinition32);
        module.indexPrimaryType(instanceFactory32);
        new KoinDefinition<>(module, instanceFactory32);
        Function2 definition33 = (Function2<Scope, DefinitionParameters, SettingsViewModel>) (scope, params) -> koinModule$lambda$33(scope, params);
        StringQualifier scopeQualifier33 = registry.getRootScopeQualifier();
        List secondaryTypes33 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition33 = new BeanDefinition<>(scopeQualifier33, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, definition33, factoryKind, secondaryTypes33);
        FactoryInstanceFactory instanceFactory33 = new FactoryInstanceFactory<>(beanDefinition33);
        module.indexPrimaryType(instanceFactory33);
        new KoinDefinition<>(module, instanceFactory33);
        Function2 definition34 = (Function2<Scope, DefinitionParameters, PhotoPrintCargoTrackingDetailViewModel>) (scope, params) -> koinModule$lambda$34(scope, params);
        StringQualifier scopeQualifier34 = registry.getRootScopeQualifier();
        List secondaryTypes34 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition34 = new BeanDefinition<>(scopeQualifier34, Reflection.getOrCreateKotlinClass(PhotoPrintCargoTrackingDetailViewModel.class), null, definition34, factoryKind, secondaryTypes34);
        FactoryInstanceFactory instanceFactory34 = new FactoryInstanceFactory<>(beanDefinition34);
        module.indexPrimaryType(instanceFactory34);
        new KoinDefinition<>(module, instanceFactory34);
        // The address and send-to-print view models share the address model and session storage,
        // so both fail if either of those definitions is absent.
        Function2 definition35 = (Function2<Scope, DefinitionParameters, PhotoPrintAddressViewModel>) (scope, params) -> koinModule$lambda$35(scope, params);
        StringQualifier scopeQualifier35 = registry.getRootScopeQualifier();
        List secondaryTypes35 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition35 = new BeanDefinition<>(scopeQualifier35, Reflection.getOrCreateKotlinClass(PhotoPrintAddressViewModel.class), null, definition35, factoryKind, secondaryTypes35);
        FactoryInstanceFactory instanceFactory35 = new FactoryInstanceFactory<>(beanDefinition35);
        module.indexPrimaryType(instanceFactory35);
        new KoinDefinition<>(module, instanceFactory35);
        Function2 definition36 = (Function2<Scope, DefinitionParameters, PhotoPrintSendToPrintViewModel>) (scope, params) -> koinModule$lambda$36(scope, params);
        StringQualifier scopeQualifier36 = registry.getRootScopeQualifier();
        List secondaryTypes36 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition36 = new BeanDefinition<>(scopeQualifier36, Reflection.getOrCreateKotlinClass(PhotoPrintSendToPrintViewModel.class), null, definition36, factoryKind, secondaryTypes36);
        FactoryInstanceFactory instanceFactory36 = new FactoryInstanceFactory<>(beanDefinition36);
        module.indexPrimaryType(instanceFactory36);
        new KoinDefinition<>(module, instanceFactory36);
        Function2 definition37 = (Function2<Scope, DefinitionParameters, PhotoPrintEditViewModel>) (scope, params) -> koinModule$lambda$37(scope, params);
        StringQualifier scopeQualifier37 = registry.getRootScopeQualifier();
        List secondaryTypes37 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition37 = new BeanDefinition<>(scopeQualifier37, Reflection.getOrCreateKotlinClass(PhotoPrintEditViewModel.class), null, definition37, factoryKind, secondaryTypes37);
        FactoryInstanceFactory instanceFactory37 = new FactoryInstanceFactory<>(beanDefinition37);
        module.indexPrimaryType(instanceFactory37);
        new KoinDefinition<>(module, instanceFactory37);
        Function2 definition38 = (Function2<Scope, DefinitionParameters, PhotoPrintSeeAllViewModel>) (scope, params) -> koinModule$lambda$38(scope, params);
        StringQualifier scopeQualifier38 = registry.getRootScopeQualifier();
        List secondaryTypes38 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition38 = new BeanDefinition<>(scopeQualifier38, Reflection.getOrCreateKotlinClass(PhotoPrintSeeAllViewModel.class), null, definition38, factoryKind, secondaryTypes38);
        FactoryInstanceFactory instanceFactory38 = new FactoryInstanceFactory<>(beanDefinition38);
        module.indexPrimaryType(instanceFactory38);
        new KoinDefinition<>(module, instanceFactory38);
        Function2 definition39 = (Function2<Scope, DefinitionParameters, PrintOrderViewModel>) (scope, params) -> koinModule$lambda$39(scope, params);
        StringQualifier scopeQualifier39 = registry.getRootScopeQualifier();
        List secondaryTypes39 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition39 = new BeanDefinition<>(scopeQualifier39, Reflection.getOrCreateKotlinClass(PrintOrderViewModel.class), null, definition39, factoryKind, secondaryTypes39);
        FactoryInstanceFactory instanceFactory39 = new FactoryInstanceFactory<>(beanDefinition39);
        module.indexPrimaryType(instanceFactory39);
        new KoinDefinition<>(module, instanceFactory39);
        Function2 definition40 = (Function2<Scope, DefinitionParameters, ProductViewModel>) (scope, params) -> koinModule$lambda$40(scope, params);
        StringQualifier scopeQualifier40 = registry.getRootScopeQualifier();
        List secondaryTypes40 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition40 = new BeanDefinition<>(scopeQualifier40, Reflection.getOrCreateKotlinClass(ProductViewModel.class), null, definition40, factoryKind, secondaryTypes40);
        FactoryInstanceFactory instanceFactory40 = new FactoryInstanceFactory<>(beanDefinition40);
        module.indexPrimaryType(instanceFactory40);
        new KoinDefinition<>(module, instanceFactory40);
        Function2 definition41 = (Function2<Scope, DefinitionParameters, SearchViewModel>) (scope, params) -> koinModule$lambda$41(scope, params);
        StringQualifier scopeQualifier41 = registry.getRootScopeQualifier();
        List secondaryTypes41 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition41 = new BeanDefinition<>(scopeQualifier41, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, definition41, factoryKind, secondaryTypes41);
        FactoryInstanceFactory instanceFactory41 = new FactoryInstanceFactory<>(beanDefinition41);
        module.indexPrimaryType(instanceFactory41);
        new KoinDefinition<>(module, instanceFactory41);
        // Registering the presenter in this module makes it resolvable by its own class. It is the
        // only registered type here whose class name does not end in ViewModel.
        Function2 definition42 = (Function2<Scope, DefinitionParameters, SpecialCampaignV2Presenter>) (scope, params) -> koinModule$lambda$42(scope, params);
        StringQualifier scopeQualifier42 = registry.getRootScopeQualifier();
        List secondaryTypes42 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition42 = new BeanDefinition<>(scopeQualifier42, Reflection.getOrCreateKotlinClass(SpecialCampaignV2Presenter.class), null, definition42, factoryKind, secondaryTypes42);
        FactoryInstanceFactory instanceFactory42 = new FactoryInstanceFactory<>(beanDefinition42);
        module.indexPrimaryType(instanceFactory42);
        new KoinDefinition<>(module, instanceFactory42);
        Function2 definition43 = (Function2<Scope, DefinitionParameters, PackageViewModel>) (scope, params) -> koinModule$lambda$43(scope, params);
        StringQualifier scopeQualifier43 = registry.getRootScopeQualifier();
        List secondaryTypes43 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition43 = new BeanDefinition<>(scopeQualifier43, Reflection.getOrCreateKotlinClass(PackageViewModel.class), null, definition43, factoryKind, secondaryTypes43);
        FactoryInstanceFactory instanceFactory43 = new FactoryInstanceFactory<>(beanDefinition43);
        module.indexPrimaryType(instanceFactory43);
        new KoinDefinition<>(module, instanceFactory43);
        Function2 definition44 = (Function2<Scope, DefinitionParameters, CampaignConditionsDialogViewModel>) (scope, params) -> koinModule$lambda$44(scope, params);
        StringQualifier scopeQualifier44 = registry.getRootScopeQualifier();
        List secondaryTypes44 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition44 = new BeanDefinition<>(scopeQualifier44, Reflection.getOrCreateKotlinClass(CampaignConditionsDialogViewModel.class), null, definition44, factoryKind, secondaryTypes44);
        FactoryInstanceFactory instanceFactory44 = new FactoryInstanceFactory<>(beanDefinition44);
        module.indexPrimaryType(instanceFactory44);
        new KoinDefinition<>(module, instanceFactory44);
        Function2 definition45 = (Function2<Scope, DefinitionParameters, GalleryViewModel>) (scope, params) -> koinModule$lambda$45(scope, params);
        StringQualifier scopeQualifier45 = registry.getRootScopeQualifier();
        List secondaryTypes45 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition45 = new BeanDefinition<>(scopeQualifier45, Reflection.getOrCreateKotlinClass(GalleryViewModel.class), null, definition45, factoryKind, secondaryTypes45);
        FactoryInstanceFactory instanceFactory45 = new FactoryInstanceFactory<>(beanDefinition45);
        module.indexPrimaryType(instanceFactory45);
        new KoinDefinition<>(module, instanceFactory45);
        // Its definition resolves the remote config manager, which is a separate type from the
        // Firebase Remote Config and remote config model used elsewhere.
        Function2 definition46 = (Function2<Scope, DefinitionParameters, AiConsentViewModel>) (scope, params) -> koinModule$lambda$46(scope, params);
        StringQualifier scopeQualifier46 = registry.getRootScopeQualifier();
        List secondaryTypes46 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition46 = new BeanDefinition<>(scopeQualifier46, Reflection.getOrCreateKotlinClass(AiConsentViewModel.class), null, definition46, factoryKind, secondaryTypes46);
        FactoryInstanceFactory instanceFactory46 = new FactoryInstanceFactory<>(beanDefinition46);
        module.indexPrimaryType(instanceFactory46);
        new KoinDefinition<>(module, instanceFactory46);
        Function2 definition47 = (Function2<Scope, DefinitionParameters, VerificationMethodViewModel>) (scope, params) -> koinModule$lambda$47(scope, params);
        StringQualifier scopeQualifier47 = registry.getRootScopeQualifier();
        List secondaryTypes47 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition47 = new BeanDefinition<>(scopeQualifier47, Reflection.getOrCreateKotlinClass(VerificationMethodViewModel.class), null, definition47, factoryKind, secondaryTypes47);
        FactoryInstanceFactory instanceFactory47 = new FactoryInstanceFactory<>(beanDefinition47);
        module.indexPrimaryType(instanceFactory47);
        new KoinDefinition<>(module, instanceFactory47);
        Function2 definition48 = (Function2<Scope, DefinitionParameters, VerificationSecurityQuestionViewModel>) (scope, params) -> koinModule$lambda$48(scope, params);
        StringQualifier scopeQualifier48 = registry.getRootScopeQualifier();
        List secondaryTypes48 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition48 = new BeanDefinition<>(scopeQualifier48, Reflection.getOrCreateKotlinClass(VerificationSecurityQuestionViewModel.class), null, definition48, factoryKind, secondaryTypes48);
        FactoryInstanceFactory instanceFactory48 = new FactoryInstanceFactory<>(beanDefinition48);
        module.indexPrimaryType(instanceFactory48);
        new KoinDefinition<>(module, instanceFactory48);
        Function2 definition49 = (Function2<Scope, DefinitionParameters, VerificationRecoveryEmailViewModel>) (scope, params) -> koinModule$lambda$49(scope, params);
        StringQualifier scopeQualifier49 = registry.getRootScopeQualifier();
        List secondaryTypes49 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition49 = new BeanDefinition<>(scopeQualifier49, Reflection.getOrCreateKotlinClass(VerificationRecoveryEmailViewModel.class), null, definition49, factoryKind, secondaryTypes49);
        FactoryInstanceFactory instanceFactory49 = new FactoryInstanceFactory<>(beanDefinition49);
        module.indexPrimaryType(instanceFactory49);
        new KoinDefinition<>(module, instanceFactory49);
        // The notification model's definition receives the scope through the singleton receiver
        // name, but it is wrapped the same way as the factory definitions.
        Function2 definition50 = (Function2<Scope, DefinitionParameters, NotificationViewModel>) (scope, params) -> koinModule$lambda$50(scope, params);
        StringQualifier scopeQualifier50 = registry.getRootScopeQualifier();
        // Singleton kind means Koin keeps the object from the first resolution and hands it to
        // every later caller for the life of the Koin application. The factory definitions around
        // it build a fresh object on each request instead.
        Kind singletonKind = Kind.Singleton;
        List secondaryTypes50 = CollectionsKt.emptyList();
        // Built like the factory blocks except for the kind. The kind must match the singleton
        // holder created on the next line.
        BeanDefinition beanDefinition50 = new BeanDefinition<>(scopeQualifier50, Reflection.getOrCreateKotlinClass(NotificationViewModel.class), null, definition50, singletonKind, secondaryTypes50);
        // The single-instance holder caches the first object it creates. It must stay paired with
        // the singleton kind on the definition above, because the holder, not the kind, decides
        // whether the object is cached.
        SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory<>(beanDefinition50);
        module.indexPrimaryType(singleInstanceFactory);
        // This is true only when the module was built with eager creation on. The module at the
        // top of this class has it off, so the notification model is built on its first request.
        // Turning eager creation on would build it while Koin starts, and the keys repository
        // would then have to resolve at that moment.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstanceFactory);
        }
        // Handle for the singleton, kept for symmetry with the factory blocks; nothing is bound
        // onto it.
        new KoinDefinition<>(module, singleInstanceFactory);
        // Callers must pass one string at index 0; the resource resolver comes from the scope.
        Function2 definition51 = (Function2<Scope, DefinitionParameters, EmailViewModel>) (scope, params) -> koinModule$lambda$51(scope, params);
        StringQualifier scopeQualifier51 = registry.getRootScopeQualifier();
        List secondaryTypes51 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition51 = new BeanDefinition<>(scopeQualifier51, Reflection.getOrCreateKotlinClass(EmailViewModel.class), null, definition51, factoryKind, secondaryTypes51);
        FactoryInstanceFactory instanceFactory51 = new FactoryInstanceFactory<>(beanDefinition51);
        module.indexPrimaryType(instanceFactory51);
        new KoinDefinition<>(module, instanceFactory51);
        Function2 definition52 = (Function2<Scope, DefinitionParameters, DataViewModel>) (scope, params) -> koinModule$lambda$52(scope, params);
        StringQualifier scopeQualifier52 = registry.getRootScopeQualifier();
        List secondaryTypes52 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition52 = new BeanDefinition<>(scopeQualifier52, Reflection.getOrCreateKotlinClass(DataViewModel.class), null, definition52, factoryKind, secondaryTypes52);
        FactoryInstanceFactory instanceFactory52 = new FactoryInstanceFactory<>(beanDefinition52);
        module.indexPrimaryType(instanceFactory52);
        new KoinDefinition<>(module, instanceFactory52);
        // Callers must pass the parameter object at index 0. It is the only value this view model
        // receives, and nothing comes from the scope.
        Function2 definition53 = (Function2<Scope, DefinitionParameters, PasswordViewModel>) (scope, params) -> koinModule$lambda$53(scope, params);
        StringQualifier scopeQualifier53 = registry.getRootScopeQualifier();
        List secondaryTypes53 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition53 = new BeanDefinition<>(scopeQualifier53, Reflection.getOrCreateKotlinClass(PasswordViewModel.class), null, definition53, factoryKind, secondaryTypes53);
        FactoryInstanceFactory instanceFactory53 = new FactoryInstanceFactory<>(beanDefinition53);
        module.indexPrimaryType(instanceFactory53);
        new KoinDefinition<>(module, instanceFactory53);
        Function2 definition54 = (Function2<Scope, DefinitionParameters, OnboardingViewModel>) (scope, params) -> koinModule$lambda$54(scope, params);
        StringQualifier scopeQualifier54 = registry.getRootScopeQualifier();
        List secondaryTypes54 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition54 = new BeanDefinition<>(scopeQualifier54, Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), null, definition54, factoryKind, secondaryTypes54);
        FactoryInstanceFactory instanceFactory54 = new FactoryInstanceFactory<>(beanDefinition54);
        module.indexPrimaryType(instanceFactory54);
        new KoinDefinition<>(module, instanceFactory54);
        // Last block. When it finishes, the module holds all fifty-six definitions: fifty-five
        // factories and one singleton.
        Function2 definition55 = (Function2<Scope, DefinitionParameters, SpannedTextViewModel>) (scope, params) -> koinModule$lambda$55(scope, params);
        StringQualifier scopeQualifier55 = registry.getRootScopeQualifier();
        List secondaryTypes55 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition55 = new BeanDefinition<>(scopeQualifier55, Reflection.getOrCreateKotlinClass(SpannedTextViewModel.class), null, definition55, factoryKind, secondaryTypes55);
        FactoryInstanceFactory instanceFactory55 = new FactoryInstanceFactory<>(beanDefinition55);
        module.indexPrimaryType(instanceFactory55);
        new KoinDefinition<>(module, instanceFactory55);
        // The module builder's declaration returns Unit, so this value carries no information. All
        // the effects are the index calls above.
        return Unit.INSTANCE;
    }
}
