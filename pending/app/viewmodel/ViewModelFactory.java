package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.x0_2;

import component.ViewModelComponent;

import extras.CreationArgs;

import java.util.Set;

import registry.DependencyRegistry;

/**
 * Routes each request by class name: allowed names go to the registry-backed model and the rest to
 * the delegate.
 */
public final class ViewModelFactory implements x0_2.b_2 {
  /**
   * Gives access to the component used with this factory.
   */
  public interface ComponentProvider {
    /**
     * Returns the component.
     */
    ViewModelComponent getComponent();
  }

  public final x0_2.b_2 delegate;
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
      @NonNull x0_2.b_2 delegateFactory,
      @NonNull DependencyRegistry dependencies) {
    this.allowedKeys = allowedKeys;
    this.delegate = delegateFactory;
    // One DependencyViewModel per factory serves every allowed class.
    this.hiltFactory = new DependencyViewModel(dependencies);
  }

  @Override
  @NonNull
  public <T extends t0_2> T a(@NonNull Class<T> modelClass) {
    String name = modelClass.getName();
    // Names come from getName, so nested classes are listed with '$', as in "a.B$C".
    if (allowedKeys.contains(name)) {
      // listed classes get no result from the one-argument form
      hiltFactory.a(modelClass);
      // throw null raises NullPointerException, so allowed classes can only be created through b
      // with creation args.
      throw null;
    }
    return delegate.a(modelClass);
  }

  @Override
  @NonNull
  public t0_2 b(
      @NonNull Class tClass, @NonNull CreationArgs mutableCreationExtras) {
    String name = tClass.getName();
    if (allowedKeys.contains(name)) {
      return hiltFactory.b(tClass, mutableCreationExtras);
    }
    return delegate.b(tClass, mutableCreationExtras);
  }
}
