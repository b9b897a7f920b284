package fragnav.popcontrol

/**
 * Holds no fields, so every instance carries the same empty settings.
 */
class NullPopOptions : PopOptions()
