package history

import app.bloodpressure.coroutines.wrapBloodsWithLoader
import app.model.BloodPressureRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HistoryFragment.initObserverCoroutine(wrapBloods: List<BloodPressureRecord>) {
    val model = viewModel

    // Loading runs on IO, then the adapter is updated back on Main, where views must be touched.
    val appModels = withContext(Dispatchers.IO) {
        wrapBloodsWithLoader(wrapBloods, model)
    }

    withContext(Dispatchers.Main) {
        historyAdapter.setItems(appModels, false)
    }
}
