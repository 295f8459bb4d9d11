/*
 * Fragment base that gives subclasses a MainViewModel scoped to the host activity, so fragments in
 * the same activity share one instance.
 */
package app.ui.base

import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.torvozo.bloodpressurepro.ui.viewmodels.MainViewModel

abstract class ViewModelFragment<T : ViewBinding> : BaseFragment<T>() {
    protected val sharedViewModel: MainViewModel by activityViewModels()
}
