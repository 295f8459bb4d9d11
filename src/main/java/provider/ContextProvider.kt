package provider

/**
 * Marks a holder that keeps a Context for others to reach; ContextHolder is the one in the app.
 */
interface ContextProvider
