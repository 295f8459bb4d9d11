/*
 * AdviceRecommend entry carrying only a string resource id for its text.
 */
package app.bloodsugar3

import androidx.annotation.StringRes

class StringResHeader(@StringRes val resId: Int): AdviceRecommend()
