/*
 * Hilt's activity component builder: activity() records the activity, and build() then passes it,
 * both parent components and a fresh ActivityModule to a new ActivityInjector.
 * ActivityComponentImpl creates one builder on each call.
 */
package app.di;

import android.app.Activity;

import app.module.ActivityModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityBuilder implements ActivityComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public Activity activity;
    public final ActivityComponentImpl activityComponent;

    public ActivityBuilder(
            SingletonComponentImpl singletonComponentArg,
            ActivityComponentImpl activityComponentArg
    ) {
        this.singletonComponent = singletonComponentArg;
        this.activityComponent = activityComponentArg;
    }

    @Override
    public ActivityBuilder activity(Activity activityArg) {
        this.activity = activityArg;
        return this;
    }

    @Override
    public ActivityInjector build() {
        // If activity() was never called, activity is still null here and is passed on unchanged.
        return new ActivityInjector(singletonComponent, activityComponent, new ActivityModule(), activity);
    }
}
