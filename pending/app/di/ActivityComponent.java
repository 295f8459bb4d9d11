package app.di;

import app.generated.GeneratedMarker;
import app.lifecycle.LifecycleHook;

/**
 * Activity-level component type that gathers the lifecycle hook and the framework manager
 * interfaces.
 */
public abstract class ActivityComponent implements
        LifecycleHook,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3,
        GeneratedMarker {

}
