package app.repository

/**
 * The app's store of records, as the DI graph provides it.
 */
interface Repository
