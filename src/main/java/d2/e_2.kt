package d2

// This job holds a reference to the transform suspend function. When invoke is called, we copy
// the source preferences, transform the copy and return it.
class e_2(private val c: suspend (a_2) -> Unit) : suspend (d_2) -> d_2 {

    /**
     * @param [source] the current preferences
     * @return The transformed copy of the preferences.
     */
    override suspend fun invoke(source: d_2): d_2 {
        // toMutableMap builds a new map, so c changes the copy and source keeps its entries.
        return a_2(source.a().toMutableMap(), false).apply { c(this) }
    }
}
