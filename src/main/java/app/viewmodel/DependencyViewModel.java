/*
 * Saved-state ViewModel factory that builds a fresh ViewModelComponent around each request's
 * SavedStateHandle and returns the model from that component's provider map.
 */
package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class DependencyViewModel extends AbstractSavedStateViewModelFactory {
  public final ViewModelComponentBuilder dependencies;

  public DependencyViewModel(ViewModelComponentBuilder dependencies) {
    // With the no-argument constructor the base class takes saved state from CreationExtras and
    // supports only create(Class, CreationExtras).
    super();
    this.dependencies = dependencies;
  }

  /**
   * Builds a view-model component around the handle and takes the model from its provider map,
   * keyed by class name.
   */
  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  protected <T extends ViewModel> T create(
      @NonNull String key, @NonNull Class<T> modelClass, @NonNull SavedStateHandle handle) {
    ViewModelComponent component = dependencies.savedStateHandle(handle).build();
    // The class name must be a key of the map; a missing one yields null and the chained get
    // throws NullPointerException.
    return (T) EntryPoints.get(component, ViewModelFactory.ComponentProvider.class)
        .getComponent().get(modelClass.getName()).get();
  }
}
