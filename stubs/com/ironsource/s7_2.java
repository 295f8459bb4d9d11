// Plain stand-in for a shrunk class of the ironSource (LevelPlay) mediation SDK (a native-ad view
// holder), written for this project, because Maven Central does not serve that SDK. It holds only
// what the project's code calls. No native ad is shown here, so no view is ever clicked.
package com.ironsource;

/** Holds a native ad's views and reports clicks on them. */
public class s7_2 {

    /** The listener told which view was clicked. */
    public a_2 i;

    /** Names one of the ad's views. */
    public enum b_2 {
    }

    /** Listens to clicks on the ad's views. */
    public interface a_2 {

        void a(b_2 viewName);
    }
}
