package app.di;

import android.app.Activity;

public final class ActivityBuilder {
    public final SingletonComponentImpl singletonComponent;

    /**
     * The constructor never sets this field, so it stays null until a caller assigns it.
     */
    public Activity activity;
    public final ActivityComponentImpl activityComponent;

    /**
     * Both components are fixed at construction and shared, not copied.
     */
    public ActivityBuilder(
            SingletonComponentImpl singletonComponentArg,
            ActivityComponentImpl activityComponentArg
    ) {
        this.singletonComponent = singletonComponentArg;
        this.activityComponent = activityComponentArg;
    }
}
