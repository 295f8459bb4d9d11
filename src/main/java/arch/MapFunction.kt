package arch

/** AndroidX's Function, under the name R8-merged code implements. */
typealias MapFunction = androidx.arch.core.util.Function<Any?, Any?>
