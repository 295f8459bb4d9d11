package app.di;

import app.compat.ContextCompatHelper;
import app.generated.GeneratedMarker;
import app.livedata.InfoProvider;
import app.receivers.AlarmReceiverInjector;
import app.receivers.ShutdownReceiverInjector;

/**
 * Because AppInjector is in this list, inject(App) must be provided by any concrete subclass of
 * this component.
 */
public abstract class FragmentComponent implements
        AppInjector,
        InfoProvider,
        AlarmReceiverInjector,
        ShutdownReceiverInjector,
        ContextCompatHelper.Provider,
        dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.g_2.a_2,
        GeneratedMarker {

}
