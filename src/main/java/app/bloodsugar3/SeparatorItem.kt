/*
 * Data-free singleton AdviceRecommend that can sit in a BloodSugarItemList.
 */
package app.bloodsugar3

object SeparatorItem: AdviceRecommend()
