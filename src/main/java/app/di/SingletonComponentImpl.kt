/*
 * Builds and caches the application-wide dependency graph and injects the App object and its
 * broadcast receivers. Each binding field holds a SwitchingProvider keyed by an integer id and
 * wrapped in DoubleCheck. The first get() runs the matching branch of SwitchingProvider.get, and
 * later calls return the cached instance. Branches reach their own dependencies through other
 * fields' get(), so building the reminder binding first builds the DAO, which first builds the
 * Room database. Builder methods return new holders around this same component, and the activity
 * and service components read the shared preferences from here.
 */
package app.di

import android.content.Context
import app.settings.AdSettings
import app.hilt.AppEntryPoint
import app.settings.AppPreferences
import app.billing2.BillingRepository
import app.products.BillingProducts
import app.state.DataStateManager
import app.health.dao.RecordStore
import app.health.HealthStore
import app.health.HealthStoreImpl
import app.reminder.defaults.DefaultReminderProvider
import app.reminder.data.ReminderDao
import app.reminder.data.RemindRepositoryImpl
import app.reminder.data.FitDataSource
import app.reminder.data.FitDataSourceImpl
import app.reminder.data.FitAccessHandler
import app.reminder.data.GoogleFitAccessor
import app.reminder.data.ReminderStorage
import app.reminder.data.ReminderStorageImpl
import app.bloodsugar.BloodSugarRepository
import app.bloodsugar.BloodSugarRepositoryImpl
import app.bloodpressure.BloodPressureRepository
import app.bloodpressure.BloodPressureRepositoryImpl
import app.bloodpressure.WeightRepository
import app.bloodpressure.WeightRepositoryImpl
import app.bloodpressure.BloodPressureSettings
import app.bloodpressure.BloodPressureSettingsImpl
import app.bloodpressure.ScreenLayoutSource
import app.bloodpressure.ScreenLayoutSourceImpl
import app.heartrate.data.HeartRateRepository
import app.heartrate.data.HeartRateRepositoryImpl
import app.heartrate.data.HeartRateHolder
import app.repository.Repository
import app.repository.RepositoryWrapper
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.data.room.AppDatabase
import com.torvozo.bloodpressurepro.services.receivers.AlarmReceiver
import com.torvozo.bloodpressurepro.services.receivers.ShutdownReceiver
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import javax.inject.Provider
import androidx.room.Room

/**
 * contextHolder is the only source of the application Context for the branches that need one. Each
 * of those branches checks the context for null before use.
 */
class SingletonComponentImpl(val appModule: AppModule, @JvmField val contextHolder: ApplicationContextModule) : FragmentComponent(), AppEntryPoint {
    /**
     * Self-reference passed to the holders created by serviceComponentBuilder and
     * retainedComponentBuilder.
     */
    val singletonComponent: SingletonComponentImpl = this
    /**
     * Must stay declared before sharePrefs, which copies this reference during construction.
     * Because this is a var, reassigning it later would not change what sharePrefs returns.
     */
    @JvmField var provideSharePrefsProvider: Provider<AdSettings> = DoubleCheck.provider(SwitchingProvider(this, 0))
    /** The preferences provider under the name the activity and service injectors read. */
    @JvmField val sharePrefs: Provider<AdSettings> = provideSharePrefsProvider
    /**
     * Each id from 0 to 18 is used by exactly one field. The ids do not follow declaration order,
     * for example the database is 5 and the DAO is 4; only the when branch for the id decides what
     * gets built.
     */
    @JvmField var provideRemoteConfigProvider: Provider<BillingRepository> = DoubleCheck.provider(SwitchingProvider(this, 1))
    @JvmField var provideDataStateManagerProvider: Provider<DataStateManager> = DoubleCheck.provider(SwitchingProvider(this, 2))
    @JvmField var provideDatabaseProvider: Provider<AppDatabase> = DoubleCheck.provider(SwitchingProvider(this, 5))
    @JvmField var provideAppDaoProvider: Provider<RecordStore> = DoubleCheck.provider(SwitchingProvider(this, 4))
    @JvmField var provideReminderProvider: Provider<DefaultReminderProvider> = DoubleCheck.provider(SwitchingProvider(this, 6))
    @JvmField var provideRemindRepositoryProvider: Provider<ReminderDao> = DoubleCheck.provider(SwitchingProvider(this, 3))
    @JvmField var provideBloodSugarRepositoryProvider: Provider<BloodSugarRepository> = DoubleCheck.provider(SwitchingProvider(this, 7))
    @JvmField var provideBloodPressureRepositoryProvider: Provider<BloodPressureRepository> = DoubleCheck.provider(SwitchingProvider(this, 8))
    @JvmField var provideWeightRepositoryProvider: Provider<WeightRepository> = DoubleCheck.provider(SwitchingProvider(this, 9))
    @JvmField var provideHeartRateRepositoryProvider: Provider<HeartRateRepository> = DoubleCheck.provider(SwitchingProvider(this, 10))
    @JvmField var provideBloodPressureSettingsProvider: Provider<BloodPressureSettings> = DoubleCheck.provider(SwitchingProvider(this, 11))
    @JvmField var provideFitDataSourceProvider: Provider<FitDataSource> = DoubleCheck.provider(SwitchingProvider(this, 12))
    @JvmField var provideScreenLayoutSourceProvider: Provider<ScreenLayoutSource> = DoubleCheck.provider(SwitchingProvider(this, 13))
    @JvmField var provideFitAccessHandlerProvider: Provider<FitAccessHandler> = DoubleCheck.provider(SwitchingProvider(this, 14))
    @JvmField var provideHeartRateHolderProvider: Provider<HeartRateHolder> = DoubleCheck.provider(SwitchingProvider(this, 15))
    @JvmField var provideRepositoryProvider: Provider<Repository> = DoubleCheck.provider(SwitchingProvider(this, 16))
    @JvmField var provideReminderStorageProvider: Provider<ReminderStorage> = DoubleCheck.provider(SwitchingProvider(this, 17))
    @JvmField var provideHealthStoreProvider: Provider<HealthStore> = DoubleCheck.provider(SwitchingProvider(this, 18))

    /**
     * Returns a new ServiceHolder on every call; only the component it wraps is shared.
     */
    override fun serviceComponentBuilder(): ServiceHolder = ServiceHolder(singletonComponent)

    /**
     * getInfo and sharedPref return the same cached AdSettings instance.
     */
    override fun getInfo(): AdSettings = provideSharePrefsProvider.get()

    override fun sharedPref(): AdSettings = provideSharePrefsProvider.get()

    /**
     * The ReminderDao binding is built by branch 3 as a RemindRepositoryImpl, so this receiver,
     * AlarmReceiver and App.appNavigator all hold that one instance.
     */
    override fun injectShutdownReceiver(shutdownReceiver: ShutdownReceiver) {
        shutdownReceiver.repository = provideRemindRepositoryProvider.get()
    }

    /**
     * Reading these four providers builds each binding on first use. The reminder binding pulls in
     * the DAO, which pulls in the Room database, so this can be the point where the database
     * object is first created.
     */
    override fun inject(app: App) {
        app.sharedPref = provideSharePrefsProvider.get()
        app.billingRepository = provideRemoteConfigProvider.get()
        app.dataStateManager = provideDataStateManagerProvider.get()
        app.appNavigator = provideRemindRepositoryProvider.get()
    }

    /**
     * Returns an empty set each time; nothing is contributed to this set here.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    override fun injectAlarmReceiver(alarmReceiver: AlarmReceiver) {
        alarmReceiver.remindRepository = provideRemindRepositoryProvider.get()
    }

    /**
     * Like serviceComponentBuilder(), this returns a new holder each time around the same
     * component.
     */
    override fun retainedComponentBuilder(): ContextHolder = ContextHolder(singletonComponent)

    // Builds the binding selected by id; each provider above is wrapped so it is created once.
    class SwitchingProvider<T>(val singletonComponent: SingletonComponentImpl, val id: Int) : Provider<T> {

        // The casts to T are unchecked. If a field's declared type did not match what its id
        // builds, the failure would surface as a ClassCastException at the caller that uses the
        // value, not inside this method.
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            val component = singletonComponent
            val id = this.id
            when (id) {
                0 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)
                    // Throws NullPointerException if the module returns a null context. The same
                    // check guards every branch that takes a context.
                    Preconditions.checkNotNullFromProvides(context)
                    return AppPreferences(context) as T
                }
                1 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)
                    Preconditions.checkNotNullFromProvides(context)
                    // Built with the application context and three product id lists held by
                    // BillingProducts.
                    return BillingRepository(
                        context,
                        BillingProducts.subscriptionProductIds,
                        BillingProducts.inAppProductIds,
                        BillingProducts.consumableProductIds
                    ) as T
                }
                2 -> {
                    // Needs no other binding, so creating it never triggers other providers.
                    return DataStateManager() as T
                }
                3 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)
                    Preconditions.checkNotNullFromProvides(context)
                    // Worked trace for the first call: branch 3 asks for the DAO (branch 4), which
                    // asks for the database (branch 5) and builds it. Later repositories reuse
                    // that cached DAO, and getting the reminder provider runs branch 6 once.
                    val appDao = component.provideAppDaoProvider.get()
                    val defaultReminderProvider = component.provideReminderProvider.get()
                    return RemindRepositoryImpl(context, appDao, defaultReminderProvider) as T
                }
                4 -> {
                    val database = component.provideDatabaseProvider.get()
                    // Every repository that takes appDao shares this one DAO, since the database
                    // and the DAO are both cached by DoubleCheck.
                    val appDao = database.getBloodDao()
                    Preconditions.checkNotNullFromProvides(appDao)
                    return appDao as T
                }
                5 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)
                    Preconditions.checkNotNullFromProvides(context)
                    // Room only applies MIGRATION_1_2 on upgrade. If the stored schema is newer
                    // than the code's, the downgrade fallback drops and recreates the tables,
                    // erasing saved records. build() returns without opening the file, which Room
                    // opens on first use.
                    return Room.databaseBuilder(context, AppDatabase::class.java,
                        "com.bloodpressuretracker.heartrate.healthly_database.db")
                        .addMigrations(AppDatabase.MIGRATION_1_2)
                        .fallbackToDestructiveMigrationOnDowngrade()
                        .build() as T
                }
                6 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)
                    Preconditions.checkNotNullFromProvides(context)
                    return DefaultReminderProvider(context) as T
                }
                7 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)
                    Preconditions.checkNotNullFromProvides(context)
                    // Also reads provideSharePrefsProvider, so the first blood sugar repository
                    // can build both the DAO chain and the preferences.
                    val appDao = component.provideAppDaoProvider.get()
                    val sharePref = component.provideSharePrefsProvider.get()
                    return BloodSugarRepositoryImpl(context, appDao, sharePref) as T
                }
                8 -> {
                    val appDao = component.provideAppDaoProvider.get()
                    // Depends only on the shared DAO, as do the heart rate repository (10) and
                    // RepositoryWrapper (16).
                    return BloodPressureRepositoryImpl(appDao) as T
                }
                9 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)
                    Preconditions.checkNotNullFromProvides(context)
                    val appDao = component.provideAppDaoProvider.get()
                    return WeightRepositoryImpl(context, appDao) as T
                }
                10 -> {
                    val appDao = component.provideAppDaoProvider.get()
                    return HeartRateRepositoryImpl(appDao) as T
                }
                11 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)
                    Preconditions.checkNotNullFromProvides(context)
                    val sharePref = component.provideSharePrefsProvider.get()
                    // Needs both the application context and the shared preferences.
                    return BloodPressureSettingsImpl(context, sharePref) as T
                }
                12 -> {
                    val defaultReminderProvider = component.provideReminderProvider.get()
                    val appDao = component.provideAppDaoProvider.get()
                    val sharePref = component.provideSharePrefsProvider.get()
                    // Combines three cached bindings: the reminder provider (6), the DAO (4) and
                    // the preferences (0).
                    return FitDataSourceImpl(defaultReminderProvider, appDao, sharePref) as T
                }
                13 -> {
                    val sharePref = component.provideSharePrefsProvider.get()
                    return ScreenLayoutSourceImpl(sharePref) as T
                }
                14 -> {
                    val sharePref = component.provideSharePrefsProvider.get()
                    // The FitAccessHandler binding is built as a GoogleFitAccessor that takes only
                    // the preferences.
                    return GoogleFitAccessor(sharePref) as T
                }
                15 -> {
                    val sharePref = component.provideSharePrefsProvider.get()
                    // Like branches 13 and 17, depends only on the shared preferences.
                    return HeartRateHolder(sharePref) as T
                }
                16 -> {
                    val appDao = component.provideAppDaoProvider.get()
                    return RepositoryWrapper(appDao) as T
                }
                17 -> {
                    val sharePref = component.provideSharePrefsProvider.get()
                    return ReminderStorageImpl(sharePref) as T
                }
                18 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)
                    Preconditions.checkNotNullFromProvides(context)
                    // Takes only the application context and no other binding.
                    return HealthStoreImpl(context) as T
                }
                else -> throw AssertionError(id)
            }
        }
    }
}
