/*
 * Builds the app's dependency graph on demand through a component manager whose supplier wraps
 * this Application in an AppModule. It then injects the App instance once in onCreate, before the
 * platform's own onCreate runs.
 */
package app.di;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

import com.torvozo.bloodpressurepro.App;

public abstract class HiltBaseApplication extends Application implements GeneratedComponentManager<Object> {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerAppComponent.builder()
              .appModule(new AppModule(HiltBaseApplication.this))
              .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  public boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // The flag blocks a second injection if onCreate runs again. The cast to App throws
    // ClassCastException unless the concrete subclass is App.
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent()).inject((App) this);
    }
    super.onCreate();
  }
}
