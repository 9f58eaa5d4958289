/*
 * Declares an empty final class with no members or state.
 */
package device.info;

public final class DeviceInfoSupport {}
