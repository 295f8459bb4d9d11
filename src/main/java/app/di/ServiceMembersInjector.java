/*
 * Concrete form of ReceiverComponent that fills the fields of three services by calling get() on
 * providers held by the singleton component. ServiceHolder.build() creates one per call.
 */
package app.di;

import com.torvozo.bloodpressurepro.services.ServiceImport;
import com.torvozo.bloodpressurepro.services.ServiceOpen;
import com.torvozo.bloodpressurepro.services.reminders.AlarmService;

public final class ServiceMembersInjector extends ReceiverComponent {
        public final SingletonComponentImpl singletonComponent;

        public ServiceMembersInjector(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public void injectOpen(ServiceOpen serviceOpen) {
          // get() runs at injection time, so which instance a service receives depends on how the
          // singleton component built that provider.
          serviceOpen.sharedPref = singletonComponent.sharePrefs.get();
        }

        @Override
        public void injectImport(ServiceImport serviceImport) {
          // All four fields are assigned in one pass, each from its own singleton provider.
          serviceImport.preferenceStore = singletonComponent.provideBloodPressureRepositoryProvider.get();
          serviceImport.profileStore = singletonComponent.provideWeightRepositoryProvider.get();
          serviceImport.heartRateRepository = singletonComponent.provideHeartRateRepositoryProvider.get();
          serviceImport.measurementRepository = singletonComponent.provideBloodSugarRepositoryProvider.get();
        }

        @Override
        public void inject(AlarmService alarmService) {
          alarmService.reminderRepository = singletonComponent.provideRemindRepositoryProvider.get();
        }
      }
