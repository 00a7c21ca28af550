/*
 * Builds LogExtras values by filling the eight constructor positions by role: screen, interaction,
 * element, action, actor, a sixth position every factory here leaves null, previous screen, and
 * extras.
 */
package no.pririno.newsapp.logger.events

import app.tracking.Actor
import app.tracking.TrackingAction
import app.tracking.TrackingEvent
import app.tracking.TrackingScreen

/**
 * The LogExtras factories in the form Kotlin callers use (named and default arguments), building
 * the same values as the Java LogExtras.Companion factories.
 */
object LogExtrasFactory {
    /**
     * System extras leave interaction and previous screen empty. The actor defaults to
     * Actor.System, but a caller may pass null.
     */
    fun ofSystem(
        screen: TrackingScreen? = null,
        element: String? = null,
        action: TrackingEvent? = null,
        actor: Actor? = Actor.System,
        extras: Map<String, String>? = null,
    ): LogExtras = LogExtras(screen, null, element, action, actor, null, null, extras)

    fun ofUser(
        screen: TrackingScreen?,
        interaction: TrackingAction?,
        element: String?,
        action: TrackingEvent?,
        previousScreen: TrackingScreen? = null,
        extras: Map<String, String>? = null,
    ): LogExtras = LogExtras(screen, interaction, element, action, Actor.User, null, previousScreen, extras)

    fun create(origin: Actor? = Actor.System, extras: Map<String, String>? = null): LogExtras =
        LogExtras(null, null, null, null, origin, null, null, extras)

    /**
     * Only the extras map is set, and it holds the errorInfo key even when the value is null.
     */
    fun fromError(errorInfo: String?): LogExtras = LogExtras(null, null, null, null, null, null, null, mapOf("errorInfo" to errorInfo))
}
