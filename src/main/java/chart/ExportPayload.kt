/*
 * Holds names and labels as read-only collections.
 */
package chart

class ExportPayload(
    itemsHolder: ArrayList<*>,
    val names: Collection<String>,
    val labels: Collection<String>,
    exportItems: ArrayList<*>
)
