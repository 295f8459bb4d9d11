/*
 * Builds a ViewModelFactory for an activity or a fragment: both paths fetch ViewModelDependencies
 * through a Hilt entry point on the host, then pair its allowed class names and component builder
 * with the caller's default factory. Classes named in the set are created through
 * DependencyViewModel, all others through the default factory.
 */
package app.viewmodel;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.ProviderHolder;

import java.util.Set;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelHelper {

  public interface ActivityComponentProvider {
    ViewModelDependencies getComponent();
  }

  public interface FragmentComponentProvider {
    ViewModelDependencies getComponent();
  }

  public static final class ViewModelDependencies {
    /**
     * Class names that ViewModelFactory routes to DependencyViewModel.
     */
    public final Set<String> allowedKeys;
    /**
     * Builder handed to DependencyViewModel, which builds one component per ViewModel.
     */
    public final ViewModelComponentBuilder dependencies;

    public ViewModelDependencies(Set<String> allowedKeys, ProviderHolder dependencies) {
      this.allowedKeys = allowedKeys;
      this.dependencies = dependencies;
    }
  }

  public static ViewModelFactory createForActivity(ComponentActivity activity, ViewModelProvider.Factory defaultCreator) {
    ViewModelDependencies dependencies =
        ((ActivityComponentProvider) EntryPoints.get(activity, ActivityComponentProvider.class)).getComponent();
    Bundle arguments = null;
    if (activity.getIntent() != null) {
      arguments = activity.getIntent().getExtras();
    }
    return create(defaultCreator, dependencies, null);
  }

  public static ViewModelFactory createForFragment(
      Fragment fragment, ViewModelProvider.Factory defaultCreator) {
    ViewModelDependencies dependencies =
        ((FragmentComponentProvider) EntryPoints.get(fragment, FragmentComponentProvider.class)).getComponent();
    return create(defaultCreator, dependencies, fragment.getArguments());
  }

  private static ViewModelFactory create(
      ViewModelProvider.Factory defaultCreator,
      ViewModelDependencies dependencies, Bundle defaultArgs) {
    // Dereferences defaultCreator, so a null factory throws NullPointerException here before any
    // factory is built.
    defaultCreator.getClass();
    return new ViewModelFactory(dependencies.allowedKeys, defaultCreator, dependencies.dependencies);
  }
}
