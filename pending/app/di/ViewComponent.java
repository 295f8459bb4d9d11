package app.di;

import app.generated.GeneratedMarker;
import app.viewmodel.ViewModelFactory;

/**
 * Exposes the ViewModelFactory component provider to view-level injection.
 */
public abstract class ViewComponent implements
        ViewModelFactory.ComponentProvider,
        GeneratedMarker {

}
