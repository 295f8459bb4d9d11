package app.bloodsugar3

/**
 * A row of the sugar advice list: a header, a label or a separator.
 */
abstract class AdviceRecommend
