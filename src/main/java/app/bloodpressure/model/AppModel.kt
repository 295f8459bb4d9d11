package app.bloodpressure.model

/**
 * Common type of the items the history and selection lists hold (records, ad slots, headers).
 */
interface AppModel
