/*
 * Declares a Koin module for local storage: a Realm configuration, a per-account Room cache
 * database and three DAOs taken from that database, all as root-scope singletons. Registration
 * happens once, when the static module field is initialized, by running module$lambda$9. Each
 * definition lambda runs only when Koin first resolves its type. The Realm and Room definitions
 * both read the current account from UserSessionStorage, so the account must be known before
 * either is first requested. DAO lookups resolve the database first, so all DAOs share one
 * database instance and fail whenever building it fails.
 */
package unnamed;

import android.content.Context;
import kotlin.collections.CollectionsKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.room.Room;
import androidx.room.migration.Migration;

import io.realm.RealmConfiguration;

import java.util.List;

import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.repository.room.CacheFileInfoDatabase;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.qualifier.StringQualifier;

/**
 * Koin module that provides all database related dependencies:
 * - Realm configuration
 * - Room cache database instance
 * - DAO interfaces of the Room cache database
 */
@SourceDebugExtension({"SMAP\nKoinDatabaseModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KoinDatabaseModule.kt\ntr/com/sysabex/di/koin/KoinDatabaseModuleKt\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n+ 3 Module.kt\norg/koin/core/module/Module\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,68:1\n132#2,5:69\n132#2,5:74\n132#2,5:79\n132#2,5:84\n132#2,5:89\n103#3,6:94\n109#3,5:121\n103#3,6:126\n109#3,5:153\n103#3,6:158\n109#3,5:185\n103#3,6:190\n109#3,5:217\n103#3,6:222\n109#3,5:249\n200#4,6:100\n206#4:120\n200#4,6:132\n206#4:152\n200#4,6:164\n206#4:184\n200#4,6:196\n206#4:216\n200#4,6:228\n206#4:248\n105#5,14:106\n105#5,14:138\n105#5,14:170\n105#5,14:202\n105#5,14:234\n*S KotlinDebug\n*F\n+ 1 KoinDatabaseModule.kt\ntr/com/sysabex/di/koin/KoinDatabaseModuleKt\n*L\n26#1:69,5\n27#1:74,5\n28#1:79,5\n29#1:84,5\n30#1:89,5\n26#1:94,6\n26#1:121,5\n27#1:126,6\n27#1:153,5\n28#1:158,6\n28#1:185,5\n29#1:190,6\n29#1:217,5\n30#1:222,6\n30#1:249,5\n26#1:100,6\n26#1:120\n27#1:132,6\n27#1:152\n28#1:164,6\n28#1:184\n29#1:196,6\n29#1:216\n30#1:228,6\n30#1:248\n26#1:106,14\n27#1:138,14\n28#1:170,14\n29#1:202,14\n30#1:234,14\n*E\n"})
public final class DatabaseModuleKt {
   // Passed to Realm as the schema version; when an existing .realm file has a lower version,
   // Realm runs the SyncDboMigrationStep given with it, so this value and that migration have to
   // change together.
   private static final int REALM_SCHEMA_VERSION = 4;
   // Built once during class initialization by applying module$lambda$9 to a new Module; getModule
   // returns this same object every time, so all callers share one set of definitions.
   @NotNull
   private static final Module module = ModuleDSLKt.module$default(false, (Function1<Module, Unit>) DatabaseModuleKt::module$lambda$9, 1, null);

   /**
    * Builds the Room cache database of the current account with all its migrations.
    * A separate database file is used per account, so an account is required.
    *
    * @param context Application context for database creation
    * @param userSessionStorage Used to determine account-specific database name
    * @return CacheFileInfoDatabase instance
    */
   private static final CacheFileInfoDatabase buildCacheDatabase(Context context, UserSessionStorage userSessionStorage) {
      // The check comes before the account name is read, so a session with no login fails here
      // with a RuntimeException, raised from whichever Koin lookup first resolves the database or
      // one of its DAOs.
      if (!userSessionStorage.isLoggedIn()) {
         throw new RuntimeException("It is not allowed to create database instance without account. \nAccount is used for DB name, because separate users should store their data \nin separate database files.");
      } else {
         String accountName = userSessionStorage.getCurrentAccountName();
         // Room applies the listed steps in order from the file's stored version; for example, a
         // file at version 3 goes through 3→4, 4→5 and onward. It cannot open a file whose version
         // has no path to the declared one. For an account named demo, the file is demo.db.
         return (CacheFileInfoDatabase)Room.databaseBuilder(context, CacheFileInfoDatabase.class, accountName + ".db").addMigrations(new Migration[]{DatabaseMigrations.getMigration1To2(), DatabaseMigrations.getMigration2To3(), DatabaseMigrations.getMigration3To4(), DatabaseMigrations.getMigration4To5(), DatabaseMigrations.getMigration5To6(), DatabaseMigrations.getMigration6To7(), DatabaseMigrations.getMigration7To8(), DatabaseMigrations.getMigration8To9(), DatabaseMigrations.getMigration9To10()}).build();
      }
   }

   @NotNull
   public static final Module getModule() {
      return module;
   }

   /**
    * Builds the Realm configuration with migration support.
    * Database file name is the current account name.
    *
    * @param userSessionStorage Used to determine account-specific database name
    * @return RealmConfiguration instance
    */
   private static final RealmConfiguration buildRealmConfig(UserSessionStorage userSessionStorage) {
      // The account name is read only when Koin first resolves RealmConfiguration, so for an
      // account named demo the file is demo.realm. The singleton keeps that name for as long as
      // Koin holds it.
      RealmConfiguration config = (new RealmConfiguration.Builder()).name(userSessionStorage.getCurrentAccountName() + ".realm").schemaVersion(REALM_SCHEMA_VERSION).migration(new SyncDboMigrationStep()).build();
      return config;
   }

   // Registers five singleton definitions in a fixed order, each through the same steps: wrap the
   // lambda in a BeanDefinition, give it a caching factory, index the factory by type, and queue
   // it for eager creation when the module asks for that. Only the type and the lambda differ from
   // block to block.
   private static final Unit module$lambda$9(Module $this$module) {
      Function2<Scope, DefinitionParameters, RealmConfiguration> realmDefinition = DatabaseModuleKt::module$lambda$9$lambda$0;
      ScopeRegistry.Companion registryCompanion = ScopeRegistry.Companion;
      StringQualifier rootQualifier = registryCompanion.getRootScopeQualifier();
      Kind kind = Kind.Singleton;
      List secondaryTypes = CollectionsKt.emptyList();
      // A root scope qualifier, a null name qualifier and an empty secondary-type list mean this
      // instance is found only by asking for exactly this class, with no name.
      BeanDefinition beanDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RealmConfiguration.class), null, realmDefinition, kind, secondaryTypes);
      // The factory runs the definition lambda on the first request and returns the cached result
      // to every later request.
      SingleInstanceFactory factory = new SingleInstanceFactory<>(beanDefinition);
      // Indexes the factory under its primary type, so that a get for RealmConfiguration reaches
      // it; without this step the definition cannot be found.
      $this$module.indexPrimaryType(factory);
      // When the module is marked for creation at start, the instance is built as Koin starts
      // rather than on first request; for the database, that moves the login check to startup.
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(factory);
      }
      new KoinDefinition<>($this$module, factory);

      Function2<Scope, DefinitionParameters, CacheFileInfoDatabase> databaseDefinition = DatabaseModuleKt::module$lambda$9$lambda$3;
      StringQualifier databaseQualifier = registryCompanion.getRootScopeQualifier();
      List databaseSecondaryTypes = CollectionsKt.emptyList();
      BeanDefinition databaseBeanDefinition = new BeanDefinition<>(databaseQualifier, Reflection.getOrCreateKotlinClass(CacheFileInfoDatabase.class), null, databaseDefinition, kind, databaseSecondaryTypes);
      SingleInstanceFactory databaseFactory = new SingleInstanceFactory<>(databaseBeanDefinition);
      $this$module.indexPrimaryType(databaseFactory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(databaseFactory);
      }
      new KoinDefinition<>($this$module, databaseFactory);

      // Each of the three DAO definitions resolves the database singleton and asks it for one DAO,
      // so all of them work on the same database file.
      Function2<Scope, DefinitionParameters, FileInfoDao> fileInfoDefinition = DatabaseModuleKt::module$lambda$9$lambda$6;
      StringQualifier fileInfoQualifier = registryCompanion.getRootScopeQualifier();
      List fileInfoSecondaryTypes = CollectionsKt.emptyList();
      BeanDefinition fileInfoBeanDefinition = new BeanDefinition<>(fileInfoQualifier, Reflection.getOrCreateKotlinClass(FileInfoDao.class), null, fileInfoDefinition, kind, fileInfoSecondaryTypes);
      SingleInstanceFactory fileInfoFactory = new SingleInstanceFactory<>(fileInfoBeanDefinition);
      $this$module.indexPrimaryType(fileInfoFactory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(fileInfoFactory);
      }
      new KoinDefinition<>($this$module, fileInfoFactory);

      Function2<Scope, DefinitionParameters, MediaFolderDao> mediaFolderDefinition = DatabaseModuleKt::module$lambda$9$lambda$9;
      StringQualifier mediaFolderQualifier = registryCompanion.getRootScopeQualifier();
      List mediaFolderSecondaryTypes = CollectionsKt.emptyList();
      BeanDefinition mediaFolderBeanDefinition = new BeanDefinition<>(mediaFolderQualifier, Reflection.getOrCreateKotlinClass(MediaFolderDao.class), null, mediaFolderDefinition, kind, mediaFolderSecondaryTypes);
      SingleInstanceFactory mediaFolderFactory = new SingleInstanceFactory<>(mediaFolderBeanDefinition);
      $this$module.indexPrimaryType(mediaFolderFactory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(mediaFolderFactory);
      }
      new KoinDefinition<>($this$module, mediaFolderFactory);

      Function2<Scope, DefinitionParameters, FileToAlbumJointDao> fileToAlbumDefinition = DatabaseModuleKt::module$lambda$9$lambda$12;
      StringQualifier fileToAlbumQualifier = registryCompanion.getRootScopeQualifier();
      List fileToAlbumSecondaryTypes = CollectionsKt.emptyList();
      BeanDefinition fileToAlbumBeanDefinition = new BeanDefinition<>(fileToAlbumQualifier, Reflection.getOrCreateKotlinClass(FileToAlbumJointDao.class), null, fileToAlbumDefinition, kind, fileToAlbumSecondaryTypes);
      SingleInstanceFactory fileToAlbumFactory = new SingleInstanceFactory<>(fileToAlbumBeanDefinition);
      $this$module.indexPrimaryType(fileToAlbumFactory);
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(fileToAlbumFactory);
      }
      new KoinDefinition<>($this$module, fileToAlbumFactory);

      return Unit.INSTANCE;
   }

   // The definition parameters are ignored; UserSessionStorage must itself be registered in Koin,
   // or this lookup fails.
   private static final RealmConfiguration module$lambda$9$lambda$0(Scope $this$single, DefinitionParameters it) {
      return buildRealmConfig((UserSessionStorage)$this$single.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null));
   }

   private static final CacheFileInfoDatabase module$lambda$9$lambda$3(Scope $this$single, DefinitionParameters it) {
      // androidContext works only if an Android context was given to Koin at startup; the single
      // UserSessionStorage looked up here supplies both the login check and the file name.
      return buildCacheDatabase(ModuleExtKt.androidContext($this$single), (UserSessionStorage)$this$single.get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), null, null));
   }

   private static final FileInfoDao module$lambda$9$lambda$6(Scope $this$single, DefinitionParameters it) {
      // Resolving any DAO builds the database first if it has not been built yet, so this call can
      // throw the no-account RuntimeException.
      return ((CacheFileInfoDatabase)$this$single.get(Reflection.getOrCreateKotlinClass(CacheFileInfoDatabase.class), null, null)).fileInfoDao();
   }

   private static final MediaFolderDao module$lambda$9$lambda$9(Scope $this$single, DefinitionParameters it) {
      return ((CacheFileInfoDatabase)$this$single.get(Reflection.getOrCreateKotlinClass(CacheFileInfoDatabase.class), null, null)).mediaFolderDao();
   }

   private static final FileToAlbumJointDao module$lambda$9$lambda$12(Scope $this$single, DefinitionParameters it) {
      return ((CacheFileInfoDatabase)$this$single.get(Reflection.getOrCreateKotlinClass(CacheFileInfoDatabase.class), null, null)).fileToAlbumJointDao();
   }
}
