/*
 * Abstract ViewModel-level component joining Hilt's ViewModelComponent with ViewModelFactory's
 * component provider interface.
 */
package app.di;

import app.viewmodel.ViewModelFactory;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewComponent implements
        ViewModelComponent,
        ViewModelFactory.ComponentProvider,
        GeneratedComponent {

}
