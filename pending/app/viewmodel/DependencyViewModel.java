package app.viewmodel;

import registry.DependencyRegistry;

/**
 * ViewModelFactory creates one of these per factory and routes every allowed class to it.
 */
public final class DependencyViewModel extends androidx.lifecycle.a_2 {
  public final DependencyRegistry dependencies;

  public DependencyViewModel(DependencyRegistry dependencies) {
    super();
    this.dependencies = dependencies;
  }
}
