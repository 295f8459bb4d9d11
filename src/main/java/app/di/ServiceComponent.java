/*
 * Abstract fragment-level component type that declares no members of its own. It gathers the
 * member-injection interfaces of dialogs, sheets, tracker and history screens, heart-rate and
 * stress screens, and export and purchase screens. To these it adds the fragment component
 * provider and Hilt's FragmentComponent. A concrete subclass must implement every injection method
 * these interfaces declare, so adding an interface here adds a method that subclass has to supply.
 */
package app.di;

import app.dialog2.DialogFlowInjector;
import app.dialog2.DialogFlowInjectorB;
import app.dialog2.DialogFlowInjectorC;
import app.dialog2.DialogHostInjector;
import app.dialog2.DialogHostInjectorB;
import dialog.ChoiceDialogInjector;
import dialog.PickerDialogInjector;
import app.ui.sheets.SheetHostInjector;
import app.ui.sheets.SheetHostInjectorB;
import app.ui.sheets.SheetHostInjectorC;
import app.ui.sheets.SheetHostInjectorD;
import app.heartrate.dialog.HeartRateDialogInjector;
import app.heartrate.dialog.HeartRateDialogInjectorB;
import app.heartrate.dialog.HeartRateDialogInjectorC;
import app.heartrate.dialog.HeartRateDialogInjectorD;
import app.heartrate.dialog.HeartRateDialogInjectorE;
import app.heartrate.dialog.HeartRateDialogInjectorF;
import app.tracker.TrackerInjector;
import app.tracker.TrackerInjectorB;
import app.tracker.TrackerInjectorC;
import app.tracker.EditBloodSugarFragment;
import app.tracker.HistoryInjector;
import app.tracker.HistoryInjectorB;
import app.ui.pages.PageViewInjector;
import app.ui.bloodsugar.ScreenInjector;
import app.ui.bloodsugar.SheetInjector;
import app.ui.bloodsugar.ViewInjector;
import app.ui.bloodsugar.PreferenceInjector;
import app.ui.bloodsugar.ComponentStarter;
import app.ui.bloodsugar.FragmentInjector;
import app.ui.bloodsugar.DialogInjector;
import app.ui.about.AboutInjector;
import app.walkthrough.WalkthroughInjector;
import app.consent.ConsentInjector;
import app.export.HostInjector;
import app.purchase.PurchaseInjector;
import app.purchase.PurchaseInjectorB;
import app.heartrate.DialogComponentInjector;
import app.heartrate.ViewModelComponentInjector;
import app.heartrate.FragmentComponentInjector;
import app.heartrate.ViewComponentInjector;
import app.heartrate.ServiceComponentInjector;
import app.heartrate.ReceiverComponentInjector;
import app.heartrate.PreferenceComponentInjector;
import app.heartrate.ActivityComponentInjector;
import app.heartrate.ListenerComponentInjector;
import app.viewmodel.ViewModelHelper;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Several injectors share simple names across packages, so only one of each name is imported and
 * the others are fully qualified. DialogInjector, ScreenInjector, FragmentInjector and
 * ViewInjector resolve to app.ui.bloodsugar, and FragmentComponentInjector resolves to
 * app.heartrate. The app.export, app.fragment and app.ui.stress versions are written in full.
 * Hilt's FragmentComponent is qualified because app.di.FragmentComponent would otherwise be
 * chosen, and app.export.ActivityInjector is qualified for the same reason against
 * app.di.ActivityInjector. Changing an import changes which interface is implemented.
 */
public abstract class ServiceComponent implements
        DialogFlowInjector,
        DialogFlowInjectorB,
        DialogFlowInjectorC,
        DialogHostInjector,
        DialogHostInjectorB,

        ChoiceDialogInjector,
        app.export.ComponentInjector,
        PickerDialogInjector,

        SheetHostInjector,
        SheetHostInjectorB,
        SheetHostInjectorC,
        SheetHostInjectorD,

        HeartRateDialogInjector,
        HeartRateDialogInjectorB,
        HeartRateDialogInjectorC,
        HeartRateDialogInjectorD,
        HeartRateDialogInjectorE,
        HeartRateDialogInjectorF,

        TrackerInjector,
        TrackerInjectorB,
        TrackerInjectorC,
        EditBloodSugarFragment,
        HistoryInjector,
        HistoryInjectorB,

        app.export.DialogInjector,
        PageViewInjector,

        ScreenInjector,
        SheetInjector,
        ViewInjector,
        PreferenceInjector,
        ComponentStarter,
        FragmentInjector,
        DialogInjector,

        DialogComponentInjector,
        ViewModelComponentInjector,
        FragmentComponentInjector,
        ViewComponentInjector,
        ServiceComponentInjector,
        ReceiverComponentInjector,
        PreferenceComponentInjector,
        ActivityComponentInjector,
        ListenerComponentInjector,

        app.fragment.ScreenInjector,
        app.fragment.FragmentInjector,
        AboutInjector,
        WalkthroughInjector,
        ConsentInjector,
        app.ui.stress.FragmentComponentInjector,
        app.ui.stress.StressChartFragmentInjector,
        app.ui.stress.Measure2FragmentInjector,
        app.ui.stress.SelectedStressFragmentInjector,
        app.export.ActivityInjector,
        HostInjector,
        app.export.ViewInjector,
        app.export.FragmentInjector,
        PurchaseInjector,
        PurchaseInjectorB,
        ViewModelHelper.FragmentComponentProvider,
        dagger.hilt.android.components.FragmentComponent,
        GeneratedComponent {

}
