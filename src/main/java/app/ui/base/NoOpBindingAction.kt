package app.ui.base

import androidx.viewbinding.ViewBinding

// Hành động click mặc định: không làm gì.
object NoOpBindingAction : (Any?, ViewBinding, Int) -> Unit {
    override fun invoke(item: Any?, binding: ViewBinding, position: Int) {
    }
}
