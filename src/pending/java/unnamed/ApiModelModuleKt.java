/*
 * Declares, once per class load, a Koin module of 43 root-scope singleton definitions covering 42
 * classes of models, repositories and album sources; RemoteConfigModel is declared twice. Each
 * private provide method is a factory that Koin calls with a Scope on the first request for its
 * class. The factory pulls its constructor arguments back out of the container: an API object,
 * HeaderHelper, UserSessionStorage, or Scheduler instances named "io" and "observe". defineModule
 * wraps each factory in a BeanDefinition and SingleInstanceFactory and indexes it by class, and
 * getModule returns the finished module. No factory here asks for a type this module defines, so
 * every dependency must come from other loaded modules.
 */
package unnamed;

import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import org.koin.core.parameter.DefinitionParameters;

import java.util.List;

import tr.com.sysabex.api.interfaces.AccountApi;
import tr.com.sysabex.api.interfaces.AddressApi;
import tr.com.sysabex.api.interfaces.AiPhotoApi;
import tr.com.sysabex.api.interfaces.AlbumApi;
import tr.com.sysabex.api.interfaces.AssistantApi;
import tr.com.sysabex.api.interfaces.AuthenticationApi;
import tr.com.sysabex.api.interfaces.AuthenticationSettingsApi;
import tr.com.sysabex.api.interfaces.BinaryFileApi;
import tr.com.sysabex.api.interfaces.CaptchaApi;
import tr.com.sysabex.api.interfaces.CollageApi;
import tr.com.sysabex.api.interfaces.ContactApi;
import tr.com.sysabex.api.interfaces.DocumentsApi;
import tr.com.sysabex.api.interfaces.DownloadFileApi;
import tr.com.sysabex.api.interfaces.DrawCampaignApplyApi;
import tr.com.sysabex.api.interfaces.FacesApi;
import tr.com.sysabex.api.interfaces.FamilyShareApi;
import tr.com.sysabex.api.interfaces.FavouriteApi;
import tr.com.sysabex.api.interfaces.FeedbackApi;
import tr.com.sysabex.api.interfaces.FileSystemApi;
import tr.com.sysabex.api.interfaces.ForYouApi;
import tr.com.sysabex.api.interfaces.GamificationApi;
import tr.com.sysabex.api.interfaces.ImportApi;
import tr.com.sysabex.api.interfaces.InstaPickApi;
import tr.com.sysabex.api.interfaces.InvitationApi;
import tr.com.sysabex.api.interfaces.MapListApi;
import tr.com.sysabex.api.interfaces.MusicApi;
import tr.com.sysabex.api.interfaces.NotificationApi;
import tr.com.sysabex.api.interfaces.OcrApi;
import tr.com.sysabex.api.interfaces.OfficeApi;
import tr.com.sysabex.api.interfaces.PaycellApi;
import tr.com.sysabex.api.interfaces.PhotoAndVideoApi;
import tr.com.sysabex.api.interfaces.PlacesApi;
import tr.com.sysabex.api.interfaces.RemoteConfigApi;
import tr.com.sysabex.api.interfaces.SearchApi;
import tr.com.sysabex.api.interfaces.ShareApi;
import tr.com.sysabex.api.interfaces.StarsCampaignApi;
import tr.com.sysabex.api.interfaces.StickerApi;
import tr.com.sysabex.api.interfaces.StoryApi;
import tr.com.sysabex.api.interfaces.SubscriptionApi;
import tr.com.sysabex.api.interfaces.ThingsApi;
import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.data.ui.PreviewPhotoModel;
import tr.com.sysabex.data.ui.PreviewVo;
import tr.com.sysabex.ui.settings.connect_devices.api.QrLoginApi;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import io.reactivex.Scheduler;
import tr.com.sysabex.api.model.AccountModel;
import tr.com.sysabex.api.model.AssistantModel;
import org.koin.core.definition.BeanDefinition;
import tr.com.sysabex.api.model.BinaryFileModel;
import tr.com.sysabex.api.model.ContactModel;
import tr.com.sysabex.api.model.DocumentsModel;
import tr.com.sysabex.api.model.DownloadFileModel;
import tr.com.sysabex.api.model.FavouriteModel;
import tr.com.sysabex.api.model.FeedbackModel;
import tr.com.sysabex.api.model.InstaPickModel;
import org.koin.core.definition.Kind;
import tr.com.sysabex.api.model.MusicModel;
import tr.com.sysabex.api.model.NotificationModel;
import tr.com.sysabex.api.model.PhotoAndVideoModel;
import tr.com.sysabex.api.model.SearchModel;
import tr.com.sysabex.api.model.ShareModel;
import tr.com.sysabex.api.model.StickerModel;
import org.koin.core.qualifier.StringQualifier;

/**
 * Koin module that registers the API-backed models as singletons.
 */
@SourceDebugExtension("SMAP\nKoinApiModelModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KoinApiModelModule.kt\ntr/com/sysabex/di/koin/KoinApiModelModuleKt\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n+ 3 Module.kt\norg/koin/core/module/Module\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,156:1\n132#2,5:157\n132#2,5:162\n132#2,5:167\n132#2,5:172\n132#2,5:177\n132#2,5:182\n132#2,5:187\n132#2,5:192\n132#2,5:197\n132#2,5:202\n132#2,5:207\n132#2,5:212\n132#2,5:217\n132#2,5:222\n132#2,5:227\n132#2,5:232\n132#2,5:237\n132#2,5:242\n132#2,5:247\n132#2,5:252\n132#2,5:257\n132#2,5:262\n132#2,5:267\n132#2,5:272\n132#2,5:277\n132#2,5:282\n132#2,5:287\n132#2,5:292\n132#2,5:297\n132#2,5:302\n132#2,5:307\n132#2,5:312\n132#2,5:317\n132#2,5:322\n132#2,5:327\n132#2,5:332\n132#2,5:337\n132#2,5:342\n132#2,5:347\n132#2,5:352\n132#2,5:357\n132#2,5:362\n132#2,5:367\n132#2,5:372\n132#2,5:377\n132#2,5:382\n132#2,5:387\n132#2,5:392\n132#2,5:397\n132#2,5:402\n132#2,5:407\n132#2,5:412\n132#2,5:417\n132#2,5:422\n132#2,5:427\n132#2,5:432\n132#2,5:437\n132#2,5:442\n132#2,5:447\n132#2,5:452\n132#2,5:457\n132#2,5:462\n132#2,5:467\n132#2,5:472\n132#2,5:477\n132#2,5:482\n132#2,5:487\n132#2,5:492\n132#2,5:497\n132#2,5:502\n132#2,5:507\n132#2,5:512\n132#2,5:517\n103#3,6:522\n109#3,5:549\n103#3,6:554\n109#3,5:581\n103#3,6:586\n109#3,5:613\n103#3,6:618\n109#3,5:645\n103#3,6:650\n109#3,5:677\n103#3,6:682\n109#3,5:709\n103#3,6:714\n109#3,5:741\n103#3,6:746\n109#3,5:773\n103#3,6:778\n109#3,5:805\n103#3,6:810\n109#3,5:837\n103#3,6:842\n109#3,5:869\n103#3,6:874\n109#3,5:901\n103#3,6:906\n109#3,5:933\n103#3,6:938\n109#3,5:965\n103#3,6:970\n109#3,5:997\n103#3,6:1002\n109#3,5:1029\n103#3,6:1034\n109#3,5:1061\n103#3,6:1066\n109#3,5:1093\n103#3,6:1098\n109#3,5:1125\n103#3,6:1130\n109#3,5:1157\n103#3,6:1162\n109#3,5:1189\n103#3,6:1194\n109#3,5:1221\n103#3,6:1226\n109#3,5:1253\n103#3,6:1258\n109#3,5:1285\n103#3,6:1290\n109#3,5:1317\n103#3,6:1322\n109#3,5:1349\n103#3,6:1354\n109#3,5:1381\n103#3,6:1386\n109#3,5:1413\n103#3,6:1418\n109#3,5:1445\n103#3,6:1450\n109#3,5:1477\n103#3,6:1482\n109#3,5:1509\n103#3,6:1514\n109#3,5:1541\n103#3,6:1546\n109#3,5:1573\n103#3,6:1578\n109#3,5:1605\n103#3,6:1610\n109#3,5:1637\n103#3,6:1642\n109#3,5:1669\n103#3,6:1674\n109#3,5:1701\n103#3,6:1706\n109#3,5:1733\n103#3,6:1738\n109#3,5:1765\n103#3,6:1770\n109#3,5:1797\n103#3,6:1802\n109#3,5:1829\n103#3,6:1834\n109#3,5:1861\n103#3,6:1866\n109#3,5:1893\n200#4,6:528\n206#4:548\n200#4,6:560\n206#4:580\n200#4,6:592\n206#4:612\n200#4,6:624\n206#4:644\n200#4,6:656\n206#4:676\n200#4,6:688\n206#4:708\n200#4,6:720\n206#4:740\n200#4,6:752\n206#4:772\n200#4,6:784\n206#4:804\n200#4,6:816\n206#4:836\n200#4,6:848\n206#4:868\n200#4,6:880\n206#4:900\n200#4,6:912\n206#4:932\n200#4,6:944\n206#4:964\n200#4,6:976\n206#4:996\n200#4,6:1008\n206#4:1028\n200#4,6:1040\n206#4:1060\n200#4,6:1072\n206#4:1092\n200#4,6:1104\n206#4:1124\n200#4,6:1136\n206#4:1156\n200#4,6:1168\n206#4:1188\n200#4,6:1200\n206#4:1220\n200#4,6:1232\n206#4:1252\n200#4,6:1264\n206#4:1284\n200#4,6:1296\n206#4:1316\n200#4,6:1328\n206#4:1348\n200#4,6:1360\n206#4:1380\n200#4,6:1392\n206#4:1412\n200#4,6:1424\n206#4:1444\n200#4,6:1456\n206#4:1476\n200#4,6:1488\n206#4:1508\n200#4,6:1520\n206#4:1540\n200#4,6:1552\n206#4:1572\n200#4,6:1584\n206#4:1604\n200#4,6:1616\n206#4:1636\n200#4,6:1648\n206#4:1668\n200#4,6:1680\n206#4:1700\n200#4,6:1712\n206#4:1732\n200#4,6:1744\n206#4:1764\n200#4,6:1776\n206#4:1796\n200#4,6:1808\n206#4:1828\n200#4,6:1840\n206#4:1860\n200#4,6:1872\n206#4:1892\n105#5,14:534\n105#5,14:566\n105#5,14:598\n105#5,14:630\n105#5,14:662\n105#5,14:694\n105#5,14:726\n105#5,14:758\n105#5,14:790\n105#5,14:822\n105#5,14:854\n105#5,14:886\n105#5,14:918\n105#5,14:950\n105#5,14:982\n105#5,14:1014\n105#5,14:1046\n105#5,14:1078\n105#5,14:1110\n105#5,14:1142\n105#5,14:1174\n105#5,14:1206\n105#5,14:1238\n105#5,14:1270\n105#5,14:1302\n105#5,14:1334\n105#5,14:1366\n105#5,14:1398\n105#5,14:1430\n105#5,14:1462\n105#5,14:1494\n105#5,14:1526\n105#5,14:1558\n105#5,14:1590\n105#5,14:1622\n105#5,14:1654\n105#5,14:1686\n105#5,14:1718\n105#5,14:1750\n105#5,14:1782\n105#5,14:1814\n105#5,14:1846\n105#5,14:1878\n*S KotlinDebug\n*F\n+ 1 KoinApiModelModule.kt\ntr/com/sysabex/di/koin/KoinApiModelModuleKt\n*L\n49#1:157,5\n50#1:162,5\n53#1:167,5\n54#1:172,5\n55#1:177,5\n56#1:182,5\n57#1:187,5\n58#1:192,5\n61#1:197,5\n62#1:202,5\n65#1:207,5\n66#1:212,5\n67#1:217,5\n68#1:222,5\n69#1:227,5\n74#1:232,5\n75#1:237,5\n76#1:242,5\n77#1:247,5\n80#1:252,5\n81#1:257,5\n84#1:262,5\n85#1:267,5\n86#1:272,5\n87#1:277,5\n90#1:282,5\n91#1:287,5\n92#1:292,5\n93#1:297,5\n94#1:302,5\n97#1:307,5\n98#1:312,5\n99#1:317,5\n100#1:322,5\n101#1:327,5\n105#1:332,5\n107#1:337,5\n108#1:342,5\n109#1:347,5\n110#1:352,5\n111#1:357,5\n112#1:362,5\n113#1:367,5\n114#1:372,5\n115#1:377,5\n118#1:382,5\n119#1:387,5\n120#1:392,5\n121#1:397,5\n122#1:402,5\n125#1:407,5\n126#1:412,5\n127#1:417,5\n128#1:422,5\n129#1:427,5\n130#1:432,5\n131#1:437,5\n132#1:442,5\n133#1:447,5\n134#1:452,5\n135#1:457,5\n138#1:462,5\n139#1:467,5\n140#1:472,5\n141#1:477,5\n144#1:482,5\n147#1:487,5\n148#1:492,5\n149#1:497,5\n150#1:502,5\n151#1:507,5\n154#1:512,5\n155#1:517,5\n49#1:522,6\n49#1:549,5\n50#1:554,6\n50#1:581,5\n51#1:586,6\n51#1:613,5\n61#1:618,6\n61#1:645,5\n62#1:650,6\n62#1:677,5\n63#1:682,6\n63#1:709,5\n72#1:714,6\n72#1:741,5\n80#1:746,6\n80#1:773,5\n81#1:778,6\n81#1:805,5\n82#1:810,6\n82#1:837,5\n90#1:842,6\n90#1:869,5\n91#1:874,6\n91#1:901,5\n92#1:906,6\n92#1:933,5\n93#1:938,6\n93#1:965,5\n94#1:970,6\n94#1:997,5\n95#1:1002,6\n95#1:1029,5\n104#1:1034,6\n104#1:1061,5\n107#1:1066,6\n107#1:1093,5\n108#1:1098,6\n108#1:1125,5\n109#1:1130,6\n109#1:1157,5\n110#1:1162,6\n110#1:1189,5\n111#1:1194,6\n111#1:1221,5\n112#1:1226,6\n112#1:1253,5\n113#1:1258,6\n113#1:1285,5\n114#1:1290,6\n114#1:1317,5\n115#1:1322,6\n115#1:1349,5\n116#1:1354,6\n116#1:1381,5\n125#1:1386,6\n125#1:1413,5\n126#1:1418,6\n126#1:1445,5\n127#1:1450,6\n127#1:1477,5\n128#1:1482,6\n128#1:1509,5\n129#1:1514,6\n129#1:1541,5\n130#1:1546,6\n130#1:1573,5\n131#1:1578,6\n131#1:1605,5\n132#1:1610,6\n132#1:1637,5\n133#1:1642,6\n133#1:1669,5\n134#1:1674,6\n134#1:1701,5\n135#1:1706,6\n135#1:1733,5\n136#1:1738,6\n136#1:1765,5\n144#1:1770,6\n144#1:1797,5\n145#1:1802,6\n145#1:1829,5\n154#1:1834,6\n154#1:1861,5\n155#1:1866,6\n155#1:1893,5\n49#1:528,6\n49#1:548\n50#1:560,6\n50#1:580\n51#1:592,6\n51#1:612\n61#1:624,6\n61#1:644\n62#1:656,6\n62#1:676\n63#1:688,6\n63#1:708\n72#1:720,6\n72#1:740\n80#1:752,6\n80#1:772\n81#1:784,6\n81#1:804\n82#1:816,6\n82#1:836\n90#1:848,6\n90#1:868\n91#1:880,6\n91#1:900\n92#1:912,6\n92#1:932\n93#1:944,6\n93#1:964\n94#1:976,6\n94#1:996\n95#1:1008,6\n95#1:1028\n104#1:1040,6\n104#1:1060\n107#1:1072,6\n107#1:1092\n108#1:1104,6\n108#1:1124\n109#1:1136,6\n109#1:1156\n110#1:1168,6\n110#1:1188\n111#1:1200,6\n111#1:1220\n112#1:1232,6\n112#1:1252\n113#1:1264,6\n113#1:1284\n114#1:1296,6\n114#1:1316\n115#1:1328,6\n115#1:1348\n116#1:1360,6\n116#1:1380\n125#1:1392,6\n125#1:1412\n126#1:1424,6\n126#1:1444\n127#1:1456,6\n127#1:1476\n128#1:1488,6\n128#1:1508\n129#1:1520,6\n129#1:1540\n130#1:1552,6\n130#1:1572\n131#1:1584,6\n131#1:1604\n132#1:1616,6\n132#1:1636\n133#1:1648,6\n133#1:1668\n134#1:1680,6\n134#1:1700\n135#1:1712,6\n135#1:1732\n136#1:1744,6\n136#1:1764\n144#1:1776,6\n144#1:1796\n145#1:1808,6\n145#1:1828\n154#1:1840,6\n154#1:1860\n155#1:1872,6\n155#1:1892\n49#1:534,14\n50#1:566,14\n51#1:598,14\n61#1:630,14\n62#1:662,14\n63#1:694,14\n72#1:726,14\n80#1:758,14\n81#1:790,14\n82#1:822,14\n90#1:854,14\n91#1:886,14\n92#1:918,14\n93#1:950,14\n94#1:982,14\n95#1:1014,14\n104#1:1046,14\n107#1:1078,14\n108#1:1110,14\n109#1:1142,14\n110#1:1174,14\n111#1:1206,14\n112#1:1238,14\n113#1:1270,14\n114#1:1302,14\n115#1:1334,14\n116#1:1366,14\n125#1:1398,14\n126#1:1430,14\n127#1:1462,14\n128#1:1494,14\n129#1:1526,14\n130#1:1558,14\n131#1:1590,14\n132#1:1622,14\n133#1:1654,14\n134#1:1686,14\n135#1:1718,14\n136#1:1750,14\n144#1:1782,14\n145#1:1814,14\n154#1:1846,14\n155#1:1878,14\n*E\n")
public final class ApiModelModuleKt {
    // Built once, when the class is first loaded, and shared by every caller of getModule. The 1
    // mask leaves createdAtStart at its default, which is false, so the prepareForCreationAtStart
    // branches in defineModule are skipped unless the flag is changed.
    @NotNull
    private static final Module apiModule = ModuleDSLKt.module$default(false, ApiModelModuleKt::defineModule, 1, null);

    // Factory for the AccountModel singleton. Koin calls it lazily, the first time AccountModel is
    // requested, and then caches the result. The ParametersHolder is never read, so parameters
    // passed at get time have no effect. The constructor arguments are resolved left to right, and
    // the first one without a definition throws at that point.
    private static final AccountModel provideAccount(Scope single, DefinitionParameters it) {
        // The local is filled by a single constructor call and returned as is. Every invocation
        // produces a new AccountModel, and only the SingleInstanceFactory wrapping this method
        // keeps the first one for later requests.
        AccountModel accountModel;
        // Both null checks run before any lookup, so a null argument throws here with the
        // parameter name and no dependency is resolved.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The unnamed UserSessionStorage and HeaderHelper, and the Scheduler definitions qualified
        // "io" and "observe", must be registered in another module. Otherwise this resolution
        // fails on the first request, not at startup.
        accountModel = new AccountModel((AccountApi)single.get(Reflection.getOrCreateKotlinClass(AccountApi.class), null, null), (UserSessionStorage)single.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        // Worked case: the first request for AccountModel runs five lookups, in this order:
        // AccountApi, UserSessionStorage, HeaderHelper, then the "io" and "observe" schedulers. A
        // second request runs none and receives this same object.
        return accountModel;
    }

    // Same shape as the other API models: the API, HeaderHelper, an "io" scheduler for work and an
    // "observe" scheduler for results.
    private static final AddressModel provideAddress(Scope single, DefinitionParameters it) {
        AddressModel addressModel;
        // The same two checks open every factory in this class. They fail fast on a null scope or
        // parameters object instead of deeper inside a lookup.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both scheduler arguments have the type Scheduler, so only the qualifier tells them
        // apart. Swapping named("io") and named("observe") would still compile and give
        // AddressModel each scheduler in the other's role. Each named call builds a new
        // StringQualifier, which matches the registered one by its string value.
        addressModel = new AddressModel((AddressApi)single.get(Reflection.getOrCreateKotlinClass(AddressApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        // A first request runs four lookups, one fewer than AccountModel because no
        // UserSessionStorage is passed.
        return addressModel;
    }

    // Returns AlbumRepository. Callers resolve it by that class, not through an interface.
    private static final AlbumRepository provideAlbum(Scope single, DefinitionParameters it) {
        AlbumRepository albumRepository;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each dependency is looked up by its KClass and cast to that same class, so the cast
        // holds whenever the definition registered for AlbumApi returns an AlbumApi.
        albumRepository = new AlbumRepository((AlbumApi)single.get(Reflection.getOrCreateKotlinClass(AlbumApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        // Once the singleton factory stores this object, every injection of AlbumRepository in the
        // application receives it.
        return albumRepository;
    }

    // The only factory that also takes Gson. The unnamed Gson definition must exist before
    // AuthRepository is first requested.
    private static final AuthRepository provideAuthentication(Scope single, DefinitionParameters it) {
        AuthRepository authRepository;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        // The parameters holder is only null-checked. AuthRepository gets nothing from it, so
        // values passed to get for this type do not reach the instance.
        Intrinsics.checkNotNullParameter(it, "it");
        // The arguments come in this order: AuthenticationApi, HeaderHelper, UserSessionStorage,
        // the "io" scheduler, the "observe" scheduler, then Gson. Lookups run in the same order,
        // so a missing Gson definition throws only after the other five values have been resolved.
        authRepository = new AuthRepository((AuthenticationApi)single.get(Reflection.getOrCreateKotlinClass(AuthenticationApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (UserSessionStorage)single.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null), (Gson)single.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
        // A first request runs six lookups, the most of any factory in this class.
        return authRepository;
    }

    // Built from AssistantApi, HeaderHelper and the "io" and "observe" schedulers.
    private static final AssistantModel provideAssistant(Scope single, DefinitionParameters it) {
        AssistantModel assistantModel;
        // A null scope or parameters object stops here, before AssistantApi is looked up.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // This is the standard four-argument order: API, HeaderHelper, "io" scheduler, "observe"
        // scheduler. Any change to AssistantModel's parameter order must be matched here, and the
        // type checker would not catch a swap of the two Scheduler parameters.
        assistantModel = new AssistantModel((AssistantApi)single.get(Reflection.getOrCreateKotlinClass(AssistantApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        // Reached on the first request for AssistantModel. While the instance is cached, later
        // requests return without calling this method.
        return assistantModel;
    }

    // Built from AiPhotoApi, HeaderHelper and the "io" and "observe" schedulers.
    private static final AiPhotoModel provideAiPhoto(Scope single, DefinitionParameters it) {
        AiPhotoModel aiPhotoModel;
        // These are the same fail-fast checks as in the other factories; nothing from the
        // parameters holder is used to build AiPhotoModel.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // AiPhotoModel follows the AssistantModel shape, with AiPhotoApi first. Each of the four
        // values comes from its own Scope.get call, and the null third argument passes no
        // parameters on to the dependency.
        aiPhotoModel = new AiPhotoModel((AiPhotoApi)single.get(Reflection.getOrCreateKotlinClass(AiPhotoApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        return aiPhotoModel;
    }

    // Takes no schedulers, only the API and HeaderHelper. It is one of five factories with this
    // two-argument shape, along with Gamification, Invitation, Paycell and Sticker.
    private static final CollageModel provideCollage(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Built and returned in one expression from two lookups, CollageApi then HeaderHelper. The
        // constructor call is written out by hand, so if CollageModel gains scheduler parameters,
        // the named lookups must be added here as well.
        return new CollageModel((CollageApi)single.get(Reflection.getOrCreateKotlinClass(CollageApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null));
    }

    // Built from ContactApi, HeaderHelper and both schedulers.
    private static final ContactModel provideContact(Scope single, DefinitionParameters it) {
        ContactModel contactModel;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ContactApi is the only dependency particular to this model. HeaderHelper and the two
        // schedulers are the same lookups most factories here perform.
        contactModel = new ContactModel((ContactApi)single.get(Reflection.getOrCreateKotlinClass(ContactApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        // A first use runs four lookups; after that, the cached ContactModel serves every later
        // request.
        return contactModel;
    }

    // Named after ThingsApi but registered under DefaultAlbumSource, so lookups must use
    // DefaultAlbumSource.
    private static final DefaultAlbumSource provideThings(Scope single, DefinitionParameters it) {
        DefaultAlbumSource defaultAlbumSource;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ThingsApi goes first, then HeaderHelper and both schedulers. FaceAlbumSource and
        // PlaceAlbumSource take the same four-part set, each with its own API type.
        defaultAlbumSource = new DefaultAlbumSource((ThingsApi)single.get(Reflection.getOrCreateKotlinClass(ThingsApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        // Stored under DefaultAlbumSource only, so a request for ThingsApi still reaches the
        // separate ThingsApi definition and never this object.
        return defaultAlbumSource;
    }

    // Built from DocumentsApi, HeaderHelper and both schedulers.
    private static final DocumentsModel provideDocuments(Scope single, DefinitionParameters it) {
        DocumentsModel documentsModel;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups are DocumentsApi, HeaderHelper, "io" and "observe". If any lookup throws,
        // nothing is returned or cached, so the next request for DocumentsModel runs this factory
        // again from the first lookup.
        documentsModel = new DocumentsModel((DocumentsApi)single.get(Reflection.getOrCreateKotlinClass(DocumentsApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        return documentsModel;
    }

    // Built from DownloadFileApi, HeaderHelper and both schedulers.
    private static final DownloadFileModel provideDownloadFile(Scope single, DefinitionParameters it) {
        DownloadFileModel downloadFileModel;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // DownloadFileApi is looked up with a null qualifier, so only an unnamed DownloadFileApi
        // definition matches. One registered under a name would not be found, and the lookup would
        // fail.
        downloadFileModel = new DownloadFileModel((DownloadFileApi)single.get(Reflection.getOrCreateKotlinClass(DownloadFileApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        return downloadFileModel;
    }

    // Built from DrawCampaignApplyApi, HeaderHelper and both schedulers.
    private static final DrawCampaignApplyModel provideDrawCampaignApply(Scope single, DefinitionParameters it) {
        DrawCampaignApplyModel drawCampaignApplyModel;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only DrawCampaignApplyApi differs from the neighbouring factories; HeaderHelper and the
        // two schedulers are resolved exactly as in provideDownloadFile.
        drawCampaignApplyModel = new DrawCampaignApplyModel((DrawCampaignApplyApi)single.get(Reflection.getOrCreateKotlinClass(DrawCampaignApplyApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        return drawCampaignApplyModel;
    }

    // Registered as FaceAlbumSource and backed by FacesApi.
    private static final FaceAlbumSource provideFaces(Scope single, DefinitionParameters it) {
        FaceAlbumSource faceAlbumSource;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The constructor receives FacesApi, HeaderHelper and both schedulers. The definition key
        // is the FaceAlbumSource class alone, so a second FaceAlbumSource definition would need a
        // qualifier to sit beside this one.
        faceAlbumSource = new FaceAlbumSource((FacesApi)single.get(Reflection.getOrCreateKotlinClass(FacesApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        return faceAlbumSource;
    }

    // Built from FamilyShareApi, HeaderHelper and both schedulers.
    private static final FamilyShareModel provideFamilyShare(Scope single, DefinitionParameters it) {
        FamilyShareModel familyShareModel;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // These are the standard four lookups, with FamilyShareApi first. No factory in this class
        // takes FamilyShareModel, so this runs only when code outside the module asks for it.
        familyShareModel = new FamilyShareModel((FamilyShareApi)single.get(Reflection.getOrCreateKotlinClass(FamilyShareApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        return familyShareModel;
    }

    // Built from FavouriteApi, HeaderHelper and both schedulers.
    private static final FavouriteModel provideFavourite(Scope single, DefinitionParameters it) {
        FavouriteModel favouriteModel;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // FavouriteModel takes the API, HeaderHelper and both schedulers, in that order. Unlike
        // ShareModel and AccountModel, it needs no UserSessionStorage.
        favouriteModel = new FavouriteModel((FavouriteApi)single.get(Reflection.getOrCreateKotlinClass(FavouriteApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        return favouriteModel;
    }

    // Built from FeedbackApi, HeaderHelper and both schedulers.
    private static final FeedbackModel provideFeedback(Scope single, DefinitionParameters it) {
        FeedbackModel feedbackModel;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A standard four-argument build with FeedbackApi. The one FeedbackModel it produces is
        // shared by every component that injects it.
        feedbackModel = new FeedbackModel((FeedbackApi)single.get(Reflection.getOrCreateKotlinClass(FeedbackApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        return feedbackModel;
    }

    // Registered under the type FolderApi, which is built here from FileSystemApi. It also needs
    // UserSessionStorage, placed second, before HeaderHelper.
    private static final FolderApi provideFileSystem(Scope single, DefinitionParameters it) {
        FolderApi folderApi;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Five arguments: FileSystemApi, UserSessionStorage, HeaderHelper, then the "io" and
        // "observe" schedulers. UserSessionStorage takes the second slot here, as in
        // provideAccount. provideAuthentication, provideRemoteConfig and provideShare put it
        // third, and provideSubscription puts it last.
        folderApi = new FolderApi((FileSystemApi)single.get(Reflection.getOrCreateKotlinClass(FileSystemApi.class), null, null), (UserSessionStorage)single.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        // Whatever asks for FolderApi gets this object. FileSystemApi stays its own definition and
        // serves only as a constructor input here.
        return folderApi;
    }

    // Built from ForYouApi, HeaderHelper and both schedulers.
    private static final ForYouModel provideForYou(Scope single, DefinitionParameters it) {
        ForYouModel forYouModel;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ForYouApi, HeaderHelper and both schedulers, in the standard order; a first use runs
        // four lookups.
        forYouModel = new ForYouModel((ForYouApi)single.get(Reflection.getOrCreateKotlinClass(ForYouApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        return forYouModel;
    }

    // Two-argument factory: it takes no schedulers.
    private static final GamificationModel provideGamification(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // GamificationModel receives only GamificationApi and HeaderHelper, so its first
        // resolution needs two lookups and no Scheduler definition.
        return new GamificationModel((GamificationApi)single.get(Reflection.getOrCreateKotlinClass(GamificationApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null));
    }

    // Built from InstaPickApi, HeaderHelper and both schedulers.
    private static final InstaPickModel provideInstaPick(Scope single, DefinitionParameters it) {
        InstaPickModel instaPickModel;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups are InstaPickApi, HeaderHelper, "io" and "observe". If the "observe"
        // scheduler is not defined, the first three lookups still run before the failure is
        // thrown.
        instaPickModel = new InstaPickModel((InstaPickApi)single.get(Reflection.getOrCreateKotlinClass(InstaPickApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        return instaPickModel;
    }

    // Two-argument factory: it takes no schedulers.
    private static final InvitationModel provideInvitation(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Two lookups, InvitationApi then HeaderHelper. InvitationModel can be built even where
        // neither scheduler is defined.
        return new InvitationModel((InvitationApi)single.get(Reflection.getOrCreateKotlinClass(InvitationApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null));
    }

    // Built from MapListApi, HeaderHelper and both schedulers.
    private static final MapListRepository provideMapList(Scope single, DefinitionParameters it) {
        MapListRepository mapListRepository;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // MapListRepository is built from MapListApi plus the shared HeaderHelper and schedulers.
        // It is keyed by its own class, with no interface.
        mapListRepository = new MapListRepository((MapListApi)single.get(Reflection.getOrCreateKotlinClass(MapListApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        return mapListRepository;
    }

    // Built from MusicApi, HeaderHelper and both schedulers.
    private static final MusicModel provideMusic(Scope single, DefinitionParameters it) {
        MusicModel musicModel;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // MusicModel gets both schedulers. Both are of type Scheduler, so the qualifier strings
        // alone decide which one lands in which parameter.
        musicModel = new MusicModel((MusicApi)single.get(Reflection.getOrCreateKotlinClass(MusicApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        return musicModel;
    }

    // Built from NotificationApi, HeaderHelper and both schedulers.
    private static final NotificationModel provideNotification(Scope single, DefinitionParameters it) {
        NotificationModel notificationModel;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // NotificationApi is requested without a name, so a NotificationApi defined only under a
        // qualifier would not satisfy this lookup.
        notificationModel = new NotificationModel((NotificationApi)single.get(Reflection.getOrCreateKotlinClass(NotificationApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        return notificationModel;
    }

    // Built from OcrApi, HeaderHelper and both schedulers.
    private static final OcrModel provideOcr(Scope single, DefinitionParameters it) {
        OcrModel ocrModel;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // OcrModel takes the standard four arguments, OcrApi first; a first use runs four lookups.
        ocrModel = new OcrModel((OcrApi)single.get(Reflection.getOrCreateKotlinClass(OcrApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        return ocrModel;
    }

    // Registered as OfficeFileRepository and backed by OfficeApi.
    private static final OfficeFileRepository provideOffice(Scope single, DefinitionParameters it) {
        OfficeFileRepository officeFileRepository;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // OfficeApi comes first, then HeaderHelper and the "io" and "observe" schedulers. The
        // result is keyed only by OfficeFileRepository.
        officeFileRepository = new OfficeFileRepository((OfficeApi)single.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        return officeFileRepository;
    }

    // Two-argument factory: it takes no schedulers.
    private static final PaycellRepository providePaycell(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // PaycellRepository gets PaycellApi and HeaderHelper only. Like the other two-argument
        // factories, it resolves no Scheduler.
        return new PaycellRepository((PaycellApi)single.get(Reflection.getOrCreateKotlinClass(PaycellApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null));
    }

    // Takes only the "io" scheduler. No "observe" scheduler is resolved for this model.
    private static final PhotoAndVideoModel providePhotoAndVideo(Scope single, DefinitionParameters it) {
        PhotoAndVideoModel photoAndVideoModel;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Three lookups: PhotoAndVideoApi, HeaderHelper and the "io" scheduler. A missing
        // "observe" definition therefore does not stop PhotoAndVideoModel, though it stops every
        // factory that asks for it.
        photoAndVideoModel = new PhotoAndVideoModel((PhotoAndVideoApi)single.get(Reflection.getOrCreateKotlinClass(PhotoAndVideoApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null));
        return photoAndVideoModel;
    }

    // Registered as PlaceAlbumSource and backed by PlacesApi.
    private static final PlaceAlbumSource providePlaces(Scope single, DefinitionParameters it) {
        PlaceAlbumSource placeAlbumSource;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // PlacesApi, HeaderHelper and both schedulers: the same set FaceAlbumSource and
        // DefaultAlbumSource take with their own API types.
        placeAlbumSource = new PlaceAlbumSource((PlacesApi)single.get(Reflection.getOrCreateKotlinClass(PlacesApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        return placeAlbumSource;
    }

    // Unlike the other factories, this resolves plain values from the container: a PreviewVo, an
    // unqualified Integer, an Integer qualified "io" and a Boolean qualified "observe". Each must
    // have a matching definition. The unboxing calls throw if a lookup yields null.
    private static final PreviewPhotoModel providePreviewPhoto(Scope single, DefinitionParameters it) {
        PreviewPhotoModel previewPhotoModel;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Here named("io") selects an Integer and named("observe") a Boolean, not schedulers. Keys
        // combine class and qualifier, so an Integer named "io" and a Scheduler named "io" are
        // separate entries. The two Integer arguments share a type, so swapping their lookups
        // compiles. With an unnamed Integer of 3 and an "io" Integer of 7, the constructor gets 3
        // then 7; a swap would give 7 then 3.
        previewPhotoModel = new PreviewPhotoModel((PreviewVo)single.get(Reflection.getOrCreateKotlinClass(PreviewVo.class), null, null), ((Number)single.get(Reflection.getOrCreateKotlinClass(Integer.class), null, null)).intValue(), ((Number)single.get(Reflection.getOrCreateKotlinClass(Integer.class), QualifierKt.named("io"), null)).intValue(), ((Boolean)single.get(Reflection.getOrCreateKotlinClass(Boolean.class), QualifierKt.named("observe"), null)).booleanValue());
        return previewPhotoModel;
    }

    // QrLoginApi comes from the settings connect_devices package, not the shared api interfaces
    // package.
    private static final QrLoginModel provideQrLogin(Scope single, DefinitionParameters it) {
        QrLoginModel qrLoginModel;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A standard four-argument build. The lookup for QrLoginApi works by class, exactly as for
        // the other API types, whatever package the class sits in.
        qrLoginModel = new QrLoginModel((QrLoginApi)single.get(Reflection.getOrCreateKotlinClass(QrLoginApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        return qrLoginModel;
    }

    // Takes UserSessionStorage third, after HeaderHelper and before the schedulers. It builds
    // RemoteConfigModel from the same dependencies as provideRemoteConfigAlt.
    private static final RemoteConfigModel provideRemoteConfig(Scope single, DefinitionParameters it) {
        RemoteConfigModel remoteConfigModel;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Five arguments: RemoteConfigApi, HeaderHelper, UserSessionStorage, then the "io" and
        // "observe" schedulers. This call and the one in provideRemoteConfigAlt must change
        // together, since either factory may be the one answering for RemoteConfigModel.
        remoteConfigModel = new RemoteConfigModel((RemoteConfigApi)single.get(Reflection.getOrCreateKotlinClass(RemoteConfigApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (UserSessionStorage)single.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        return remoteConfigModel;
    }

    // Built from SearchApi, HeaderHelper and both schedulers.
    private static final SearchModel provideSearch(Scope single, DefinitionParameters it) {
        SearchModel searchModel;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // SearchApi, HeaderHelper and both schedulers, in the standard order; a first use runs
        // four lookups.
        searchModel = new SearchModel((SearchApi)single.get(Reflection.getOrCreateKotlinClass(SearchApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        return searchModel;
    }

    // Needs UserSessionStorage in addition to the usual API, HeaderHelper and schedulers.
    private static final ShareModel provideShare(Scope single, DefinitionParameters it) {
        ShareModel shareModel;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The order is ShareApi, HeaderHelper, UserSessionStorage, "io", "observe". This matches
        // provideRemoteConfig rather than provideAccount, where UserSessionStorage comes before
        // HeaderHelper.
        shareModel = new ShareModel((ShareApi)single.get(Reflection.getOrCreateKotlinClass(ShareApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (UserSessionStorage)single.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        return shareModel;
    }

    // Two-argument factory: it takes no schedulers.
    private static final StickerModel provideSticker(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // StickerModel receives StickerApi and HeaderHelper: two lookups on first use, and none
        // afterwards while the instance is cached.
        return new StickerModel((StickerApi)single.get(Reflection.getOrCreateKotlinClass(StickerApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null));
    }

    // Built from StoryApi, HeaderHelper and both schedulers.
    private static final StoryRepository provideStory(Scope single, DefinitionParameters it) {
        StoryRepository storyRepository;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // StoryApi, HeaderHelper and both schedulers; the result is the single StoryRepository the
        // application shares.
        storyRepository = new StoryRepository((StoryApi)single.get(Reflection.getOrCreateKotlinClass(StoryApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        return storyRepository;
    }

    // UserSessionStorage comes last here, after both schedulers, unlike the other factories that
    // take it.
    private static final SubscriptionRepository provideSubscription(Scope single, DefinitionParameters it) {
        SubscriptionRepository subscriptionRepository;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups follow argument order, so UserSessionStorage is resolved last. If it is missing,
        // SubscriptionApi, HeaderHelper and both schedulers have already been fetched when the
        // failure is thrown.
        subscriptionRepository = new SubscriptionRepository((SubscriptionApi)single.get(Reflection.getOrCreateKotlinClass(SubscriptionApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null), (UserSessionStorage)single.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null));
        return subscriptionRepository;
    }

    // Exposes the shared module instance for loading into Koin. Every call returns the same
    // object.
    @NotNull
    public static final Module getModule() {
        // The field is set during static initialisation, and module() runs defineModule before
        // returning. The module handed out here therefore already holds all 43 definitions.
        return apiModule;
    }

    // Built from StarsCampaignApi, HeaderHelper and both schedulers.
    private static final StarsCampaignRepository provideStarsCampaign(Scope single, DefinitionParameters it) {
        StarsCampaignRepository starsCampaignRepository;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // StarsCampaignApi, HeaderHelper and both schedulers, in the standard order.
        starsCampaignRepository = new StarsCampaignRepository((StarsCampaignApi)single.get(Reflection.getOrCreateKotlinClass(StarsCampaignApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        return starsCampaignRepository;
    }

    // Same inputs and argument order as provideRemoteConfig. Both are registered for
    // RemoteConfigModel with no qualifier.
    private static final RemoteConfigModel provideRemoteConfigAlt(Scope single, DefinitionParameters it) {
        RemoteConfigModel remoteConfigModel;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // This definition is registered sixth in defineModule, ahead of the provideRemoteConfig
        // block near the end, and both blocks produce the same index key.
        remoteConfigModel = new RemoteConfigModel((RemoteConfigApi)single.get(Reflection.getOrCreateKotlinClass(RemoteConfigApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (UserSessionStorage)single.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        return remoteConfigModel;
    }

    // Built from AuthenticationSettingsApi, HeaderHelper and both schedulers.
    private static final AuthenticationSettingsRepository provideAuthenticationSettings(Scope single, DefinitionParameters it) {
        AuthenticationSettingsRepository authenticationSettingsRepository;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // AuthenticationSettingsApi, HeaderHelper and both schedulers. Unlike AuthRepository, it
        // takes no UserSessionStorage or Gson.
        authenticationSettingsRepository = new AuthenticationSettingsRepository((AuthenticationSettingsApi)single.get(Reflection.getOrCreateKotlinClass(AuthenticationSettingsApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        return authenticationSettingsRepository;
    }

    // Like PhotoAndVideoModel, this takes only the "io" scheduler.
    private static final BinaryFileModel provideBinaryFile(Scope single, DefinitionParameters it) {
        BinaryFileModel binaryFileModel;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Among the three-argument factories, this one and providePhotoAndVideo leave out the
        // "observe" scheduler, while provideCaptcha leaves out HeaderHelper instead.
        binaryFileModel = new BinaryFileModel((BinaryFileApi)single.get(Reflection.getOrCreateKotlinClass(BinaryFileApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null));
        return binaryFileModel;
    }

    // The only API-backed factory without HeaderHelper. It takes the API and the two schedulers.
    private static final CaptchaRepository provideCaptcha(Scope single, DefinitionParameters it) {
        CaptchaRepository captchaRepository;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // CaptchaApi, then the "io" and "observe" schedulers. No HeaderHelper lookup happens, so
        // CaptchaRepository can be built even where HeaderHelper is not defined.
        captchaRepository = new CaptchaRepository((CaptchaApi)single.get(Reflection.getOrCreateKotlinClass(CaptchaApi.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        return captchaRepository;
    }

    // Built from ImportApi, HeaderHelper and both schedulers.
    private static final ImportRepository provideImport(Scope single, DefinitionParameters it) {
        ImportRepository importRepository;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ImportApi, HeaderHelper and both schedulers, in the standard order. This factory comes
        // last in the class, although ImportRepository is registered tenth.
        importRepository = new ImportRepository((ImportApi)single.get(Reflection.getOrCreateKotlinClass(ImportApi.class), null, null), (HeaderHelper)single.get(Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("io"), null), (Scheduler)single.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("observe"), null));
        return importRepository;
    }

    // Registers every factory above as a root-scope singleton with no qualifier and no secondary
    // types. Each block repeats the same steps: build the definition, wrap it in a
    // SingleInstanceFactory, index it by its primary class, and queue it for eager creation only
    // when the module flag asks for that. Because creation is lazy by default, the order of the
    // blocks does not decide the order in which instances are built.
    private static final Unit defineModule(Module $this$module) {
        // Runs once, inside module(), while the static field is being initialised. The receiver is
        // the new Module, and every definition below is added to it.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // The root scope qualifier marks these definitions as global singletons rather than bound
        // to a narrower scope.
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        // Singleton kind means one instance per Koin application, created on first request and
        // reused afterwards.
        Kind kind = Kind.Singleton;

        // Each block starts by taking its factory as a Function2. The factory is only stored in
        // the definition, not called, so building the module touches no dependency.
        Function2<Scope, DefinitionParameters, AccountModel> provideAccount = ApiModelModuleKt::provideAccount;
        // Fetched again in each block, but it is the same root qualifier every time, so all 43
        // definitions share one scope key.
        StringQualifier rootQualifier = registry.getRootScopeQualifier();
        // An empty secondary-type list means each bean can be resolved only by the exact class
        // passed next, not by its supertypes.
        List emptyList = CollectionsKt.emptyList();
        // The arguments are the scope qualifier, the primary class, a null qualifier, the factory,
        // the Singleton kind and no secondary types. The null qualifier is why AccountModel must
        // be requested without a name.
        BeanDefinition beanDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AccountModel.class), null, provideAccount, kind, emptyList);
        // SingleInstanceFactory keeps the first value the definition returns and hands it to later
        // requests. If the factory throws, nothing is stored and the next request tries again.
        SingleInstanceFactory factory = new SingleInstanceFactory<>(beanDefinition);
        // Indexing is keyed by class, scope and qualifier. Registering two definitions with the
        // same key makes them share an index entry.
        $this$module.indexPrimaryType(factory);
        // False with this module's defaults, so the factory stays lazy.
        if ($this$module.get_createdAtStart()) {
            // Reached only when the module's createdAtStart flag is true. Koin then builds
            // AccountModel when the module is loaded, so its five lookups, and any missing
            // dependency, would show up at start-up instead of on first use.
            $this$module.prepareForCreationAtStart(factory);
        }
        // The KoinDefinition object is not kept. It exists only to allow DSL-style chaining, which
        // nothing uses here.
        new KoinDefinition<>($this$module, factory);

        // The AlbumRepository block repeats the AccountModel block's steps, with provideAlbum as
        // the stored factory.
        Function2<Scope, DefinitionParameters, AlbumRepository> provideAlbum = ApiModelModuleKt::provideAlbum;
        StringQualifier rootQualifier2 = registry.getRootScopeQualifier();
        List emptyList2 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition<>(rootQualifier2, Reflection.getOrCreateKotlinClass(AlbumRepository.class), null, provideAlbum, kind, emptyList2);
        // Each block makes its own SingleInstanceFactory, so every class gets its own cached
        // instance and its own first creation.
        SingleInstanceFactory factory2 = new SingleInstanceFactory<>(beanDefinition2);
        // Indexed under AlbumRepository, the root scope and no name; no other block here reuses
        // this key.
        $this$module.indexPrimaryType(factory2);
        if ($this$module.get_createdAtStart()) {
            // With eager creation on, AlbumRepository's four lookups would run when the module
            // loads.
            $this$module.prepareForCreationAtStart(factory2);
        }
        new KoinDefinition<>($this$module, factory2);

        // AuthRepository block. Its stored factory is the six-lookup provideAuthentication, which
        // still runs only on first request.
        Function2<Scope, DefinitionParameters, AuthRepository> provideAuthentication = ApiModelModuleKt::provideAuthentication;
        StringQualifier rootQualifier3 = registry.getRootScopeQualifier();
        List emptyList3 = CollectionsKt.emptyList();
        // The primary class is AuthRepository, not AuthenticationApi, so requests for the API type
        // keep going to that type's own definition.
        BeanDefinition beanDefinition3 = new BeanDefinition<>(rootQualifier3, Reflection.getOrCreateKotlinClass(AuthRepository.class), null, provideAuthentication, kind, emptyList3);
        SingleInstanceFactory factory3 = new SingleInstanceFactory<>(beanDefinition3);
        $this$module.indexPrimaryType(factory3);
        if ($this$module.get_createdAtStart()) {
            // Eager creation here would also require a Gson definition to exist when the module
            // loads.
            $this$module.prepareForCreationAtStart(factory3);
        }
        new KoinDefinition<>($this$module, factory3);

        // AssistantModel block. The shared kind local makes this, like every block, a Singleton
        // definition.
        Function2<Scope, DefinitionParameters, AssistantModel> provideAssistant = ApiModelModuleKt::provideAssistant;
        StringQualifier rootQualifier4 = registry.getRootScopeQualifier();
        List emptyList4 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition4 = new BeanDefinition<>(rootQualifier4, Reflection.getOrCreateKotlinClass(AssistantModel.class), null, provideAssistant, kind, emptyList4);
        SingleInstanceFactory factory4 = new SingleInstanceFactory<>(beanDefinition4);
        $this$module.indexPrimaryType(factory4);
        if ($this$module.get_createdAtStart()) {
            // With createdAtStart on, AssistantModel's four lookups would move from first use to
            // start-up.
            $this$module.prepareForCreationAtStart(factory4);
        }
        new KoinDefinition<>($this$module, factory4);

        // AiPhotoModel block, registered fifth, with provideAiPhoto as its factory.
        Function2<Scope, DefinitionParameters, AiPhotoModel> provideAiPhoto = ApiModelModuleKt::provideAiPhoto;
        StringQualifier rootQualifier5 = registry.getRootScopeQualifier();
        List emptyList5 = CollectionsKt.emptyList();
        // The key parts are AiPhotoModel, the root scope qualifier and a null qualifier; a request
        // must match all three.
        BeanDefinition beanDefinition5 = new BeanDefinition<>(rootQualifier5, Reflection.getOrCreateKotlinClass(AiPhotoModel.class), null, provideAiPhoto, kind, emptyList5);
        SingleInstanceFactory factory5 = new SingleInstanceFactory<>(beanDefinition5);
        $this$module.indexPrimaryType(factory5);
        if ($this$module.get_createdAtStart()) {
            // Eager creation would build AiPhotoModel at start-up with its four lookups.
            $this$module.prepareForCreationAtStart(factory5);
        }
        new KoinDefinition<>($this$module, factory5);

        // A RemoteConfigModel definition with no qualifier. The block at provideRemoteConfig
        // registers the same class and qualifier again further down.
        Function2<Scope, DefinitionParameters, RemoteConfigModel> provideRemoteConfigAlt = ApiModelModuleKt::provideRemoteConfigAlt;
        StringQualifier rootQualifier6 = registry.getRootScopeQualifier();
        List emptyList6 = CollectionsKt.emptyList();
        // The key derived here, RemoteConfigModel plus a null qualifier plus the root scope, is
        // the same one the factory41 block derives later.
        BeanDefinition beanDefinition6 = new BeanDefinition<>(rootQualifier6, Reflection.getOrCreateKotlinClass(RemoteConfigModel.class), null, provideRemoteConfigAlt, kind, emptyList6);
        SingleInstanceFactory factory6 = new SingleInstanceFactory<>(beanDefinition6);
        // First indexPrimaryType call for RemoteConfigModel; the second comes in the factory41
        // block, under the identical key.
        $this$module.indexPrimaryType(factory6);
        if ($this$module.get_createdAtStart()) {
            // With eager creation on, this factory's five lookups would run at start-up.
            $this$module.prepareForCreationAtStart(factory6);
        }
        new KoinDefinition<>($this$module, factory6);

        // AuthenticationSettingsRepository block, backed by provideAuthenticationSettings and its
        // four lookups.
        Function2<Scope, DefinitionParameters, AuthenticationSettingsRepository> provideAuthenticationSettings = ApiModelModuleKt::provideAuthenticationSettings;
        StringQualifier rootQualifier7 = registry.getRootScopeQualifier();
        List emptyList7 = CollectionsKt.emptyList();
        // Keyed on AuthenticationSettingsRepository, which is a separate key from
        // AuthRepository's.
        BeanDefinition beanDefinition7 = new BeanDefinition<>(rootQualifier7, Reflection.getOrCreateKotlinClass(AuthenticationSettingsRepository.class), null, provideAuthenticationSettings, kind, emptyList7);
        SingleInstanceFactory factory7 = new SingleInstanceFactory<>(beanDefinition7);
        $this$module.indexPrimaryType(factory7);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory7);
        }
        new KoinDefinition<>($this$module, factory7);

        // BinaryFileModel block. Its factory needs only the "io" scheduler, so it is one of the
        // few definitions here that can be created without an "observe" scheduler.
        Function2<Scope, DefinitionParameters, BinaryFileModel> provideBinaryFile = ApiModelModuleKt::provideBinaryFile;
        StringQualifier rootQualifier8 = registry.getRootScopeQualifier();
        List emptyList8 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition8 = new BeanDefinition<>(rootQualifier8, Reflection.getOrCreateKotlinClass(BinaryFileModel.class), null, provideBinaryFile, kind, emptyList8);
        SingleInstanceFactory factory8 = new SingleInstanceFactory<>(beanDefinition8);
        $this$module.indexPrimaryType(factory8);
        if ($this$module.get_createdAtStart()) {
            // Created eagerly, BinaryFileModel would need three lookups at start-up.
            $this$module.prepareForCreationAtStart(factory8);
        }
        new KoinDefinition<>($this$module, factory8);

        // CaptchaRepository block. Its factory resolves CaptchaApi and both schedulers, and no
        // HeaderHelper.
        Function2<Scope, DefinitionParameters, CaptchaRepository> provideCaptcha = ApiModelModuleKt::provideCaptcha;
        StringQualifier rootQualifier9 = registry.getRootScopeQualifier();
        List emptyList9 = CollectionsKt.emptyList();
        // The primary class is CaptchaRepository; CaptchaApi keeps its own separate definition.
        BeanDefinition beanDefinition9 = new BeanDefinition<>(rootQualifier9, Reflection.getOrCreateKotlinClass(CaptchaRepository.class), null, provideCaptcha, kind, emptyList9);
        SingleInstanceFactory factory9 = new SingleInstanceFactory<>(beanDefinition9);
        $this$module.indexPrimaryType(factory9);
        if ($this$module.get_createdAtStart()) {
            // Eager creation would run three lookups here at start-up.
            $this$module.prepareForCreationAtStart(factory9);
        }
        new KoinDefinition<>($this$module, factory9);

        // ImportRepository block, the tenth registration; provideImport is stored, not called.
        Function2<Scope, DefinitionParameters, ImportRepository> provideImport = ApiModelModuleKt::provideImport;
        StringQualifier rootQualifier10 = registry.getRootScopeQualifier();
        List emptyList10 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition10 = new BeanDefinition<>(rootQualifier10, Reflection.getOrCreateKotlinClass(ImportRepository.class), null, provideImport, kind, emptyList10);
        SingleInstanceFactory factory10 = new SingleInstanceFactory<>(beanDefinition10);
        $this$module.indexPrimaryType(factory10);
        if ($this$module.get_createdAtStart()) {
            // If createdAtStart were true, the ten blocks so far would have queued ten factories,
            // each built once at start-up.
            $this$module.prepareForCreationAtStart(factory10);
        }
        new KoinDefinition<>($this$module, factory10);

        // ContactModel block. Its factory resolves ContactApi, HeaderHelper and both schedulers.
        Function2<Scope, DefinitionParameters, ContactModel> provideContact = ApiModelModuleKt::provideContact;
        StringQualifier rootQualifier11 = registry.getRootScopeQualifier();
        List emptyList11 = CollectionsKt.emptyList();
        // Keyed on ContactModel in the root scope with no name.
        BeanDefinition beanDefinition11 = new BeanDefinition<>(rootQualifier11, Reflection.getOrCreateKotlinClass(ContactModel.class), null, provideContact, kind, emptyList11);
        SingleInstanceFactory factory11 = new SingleInstanceFactory<>(beanDefinition11);
        $this$module.indexPrimaryType(factory11);
        if ($this$module.get_createdAtStart()) {
            // Eager creation would resolve ContactApi and the other three dependencies when the
            // module loads.
            $this$module.prepareForCreationAtStart(factory11);
        }
        new KoinDefinition<>($this$module, factory11);

        // DocumentsModel block. Like the others, it is indexed by its primary class only.
        Function2<Scope, DefinitionParameters, DocumentsModel> provideDocuments = ApiModelModuleKt::provideDocuments;
        StringQualifier rootQualifier12 = registry.getRootScopeQualifier();
        List emptyList12 = CollectionsKt.emptyList();
        // The primary class is DocumentsModel, so only an exact, unnamed DocumentsModel request
        // reaches provideDocuments.
        BeanDefinition beanDefinition12 = new BeanDefinition<>(rootQualifier12, Reflection.getOrCreateKotlinClass(DocumentsModel.class), null, provideDocuments, kind, emptyList12);
        SingleInstanceFactory factory12 = new SingleInstanceFactory<>(beanDefinition12);
        $this$module.indexPrimaryType(factory12);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory12);
        }
        new KoinDefinition<>($this$module, factory12);

        // DownloadFileModel block. The factory needs an unnamed DownloadFileApi among the other
        // loaded definitions.
        Function2<Scope, DefinitionParameters, DownloadFileModel> provideDownloadFile = ApiModelModuleKt::provideDownloadFile;
        StringQualifier rootQualifier13 = registry.getRootScopeQualifier();
        List emptyList13 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition13 = new BeanDefinition<>(rootQualifier13, Reflection.getOrCreateKotlinClass(DownloadFileModel.class), null, provideDownloadFile, kind, emptyList13);
        SingleInstanceFactory factory13 = new SingleInstanceFactory<>(beanDefinition13);
        $this$module.indexPrimaryType(factory13);
        if ($this$module.get_createdAtStart()) {
            // Eager creation would move DownloadFileModel's four lookups to start-up.
            $this$module.prepareForCreationAtStart(factory13);
        }
        new KoinDefinition<>($this$module, factory13);

        // FaceAlbumSource block. The factory is provideFaces, and the key is FaceAlbumSource, not
        // FacesApi.
        Function2<Scope, DefinitionParameters, FaceAlbumSource> provideFaces = ApiModelModuleKt::provideFaces;
        StringQualifier rootQualifier14 = registry.getRootScopeQualifier();
        List emptyList14 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition14 = new BeanDefinition<>(rootQualifier14, Reflection.getOrCreateKotlinClass(FaceAlbumSource.class), null, provideFaces, kind, emptyList14);
        SingleInstanceFactory factory14 = new SingleInstanceFactory<>(beanDefinition14);
        // Indexed apart from DefaultAlbumSource and PlaceAlbumSource, which are registered in
        // their own blocks under their own classes.
        $this$module.indexPrimaryType(factory14);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory14);
        }
        new KoinDefinition<>($this$module, factory14);

        // FavouriteModel block; a first use runs four lookups.
        Function2<Scope, DefinitionParameters, FavouriteModel> provideFavourite = ApiModelModuleKt::provideFavourite;
        StringQualifier rootQualifier15 = registry.getRootScopeQualifier();
        List emptyList15 = CollectionsKt.emptyList();
        // The primary class is FavouriteModel, with the shared Singleton kind.
        BeanDefinition beanDefinition15 = new BeanDefinition<>(rootQualifier15, Reflection.getOrCreateKotlinClass(FavouriteModel.class), null, provideFavourite, kind, emptyList15);
        SingleInstanceFactory factory15 = new SingleInstanceFactory<>(beanDefinition15);
        $this$module.indexPrimaryType(factory15);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory15);
        }
        new KoinDefinition<>($this$module, factory15);

        // FolderApi block. The stored factory is provideFileSystem, but the definition answers for
        // FolderApi.
        Function2<Scope, DefinitionParameters, FolderApi> provideFileSystem = ApiModelModuleKt::provideFileSystem;
        StringQualifier rootQualifier16 = registry.getRootScopeQualifier();
        List emptyList16 = CollectionsKt.emptyList();
        // Because the primary class is FolderApi, a request for FileSystemApi never reaches this
        // definition. provideFileSystem consumes that type rather than providing it.
        BeanDefinition beanDefinition16 = new BeanDefinition<>(rootQualifier16, Reflection.getOrCreateKotlinClass(FolderApi.class), null, provideFileSystem, kind, emptyList16);
        SingleInstanceFactory factory16 = new SingleInstanceFactory<>(beanDefinition16);
        $this$module.indexPrimaryType(factory16);
        if ($this$module.get_createdAtStart()) {
            // Eager creation would run five lookups here, including UserSessionStorage.
            $this$module.prepareForCreationAtStart(factory16);
        }
        new KoinDefinition<>($this$module, factory16);

        // InstaPickModel block; provideInstaPick is stored for its first request.
        Function2<Scope, DefinitionParameters, InstaPickModel> provideInstaPick = ApiModelModuleKt::provideInstaPick;
        StringQualifier rootQualifier17 = registry.getRootScopeQualifier();
        List emptyList17 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition17 = new BeanDefinition<>(rootQualifier17, Reflection.getOrCreateKotlinClass(InstaPickModel.class), null, provideInstaPick, kind, emptyList17);
        SingleInstanceFactory factory17 = new SingleInstanceFactory<>(beanDefinition17);
        $this$module.indexPrimaryType(factory17);
        if ($this$module.get_createdAtStart()) {
            // Eager creation would require InstaPickApi, HeaderHelper and both schedulers at
            // start-up.
            $this$module.prepareForCreationAtStart(factory17);
        }
        new KoinDefinition<>($this$module, factory17);

        // MusicModel block, keyed on MusicModel with no name.
        Function2<Scope, DefinitionParameters, MusicModel> provideMusic = ApiModelModuleKt::provideMusic;
        StringQualifier rootQualifier18 = registry.getRootScopeQualifier();
        List emptyList18 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition18 = new BeanDefinition<>(rootQualifier18, Reflection.getOrCreateKotlinClass(MusicModel.class), null, provideMusic, kind, emptyList18);
        SingleInstanceFactory factory18 = new SingleInstanceFactory<>(beanDefinition18);
        $this$module.indexPrimaryType(factory18);
        if ($this$module.get_createdAtStart()) {
            // With eager creation on, MusicModel would be built at start-up with its four lookups.
            $this$module.prepareForCreationAtStart(factory18);
        }
        new KoinDefinition<>($this$module, factory18);

        // NotificationModel block. Its factory's unqualified NotificationApi lookup ties it to the
        // unnamed NotificationApi definition.
        Function2<Scope, DefinitionParameters, NotificationModel> provideNotification = ApiModelModuleKt::provideNotification;
        StringQualifier rootQualifier19 = registry.getRootScopeQualifier();
        List emptyList19 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition19 = new BeanDefinition<>(rootQualifier19, Reflection.getOrCreateKotlinClass(NotificationModel.class), null, provideNotification, kind, emptyList19);
        SingleInstanceFactory factory19 = new SingleInstanceFactory<>(beanDefinition19);
        $this$module.indexPrimaryType(factory19);
        if ($this$module.get_createdAtStart()) {
            // Eager creation would make the unnamed NotificationApi required at start-up.
            $this$module.prepareForCreationAtStart(factory19);
        }
        new KoinDefinition<>($this$module, factory19);

        // PhotoAndVideoModel block. With three lookups and no "observe" scheduler, it matches the
        // BinaryFileModel block.
        Function2<Scope, DefinitionParameters, PhotoAndVideoModel> providePhotoAndVideo = ApiModelModuleKt::providePhotoAndVideo;
        StringQualifier rootQualifier20 = registry.getRootScopeQualifier();
        List emptyList20 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition20 = new BeanDefinition<>(rootQualifier20, Reflection.getOrCreateKotlinClass(PhotoAndVideoModel.class), null, providePhotoAndVideo, kind, emptyList20);
        SingleInstanceFactory factory20 = new SingleInstanceFactory<>(beanDefinition20);
        $this$module.indexPrimaryType(factory20);
        if ($this$module.get_createdAtStart()) {
            // Eager creation would need only the "io" scheduler of the two named ones.
            $this$module.prepareForCreationAtStart(factory20);
        }
        new KoinDefinition<>($this$module, factory20);

        // PlaceAlbumSource block. It is the second album-source key, after FaceAlbumSource above
        // and before DefaultAlbumSource further down.
        Function2<Scope, DefinitionParameters, PlaceAlbumSource> providePlaces = ApiModelModuleKt::providePlaces;
        StringQualifier rootQualifier21 = registry.getRootScopeQualifier();
        List emptyList21 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition21 = new BeanDefinition<>(rootQualifier21, Reflection.getOrCreateKotlinClass(PlaceAlbumSource.class), null, providePlaces, kind, emptyList21);
        SingleInstanceFactory factory21 = new SingleInstanceFactory<>(beanDefinition21);
        $this$module.indexPrimaryType(factory21);
        if ($this$module.get_createdAtStart()) {
            // Eager creation would build PlaceAlbumSource at start-up with PlacesApi, HeaderHelper
            // and both schedulers.
            $this$module.prepareForCreationAtStart(factory21);
        }
        new KoinDefinition<>($this$module, factory21);

        // Resolving PreviewPhotoModel also requires the primitive definitions described on
        // providePreviewPhoto.
        Function2<Scope, DefinitionParameters, PreviewPhotoModel> providePreviewPhoto = ApiModelModuleKt::providePreviewPhoto;
        StringQualifier rootQualifier22 = registry.getRootScopeQualifier();
        List emptyList22 = CollectionsKt.emptyList();
        // Keyed on PreviewPhotoModel. The factory's Integer and Boolean lookups use keys of their
        // own classes and never collide with the Scheduler entries.
        BeanDefinition beanDefinition22 = new BeanDefinition<>(rootQualifier22, Reflection.getOrCreateKotlinClass(PreviewPhotoModel.class), null, providePreviewPhoto, kind, emptyList22);
        SingleInstanceFactory factory22 = new SingleInstanceFactory<>(beanDefinition22);
        $this$module.indexPrimaryType(factory22);
        if ($this$module.get_createdAtStart()) {
            // Eager creation would make the PreviewVo, Integer and Boolean definitions required at
            // start-up, and a null Integer or Boolean would throw there.
            $this$module.prepareForCreationAtStart(factory22);
        }
        new KoinDefinition<>($this$module, factory22);

        // SearchModel block; a first use runs four lookups.
        Function2<Scope, DefinitionParameters, SearchModel> provideSearch = ApiModelModuleKt::provideSearch;
        StringQualifier rootQualifier23 = registry.getRootScopeQualifier();
        List emptyList23 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition23 = new BeanDefinition<>(rootQualifier23, Reflection.getOrCreateKotlinClass(SearchModel.class), null, provideSearch, kind, emptyList23);
        SingleInstanceFactory factory23 = new SingleInstanceFactory<>(beanDefinition23);
        $this$module.indexPrimaryType(factory23);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory23);
        }
        new KoinDefinition<>($this$module, factory23);

        // ShareModel block. The stored factory resolves five values, including UserSessionStorage.
        Function2<Scope, DefinitionParameters, ShareModel> provideShare = ApiModelModuleKt::provideShare;
        StringQualifier rootQualifier24 = registry.getRootScopeQualifier();
        List emptyList24 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition24 = new BeanDefinition<>(rootQualifier24, Reflection.getOrCreateKotlinClass(ShareModel.class), null, provideShare, kind, emptyList24);
        SingleInstanceFactory factory24 = new SingleInstanceFactory<>(beanDefinition24);
        $this$module.indexPrimaryType(factory24);
        if ($this$module.get_createdAtStart()) {
            // Eager creation would need UserSessionStorage at start-up as well.
            $this$module.prepareForCreationAtStart(factory24);
        }
        new KoinDefinition<>($this$module, factory24);

        // StoryRepository block, keyed on StoryRepository with no name.
        Function2<Scope, DefinitionParameters, StoryRepository> provideStory = ApiModelModuleKt::provideStory;
        StringQualifier rootQualifier25 = registry.getRootScopeQualifier();
        List emptyList25 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition25 = new BeanDefinition<>(rootQualifier25, Reflection.getOrCreateKotlinClass(StoryRepository.class), null, provideStory, kind, emptyList25);
        SingleInstanceFactory factory25 = new SingleInstanceFactory<>(beanDefinition25);
        $this$module.indexPrimaryType(factory25);
        if ($this$module.get_createdAtStart()) {
            // With eager creation on, StoryRepository's four lookups would run when the module
            // loads.
            $this$module.prepareForCreationAtStart(factory25);
        }
        new KoinDefinition<>($this$module, factory25);

        // CollageModel block. Its factory is one of the five two-lookup ones, so no scheduler is
        // needed to create it.
        Function2<Scope, DefinitionParameters, CollageModel> provideCollage = ApiModelModuleKt::provideCollage;
        StringQualifier rootQualifier26 = registry.getRootScopeQualifier();
        List emptyList26 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition26 = new BeanDefinition<>(rootQualifier26, Reflection.getOrCreateKotlinClass(CollageModel.class), null, provideCollage, kind, emptyList26);
        SingleInstanceFactory factory26 = new SingleInstanceFactory<>(beanDefinition26);
        $this$module.indexPrimaryType(factory26);
        if ($this$module.get_createdAtStart()) {
            // Eager creation would need only CollageApi and HeaderHelper.
            $this$module.prepareForCreationAtStart(factory26);
        }
        new KoinDefinition<>($this$module, factory26);

        // SubscriptionRepository block. Its factory resolves UserSessionStorage last of its five
        // lookups.
        Function2<Scope, DefinitionParameters, SubscriptionRepository> provideSubscription = ApiModelModuleKt::provideSubscription;
        StringQualifier rootQualifier27 = registry.getRootScopeQualifier();
        List emptyList27 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition27 = new BeanDefinition<>(rootQualifier27, Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, provideSubscription, kind, emptyList27);
        SingleInstanceFactory factory27 = new SingleInstanceFactory<>(beanDefinition27);
        $this$module.indexPrimaryType(factory27);
        if ($this$module.get_createdAtStart()) {
            // Eager creation would require all five dependencies, UserSessionStorage included, at
            // start-up.
            $this$module.prepareForCreationAtStart(factory27);
        }
        new KoinDefinition<>($this$module, factory27);

        // DefaultAlbumSource block. The factory named provideThings is stored, and the definition
        // answers only for DefaultAlbumSource.
        Function2<Scope, DefinitionParameters, DefaultAlbumSource> provideThings = ApiModelModuleKt::provideThings;
        StringQualifier rootQualifier28 = registry.getRootScopeQualifier();
        List emptyList28 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition28 = new BeanDefinition<>(rootQualifier28, Reflection.getOrCreateKotlinClass(DefaultAlbumSource.class), null, provideThings, kind, emptyList28);
        SingleInstanceFactory factory28 = new SingleInstanceFactory<>(beanDefinition28);
        $this$module.indexPrimaryType(factory28);
        if ($this$module.get_createdAtStart()) {
            // Eager creation would resolve ThingsApi and the other three dependencies at start-up.
            $this$module.prepareForCreationAtStart(factory28);
        }
        new KoinDefinition<>($this$module, factory28);

        // FeedbackModel block, backed by provideFeedback and its four lookups.
        Function2<Scope, DefinitionParameters, FeedbackModel> provideFeedback = ApiModelModuleKt::provideFeedback;
        StringQualifier rootQualifier29 = registry.getRootScopeQualifier();
        List emptyList29 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition29 = new BeanDefinition<>(rootQualifier29, Reflection.getOrCreateKotlinClass(FeedbackModel.class), null, provideFeedback, kind, emptyList29);
        SingleInstanceFactory factory29 = new SingleInstanceFactory<>(beanDefinition29);
        $this$module.indexPrimaryType(factory29);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory29);
        }
        new KoinDefinition<>($this$module, factory29);

        // StickerModel block; a first use runs two lookups, StickerApi and HeaderHelper.
        Function2<Scope, DefinitionParameters, StickerModel> provideSticker = ApiModelModuleKt::provideSticker;
        StringQualifier rootQualifier30 = registry.getRootScopeQualifier();
        List emptyList30 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition30 = new BeanDefinition<>(rootQualifier30, Reflection.getOrCreateKotlinClass(StickerModel.class), null, provideSticker, kind, emptyList30);
        SingleInstanceFactory factory30 = new SingleInstanceFactory<>(beanDefinition30);
        $this$module.indexPrimaryType(factory30);
        if ($this$module.get_createdAtStart()) {
            // Created eagerly, StickerModel would still need no scheduler.
            $this$module.prepareForCreationAtStart(factory30);
        }
        new KoinDefinition<>($this$module, factory30);

        // InvitationModel block, another two-lookup factory.
        Function2<Scope, DefinitionParameters, InvitationModel> provideInvitation = ApiModelModuleKt::provideInvitation;
        StringQualifier rootQualifier31 = registry.getRootScopeQualifier();
        List emptyList31 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition31 = new BeanDefinition<>(rootQualifier31, Reflection.getOrCreateKotlinClass(InvitationModel.class), null, provideInvitation, kind, emptyList31);
        SingleInstanceFactory factory31 = new SingleInstanceFactory<>(beanDefinition31);
        $this$module.indexPrimaryType(factory31);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory31);
        }
        new KoinDefinition<>($this$module, factory31);

        // MapListRepository block. A request must name MapListRepository itself, since no
        // secondary type is listed.
        Function2<Scope, DefinitionParameters, MapListRepository> provideMapList = ApiModelModuleKt::provideMapList;
        StringQualifier rootQualifier32 = registry.getRootScopeQualifier();
        List emptyList32 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition32 = new BeanDefinition<>(rootQualifier32, Reflection.getOrCreateKotlinClass(MapListRepository.class), null, provideMapList, kind, emptyList32);
        SingleInstanceFactory factory32 = new SingleInstanceFactory<>(beanDefinition32);
        $this$module.indexPrimaryType(factory32);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory32);
        }
        new KoinDefinition<>($this$module, factory32);

        // OcrModel block; a first use runs four lookups.
        Function2<Scope, DefinitionParameters, OcrModel> provideOcr = ApiModelModuleKt::provideOcr;
        StringQualifier rootQualifier33 = registry.getRootScopeQualifier();
        List emptyList33 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition33 = new BeanDefinition<>(rootQualifier33, Reflection.getOrCreateKotlinClass(OcrModel.class), null, provideOcr, kind, emptyList33);
        SingleInstanceFactory factory33 = new SingleInstanceFactory<>(beanDefinition33);
        $this$module.indexPrimaryType(factory33);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory33);
        }
        new KoinDefinition<>($this$module, factory33);

        // OfficeFileRepository block. The definition answers for that class, while OfficeApi keeps
        // its own definition.
        Function2<Scope, DefinitionParameters, OfficeFileRepository> provideOffice = ApiModelModuleKt::provideOffice;
        StringQualifier rootQualifier34 = registry.getRootScopeQualifier();
        List emptyList34 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition34 = new BeanDefinition<>(rootQualifier34, Reflection.getOrCreateKotlinClass(OfficeFileRepository.class), null, provideOffice, kind, emptyList34);
        SingleInstanceFactory factory34 = new SingleInstanceFactory<>(beanDefinition34);
        $this$module.indexPrimaryType(factory34);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory34);
        }
        new KoinDefinition<>($this$module, factory34);

        // PaycellRepository block. Its factory runs two lookups, so it needs no scheduler even
        // when created eagerly.
        Function2<Scope, DefinitionParameters, PaycellRepository> providePaycell = ApiModelModuleKt::providePaycell;
        StringQualifier rootQualifier35 = registry.getRootScopeQualifier();
        List emptyList35 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition35 = new BeanDefinition<>(rootQualifier35, Reflection.getOrCreateKotlinClass(PaycellRepository.class), null, providePaycell, kind, emptyList35);
        SingleInstanceFactory factory35 = new SingleInstanceFactory<>(beanDefinition35);
        $this$module.indexPrimaryType(factory35);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory35);
        }
        new KoinDefinition<>($this$module, factory35);

        // ForYouModel block, backed by provideForYou.
        Function2<Scope, DefinitionParameters, ForYouModel> provideForYou = ApiModelModuleKt::provideForYou;
        StringQualifier rootQualifier36 = registry.getRootScopeQualifier();
        List emptyList36 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition36 = new BeanDefinition<>(rootQualifier36, Reflection.getOrCreateKotlinClass(ForYouModel.class), null, provideForYou, kind, emptyList36);
        SingleInstanceFactory factory36 = new SingleInstanceFactory<>(beanDefinition36);
        $this$module.indexPrimaryType(factory36);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory36);
        }
        new KoinDefinition<>($this$module, factory36);

        // AddressModel block, the thirty-seventh registration; provideAddress resolves four values
        // when first called.
        Function2<Scope, DefinitionParameters, AddressModel> provideAddress = ApiModelModuleKt::provideAddress;
        StringQualifier rootQualifier37 = registry.getRootScopeQualifier();
        List emptyList37 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition37 = new BeanDefinition<>(rootQualifier37, Reflection.getOrCreateKotlinClass(AddressModel.class), null, provideAddress, kind, emptyList37);
        SingleInstanceFactory factory37 = new SingleInstanceFactory<>(beanDefinition37);
        $this$module.indexPrimaryType(factory37);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory37);
        }
        new KoinDefinition<>($this$module, factory37);

        // QrLoginModel block; QrLoginApi is looked up by class, like every other API type.
        Function2<Scope, DefinitionParameters, QrLoginModel> provideQrLogin = ApiModelModuleKt::provideQrLogin;
        StringQualifier rootQualifier38 = registry.getRootScopeQualifier();
        List emptyList38 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition38 = new BeanDefinition<>(rootQualifier38, Reflection.getOrCreateKotlinClass(QrLoginModel.class), null, provideQrLogin, kind, emptyList38);
        SingleInstanceFactory factory38 = new SingleInstanceFactory<>(beanDefinition38);
        $this$module.indexPrimaryType(factory38);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory38);
        }
        new KoinDefinition<>($this$module, factory38);

        // DrawCampaignApplyModel block, backed by provideDrawCampaignApply.
        Function2<Scope, DefinitionParameters, DrawCampaignApplyModel> provideDrawCampaignApply = ApiModelModuleKt::provideDrawCampaignApply;
        StringQualifier rootQualifier39 = registry.getRootScopeQualifier();
        List emptyList39 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition39 = new BeanDefinition<>(rootQualifier39, Reflection.getOrCreateKotlinClass(DrawCampaignApplyModel.class), null, provideDrawCampaignApply, kind, emptyList39);
        SingleInstanceFactory factory39 = new SingleInstanceFactory<>(beanDefinition39);
        $this$module.indexPrimaryType(factory39);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory39);
        }
        new KoinDefinition<>($this$module, factory39);

        // GamificationModel block, the last of the five two-lookup factories to be registered.
        Function2<Scope, DefinitionParameters, GamificationModel> provideGamification = ApiModelModuleKt::provideGamification;
        StringQualifier rootQualifier40 = registry.getRootScopeQualifier();
        List emptyList40 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition40 = new BeanDefinition<>(rootQualifier40, Reflection.getOrCreateKotlinClass(GamificationModel.class), null, provideGamification, kind, emptyList40);
        SingleInstanceFactory factory40 = new SingleInstanceFactory<>(beanDefinition40);
        $this$module.indexPrimaryType(factory40);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory40);
        }
        new KoinDefinition<>($this$module, factory40);

        // Second registration of RemoteConfigModel under the same root scope and null qualifier as
        // the earlier provideRemoteConfigAlt block. Whether this is accepted depends on the Koin
        // override setting.
        Function2<Scope, DefinitionParameters, RemoteConfigModel> provideRemoteConfig = ApiModelModuleKt::provideRemoteConfig;
        StringQualifier rootQualifier41 = registry.getRootScopeQualifier();
        List emptyList41 = CollectionsKt.emptyList();
        // Same three key parts as beanDefinition6: RemoteConfigModel, a null qualifier and the
        // root scope.
        BeanDefinition beanDefinition41 = new BeanDefinition<>(rootQualifier41, Reflection.getOrCreateKotlinClass(RemoteConfigModel.class), null, provideRemoteConfig, kind, emptyList41);
        SingleInstanceFactory factory41 = new SingleInstanceFactory<>(beanDefinition41);
        // Second indexPrimaryType call for the RemoteConfigModel key, after the one for factory6.
        $this$module.indexPrimaryType(factory41);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory41);
        }
        new KoinDefinition<>($this$module, factory41);

        // FamilyShareModel block, registered after the second RemoteConfigModel entry; its key is
        // unrelated to that one.
        Function2<Scope, DefinitionParameters, FamilyShareModel> provideFamilyShare = ApiModelModuleKt::provideFamilyShare;
        StringQualifier rootQualifier42 = registry.getRootScopeQualifier();
        List emptyList42 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition42 = new BeanDefinition<>(rootQualifier42, Reflection.getOrCreateKotlinClass(FamilyShareModel.class), null, provideFamilyShare, kind, emptyList42);
        SingleInstanceFactory factory42 = new SingleInstanceFactory<>(beanDefinition42);
        $this$module.indexPrimaryType(factory42);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory42);
        }
        new KoinDefinition<>($this$module, factory42);

        // StarsCampaignRepository block, the forty-third and last registration.
        Function2<Scope, DefinitionParameters, StarsCampaignRepository> provideStarsCampaign = ApiModelModuleKt::provideStarsCampaign;
        StringQualifier rootQualifier43 = registry.getRootScopeQualifier();
        List emptyList43 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition43 = new BeanDefinition<>(rootQualifier43, Reflection.getOrCreateKotlinClass(StarsCampaignRepository.class), null, provideStarsCampaign, kind, emptyList43);
        SingleInstanceFactory factory43 = new SingleInstanceFactory<>(beanDefinition43);
        $this$module.indexPrimaryType(factory43);
        if ($this$module.get_createdAtStart()) {
            // With eager creation on, this would be the last of 43 factories queued for start-up.
            $this$module.prepareForCreationAtStart(factory43);
        }
        new KoinDefinition<>($this$module, factory43);

        // Returns Unit because this is the body of a Kotlin module lambda.
        return Unit.INSTANCE;
    }
}
