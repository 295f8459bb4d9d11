/*
 * Common ViewModel base whose constructor takes a SavedStateHandle that subclasses pass up to it.
 */
package app.ui.base

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

abstract class SavedStateViewModel(savedStateHandle: SavedStateHandle) : ViewModel()
