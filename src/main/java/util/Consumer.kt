package util

/** The consumer R8-merged code casts to under this name: AndroidX's Consumer. */
typealias Consumer = androidx.core.util.Consumer<Any?>
