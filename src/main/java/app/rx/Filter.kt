package app.rx

/** RxJava's Predicate, under the name R8-merged code implements. */
typealias Filter<T> = io.reactivex.functions.Predicate<T>
