/*
 * Abstract type for the activity-level component. It gathers the injector interfaces of screens,
 * listeners, view holders and billing activities together with Hilt's ActivityComponent and the
 * fragment builder entry point. It declares nothing itself, so a concrete subclass must implement
 * every injection method these interfaces carry.
 */
package app.di;

import app.chart.listeners.ActivityInjector;
import app.core.CoreInjector;
import app.ui.listeners2.ScrollListenerInjector;
import app.ui.listeners2.ClickListenerInjector;
import app.ui.listeners2.TouchListenerInjector;
import app.ui.listeners2.ItemListenerInjector;
import app.ui.events.EventInjector;
import app.heartrate.ui.HeartRateViewInjector;
import app.heartrate.ui.HeartRateUiInjector;
import app.heartrate.ui.HeartRateChartInjector;
import advice.sugar.AdviceDetailInjector;
import app.billing.BillingActivityInjector;
import app.billing.VipActivityInjector;
import ui.base.AboutCategoryInfoInjector;
import ui.base.InfoDetailInjector;
import listeners.ClickInjector;
import listeners.ScrollInjector;
import listeners.TouchInjector;
import listeners.GestureInjector;
import app.ui.holder.ViewHolderInjector;
import app.ui.holder.ViewHolderBinder;
import app.launch.LaunchInjector;
import app.launch.LaunchInjectorB;
import app.stress.ui.StressUiInjector;
import app.stress.ui.StressUiInjectorB;
import app.stress.ui.StressUiInjectorC;
import app.viewmodel.ViewModelHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The import of ActivityInjector from app.chart.listeners shadows app.di.ActivityInjector, so that
 * is the interface implemented here, not the type ActivityBuilder builds. Hilt's ActivityComponent
 * is written fully qualified because the simple name would resolve to app.di.ActivityComponent.
 */
public abstract class ApplicationComponent implements
        CoreInjector,
        ActivityInjector,
        AdviceDetailInjector,
        BillingActivityInjector,
        VipActivityInjector,
        ClickListenerInjector,
        TouchListenerInjector,
        ItemListenerInjector,
        ScrollListenerInjector,
        EventInjector,
        HeartRateViewInjector,
        HeartRateUiInjector,
        HeartRateChartInjector,
        AboutCategoryInfoInjector,
        InfoDetailInjector,
        ClickInjector,
        ScrollInjector,
        TouchInjector,
        GestureInjector,
        ViewHolderInjector,
        ViewHolderBinder,
        LaunchInjector,
        LaunchInjectorB,
        StressUiInjector,
        StressUiInjectorB,
        StressUiInjectorC,
        ViewModelHelper.ActivityComponentProvider,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent,
        GeneratedComponent {

}
