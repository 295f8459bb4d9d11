package app.di;

import android.app.Application;

/**
 * Module of the application component: keeps the application the component is built for, so the
 * component's context comes from it.
 */
public final class AppModule {
    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }
}
