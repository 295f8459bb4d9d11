/*
 * Wraps a mutable list of AdviceRecommend items, such as headers and separators.
 */
package app.bloodsugar3

class BloodSugarItemList(val items: MutableList<AdviceRecommend>)
