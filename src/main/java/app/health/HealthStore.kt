package app.health

/**
 * The health data store that the application component binds once and hands to the view models
 * that move data (TransferDataViewModel).
 */
interface HealthStore
