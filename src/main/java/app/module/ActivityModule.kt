package app.module

/**
 * Handed to every ActivityInjector by ActivityBuilder.build(); it carries no state.
 */
class ActivityModule
