/*
 * Supplies ViewModel instances looked up by fully qualified class name. The constructor stores the
 * singleton component and a SavedStateHandle, initialize creates one SwitchingProvider per
 * ViewModel with ids 0 to 31, and getComponent maps each class name string to its provider. A
 * provider's get() switches on its id and constructs a new ViewModel, passing this instance's
 * SavedStateHandle plus repositories, preferences and other dependencies taken from the singleton
 * component's providers. All 32 providers share the one handle, so every ViewModel built from one
 * instance sees the same saved state.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.heartrate.data.HeartRateRepositoryImpl;
import com.google.common.collect.ImmutableMap;
import com.torvozo.bloodpressurepro.ui.activities.splash.TransferDataViewModel;
import com.torvozo.bloodpressurepro.ui.dialogs.settings.ExportReportViewModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.BillingViewModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.HomeViewModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.LaunchViewModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.MainViewModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.ScanViewModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.SettingViewModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.TrackerHomeViewModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.AddRecordViewModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.DetailAnalysisViewModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.DetailHistoryModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.FilterViewModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.SortViewModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.TrackViewModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.AddBloodSugarViewModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.BloodSugarInfoViewModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.BloodSugarViewModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.EditRangeViewModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.ListEditRangeViewModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.SugarDetailViewModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.SugarHistoryViewModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateDetailViewModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateViewModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.MeasureHeartRateViewModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.MeasurementViewModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.StressDetailViewModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.reminders.RemindViewModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.reminders.ReminderAddNew2ViewModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.reminders.ReminderAddNewViewModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.reminders.ReminderDetailViewModel;
import com.torvozo.bloodpressurepro.ui.viewmodels.reminders.ReminderEditViewModel;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * One instance is tied to one SavedStateHandle. Its providers keep a back-reference to it so that
 * get() can read that handle and the shared singleton component at call time.
 */
public final class ViewModelProviderMap extends ViewComponent {
  /**
   * Source of app-wide dependencies. Every SwitchingProvider receives this same reference, so all
   * ViewModels built here draw from one graph.
   */
  public final SingletonComponentImpl appComponent;
  /**
   * Handed to every constructed ViewModel, read through the viewModelComponent back-reference
   * inside SwitchingProvider.get().
   */
  public final SavedStateHandle savedStateHandle;
  /**
   * These provider fields are not final because initialize assigns them after the constructor sets
   * the other fields. All must be set before getComponent runs, because ImmutableMap.Builder.put
   * rejects a null value with a NullPointerException.
   */
  public SwitchingProvider<AddBloodSugarViewModel> addBloodSugarProvider;
  public SwitchingProvider<AddRecordViewModel> addRecordProvider;
  public SwitchingProvider<BillingViewModel> billingProvider;
  public SwitchingProvider<BloodSugarInfoViewModel> bloodSugarInfoProvider;
  public SwitchingProvider<BloodSugarViewModel> bloodSugarProvider;
  public SwitchingProvider<DetailAnalysisViewModel> detailAnalysisProvider;
  public SwitchingProvider<DetailHistoryModel> detailHistoryProvider;
  public SwitchingProvider<EditRangeViewModel> editRangeProvider;
  public SwitchingProvider<ExportReportViewModel> exportReportProvider;
  public SwitchingProvider<FilterViewModel> filterProvider;
  public SwitchingProvider<HeartRateDetailViewModel> heartRateDetailProvider;
  public SwitchingProvider<HeartRateViewModel> heartRateProvider;
  public SwitchingProvider<HomeViewModel> homeProvider;
  public SwitchingProvider<LaunchViewModel> launchProvider;
  public SwitchingProvider<ListEditRangeViewModel> listEditRangeProvider;
  public SwitchingProvider<MainViewModel> mainProvider;
  public SwitchingProvider<MeasureHeartRateViewModel> measureHeartRateProvider;
  public SwitchingProvider<MeasurementViewModel> measurementProvider;
  public SwitchingProvider<RemindViewModel> remindProvider;
  public SwitchingProvider<ReminderAddNew2ViewModel> reminderAddNew2Provider;
  public SwitchingProvider<ReminderAddNewViewModel> reminderAddNewProvider;
  public SwitchingProvider<ReminderDetailViewModel> reminderDetailProvider;
  public SwitchingProvider<ReminderEditViewModel> reminderEditProvider;
  public SwitchingProvider<ScanViewModel> scanProvider;
  public SwitchingProvider<SettingViewModel> settingProvider;
  public SwitchingProvider<SortViewModel> sortProvider;
  public SwitchingProvider<StressDetailViewModel> stressDetailProvider;
  public SwitchingProvider<SugarDetailViewModel> sugarDetailProvider;
  public SwitchingProvider<SugarHistoryViewModel> sugarHistoryProvider;
  public SwitchingProvider<TrackViewModel> trackProvider;
  public SwitchingProvider<TrackerHomeViewModel> trackerHomeProvider;
  public SwitchingProvider<TransferDataViewModel> transferDataProvider;

  /**
   * The SavedStateHandle passed here is kept for the lifetime of this object and reused by every
   * ViewModel it builds.
   */
  public ViewModelProviderMap(SingletonComponentImpl appComponent,
      ActivityComponentImpl activityComponentImpl, SavedStateHandle savedStateHandleParam) {
    this.appComponent = appComponent;
    this.savedStateHandle = savedStateHandleParam;
    // This must come after the appComponent assignment. Each SwitchingProvider copies appComponent
    // when it is constructed, so reversing the order would freeze null into all 32 providers and
    // every get() would then fail.
    initialize(savedStateHandleParam);

  }

  /**
   * Each id must match a case label in SwitchingProvider.get(); for example, id 15 reaches case 15
   * and builds a MainViewModel. An id without a case is not caught here; it falls to the default
   * branch and throws only when get() is first called.
   */
  private void initialize(final SavedStateHandle savedStateHandleParam) {
    // Passing this gives the provider the back-reference it later uses to read savedStateHandle.
    this.addBloodSugarProvider = new SwitchingProvider<AddBloodSugarViewModel>(appComponent, this, 0);
    this.addRecordProvider = new SwitchingProvider<AddRecordViewModel>(appComponent, this, 1);
    this.billingProvider = new SwitchingProvider<BillingViewModel>(appComponent, this, 2);
    this.bloodSugarInfoProvider = new SwitchingProvider<BloodSugarInfoViewModel>(appComponent, this, 3);
    this.bloodSugarProvider = new SwitchingProvider<BloodSugarViewModel>(appComponent, this, 4);
    this.detailAnalysisProvider = new SwitchingProvider<DetailAnalysisViewModel>(appComponent, this, 5);
    this.detailHistoryProvider = new SwitchingProvider<DetailHistoryModel>(appComponent, this, 6);
    this.editRangeProvider = new SwitchingProvider<EditRangeViewModel>(appComponent, this, 7);
    this.exportReportProvider = new SwitchingProvider<ExportReportViewModel>(appComponent, this, 8);
    this.filterProvider = new SwitchingProvider<FilterViewModel>(appComponent, this, 9);
    this.heartRateDetailProvider = new SwitchingProvider<HeartRateDetailViewModel>(appComponent, this, 10);
    this.heartRateProvider = new SwitchingProvider<HeartRateViewModel>(appComponent, this, 11);
    this.homeProvider = new SwitchingProvider<HomeViewModel>(appComponent, this, 12);
    this.launchProvider = new SwitchingProvider<LaunchViewModel>(appComponent, this, 13);
    this.listEditRangeProvider = new SwitchingProvider<ListEditRangeViewModel>(appComponent, this, 14);
    this.mainProvider = new SwitchingProvider<MainViewModel>(appComponent, this, 15);
    this.measureHeartRateProvider = new SwitchingProvider<MeasureHeartRateViewModel>(appComponent, this, 16);
    this.measurementProvider = new SwitchingProvider<MeasurementViewModel>(appComponent, this, 17);
    this.remindProvider = new SwitchingProvider<RemindViewModel>(appComponent, this, 18);
    // Ids follow the alphabetical order of the ViewModel simple names, so ReminderAddNew2ViewModel
    // gets 19, below ReminderAddNewViewModel's 20, because '2' sorts before 'V'. Inserting a new
    // ViewModel mid-list shifts later ids, and the case labels must shift with them.
    this.reminderAddNew2Provider = new SwitchingProvider<ReminderAddNew2ViewModel>(appComponent, this, 19);
    this.reminderAddNewProvider = new SwitchingProvider<ReminderAddNewViewModel>(appComponent, this, 20);
    this.reminderDetailProvider = new SwitchingProvider<ReminderDetailViewModel>(appComponent, this, 21);
    this.reminderEditProvider = new SwitchingProvider<ReminderEditViewModel>(appComponent, this, 22);
    this.scanProvider = new SwitchingProvider<ScanViewModel>(appComponent, this, 23);
    this.settingProvider = new SwitchingProvider<SettingViewModel>(appComponent, this, 24);
    this.sortProvider = new SwitchingProvider<SortViewModel>(appComponent, this, 25);
    this.stressDetailProvider = new SwitchingProvider<StressDetailViewModel>(appComponent, this, 26);
    this.sugarDetailProvider = new SwitchingProvider<SugarDetailViewModel>(appComponent, this, 27);
    this.sugarHistoryProvider = new SwitchingProvider<SugarHistoryViewModel>(appComponent, this, 28);
    this.trackProvider = new SwitchingProvider<TrackViewModel>(appComponent, this, 29);
    this.trackerHomeProvider = new SwitchingProvider<TrackerHomeViewModel>(appComponent, this, 30);
    this.transferDataProvider = new SwitchingProvider<TransferDataViewModel>(appComponent, this, 31);
  }

  /**
   * A new immutable map is built on every call. The values are the providers themselves, so no
   * ViewModel is created until a caller invokes get() on one. Keys must be distinct:
   * ImmutableMap.Builder.build throws IllegalArgumentException on a duplicate key.
   */
  @Override
  public final Map<String, Provider<ViewModel>> getComponent() {
    // The raw builder lets SwitchingProvider values of each concrete type be stored under
    // Provider<ViewModel> without a per-entry cast. The size hint of 32 equals the number of put
    // calls below.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(32);
    // Keys are the full class names, so a lookup with the class's getName() value finds the
    // matching provider; a typo in a key makes that ViewModel unreachable.
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.AddBloodSugarViewModel", addBloodSugarProvider);
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.AddRecordViewModel", addRecordProvider);
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.BillingViewModel", billingProvider);
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.BloodSugarInfoViewModel", bloodSugarInfoProvider);
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.BloodSugarViewModel", bloodSugarProvider);
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.DetailAnalysisViewModel", detailAnalysisProvider);
    // This key ends in DetailHistoryModel, not a ViewModel suffix, matching the class as it is
    // named. The string must equal the class name exactly.
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.DetailHistoryModel", detailHistoryProvider);
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.EditRangeViewModel", editRangeProvider);
    // ExportReportViewModel lives under a dialogs package, so its key has a different prefix; only
    // the full name matters for the lookup.
    builder.put("com.torvozo.bloodpressurepro.ui.dialogs.settings.ExportReportViewModel", exportReportProvider);
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.FilterViewModel", filterProvider);
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateDetailViewModel", heartRateDetailProvider);
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateViewModel", heartRateProvider);
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.HomeViewModel", homeProvider);
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.LaunchViewModel", launchProvider);
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.ListEditRangeViewModel", listEditRangeProvider);
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.MainViewModel", mainProvider);
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.MeasureHeartRateViewModel", measureHeartRateProvider);
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.MeasurementViewModel", measurementProvider);
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.reminders.RemindViewModel", remindProvider);
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.reminders.ReminderAddNew2ViewModel", reminderAddNew2Provider);
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.reminders.ReminderAddNewViewModel", reminderAddNewProvider);
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.reminders.ReminderDetailViewModel", reminderDetailProvider);
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.reminders.ReminderEditViewModel", reminderEditProvider);
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.ScanViewModel", scanProvider);
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.SettingViewModel", settingProvider);
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.SortViewModel", sortProvider);
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.StressDetailViewModel", stressDetailProvider);
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.SugarDetailViewModel", sugarDetailProvider);
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.SugarHistoryViewModel", sugarHistoryProvider);
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.TrackViewModel", trackProvider);
    builder.put("com.torvozo.bloodpressurepro.ui.viewmodels.TrackerHomeViewModel", trackerHomeProvider);
    // TransferDataViewModel's key likewise uses its activities.splash package, not the viewmodels
    // one.
    builder.put("com.torvozo.bloodpressurepro.ui.activities.splash.TransferDataViewModel", transferDataProvider);
    return builder.build();
  }

  /**
   * One class serves all 32 ViewModel types. T only drives the cast in get(), and providerId picks
   * which constructor runs. No instance is cached, so each get() builds a new object.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final SingletonComponentImpl appComponent;

    /**
     * Back-reference to the owning map. It supplies savedStateHandle to every case, and in cases
     * 11, 13 and 30 it is also the route to appComponent; that is the same object as the
     * appComponent field, since initialize passes one reference to both.
     */
    public final ViewModelProviderMap viewModelComponent;

    /**
     * Selects the case in get(). Valid values are 0 to 31, as assigned by initialize.
     */
    public final int providerId;

    public SwitchingProvider(SingletonComponentImpl appComponent, ViewModelProviderMap viewModelComponent,
        int providerId) {
      this.appComponent = appComponent;
      this.viewModelComponent = viewModelComponent;
      this.providerId = providerId;
    }

    /**
     * The unchecked cast to T is correct only while each provider's id matches its declared type;
     * for instance, a SwitchingProvider<HomeViewModel> must carry id 12. Because of erasure, a
     * mismatch would not fail here but with a ClassCastException where the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      switch (providerId) {
        case 0: // com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.AddBloodSugarViewModel
        // Dependencies are fetched from the component's Provider fields at each call. Whether
        // repeated calls share one repository object depends on how those providers are set up in
        // the singleton component.
        return (T) new AddBloodSugarViewModel(viewModelComponent.savedStateHandle, appComponent.provideBloodSugarRepositoryProvider.get());

        case 1: // com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.AddRecordViewModel
        return (T) new AddRecordViewModel(viewModelComponent.savedStateHandle, appComponent.provideBloodPressureRepositoryProvider.get());

        case 2: { // com.torvozo.bloodpressurepro.ui.viewmodels.BillingViewModel
        // BillingViewModel needs an Application rather than a plain Context, so the context held
        // by the singleton component is converted with Contexts.getApplication.
        Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder));
        // Fails with a NullPointerException before construction if the conversion yields null.
        Preconditions.checkNotNullFromProvides(application);
        // Unlike most cases, the SavedStateHandle is the last argument here, after the application
        // and the remote config.
        return (T) new BillingViewModel(application, appComponent.provideRemoteConfigProvider.get(), viewModelComponent.savedStateHandle);
        }

        case 3: // com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.BloodSugarInfoViewModel
        return (T) new BloodSugarInfoViewModel(viewModelComponent.savedStateHandle, appComponent.provideBloodSugarRepositoryProvider.get());

        case 4: // com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.BloodSugarViewModel
        // The preferences come from provideSharePrefsProvider, as in most cases that need them;
        // only case 17 reads them differently.
        return (T) new BloodSugarViewModel(viewModelComponent.savedStateHandle, appComponent.provideBloodSugarRepositoryProvider.get(), appComponent.provideSharePrefsProvider.get());

        case 5: // com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.DetailAnalysisViewModel
        return (T) new DetailAnalysisViewModel(viewModelComponent.savedStateHandle, appComponent.provideBloodPressureRepositoryProvider.get());

        case 6: // com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.DetailHistoryModel
        // Combines the blood pressure repository with the remind repository and the reminder
        // dependency, in that order after the handle.
        return (T) new DetailHistoryModel(viewModelComponent.savedStateHandle, appComponent.provideBloodPressureRepositoryProvider.get(), appComponent.provideRemindRepositoryProvider.get(), appComponent.provideReminderProvider.get());

        case 7: // com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.EditRangeViewModel
        return (T) new EditRangeViewModel(viewModelComponent.savedStateHandle, appComponent.provideBloodSugarRepositoryProvider.get());

        case 8: // com.torvozo.bloodpressurepro.ui.dialogs.settings.ExportReportViewModel
        // Takes the blood pressure, weight, heart rate and blood sugar repositories in that order,
        // then preferences. Reordering these arguments must follow the constructor's parameter
        // order.
        return (T) new ExportReportViewModel(viewModelComponent.savedStateHandle, appComponent.provideBloodPressureRepositoryProvider.get(), appComponent.provideWeightRepositoryProvider.get(), appComponent.provideHeartRateRepositoryProvider.get(), appComponent.provideBloodSugarRepositoryProvider.get(), appComponent.provideSharePrefsProvider.get());

        case 9: // com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.FilterViewModel
        // FilterViewModel needs only the blood pressure settings, not a repository. SortViewModel
        // in case 25 takes the same pair of arguments.
        return (T) new FilterViewModel(viewModelComponent.savedStateHandle, appComponent.provideBloodPressureSettingsProvider.get());

        case 10: // com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateDetailViewModel
        // The heart rate repository here comes from provideHeartRateRepositoryProvider, unlike
        // cases 11, 13 and 30.
        return (T) new HeartRateDetailViewModel(viewModelComponent.savedStateHandle, appComponent.provideHeartRateRepositoryProvider.get(), appComponent.provideRemindRepositoryProvider.get(), appComponent.provideReminderProvider.get(), appComponent.provideSharePrefsProvider.get());

        case 11: // com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateViewModel
        // Instead of calling provideHeartRateRepositoryProvider, this builds a new
        // HeartRateRepositoryImpl over the DAO on every call. This ViewModel therefore gets its
        // own repository object, not whatever that provider supplies; cases 13 and 30 do the same.
        return (T) new HeartRateViewModel(viewModelComponent.savedStateHandle, new HeartRateRepositoryImpl(viewModelComponent.appComponent.provideAppDaoProvider.get()), appComponent.provideSharePrefsProvider.get());

        case 12: // com.torvozo.bloodpressurepro.ui.viewmodels.HomeViewModel
        return (T) new HomeViewModel(viewModelComponent.savedStateHandle, appComponent.provideHeartRateRepositoryProvider.get(), appComponent.provideBloodPressureRepositoryProvider.get(), appComponent.provideBloodSugarRepositoryProvider.get(), appComponent.provideSharePrefsProvider.get());

        case 13: // com.torvozo.bloodpressurepro.ui.viewmodels.LaunchViewModel
        // Takes six dependencies besides the handle, more than any other case. The heart rate
        // repository is built fresh over the DAO as in case 11, and the blood sugar repository
        // comes last.
        return (T) new LaunchViewModel(viewModelComponent.savedStateHandle, appComponent.provideFitDataSourceProvider.get(), appComponent.provideBloodPressureRepositoryProvider.get(), appComponent.provideWeightRepositoryProvider.get(), appComponent.provideSharePrefsProvider.get(), new HeartRateRepositoryImpl(viewModelComponent.appComponent.provideAppDaoProvider.get()), appComponent.provideBloodSugarRepositoryProvider.get());

        case 14: // com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.ListEditRangeViewModel
        return (T) new ListEditRangeViewModel(viewModelComponent.savedStateHandle, appComponent.provideBloodSugarRepositoryProvider.get());

        case 15: // com.torvozo.bloodpressurepro.ui.viewmodels.MainViewModel
        // MainViewModel draws on the screen layout source and the fit access handler alongside the
        // blood pressure repository.
        return (T) new MainViewModel(viewModelComponent.savedStateHandle, appComponent.provideScreenLayoutSourceProvider.get(), appComponent.provideFitAccessHandlerProvider.get(), appComponent.provideBloodPressureRepositoryProvider.get());

        case 16: // com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.MeasureHeartRateViewModel
        // Measuring heart rate relies on the heart rate holder alone, not on a repository.
        return (T) new MeasureHeartRateViewModel(viewModelComponent.savedStateHandle, appComponent.provideHeartRateHolderProvider.get());

        case 17: // com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.MeasurementViewModel
        // Preferences are read through appComponent.sharePrefs, a different field from the
        // provideSharePrefsProvider used elsewhere, and the handle is passed second rather than
        // first.
        return (T) new MeasurementViewModel(appComponent.sharePrefs.get(), viewModelComponent.savedStateHandle);

        case 18: // com.torvozo.bloodpressurepro.ui.viewmodels.reminders.RemindViewModel
        // Cases 18 to 22 all build reminder ViewModels from only the handle and the remind
        // repository.
        return (T) new RemindViewModel(viewModelComponent.savedStateHandle, appComponent.provideRemindRepositoryProvider.get());

        case 19: // com.torvozo.bloodpressurepro.ui.viewmodels.reminders.ReminderAddNew2ViewModel
        return (T) new ReminderAddNew2ViewModel(viewModelComponent.savedStateHandle, appComponent.provideRemindRepositoryProvider.get());

        case 20: // com.torvozo.bloodpressurepro.ui.viewmodels.reminders.ReminderAddNewViewModel
        return (T) new ReminderAddNewViewModel(viewModelComponent.savedStateHandle, appComponent.provideRemindRepositoryProvider.get());

        case 21: // com.torvozo.bloodpressurepro.ui.viewmodels.reminders.ReminderDetailViewModel
        return (T) new ReminderDetailViewModel(viewModelComponent.savedStateHandle, appComponent.provideRemindRepositoryProvider.get());

        case 22: // com.torvozo.bloodpressurepro.ui.viewmodels.reminders.ReminderEditViewModel
        return (T) new ReminderEditViewModel(viewModelComponent.savedStateHandle, appComponent.provideRemindRepositoryProvider.get());

        case 23: // com.torvozo.bloodpressurepro.ui.viewmodels.ScanViewModel
        // ScanViewModel uses provideRepositoryProvider, a provider no other case draws on.
        return (T) new ScanViewModel(viewModelComponent.savedStateHandle, appComponent.provideRepositoryProvider.get());

        case 24: // com.torvozo.bloodpressurepro.ui.viewmodels.SettingViewModel
        // SettingViewModel takes the reminder storage, a dependency no other case uses.
        return (T) new SettingViewModel(viewModelComponent.savedStateHandle, appComponent.provideReminderStorageProvider.get());

        case 25: // com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.SortViewModel
        return (T) new SortViewModel(viewModelComponent.savedStateHandle, appComponent.provideBloodPressureSettingsProvider.get());

        case 26: // com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.StressDetailViewModel
        // Takes exactly the same argument list as HeartRateDetailViewModel in case 10.
        return (T) new StressDetailViewModel(viewModelComponent.savedStateHandle, appComponent.provideHeartRateRepositoryProvider.get(), appComponent.provideRemindRepositoryProvider.get(), appComponent.provideReminderProvider.get(), appComponent.provideSharePrefsProvider.get());

        case 27: // com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.SugarDetailViewModel
        return (T) new SugarDetailViewModel(viewModelComponent.savedStateHandle, appComponent.provideBloodSugarRepositoryProvider.get());

        case 28: // com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.SugarHistoryViewModel
        return (T) new SugarHistoryViewModel(viewModelComponent.savedStateHandle, appComponent.provideBloodSugarRepositoryProvider.get(), appComponent.provideSharePrefsProvider.get());

        case 29: // com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.TrackViewModel
        return (T) new TrackViewModel(viewModelComponent.savedStateHandle, appComponent.provideBloodPressureRepositoryProvider.get(), appComponent.provideBloodPressureSettingsProvider.get(), appComponent.provideSharePrefsProvider.get());

        case 30: // com.torvozo.bloodpressurepro.ui.viewmodels.TrackerHomeViewModel
        // The heart rate repository is built fresh here too, while the blood pressure repository
        // and preferences come from the component's providers.
        return (T) new TrackerHomeViewModel(viewModelComponent.savedStateHandle, new HeartRateRepositoryImpl(viewModelComponent.appComponent.provideAppDaoProvider.get()), appComponent.provideBloodPressureRepositoryProvider.get(), appComponent.provideSharePrefsProvider.get());

        case 31: { // com.torvozo.bloodpressurepro.ui.activities.splash.TransferDataViewModel
        // TransferDataViewModel takes the plain context without converting it to an Application,
        // unlike case 2. The null check still runs before construction.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
        Preconditions.checkNotNullFromProvides(context);
        return (T) new TransferDataViewModel(context, viewModelComponent.savedStateHandle, appComponent.provideSharePrefsProvider.get(), appComponent.provideHealthStoreProvider.get());
        }

        // Reached only for an id outside 0 to 31, and the AssertionError carries the bad id.
        // Adding a ViewModel takes a field, an initialize line, a map entry and a case here, all
        // using the same id.
        default: throw new AssertionError(providerId);
      }
    }
  }
}
