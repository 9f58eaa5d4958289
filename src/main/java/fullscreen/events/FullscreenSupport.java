/*
 * Declares an empty final class with no members or state.
 */
package fullscreen.events;

public final class FullscreenSupport {}
