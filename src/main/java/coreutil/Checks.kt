package coreutil

/** AndroidX's Preconditions, under the name R8-merged code calls. */
typealias Checks = androidx.core.util.Preconditions
