package app.viewmodel;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.datastore.preferences.protobuf.z0_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.x0_2;

import app.di.ProviderHolder;

import component.AllowedKeys;

import java.util.Set;

import registry.DependencyRegistry;

public final class ViewModelHelper {

  public interface ActivityComponentProvider {
    ViewModelDependencies getComponent();
  }

  public interface FragmentComponentProvider {
    ViewModelDependencies getComponent();
  }

  /**
   * Bundles the allowed class names with the registry that a factory needs.
   */
  public static final class ViewModelDependencies {
    public final Set<String> allowedKeys;
    public final DependencyRegistry dependencies;

    public ViewModelDependencies(AllowedKeys allowedKeys, ProviderHolder dependencies) {
      this.allowedKeys = allowedKeys;
      this.dependencies = dependencies;
    }
  }

  public static ViewModelFactory createForActivity(ComponentActivity activity, x0_2.b_2 defaultCreator) {
    // The object found for the activity must implement ActivityComponentProvider, or this cast
    // fails.
    ViewModelDependencies dependencies =
        ((ActivityComponentProvider) z0_2.i(activity, ActivityComponentProvider.class)).getComponent();
    Bundle arguments = null;
    if (activity.getIntent() != null) {
      arguments = activity.getIntent().getExtras();
    }
    return create(defaultCreator, dependencies, null);
  }

  public static ViewModelFactory createForFragment(
      Fragment fragment, x0_2.b_2 defaultCreator) {
    ViewModelDependencies dependencies =
        ((FragmentComponentProvider) z0_2.i(fragment, FragmentComponentProvider.class)).getComponent();
    return create(defaultCreator, dependencies, fragment.getArguments());
  }

  private static ViewModelFactory create(
      x0_2.b_2 defaultCreator,
      ViewModelDependencies dependencies, Bundle defaultArgs) {
    // A null defaultCreator throws NullPointerException here, before any factory is built.
    defaultCreator.getClass();
    // Classes named in allowedKeys go to the registry-backed model, and all others go to
    // defaultCreator.
    return new ViewModelFactory(dependencies.allowedKeys, defaultCreator, dependencies.dependencies);
  }
}
