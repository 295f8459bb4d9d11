package app.state

/**
 * Application-wide state holder; the singleton component creates one and injects it into App.
 */
class DataStateManager
