/*
 * Row click callback that passes its TypePressure to the delegate's onQuestion, read at click time
 * so a reassigned handler is used.
 */
package app.ui.question

import android.view.View
import app.bloodpressure.model.TypePressure

class QuestionClickHandler(
    private val adapter: QuestionItemDelegate,
    private val item: TypePressure,
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.onQuestion.invoke(item)
    }
}
