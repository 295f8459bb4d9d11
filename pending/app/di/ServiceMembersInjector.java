package app.di;

import com.torvozo.bloodpressurepro.services.ServiceImport;
import com.torvozo.bloodpressurepro.services.ServiceOpen;
import com.torvozo.bloodpressurepro.services.reminders.AlarmService;

/**
 * Each inject call overwrites the target's fields with values read from the singleton providers at
 * the time of the call.
 */
public final class ServiceMembersInjector extends ReceiverComponent {
        public final SingletonComponentImpl singletonComponent;

        public ServiceMembersInjector(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public void injectOpen(ServiceOpen serviceOpen) {
          serviceOpen.sharedPref = singletonComponent.sharePrefs.get();
        }

        @Override
        public void injectImport(ServiceImport serviceImport) {
          serviceImport.preferenceStore = singletonComponent.dataSource.get();
          serviceImport.profileStore = singletonComponent.settingsStore.get();
          serviceImport.heartRateRepository = singletonComponent.historyDao.get();
          serviceImport.measurementRepository = singletonComponent.repository.get();
        }

        @Override
        public void inject(AlarmService alarmService) {
          alarmService.reminderRepository = singletonComponent.alarmScheduler.get();
        }
      }
