/*
 * ViewModel component builder: savedStateHandle() records the handle and viewModelLifecycle()
 * returns this without keeping its argument. build() passes the singleton component, the
 * activity-retained component and the handle to a new ViewModelProviderMap.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ProviderHolder implements ViewModelComponentBuilder {

        public final SingletonComponentImpl singletonComponent;

        public final ActivityComponentImpl activityComponent;

        public ProviderHolder(
                SingletonComponentImpl singletonComponent,
                ActivityComponentImpl activityComponent
        ) {
            this.singletonComponent = singletonComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Stays null until savedStateHandle() runs, and build() forwards whatever it holds at that
         * moment, so the setter must be called first for the handle to reach the map.
         */
        public SavedStateHandle savedStateHandle;

        @Override
        public ProviderHolder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public ProviderHolder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            return this;
        }

        @Override
        public ViewModelProviderMap build() {
            return new ViewModelProviderMap(singletonComponent, activityComponent, savedStateHandle);
        }
    }
