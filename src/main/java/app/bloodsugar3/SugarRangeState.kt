package app.bloodsugar3

/** A reading's state under its sugar type: id 0 to 3 (low, normal, prediabetes, diabetes) and its colour resource. */
class SugarRange(val id: Int, val color: Int)

/** The state a reading falls in, with the sugar type (tag) it was read against. */
class SugarRangeState(val sugar: SugarRange, val tag: Int)

/** One advice row with the state it belongs to; the advice list shows the row itself. */
class RangedAdvice(val rangeAdvice: SugarRange, val advice: AdviceRecommend) : AdviceRecommend()
