package events

/**
 * Posted to EventBus after an edited blood-sugar record is saved, so its detail screen reloads.
 * One shared instance; it carries no data.
 */
object BloodSugarSavedEvent
