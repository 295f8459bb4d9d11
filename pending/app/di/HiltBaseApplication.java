package app.di;

import android.app.Application;

import androidx.annotation.CallSuper;

import ak.b_2;

import com.torvozo.bloodpressurepro.App;

/**
 * App is built on this class. The application component is created through componentManager and
 * injected into App in onCreate.
 */
public abstract class HiltBaseApplication extends Application implements b_2 {
  public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(
      new dagger.hilt.android.internal.managers.e_2() {
        @Override
        public Object get() {
          // AppModule receives this application instance, so the component's dependencies are
          // built from it.
          return DaggerAppComponent.builder()
              .appModule(new AppModule(HiltBaseApplication.this))
              .build();
        }
      });

  @Override
  public final Object o() {
    return componentManager.o();
  }

  /**
   * Guards against injecting twice if onCreate runs more than once on the same instance.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    if (!injected) {
      // Set before injecting, so a call back into onCreate during injection skips it. The cast
      // below throws ClassCastException if this is not an App.
      injected = true;
      ((AppInjector) o()).inject((App) this);
    }
    // Injection runs before super.onCreate, so App's injected fields are already set when the rest
    // of onCreate runs.
    super.onCreate();
  }
}
