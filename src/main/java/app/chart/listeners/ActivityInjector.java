/*
 * Declares the injection method the activity's generated component is cast to.
 */
package app.chart.listeners;

import com.torvozo.bloodpressurepro.ui.activities.TrackerActivity;

/** Injects a {@link TrackerActivity}. */

public interface ActivityInjector {

    void injectActivity(TrackerActivity activity);
}
