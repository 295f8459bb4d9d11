package sollaria

/**
 * Implementers give access to their data as RangeBarData.
 */
interface RangeBarDataProvider : h6.b_2 {
    val rangeBarData: RangeBarData
}
