package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Routes each request by class name: allowed names go to the registry-backed model and the rest to
 * the delegate.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
  /**
   * Gives access to the component used with this factory.
   */
  public interface ComponentProvider {
    /**
     * Returns the component.
     */
    Map<String, Provider<ViewModel>> getComponent();
  }

  public final ViewModelProvider.Factory delegate;
  public final Set<String> allowedKeys;
  public final DependencyViewModel hiltFactory;

  /**
   * Constructs a new ViewModelFactory.
   *
   * @param allowedKeys class names that are handled by the inner factory
   * @param delegateFactory factory used for all other classes
   * @param dependencies dependencies passed to the inner factory
   */
  public ViewModelFactory(
      @NonNull Set allowedKeys,
      @NonNull ViewModelProvider.Factory delegateFactory,
      @NonNull ViewModelComponentBuilder dependencies) {
    this.allowedKeys = allowedKeys;
    this.delegate = delegateFactory;
    // One DependencyViewModel per factory serves every allowed class.
    this.hiltFactory = new DependencyViewModel(dependencies);
  }

  @Override
  @NonNull
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    String name = modelClass.getName();
    // Names come from getName, so nested classes are listed with '$', as in "a.B$C".
    if (allowedKeys.contains(name)) {
      // listed classes get no result from the one-argument form
      hiltFactory.create(modelClass);
      // throw null raises NullPointerException, so allowed classes can only be created through b
      // with creation args.
      throw null;
    }
    return delegate.create(modelClass);
  }

  @Override
  @NonNull
  public ViewModel create(
      @NonNull Class tClass, @NonNull CreationExtras mutableCreationExtras) {
    String name = tClass.getName();
    if (allowedKeys.contains(name)) {
      return hiltFactory.create(tClass, mutableCreationExtras);
    }
    return delegate.create(tClass, mutableCreationExtras);
  }
}
