/*
 * Builds one Koin module that hands out Retrofit-backed service interfaces plus two shared
 * helpers, HeaderHelper and DefaultStore. On first access, the static apiModule field runs
 * declareApiModule once. For each type, that method wraps a create method in a BeanDefinition tied
 * to the root scope, indexes it under the type, and picks either a single-instance factory or a
 * per-lookup factory. At lookup time each service method fetches Retrofit from the resolving scope
 * and asks it for a proxy of its interface, while createHeaderHelper fetches UserSessionStorage
 * instead. Neither Retrofit nor UserSessionStorage is declared here, so another module loaded into
 * the same Koin application must supply them before any lookup runs.
 */
package unnamed;

import java.util.List;
import org.koin.core.parameter.DefinitionParameters;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;

import retrofit2.Retrofit;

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
import tr.com.sysabex.ui.settings.connect_devices.api.QrLoginApi;

/**
 * The annotation carries a mapping string that debugging tools read, not Koin, so it has no effect
 * on which definitions the module holds or how they resolve.
 */
@SourceDebugExtension(value={"SMAP\nKoinApiModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KoinApiModule.kt\ntr/com/sysabex/di/koin/KoinApiModuleKt\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n+ 3 Module.kt\norg/koin/core/module/Module\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,96:1\n96#1:107\n96#1:113\n96#1:119\n96#1:125\n96#1:131\n96#1:137\n96#1:143\n96#1:149\n96#1:155\n96#1:161\n96#1:167\n96#1:173\n96#1:179\n96#1:185\n96#1:191\n96#1:197\n96#1:203\n96#1:209\n96#1:215\n96#1:221\n96#1:227\n96#1:233\n96#1:239\n96#1:245\n96#1:251\n96#1:257\n96#1:263\n96#1:269\n96#1:275\n96#1:281\n96#1:287\n96#1:293\n96#1:299\n96#1:305\n96#1:311\n96#1:317\n96#1:323\n96#1:329\n96#1:335\n96#1:341\n96#1:347\n132#2,5:97\n132#2,5:102\n132#2,5:108\n132#2,5:114\n132#2,5:120\n132#2,5:126\n132#2,5:132\n132#2,5:138\n132#2,5:144\n132#2,5:150\n132#2,5:156\n132#2,5:162\n132#2,5:168\n132#2,5:174\n132#2,5:180\n132#2,5:186\n132#2,5:192\n132#2,5:198\n132#2,5:204\n132#2,5:210\n132#2,5:216\n132#2,5:222\n132#2,5:228\n132#2,5:234\n132#2,5:240\n132#2,5:246\n132#2,5:252\n132#2,5:258\n132#2,5:264\n132#2,5:270\n132#2,5:276\n132#2,5:282\n132#2,5:288\n132#2,5:294\n132#2,5:300\n132#2,5:306\n132#2,5:312\n132#2,5:318\n132#2,5:324\n132#2,5:330\n132#2,5:336\n132#2,5:342\n103#3,6:348\n109#3,5:375\n147#3,14:380\n161#3,2:410\n147#3,14:412\n161#3,2:442\n147#3,14:444\n161#3,2:474\n147#3,14:476\n161#3,2:506\n147#3,14:508\n161#3,2:538\n147#3,14:540\n161#3,2:570\n147#3,14:572\n161#3,2:602\n147#3,14:604\n161#3,2:634\n147#3,14:636\n161#3,2:666\n147#3,14:668\n161#3,2:698\n147#3,14:700\n161#3,2:730\n147#3,14:732\n161#3,2:762\n147#3,14:764\n161#3,2:794\n147#3,14:796\n161#3,2:826\n147#3,14:828\n161#3,2:858\n147#3,14:860\n161#3,2:890\n147#3,14:892\n161#3,2:922\n147#3,14:924\n161#3,2:954\n147#3,14:956\n161#3,2:986\n147#3,14:988\n161#3,2:1018\n147#3,14:1020\n161#3,2:1050\n147#3,14:1052\n161#3,2:1082\n147#3,14:1084\n161#3,2:1114\n147#3,14:1116\n161#3,2:1146\n147#3,14:1148\n161#3,2:1178\n147#3,14:1180\n161#3,2:1210\n147#3,14:1212\n161#3,2:1242\n147#3,14:1244\n161#3,2:1274\n147#3,14:1276\n161#3,2:1306\n147#3,14:1308\n161#3,2:1338\n147#3,14:1340\n161#3,2:1370\n147#3,14:1372\n161#3,2:1402\n147#3,14:1404\n161#3,2:1434\n147#3,14:1436\n161#3,2:1466\n147#3,14:1468\n161#3,2:1498\n147#3,14:1500\n161#3,2:1530\n147#3,14:1532\n161#3,2:1562\n147#3,14:1564\n161#3,2:1594\n147#3,14:1596\n161#3,2:1626\n103#3,6:1628\n109#3,5:1655\n147#3,14:1660\n161#3,2:1690\n147#3,14:1692\n161#3,2:1722\n200#4,6:354\n206#4:374\n215#4:394\n216#4:409\n215#4:426\n216#4:441\n215#4:458\n216#4:473\n215#4:490\n216#4:505\n215#4:522\n216#4:537\n215#4:554\n216#4:569\n215#4:586\n216#4:601\n215#4:618\n216#4:633\n215#4:650\n216#4:665\n215#4:682\n216#4:697\n215#4:714\n216#4:729\n215#4:746\n216#4:761\n215#4:778\n216#4:793\n215#4:810\n216#4:825\n215#4:842\n216#4:857\n215#4:874\n216#4:889\n215#4:906\n216#4:921\n215#4:938\n216#4:953\n215#4:970\n216#4:985\n215#4:1002\n216#4:1017\n215#4:1034\n216#4:1049\n215#4:1066\n216#4:1081\n215#4:1098\n216#4:1113\n215#4:1130\n216#4:1145\n215#4:1162\n216#4:1177\n215#4:1194\n216#4:1209\n215#4:1226\n216#4:1241\n215#4:1258\n216#4:1273\n215#4:1290\n216#4:1305\n215#4:1322\n216#4:1337\n215#4:1354\n216#4:1369\n215#4:1386\n216#4:1401\n215#4:1418\n216#4:1433\n215#4:1450\n216#4:1465\n215#4:1482\n216#4:1497\n215#4:1514\n216#4:1529\n215#4:1546\n216#4:1561\n215#4:1578\n216#4:1593\n215#4:1610\n216#4:1625\n200#4,6:1634\n206#4:1654\n215#4:1674\n216#4:1689\n215#4:1706\n216#4:1721\n105#5,14:360\n105#5,14:395\n105#5,14:427\n105#5,14:459\n105#5,14:491\n105#5,14:523\n105#5,14:555\n105#5,14:587\n105#5,14:619\n105#5,14:651\n105#5,14:683\n105#5,14:715\n105#5,14:747\n105#5,14:779\n105#5,14:811\n105#5,14:843\n105#5,14:875\n105#5,14:907\n105#5,14:939\n105#5,14:971\n105#5,14:1003\n105#5,14:1035\n105#5,14:1067\n105#5,14:1099\n105#5,14:1131\n105#5,14:1163\n105#5,14:1195\n105#5,14:1227\n105#5,14:1259\n105#5,14:1291\n105#5,14:1323\n105#5,14:1355\n105#5,14:1387\n105#5,14:1419\n105#5,14:1451\n105#5,14:1483\n105#5,14:1515\n105#5,14:1547\n105#5,14:1579\n105#5,14:1611\n105#5,14:1640\n105#5,14:1675\n105#5,14:1707\n*S KotlinDebug\n*F\n+ 1 KoinApiModule.kt\ntr/com/sysabex/di/koin/KoinApiModuleKt\n*L\n52#1:107\n53#1:113\n54#1:119\n55#1:125\n56#1:131\n57#1:137\n58#1:143\n59#1:149\n60#1:155\n61#1:161\n62#1:167\n63#1:173\n64#1:179\n65#1:185\n66#1:191\n67#1:197\n68#1:203\n69#1:209\n70#1:215\n71#1:221\n72#1:227\n73#1:233\n74#1:239\n75#1:245\n76#1:251\n77#1:257\n78#1:263\n79#1:269\n80#1:275\n81#1:281\n82#1:287\n83#1:293\n84#1:299\n85#1:305\n86#1:311\n87#1:317\n88#1:323\n89#1:329\n90#1:335\n92#1:341\n93#1:347\n51#1:97,5\n52#1:102,5\n53#1:108,5\n54#1:114,5\n55#1:120,5\n56#1:126,5\n57#1:132,5\n58#1:138,5\n59#1:144,5\n60#1:150,5\n61#1:156,5\n62#1:162,5\n63#1:168,5\n64#1:174,5\n65#1:180,5\n66#1:186,5\n67#1:192,5\n68#1:198,5\n69#1:204,5\n70#1:210,5\n71#1:216,5\n72#1:222,5\n73#1:228,5\n74#1:234,5\n75#1:240,5\n76#1:246,5\n77#1:252,5\n78#1:258,5\n79#1:264,5\n80#1:270,5\n81#1:276,5\n82#1:282,5\n83#1:288,5\n84#1:294,5\n85#1:300,5\n86#1:306,5\n87#1:312,5\n88#1:318,5\n89#1:324,5\n90#1:330,5\n92#1:336,5\n93#1:342,5\n51#1:348,6\n51#1:375,5\n52#1:380,14\n52#1:410,2\n53#1:412,14\n53#1:442,2\n54#1:444,14\n54#1:474,2\n55#1:476,14\n55#1:506,2\n56#1:508,14\n56#1:538,2\n57#1:540,14\n57#1:570,2\n58#1:572,14\n58#1:602,2\n59#1:604,14\n59#1:634,2\n60#1:636,14\n60#1:666,2\n61#1:668,14\n61#1:698,2\n62#1:700,14\n62#1:730,2\n63#1:732,14\n63#1:762,2\n64#1:764,14\n64#1:794,2\n65#1:796,14\n65#1:826,2\n66#1:828,14\n66#1:858,2\n67#1:860,14\n67#1:890,2\n68#1:892,14\n68#1:922,2\n69#1:924,14\n69#1:954,2\n70#1:956,14\n70#1:986,2\n71#1:988,14\n71#1:1018,2\n72#1:1020,14\n72#1:1050,2\n73#1:1052,14\n73#1:1082,2\n74#1:1084,14\n74#1:1114,2\n75#1:1116,14\n75#1:1146,2\n76#1:1148,14\n76#1:1178,2\n77#1:1180,14\n77#1:1210,2\n78#1:1212,14\n78#1:1242,2\n79#1:1244,14\n79#1:1274,2\n80#1:1276,14\n80#1:1306,2\n81#1:1308,14\n81#1:1338,2\n82#1:1340,14\n82#1:1370,2\n83#1:1372,14\n83#1:1402,2\n84#1:1404,14\n84#1:1434,2\n85#1:1436,14\n85#1:1466,2\n86#1:1468,14\n86#1:1498,2\n87#1:1500,14\n87#1:1530,2\n88#1:1532,14\n88#1:1562,2\n89#1:1564,14\n89#1:1594,2\n90#1:1596,14\n90#1:1626,2\n91#1:1628,6\n91#1:1655,5\n92#1:1660,14\n92#1:1690,2\n93#1:1692,14\n93#1:1722,2\n51#1:354,6\n51#1:374\n52#1:394\n52#1:409\n53#1:426\n53#1:441\n54#1:458\n54#1:473\n55#1:490\n55#1:505\n56#1:522\n56#1:537\n57#1:554\n57#1:569\n58#1:586\n58#1:601\n59#1:618\n59#1:633\n60#1:650\n60#1:665\n61#1:682\n61#1:697\n62#1:714\n62#1:729\n63#1:746\n63#1:761\n64#1:778\n64#1:793\n65#1:810\n65#1:825\n66#1:842\n66#1:857\n67#1:874\n67#1:889\n68#1:906\n68#1:921\n69#1:938\n69#1:953\n70#1:970\n70#1:985\n71#1:1002\n71#1:1017\n72#1:1034\n72#1:1049\n73#1:1066\n73#1:1081\n74#1:1098\n74#1:1113\n75#1:1130\n75#1:1145\n76#1:1162\n76#1:1177\n77#1:1194\n77#1:1209\n78#1:1226\n78#1:1241\n79#1:1258\n79#1:1273\n80#1:1290\n80#1:1305\n81#1:1322\n81#1:1337\n82#1:1354\n82#1:1369\n83#1:1386\n83#1:1401\n84#1:1418\n84#1:1433\n85#1:1450\n85#1:1465\n86#1:1482\n86#1:1497\n87#1:1514\n87#1:1529\n88#1:1546\n88#1:1561\n89#1:1578\n89#1:1593\n90#1:1610\n90#1:1625\n91#1:1634,6\n91#1:1654\n92#1:1674\n92#1:1689\n93#1:1706\n93#1:1721\n51#1:360,14\n52#1:395,14\n53#1:427,14\n54#1:459,14\n55#1:491,14\n56#1:523,14\n57#1:555,14\n58#1:587,14\n59#1:619,14\n60#1:651,14\n61#1:683,14\n62#1:715,14\n63#1:747,14\n64#1:779,14\n65#1:811,14\n66#1:843,14\n67#1:875,14\n68#1:907,14\n69#1:939,14\n70#1:971,14\n71#1:1003,14\n72#1:1035,14\n73#1:1067,14\n74#1:1099,14\n75#1:1131,14\n76#1:1163,14\n77#1:1195,14\n78#1:1227,14\n79#1:1259,14\n80#1:1291,14\n81#1:1323,14\n82#1:1355,14\n83#1:1387,14\n84#1:1419,14\n85#1:1451,14\n86#1:1483,14\n87#1:1515,14\n88#1:1547,14\n89#1:1579,14\n90#1:1611,14\n91#1:1640,14\n92#1:1675,14\n93#1:1707,14\n*E\n"})
public final class KoinApiModuleKt {
    // Koin module that provides the Retrofit service interfaces
    @NotNull
    private static final Module apiModule = ModuleDSLKt.module(false, (Function1<Module, Unit>) module -> declareApiModule(module));

    // Builds GamificationApi for its Factory entry in declareApiModule. Koin calls it with the
    // resolving scope as receiver and the lookup's parameters, once per lookup, since no result is
    // kept between calls.
    private static final GamificationApi createGamificationApi(Scope $this$factory, DefinitionParameters it) {
        // The receiver check runs before the scope is touched, so a null scope fails at once
        // rather than inside get.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each service factory resolves the shared Retrofit from the scope with no qualifier or
        // parameters, so every interface shares that instance's base URL, client and converters.
        // The DefinitionParameters is required non-null but unused.
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(GamificationApi.class);
    }

    // Creator for AiPhotoApi. Because create's return type follows the class literal, a different
    // interface here would not compile against the AiPhotoApi return type; keep the literal, the
    // return type and the class in the matching BeanDefinition in step.
    private static final AiPhotoApi createAiPhotoApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // get is called with the class, a null qualifier and null parameters, so it matches only
        // an unqualified Retrofit definition. A Retrofit registered under a named qualifier would
        // not be found, and this lookup would fail.
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(AiPhotoApi.class);
    }

    // Creator for RemoteConfigApi. Like every service creator here it holds no state of its own,
    // so each call depends only on what the scope returns for Retrofit.
    private static final RemoteConfigApi createRemoteConfigApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Retrofit.create only builds a proxy and sends no request. A wrong base URL or client
        // setting shows up later, when a method of the returned RemoteConfigApi is called, not
        // here.
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(RemoteConfigApi.class);
    }

    // Backs the AuthenticationApi Factory entry. Koin keeps no reference to factory results, so
    // whoever receives the proxy decides how long it lives.
    private static final AuthenticationApi createAuthenticationApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Retrofit's create first checks that the class is an interface. With eager validation
        // enabled on that Retrofit it also parses every method here; otherwise each method is
        // parsed on its first call.
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(AuthenticationApi.class);
    }

    // Takes nothing from the scope, so it can be created before any other definition is ready.
    private static final DefaultStore createDefaultStore(Scope $this$single, DefinitionParameters it) {
        // This runs only when DefaultStore is first resolved, because apiModule is built with
        // createdAtStart false and so never queues this singleton for eager creation.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A plain constructor call. The SingleInstanceFactory around this creator keeps the
        // result, so later lookups of DefaultStore in the root scope get this same object back.
        return new DefaultStore();
    }

    // Creator for FamilyShareApi, which is registered after DefaultStore near the end of
    // declareApiModule. That order does not affect lookup, since the Retrofit this needs is
    // resolved only when the method runs.
    private static final FamilyShareApi createFamilyShareApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Whether separate lookups share one Retrofit object depends on how Retrofit is defined in
        // the module that supplies it; this method simply uses whatever get returns.
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(FamilyShareApi.class);
    }

    // Creator for the last definition that declareApiModule registers. Like the other services it
    // is a Factory, so every resolution of StarsCampaignApi produces a new proxy.
    private static final StarsCampaignApi createStarsCampaignApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // If get cannot resolve Retrofit, the exception leaves this method. Koin's instance
        // factory then reports a creation failure for StarsCampaignApi, with the Retrofit lookup
        // error as its cause.
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(StarsCampaignApi.class);
    }

    // Creator for AuthenticationSettingsApi. The signature wraps over two lines but keeps the
    // shape Koin calls: scope first, definition parameters second.
    private static final AuthenticationSettingsApi createAuthenticationSettingsApi(Scope $this$factory,
            DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The class literal decides which interface Retrofit builds, and the declared return type
        // holds it to the AuthenticationSettingsApi key indexed in declareApiModule.
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(AuthenticationSettingsApi.class);
    }

    // Creator for BinaryFileApi. Any DefinitionParameters a caller passes with the lookup are
    // checked for null and then ignored, so per-call settings must go through the interface's own
    // methods.
    private static final BinaryFileApi createBinaryFileApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(BinaryFileApi.class);
    }

    // Creator for CaptchaApi. Koin runs it on whatever thread requests CaptchaApi, so the Retrofit
    // lookup and the proxy creation both happen on that caller's thread.
    private static final CaptchaApi createCaptchaApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(CaptchaApi.class);
    }

    // Creator for ContactApi. Every service creator repeats the same get-then-create steps, so
    // changing how Retrofit is looked up, for example adding a qualifier, means editing each of
    // them the same way.
    private static final ContactApi createContactApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(ContactApi.class);
    }

    // Creator for DocumentsApi. Two lookups return two different proxy objects, so an identity
    // comparison between them is false even though both behave the same.
    private static final DocumentsApi createDocumentsApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(DocumentsApi.class);
    }

    // Body of a reified inline helper; callers get the concrete service type inlined
    public static final <T> T createService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Marker read when the body is inlined at a call site, where the real class literal
        // replaces Object; the helper only works through that inlining.
        Intrinsics.reifiedOperationMarker(4, "T");
        // The reified marker makes this body a template only; called directly without inlining, it
        // would ask Retrofit for a proxy of Object, which is not an interface, so Retrofit rejects
        // it.
        return (T) retrofit.create(Object.class);
    }

    // Returns the same Module instance on every call, so loading it twice registers the same
    // definitions twice.
    @NotNull
    public static final Module getApiModule() {
        // The first access loads the class, whose static initialiser runs declareApiModule; later
        // calls only read the field and build nothing.
        return apiModule;
    }

    // Registers HeaderHelper and DefaultStore as singletons and every service interface as a
    // factory, all in the root scope and without qualifiers. Runs once, when the static module is
    // built.
    private static final Unit declareApiModule(Module $this$module) {
        // Runs inside ModuleDSLKt.module with the new Module as receiver. The module is empty on
        // entry, and each block below adds one indexed mapping to it.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Wrapping the creator in a lambda lets Koin call it later with the resolving scope and
        // parameters, so nothing is resolved while the module is being built.
        Function2 headerHelperDefinition = (Function2<Scope, DefinitionParameters, HeaderHelper>) (scope, params) -> createHeaderHelper(scope, params);
        // The registry companion is read once and reused, so every block asks the same object for
        // the root scope qualifier.
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        // Tagging the definition with the root scope qualifier makes it a root-scope definition
        // rather than one tied to a named scope.
        StringQualifier headerHelperScope = registry.getRootScopeQualifier();
        // singletonKind is stored once and reused by the DefaultStore block further down, so both
        // singletons share this kind value.
        Kind singletonKind = Kind.Singleton;
        // Empty list: HeaderHelper is resolvable only by its own class, not by any supertype.
        List headerHelperTypes = CollectionsKt.emptyList();
        // Arguments in order: scope qualifier, primary class, qualifier (null here), creator
        // lambda, kind and secondary types.
        BeanDefinition headerHelperBean = new BeanDefinition<>(headerHelperScope, Reflection.getOrCreateKotlinClass(HeaderHelper.class), null, headerHelperDefinition, singletonKind, headerHelperTypes);
        // Singleton kind with a single-instance factory means one HeaderHelper, and so one
        // UserSessionStorage lookup, for the life of the root scope.
        SingleInstanceFactory headerHelperFactory = new SingleInstanceFactory<>(headerHelperBean);
        // Indexing by primary type with a null qualifier and no secondary types means each class
        // can be registered only once here; a second definition for the same class with no
        // qualifier would collide with this one.
        $this$module.indexPrimaryType(headerHelperFactory);
        // Only eager modules queue the singleton for creation at start; otherwise the HeaderHelper
        // is built on first lookup.
        if ($this$module.get_createdAtStart()) {
            // apiModule passes false for createdAtStart, so this queueing call is not reached in
            // this module; the branch matters only if that flag changes.
            $this$module.prepareForCreationAtStart(headerHelperFactory);
        }
        // The result is discarded, as for every entry. The factory is already indexed, so the
        // definition works without the returned object.
        new KoinDefinition<>($this$module, headerHelperFactory);

        // From here each service entry repeats five steps: wrap the creator, take the root
        // qualifier, build a BeanDefinition of Factory kind, wrap it in a FactoryInstanceFactory,
        // and index it.
        Function2 accountDefinition = (Function2<Scope, DefinitionParameters, AccountApi>) (scope, params) -> createAccountApi(scope, params);
        // Fetching the root qualifier again for each entry returns the same qualifier, so the
        // repetition does not change where any entry lives.
        StringQualifier accountScope = registry.getRootScopeQualifier();
        // Factory kind: every lookup of a service below runs its create method again and asks
        // Retrofit for a new proxy instead of reusing one.
        Kind factoryKind = Kind.Factory;
        // A fresh empty list for each entry means no service is bound under a supertype, so each
        // one must be requested by its exact interface class.
        List accountTypes = CollectionsKt.emptyList();
        // The key is class AccountApi, a null qualifier and the root scope, so get(AccountApi)
        // with no qualifier reaches this definition.
        BeanDefinition accountBean = new BeanDefinition<>(accountScope, Reflection.getOrCreateKotlinClass(AccountApi.class), null, accountDefinition, factoryKind, accountTypes);
        // FactoryInstanceFactory keeps no instance and hands each request to the creator again,
        // which is why service entries need no eager-start check.
        FactoryInstanceFactory accountFactory = new FactoryInstanceFactory<>(accountBean);
        // Indexing makes the entry visible once the module is loaded. Without it, AccountApi would
        // not resolve even though its BeanDefinition exists.
        $this$module.indexPrimaryType(accountFactory);
        // The KoinDefinition result is discarded; it exists only for DSL chaining such as binding
        // extra types, which none of these entries use.
        new KoinDefinition<>($this$module, accountFactory);

        // The Album entry reuses factoryKind from the Account block. Changing that one variable
        // would change the kind of every service entry that uses it.
        Function2 albumDefinition = (Function2<Scope, DefinitionParameters, AlbumApi>) (scope, params) -> createAlbumApi(scope, params);
        StringQualifier albumScope = registry.getRootScopeQualifier();
        List albumTypes = CollectionsKt.emptyList();
        // Lookup trace: asking Koin for AlbumApi with no qualifier finds this entry by class and
        // null qualifier and calls createAlbumApi, which resolves Retrofit and returns its
        // AlbumApi proxy.
        BeanDefinition albumBean = new BeanDefinition<>(albumScope, Reflection.getOrCreateKotlinClass(AlbumApi.class), null, albumDefinition, factoryKind, albumTypes);
        FactoryInstanceFactory albumFactory = new FactoryInstanceFactory<>(albumBean);
        $this$module.indexPrimaryType(albumFactory);
        new KoinDefinition<>($this$module, albumFactory);

        // The lambdas capture nothing from this method, so each entry's creator depends only on
        // the scope and parameters Koin supplies at call time.
        Function2 assistantDefinition = (Function2<Scope, DefinitionParameters, AssistantApi>) (scope, params) -> createAssistantApi(scope, params);
        StringQualifier assistantScope = registry.getRootScopeQualifier();
        List assistantTypes = CollectionsKt.emptyList();
        BeanDefinition assistantBean = new BeanDefinition<>(assistantScope, Reflection.getOrCreateKotlinClass(AssistantApi.class), null, assistantDefinition, factoryKind, assistantTypes);
        FactoryInstanceFactory assistantFactory = new FactoryInstanceFactory<>(assistantBean);
        $this$module.indexPrimaryType(assistantFactory);
        new KoinDefinition<>($this$module, assistantFactory);

        // Block order sets no dependency order. The AuthenticationApi entry could sit anywhere in
        // this method, because its Retrofit is fetched only when AuthenticationApi is resolved.
        Function2 authenticationDefinition = (Function2<Scope, DefinitionParameters, AuthenticationApi>) (scope, params) -> createAuthenticationApi(scope, params);
        StringQualifier authenticationScope = registry.getRootScopeQualifier();
        List authenticationTypes = CollectionsKt.emptyList();
        BeanDefinition authenticationBean = new BeanDefinition<>(authenticationScope, Reflection.getOrCreateKotlinClass(AuthenticationApi.class), null, authenticationDefinition, factoryKind, authenticationTypes);
        FactoryInstanceFactory authenticationFactory = new FactoryInstanceFactory<>(authenticationBean);
        $this$module.indexPrimaryType(authenticationFactory);
        new KoinDefinition<>($this$module, authenticationFactory);

        // AuthenticationSettingsApi gets a key separate from AuthenticationApi. They are distinct
        // classes, so neither lookup can return the other's proxy.
        Function2 authenticationSettingsDefinition = (Function2<Scope, DefinitionParameters, AuthenticationSettingsApi>) (scope, params) -> createAuthenticationSettingsApi(scope, params);
        StringQualifier authenticationSettingsScope = registry.getRootScopeQualifier();
        List authenticationSettingsTypes = CollectionsKt.emptyList();
        BeanDefinition authenticationSettingsBean = new BeanDefinition<>(authenticationSettingsScope, Reflection.getOrCreateKotlinClass(AuthenticationSettingsApi.class), null, authenticationSettingsDefinition, factoryKind, authenticationSettingsTypes);
        FactoryInstanceFactory authenticationSettingsFactory = new FactoryInstanceFactory<>(authenticationSettingsBean);
        $this$module.indexPrimaryType(authenticationSettingsFactory);
        new KoinDefinition<>($this$module, authenticationSettingsFactory);

        // The locals in each block are used once. Only the class literal, the creator and the kind
        // shape the entry, so renaming the locals changes nothing at runtime.
        Function2 binaryFileDefinition = (Function2<Scope, DefinitionParameters, BinaryFileApi>) (scope, params) -> createBinaryFileApi(scope, params);
        StringQualifier binaryFileScope = registry.getRootScopeQualifier();
        List binaryFileTypes = CollectionsKt.emptyList();
        BeanDefinition binaryFileBean = new BeanDefinition<>(binaryFileScope, Reflection.getOrCreateKotlinClass(BinaryFileApi.class), null, binaryFileDefinition, factoryKind, binaryFileTypes);
        FactoryInstanceFactory binaryFileFactory = new FactoryInstanceFactory<>(binaryFileBean);
        $this$module.indexPrimaryType(binaryFileFactory);
        new KoinDefinition<>($this$module, binaryFileFactory);

        // Removing this block would still compile, but any later request for CaptchaApi would fail
        // at runtime because no definition is found.
        Function2 captchaDefinition = (Function2<Scope, DefinitionParameters, CaptchaApi>) (scope, params) -> createCaptchaApi(scope, params);
        StringQualifier captchaScope = registry.getRootScopeQualifier();
        List captchaTypes = CollectionsKt.emptyList();
        BeanDefinition captchaBean = new BeanDefinition<>(captchaScope, Reflection.getOrCreateKotlinClass(CaptchaApi.class), null, captchaDefinition, factoryKind, captchaTypes);
        FactoryInstanceFactory captchaFactory = new FactoryInstanceFactory<>(captchaBean);
        $this$module.indexPrimaryType(captchaFactory);
        new KoinDefinition<>($this$module, captchaFactory);

        // The raw generic types mean the compiler does not check that the class literal here
        // matches what the creator returns, so the two must be kept aligned by hand.
        Function2 contactDefinition = (Function2<Scope, DefinitionParameters, ContactApi>) (scope, params) -> createContactApi(scope, params);
        StringQualifier contactScope = registry.getRootScopeQualifier();
        List contactTypes = CollectionsKt.emptyList();
        BeanDefinition contactBean = new BeanDefinition<>(contactScope, Reflection.getOrCreateKotlinClass(ContactApi.class), null, contactDefinition, factoryKind, contactTypes);
        FactoryInstanceFactory contactFactory = new FactoryInstanceFactory<>(contactBean);
        $this$module.indexPrimaryType(contactFactory);
        new KoinDefinition<>($this$module, contactFactory);

        // The Function2 cast gives the lambda Koin's definition shape: it takes a scope and
        // parameters and returns the instance.
        Function2 documentsDefinition = (Function2<Scope, DefinitionParameters, DocumentsApi>) (scope, params) -> createDocumentsApi(scope, params);
        StringQualifier documentsScope = registry.getRootScopeQualifier();
        List documentsTypes = CollectionsKt.emptyList();
        BeanDefinition documentsBean = new BeanDefinition<>(documentsScope, Reflection.getOrCreateKotlinClass(DocumentsApi.class), null, documentsDefinition, factoryKind, documentsTypes);
        FactoryInstanceFactory documentsFactory = new FactoryInstanceFactory<>(documentsBean);
        $this$module.indexPrimaryType(documentsFactory);
        new KoinDefinition<>($this$module, documentsFactory);

        // The block refers to createDownloadFileApi by name, so where that method sits in the
        // class has no bearing on registration.
        Function2 downloadFileDefinition = (Function2<Scope, DefinitionParameters, DownloadFileApi>) (scope, params) -> createDownloadFileApi(scope, params);
        StringQualifier downloadFileScope = registry.getRootScopeQualifier();
        List downloadFileTypes = CollectionsKt.emptyList();
        BeanDefinition downloadFileBean = new BeanDefinition<>(downloadFileScope, Reflection.getOrCreateKotlinClass(DownloadFileApi.class), null, downloadFileDefinition, factoryKind, downloadFileTypes);
        FactoryInstanceFactory downloadFileFactory = new FactoryInstanceFactory<>(downloadFileBean);
        $this$module.indexPrimaryType(downloadFileFactory);
        new KoinDefinition<>($this$module, downloadFileFactory);

        // A new service is added by copying one of these blocks with its own class literal and
        // creator and adding a matching create method. Leaving out the indexPrimaryType call would
        // leave it unregistered.
        Function2 facesDefinition = (Function2<Scope, DefinitionParameters, FacesApi>) (scope, params) -> createFacesApi(scope, params);
        StringQualifier facesScope = registry.getRootScopeQualifier();
        List facesTypes = CollectionsKt.emptyList();
        BeanDefinition facesBean = new BeanDefinition<>(facesScope, Reflection.getOrCreateKotlinClass(FacesApi.class), null, facesDefinition, factoryKind, facesTypes);
        FactoryInstanceFactory facesFactory = new FactoryInstanceFactory<>(facesBean);
        $this$module.indexPrimaryType(facesFactory);
        new KoinDefinition<>($this$module, facesFactory);

        // No createdAtStart check follows, since eager creation takes only single-instance
        // factories; a factory entry produces nothing until it is asked for.
        Function2 favouriteDefinition = (Function2<Scope, DefinitionParameters, FavouriteApi>) (scope, params) -> createFavouriteApi(scope, params);
        StringQualifier favouriteScope = registry.getRootScopeQualifier();
        List favouriteTypes = CollectionsKt.emptyList();
        BeanDefinition favouriteBean = new BeanDefinition<>(favouriteScope, Reflection.getOrCreateKotlinClass(FavouriteApi.class), null, favouriteDefinition, factoryKind, favouriteTypes);
        FactoryInstanceFactory favouriteFactory = new FactoryInstanceFactory<>(favouriteBean);
        $this$module.indexPrimaryType(favouriteFactory);
        new KoinDefinition<>($this$module, favouriteFactory);

        // FileSystemApi can be resolved from the root scope as soon as the module is loaded, but
        // creating it still needs Retrofit to be present at that moment.
        Function2 fileSystemDefinition = (Function2<Scope, DefinitionParameters, FileSystemApi>) (scope, params) -> createFileSystemApi(scope, params);
        StringQualifier fileSystemScope = registry.getRootScopeQualifier();
        List fileSystemTypes = CollectionsKt.emptyList();
        BeanDefinition fileSystemBean = new BeanDefinition<>(fileSystemScope, Reflection.getOrCreateKotlinClass(FileSystemApi.class), null, fileSystemDefinition, factoryKind, fileSystemTypes);
        FactoryInstanceFactory fileSystemFactory = new FactoryInstanceFactory<>(fileSystemBean);
        $this$module.indexPrimaryType(fileSystemFactory);
        new KoinDefinition<>($this$module, fileSystemFactory);

        // The definition holds only the lambda, and the lambda holds nothing, so this module can
        // be built before any networking setup exists.
        Function2 importDefinition = (Function2<Scope, DefinitionParameters, ImportApi>) (scope, params) -> createImportApi(scope, params);
        StringQualifier importScope = registry.getRootScopeQualifier();
        List importTypes = CollectionsKt.emptyList();
        BeanDefinition importBean = new BeanDefinition<>(importScope, Reflection.getOrCreateKotlinClass(ImportApi.class), null, importDefinition, factoryKind, importTypes);
        FactoryInstanceFactory importFactory = new FactoryInstanceFactory<>(importBean);
        $this$module.indexPrimaryType(importFactory);
        new KoinDefinition<>($this$module, importFactory);

        // Each request for InstaPickApi builds a fresh proxy. Code that asks repeatedly pays for a
        // new proxy each time, while code that keeps one reference creates it once.
        Function2 instaPickDefinition = (Function2<Scope, DefinitionParameters, InstaPickApi>) (scope, params) -> createInstaPickApi(scope, params);
        StringQualifier instaPickScope = registry.getRootScopeQualifier();
        List instaPickTypes = CollectionsKt.emptyList();
        BeanDefinition instaPickBean = new BeanDefinition<>(instaPickScope, Reflection.getOrCreateKotlinClass(InstaPickApi.class), null, instaPickDefinition, factoryKind, instaPickTypes);
        FactoryInstanceFactory instaPickFactory = new FactoryInstanceFactory<>(instaPickBean);
        $this$module.indexPrimaryType(instaPickFactory);
        new KoinDefinition<>($this$module, instaPickFactory);

        // The Music entry shares factoryKind and the registry with the blocks above, so the
        // service blocks differ only in class literal and creator.
        Function2 musicDefinition = (Function2<Scope, DefinitionParameters, MusicApi>) (scope, params) -> createMusicApi(scope, params);
        StringQualifier musicScope = registry.getRootScopeQualifier();
        List musicTypes = CollectionsKt.emptyList();
        BeanDefinition musicBean = new BeanDefinition<>(musicScope, Reflection.getOrCreateKotlinClass(MusicApi.class), null, musicDefinition, factoryKind, musicTypes);
        FactoryInstanceFactory musicFactory = new FactoryInstanceFactory<>(musicBean);
        $this$module.indexPrimaryType(musicFactory);
        new KoinDefinition<>($this$module, musicFactory);

        Function2 notificationDefinition = (Function2<Scope, DefinitionParameters, NotificationApi>) (scope, params) -> createNotificationApi(scope, params);
        StringQualifier notificationScope = registry.getRootScopeQualifier();
        List notificationTypes = CollectionsKt.emptyList();
        BeanDefinition notificationBean = new BeanDefinition<>(notificationScope, Reflection.getOrCreateKotlinClass(NotificationApi.class), null, notificationDefinition, factoryKind, notificationTypes);
        FactoryInstanceFactory notificationFactory = new FactoryInstanceFactory<>(notificationBean);
        $this$module.indexPrimaryType(notificationFactory);
        new KoinDefinition<>($this$module, notificationFactory);

        Function2 photoAndVideoDefinition = (Function2<Scope, DefinitionParameters, PhotoAndVideoApi>) (scope, params) -> createPhotoAndVideoApi(scope, params);
        StringQualifier photoAndVideoScope = registry.getRootScopeQualifier();
        List photoAndVideoTypes = CollectionsKt.emptyList();
        BeanDefinition photoAndVideoBean = new BeanDefinition<>(photoAndVideoScope, Reflection.getOrCreateKotlinClass(PhotoAndVideoApi.class), null, photoAndVideoDefinition, factoryKind, photoAndVideoTypes);
        FactoryInstanceFactory photoAndVideoFactory = new FactoryInstanceFactory<>(photoAndVideoBean);
        $this$module.indexPrimaryType(photoAndVideoFactory);
        new KoinDefinition<>($this$module, photoAndVideoFactory);

        Function2 placesDefinition = (Function2<Scope, DefinitionParameters, PlacesApi>) (scope, params) -> createPlacesApi(scope, params);
        StringQualifier placesScope = registry.getRootScopeQualifier();
        List placesTypes = CollectionsKt.emptyList();
        BeanDefinition placesBean = new BeanDefinition<>(placesScope, Reflection.getOrCreateKotlinClass(PlacesApi.class), null, placesDefinition, factoryKind, placesTypes);
        FactoryInstanceFactory placesFactory = new FactoryInstanceFactory<>(placesBean);
        $this$module.indexPrimaryType(placesFactory);
        new KoinDefinition<>($this$module, placesFactory);

        Function2 searchDefinition = (Function2<Scope, DefinitionParameters, SearchApi>) (scope, params) -> createSearchApi(scope, params);
        StringQualifier searchScope = registry.getRootScopeQualifier();
        List searchTypes = CollectionsKt.emptyList();
        BeanDefinition searchBean = new BeanDefinition<>(searchScope, Reflection.getOrCreateKotlinClass(SearchApi.class), null, searchDefinition, factoryKind, searchTypes);
        FactoryInstanceFactory searchFactory = new FactoryInstanceFactory<>(searchBean);
        $this$module.indexPrimaryType(searchFactory);
        new KoinDefinition<>($this$module, searchFactory);

        // The third BeanDefinition argument is null, so a qualified request for ShareApi, one made
        // with a name, does not match this entry.
        Function2 shareDefinition = (Function2<Scope, DefinitionParameters, ShareApi>) (scope, params) -> createShareApi(scope, params);
        StringQualifier shareScope = registry.getRootScopeQualifier();
        List shareTypes = CollectionsKt.emptyList();
        BeanDefinition shareBean = new BeanDefinition<>(shareScope, Reflection.getOrCreateKotlinClass(ShareApi.class), null, shareDefinition, factoryKind, shareTypes);
        FactoryInstanceFactory shareFactory = new FactoryInstanceFactory<>(shareBean);
        $this$module.indexPrimaryType(shareFactory);
        new KoinDefinition<>($this$module, shareFactory);

        Function2 storyDefinition = (Function2<Scope, DefinitionParameters, StoryApi>) (scope, params) -> createStoryApi(scope, params);
        StringQualifier storyScope = registry.getRootScopeQualifier();
        List storyTypes = CollectionsKt.emptyList();
        BeanDefinition storyBean = new BeanDefinition<>(storyScope, Reflection.getOrCreateKotlinClass(StoryApi.class), null, storyDefinition, factoryKind, storyTypes);
        FactoryInstanceFactory storyFactory = new FactoryInstanceFactory<>(storyBean);
        $this$module.indexPrimaryType(storyFactory);
        new KoinDefinition<>($this$module, storyFactory);

        Function2 collageDefinition = (Function2<Scope, DefinitionParameters, CollageApi>) (scope, params) -> createCollageApi(scope, params);
        StringQualifier collageScope = registry.getRootScopeQualifier();
        List collageTypes = CollectionsKt.emptyList();
        BeanDefinition collageBean = new BeanDefinition<>(collageScope, Reflection.getOrCreateKotlinClass(CollageApi.class), null, collageDefinition, factoryKind, collageTypes);
        FactoryInstanceFactory collageFactory = new FactoryInstanceFactory<>(collageBean);
        $this$module.indexPrimaryType(collageFactory);
        new KoinDefinition<>($this$module, collageFactory);

        // SubscriptionApi follows the same Factory pattern, so a subscription screen and a
        // background task that both request it get separate proxies over whatever Retrofit the
        // scope supplies.
        Function2 subscriptionDefinition = (Function2<Scope, DefinitionParameters, SubscriptionApi>) (scope, params) -> createSubscriptionApi(scope, params);
        StringQualifier subscriptionScope = registry.getRootScopeQualifier();
        List subscriptionTypes = CollectionsKt.emptyList();
        BeanDefinition subscriptionBean = new BeanDefinition<>(subscriptionScope, Reflection.getOrCreateKotlinClass(SubscriptionApi.class), null, subscriptionDefinition, factoryKind, subscriptionTypes);
        FactoryInstanceFactory subscriptionFactory = new FactoryInstanceFactory<>(subscriptionBean);
        $this$module.indexPrimaryType(subscriptionFactory);
        new KoinDefinition<>($this$module, subscriptionFactory);

        Function2 thingsDefinition = (Function2<Scope, DefinitionParameters, ThingsApi>) (scope, params) -> createThingsApi(scope, params);
        StringQualifier thingsScope = registry.getRootScopeQualifier();
        List thingsTypes = CollectionsKt.emptyList();
        BeanDefinition thingsBean = new BeanDefinition<>(thingsScope, Reflection.getOrCreateKotlinClass(ThingsApi.class), null, thingsDefinition, factoryKind, thingsTypes);
        FactoryInstanceFactory thingsFactory = new FactoryInstanceFactory<>(thingsBean);
        $this$module.indexPrimaryType(thingsFactory);
        new KoinDefinition<>($this$module, thingsFactory);

        Function2 feedbackDefinition = (Function2<Scope, DefinitionParameters, FeedbackApi>) (scope, params) -> createFeedbackApi(scope, params);
        StringQualifier feedbackScope = registry.getRootScopeQualifier();
        List feedbackTypes = CollectionsKt.emptyList();
        BeanDefinition feedbackBean = new BeanDefinition<>(feedbackScope, Reflection.getOrCreateKotlinClass(FeedbackApi.class), null, feedbackDefinition, factoryKind, feedbackTypes);
        FactoryInstanceFactory feedbackFactory = new FactoryInstanceFactory<>(feedbackBean);
        $this$module.indexPrimaryType(feedbackFactory);
        new KoinDefinition<>($this$module, feedbackFactory);

        Function2 stickerDefinition = (Function2<Scope, DefinitionParameters, StickerApi>) (scope, params) -> createStickerApi(scope, params);
        StringQualifier stickerScope = registry.getRootScopeQualifier();
        List stickerTypes = CollectionsKt.emptyList();
        BeanDefinition stickerBean = new BeanDefinition<>(stickerScope, Reflection.getOrCreateKotlinClass(StickerApi.class), null, stickerDefinition, factoryKind, stickerTypes);
        FactoryInstanceFactory stickerFactory = new FactoryInstanceFactory<>(stickerBean);
        $this$module.indexPrimaryType(stickerFactory);
        new KoinDefinition<>($this$module, stickerFactory);

        Function2 invitationDefinition = (Function2<Scope, DefinitionParameters, InvitationApi>) (scope, params) -> createInvitationApi(scope, params);
        StringQualifier invitationScope = registry.getRootScopeQualifier();
        List invitationTypes = CollectionsKt.emptyList();
        BeanDefinition invitationBean = new BeanDefinition<>(invitationScope, Reflection.getOrCreateKotlinClass(InvitationApi.class), null, invitationDefinition, factoryKind, invitationTypes);
        FactoryInstanceFactory invitationFactory = new FactoryInstanceFactory<>(invitationBean);
        $this$module.indexPrimaryType(invitationFactory);
        new KoinDefinition<>($this$module, invitationFactory);

        Function2 paycellDefinition = (Function2<Scope, DefinitionParameters, PaycellApi>) (scope, params) -> createPaycellApi(scope, params);
        StringQualifier paycellScope = registry.getRootScopeQualifier();
        List paycellTypes = CollectionsKt.emptyList();
        BeanDefinition paycellBean = new BeanDefinition<>(paycellScope, Reflection.getOrCreateKotlinClass(PaycellApi.class), null, paycellDefinition, factoryKind, paycellTypes);
        FactoryInstanceFactory paycellFactory = new FactoryInstanceFactory<>(paycellBean);
        $this$module.indexPrimaryType(paycellFactory);
        new KoinDefinition<>($this$module, paycellFactory);

        Function2 mapListDefinition = (Function2<Scope, DefinitionParameters, MapListApi>) (scope, params) -> createMapListApi(scope, params);
        StringQualifier mapListScope = registry.getRootScopeQualifier();
        List mapListTypes = CollectionsKt.emptyList();
        BeanDefinition mapListBean = new BeanDefinition<>(mapListScope, Reflection.getOrCreateKotlinClass(MapListApi.class), null, mapListDefinition, factoryKind, mapListTypes);
        FactoryInstanceFactory mapListFactory = new FactoryInstanceFactory<>(mapListBean);
        $this$module.indexPrimaryType(mapListFactory);
        new KoinDefinition<>($this$module, mapListFactory);

        Function2 ocrDefinition = (Function2<Scope, DefinitionParameters, OcrApi>) (scope, params) -> createOcrApi(scope, params);
        StringQualifier ocrScope = registry.getRootScopeQualifier();
        List ocrTypes = CollectionsKt.emptyList();
        BeanDefinition ocrBean = new BeanDefinition<>(ocrScope, Reflection.getOrCreateKotlinClass(OcrApi.class), null, ocrDefinition, factoryKind, ocrTypes);
        FactoryInstanceFactory ocrFactory = new FactoryInstanceFactory<>(ocrBean);
        $this$module.indexPrimaryType(ocrFactory);
        new KoinDefinition<>($this$module, ocrFactory);

        Function2 officeDefinition = (Function2<Scope, DefinitionParameters, OfficeApi>) (scope, params) -> createOfficeApi(scope, params);
        StringQualifier officeScope = registry.getRootScopeQualifier();
        List officeTypes = CollectionsKt.emptyList();
        BeanDefinition officeBean = new BeanDefinition<>(officeScope, Reflection.getOrCreateKotlinClass(OfficeApi.class), null, officeDefinition, factoryKind, officeTypes);
        FactoryInstanceFactory officeFactory = new FactoryInstanceFactory<>(officeBean);
        $this$module.indexPrimaryType(officeFactory);
        new KoinDefinition<>($this$module, officeFactory);

        Function2 forYouDefinition = (Function2<Scope, DefinitionParameters, ForYouApi>) (scope, params) -> createForYouApi(scope, params);
        StringQualifier forYouScope = registry.getRootScopeQualifier();
        List forYouTypes = CollectionsKt.emptyList();
        BeanDefinition forYouBean = new BeanDefinition<>(forYouScope, Reflection.getOrCreateKotlinClass(ForYouApi.class), null, forYouDefinition, factoryKind, forYouTypes);
        FactoryInstanceFactory forYouFactory = new FactoryInstanceFactory<>(forYouBean);
        $this$module.indexPrimaryType(forYouFactory);
        new KoinDefinition<>($this$module, forYouFactory);

        // QrLoginApi is imported from a different package than the other service interfaces, but
        // it is registered the same way and resolves Retrofit from the same scope.
        Function2 qrLoginDefinition = (Function2<Scope, DefinitionParameters, QrLoginApi>) (scope, params) -> createQrLoginApi(scope, params);
        StringQualifier qrLoginScope = registry.getRootScopeQualifier();
        List qrLoginTypes = CollectionsKt.emptyList();
        BeanDefinition qrLoginBean = new BeanDefinition<>(qrLoginScope, Reflection.getOrCreateKotlinClass(QrLoginApi.class), null, qrLoginDefinition, factoryKind, qrLoginTypes);
        FactoryInstanceFactory qrLoginFactory = new FactoryInstanceFactory<>(qrLoginBean);
        $this$module.indexPrimaryType(qrLoginFactory);
        new KoinDefinition<>($this$module, qrLoginFactory);

        Function2 addressDefinition = (Function2<Scope, DefinitionParameters, AddressApi>) (scope, params) -> createAddressApi(scope, params);
        StringQualifier addressScope = registry.getRootScopeQualifier();
        List addressTypes = CollectionsKt.emptyList();
        BeanDefinition addressBean = new BeanDefinition<>(addressScope, Reflection.getOrCreateKotlinClass(AddressApi.class), null, addressDefinition, factoryKind, addressTypes);
        FactoryInstanceFactory addressFactory = new FactoryInstanceFactory<>(addressBean);
        $this$module.indexPrimaryType(addressFactory);
        new KoinDefinition<>($this$module, addressFactory);

        Function2 drawCampaignApplyDefinition = (Function2<Scope, DefinitionParameters, DrawCampaignApplyApi>) (scope, params) -> createDrawCampaignApplyApi(scope, params);
        StringQualifier drawCampaignApplyScope = registry.getRootScopeQualifier();
        List drawCampaignApplyTypes = CollectionsKt.emptyList();
        BeanDefinition drawCampaignApplyBean = new BeanDefinition<>(drawCampaignApplyScope, Reflection.getOrCreateKotlinClass(DrawCampaignApplyApi.class), null, drawCampaignApplyDefinition, factoryKind, drawCampaignApplyTypes);
        FactoryInstanceFactory drawCampaignApplyFactory = new FactoryInstanceFactory<>(drawCampaignApplyBean);
        $this$module.indexPrimaryType(drawCampaignApplyFactory);
        new KoinDefinition<>($this$module, drawCampaignApplyFactory);

        // The creators for Gamification, AiPhoto and RemoteConfig are declared near the top of the
        // class. These blocks reach them only through their lambdas, so declaration position does
        // not matter.
        Function2 gamificationDefinition = (Function2<Scope, DefinitionParameters, GamificationApi>) (scope, params) -> createGamificationApi(scope, params);
        StringQualifier gamificationScope = registry.getRootScopeQualifier();
        List gamificationTypes = CollectionsKt.emptyList();
        BeanDefinition gamificationBean = new BeanDefinition<>(gamificationScope, Reflection.getOrCreateKotlinClass(GamificationApi.class), null, gamificationDefinition, factoryKind, gamificationTypes);
        FactoryInstanceFactory gamificationFactory = new FactoryInstanceFactory<>(gamificationBean);
        $this$module.indexPrimaryType(gamificationFactory);
        new KoinDefinition<>($this$module, gamificationFactory);

        Function2 aiPhotoDefinition = (Function2<Scope, DefinitionParameters, AiPhotoApi>) (scope, params) -> createAiPhotoApi(scope, params);
        StringQualifier aiPhotoScope = registry.getRootScopeQualifier();
        List aiPhotoTypes = CollectionsKt.emptyList();
        BeanDefinition aiPhotoBean = new BeanDefinition<>(aiPhotoScope, Reflection.getOrCreateKotlinClass(AiPhotoApi.class), null, aiPhotoDefinition, factoryKind, aiPhotoTypes);
        FactoryInstanceFactory aiPhotoFactory = new FactoryInstanceFactory<>(aiPhotoBean);
        $this$module.indexPrimaryType(aiPhotoFactory);
        new KoinDefinition<>($this$module, aiPhotoFactory);

        Function2 remoteConfigDefinition = (Function2<Scope, DefinitionParameters, RemoteConfigApi>) (scope, params) -> createRemoteConfigApi(scope, params);
        StringQualifier remoteConfigScope = registry.getRootScopeQualifier();
        List remoteConfigTypes = CollectionsKt.emptyList();
        BeanDefinition remoteConfigBean = new BeanDefinition<>(remoteConfigScope, Reflection.getOrCreateKotlinClass(RemoteConfigApi.class), null, remoteConfigDefinition, factoryKind, remoteConfigTypes);
        FactoryInstanceFactory remoteConfigFactory = new FactoryInstanceFactory<>(remoteConfigBean);
        $this$module.indexPrimaryType(remoteConfigFactory);
        new KoinDefinition<>($this$module, remoteConfigFactory);

        // DefaultStore switches back to singletonKind from the HeaderHelper block instead of
        // factoryKind, which makes it the second singleton in this module.
        Function2 defaultStoreDefinition = (Function2<Scope, DefinitionParameters, DefaultStore>) (scope, params) -> createDefaultStore(scope, params);
        StringQualifier defaultStoreScope = registry.getRootScopeQualifier();
        List defaultStoreTypes = CollectionsKt.emptyList();
        BeanDefinition defaultStoreBean = new BeanDefinition<>(defaultStoreScope, Reflection.getOrCreateKotlinClass(DefaultStore.class), null, defaultStoreDefinition, singletonKind, defaultStoreTypes);
        // SingleInstanceFactory stores the first DefaultStore it creates and returns that object
        // to every later lookup in the root scope.
        SingleInstanceFactory defaultStoreFactory = new SingleInstanceFactory<>(defaultStoreBean);
        $this$module.indexPrimaryType(defaultStoreFactory);
        // Same eager-start check as for HeaderHelper; DefaultStore is the only other singleton
        // here, so it is created at most once per root scope.
        if ($this$module.get_createdAtStart()) {
            // As with HeaderHelper, apiModule's false createdAtStart means this line is not
            // reached, so the DefaultStore constructor runs on its first request.
            $this$module.prepareForCreationAtStart(defaultStoreFactory);
        }
        new KoinDefinition<>($this$module, defaultStoreFactory);

        // After the DefaultStore singleton the blocks return to Factory kind. factoryKind is still
        // the variable set in the Account block.
        Function2 familyShareDefinition = (Function2<Scope, DefinitionParameters, FamilyShareApi>) (scope, params) -> createFamilyShareApi(scope, params);
        StringQualifier familyShareScope = registry.getRootScopeQualifier();
        List familyShareTypes = CollectionsKt.emptyList();
        BeanDefinition familyShareBean = new BeanDefinition<>(familyShareScope, Reflection.getOrCreateKotlinClass(FamilyShareApi.class), null, familyShareDefinition, factoryKind, familyShareTypes);
        FactoryInstanceFactory familyShareFactory = new FactoryInstanceFactory<>(familyShareBean);
        $this$module.indexPrimaryType(familyShareFactory);
        new KoinDefinition<>($this$module, familyShareFactory);

        // This is the final entry. Any new registration belongs before the return below, because
        // nothing after that line is run while the module is built.
        Function2 starsCampaignDefinition = (Function2<Scope, DefinitionParameters, StarsCampaignApi>) (scope, params) -> createStarsCampaignApi(scope, params);
        StringQualifier starsCampaignScope = registry.getRootScopeQualifier();
        List starsCampaignTypes = CollectionsKt.emptyList();
        BeanDefinition starsCampaignBean = new BeanDefinition<>(starsCampaignScope, Reflection.getOrCreateKotlinClass(StarsCampaignApi.class), null, starsCampaignDefinition, factoryKind, starsCampaignTypes);
        FactoryInstanceFactory starsCampaignFactory = new FactoryInstanceFactory<>(starsCampaignBean);
        $this$module.indexPrimaryType(starsCampaignFactory);
        new KoinDefinition<>($this$module, starsCampaignFactory);
        // Unit return matches the Function1 the module builder expects.
        return Unit.INSTANCE;
    }

    // Needs UserSessionStorage registered in another module; resolution fails at first lookup if
    // it is absent.
    private static final HeaderHelper createHeaderHelper(Scope $this$single, DefinitionParameters it) {
        // Guards the receiver and the parameters the same way the service creators do; the
        // parameters are not read here either.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The UserSessionStorage from get goes straight to the HeaderHelper constructor. The
        // lookup uses no qualifier, so only an unqualified UserSessionStorage definition satisfies
        // it.
        return new HeaderHelper((UserSessionStorage) $this$single.get(
                Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null));
    }

    // Creator for the first service block in declareApiModule, following the same get-then-create
    // steps as every other service creator but for AccountApi.
    private static final AccountApi createAccountApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Trace for one lookup: get(AccountApi) finds the Factory entry and calls this method,
        // which resolves Retrofit and returns that Retrofit's AccountApi proxy to the caller.
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(AccountApi.class);
    }

    // Creator for DownloadFileApi. Because the definition is a Factory, each class that requests
    // it gets its own proxy.
    private static final DownloadFileApi createDownloadFileApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(DownloadFileApi.class);
    }

    // Creator for FacesApi. This method keeps no reference to the scope after it returns; the
    // scope is used only for the Retrofit lookup.
    private static final FacesApi createFacesApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(FacesApi.class);
    }

    // Creator for FavouriteApi. Converters, interceptors and base URL all come from the Retrofit
    // instance resolved here, not from anything in this module.
    private static final FavouriteApi createFavouriteApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(FavouriteApi.class);
    }

    // Creator for FileSystemApi. Both null checks throw before the Retrofit lookup when given
    // null, so a call made outside Koin with missing arguments fails immediately.
    private static final FileSystemApi createFileSystemApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(FileSystemApi.class);
    }

    // Creator for ImportApi, reached only through importDefinition in declareApiModule, so nothing
    // else in this class calls it directly.
    private static final ImportApi createImportApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(ImportApi.class);
    }

    // Creator for InstaPickApi. Its output has no side effects, so calling it extra times only
    // produces extra proxies.
    private static final InstaPickApi createInstaPickApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(InstaPickApi.class);
    }

    // Creator for MusicApi. If the resolved Retrofit changes between calls, later proxies follow
    // the new one while proxies already handed out keep the old one.
    private static final MusicApi createMusicApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(MusicApi.class);
    }

    // Creator for NotificationApi, with the same shape as the other service creators: check both
    // arguments, resolve Retrofit, and return its proxy.
    private static final NotificationApi createNotificationApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(NotificationApi.class);
    }

    // Creator for PhotoAndVideoApi. A single interface class is requested, so every method it
    // declares shares the one Retrofit configuration.
    private static final PhotoAndVideoApi createPhotoAndVideoApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(PhotoAndVideoApi.class);
    }

    // Creator for PlacesApi. A failing Retrofit lookup makes this lookup fail, and no partial
    // instance is left behind, because nothing is stored before create returns.
    private static final PlacesApi createPlacesApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(PlacesApi.class);
    }

    // Creator for AlbumApi, registered second in declareApiModule right after AccountApi.
    private static final AlbumApi createAlbumApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(AlbumApi.class);
    }

    // Creator for SearchApi. The argument checks come first, so a Retrofit lookup never runs with
    // a null scope.
    private static final SearchApi createSearchApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(SearchApi.class);
    }

    // Creator for ShareApi. The unchecked cast to Retrofit relies on the Retrofit key holding a
    // Retrofit, which Koin's class-keyed lookup provides.
    private static final ShareApi createShareApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(ShareApi.class);
    }

    // Creator for StoryApi, registered under class StoryApi with no qualifier in the root scope.
    private static final StoryApi createStoryApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(StoryApi.class);
    }

    // Creator for CollageApi. Like the others it asks the scope for Retrofit on every call rather
    // than keeping it in a field.
    private static final CollageApi createCollageApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(CollageApi.class);
    }

    // Creator for SubscriptionApi. Retrofit produces the proxy from the interface's annotations,
    // so all request details live on SubscriptionApi itself.
    private static final SubscriptionApi createSubscriptionApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(SubscriptionApi.class);
    }

    // Creator for ThingsApi, reached through thingsDefinition; the parameters Koin passes are
    // checked and then not read.
    private static final ThingsApi createThingsApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(ThingsApi.class);
    }

    // Creator for FeedbackApi. A new proxy per lookup means no shared mutable state between
    // callers at this layer.
    private static final FeedbackApi createFeedbackApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(FeedbackApi.class);
    }

    // Creator for StickerApi, built the same way as its neighbours and indexed under StickerApi
    // alone.
    private static final StickerApi createStickerApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(StickerApi.class);
    }

    // Creator for InvitationApi. Replacing Retrofit with another client would mean changing this
    // creator and each of the others in the same way.
    private static final InvitationApi createInvitationApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(InvitationApi.class);
    }

    // Creator for PaycellApi, a Factory entry like the rest, so each resolution runs this method
    // again.
    private static final PaycellApi createPaycellApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(PaycellApi.class);
    }

    // Creator for AssistantApi. Its Retrofit comes from the same unqualified lookup that all
    // service creators use.
    private static final AssistantApi createAssistantApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(AssistantApi.class);
    }

    // Creator for MapListApi. The resolving scope is the only source of its dependency, so tests
    // can supply a different Retrofit by loading another module that defines one.
    private static final MapListApi createMapListApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(MapListApi.class);
    }

    // Creator for OcrApi, indexed as a Factory, so callers never share one OcrApi proxy through
    // Koin.
    private static final OcrApi createOcrApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(OcrApi.class);
    }

    // Creator for OfficeApi, reached only through officeDefinition in declareApiModule.
    private static final OfficeApi createOfficeApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(OfficeApi.class);
    }

    // Creator for ForYouApi. It resolves Retrofit and asks it for the ForYouApi proxy, nothing
    // more.
    private static final ForYouApi createForYouApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(ForYouApi.class);
    }

    // Creator for QrLoginApi. It resolves the same Retrofit as every other service even though the
    // interface lives in another package.
    private static final QrLoginApi createQrLoginApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(QrLoginApi.class);
    }

    // Creator for AddressApi. A null scope or null parameters stop it before Retrofit is touched.
    private static final AddressApi createAddressApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(AddressApi.class);
    }

    // Creator for DrawCampaignApplyApi, which declareApiModule registers just before the
    // Gamification entry.
    private static final DrawCampaignApplyApi createDrawCampaignApplyApi(Scope $this$factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The class literal here must be DrawCampaignApplyApi so that the proxy Retrofit returns
        // matches the key this creator is indexed under.
        return ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null))
                .create(DrawCampaignApplyApi.class);
    }
}
