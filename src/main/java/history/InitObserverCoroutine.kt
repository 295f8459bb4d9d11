/*
 * Turns history records into adapter items: WrapBloodsWithLoader runs on the IO dispatcher, and
 * the resulting list reaches historyAdapter.setItems on the Main dispatcher, where views may be
 * touched.
 */
package history

import app.bloodpressure.coroutines.WrapBloodsWithLoader
import app.bloodpressure.model.AppModel
import app.model.BloodPressureRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BloodHistoryFragment.initObserverCoroutine(wrapBloods: List<BloodPressureRecord>) {
    val model = viewModel

    val appModels = withContext(Dispatchers.IO) {
        WrapBloodsWithLoader(wrapBloods, model).load() as ArrayList<AppModel>
    }

    withContext(Dispatchers.Main) {
        historyAdapter.setItems(appModels, false)
    }
}
