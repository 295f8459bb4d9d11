/*
 * Gives Gson the StressAdviceRange type when createNewAdvice clones through JSON.
 */
package com.torvozo.bloodpressurepro.data.provider.stress

import com.google.gson.reflect.TypeToken

class StressAdviceRangeTypeToken : TypeToken<StressAdviceRange>()
