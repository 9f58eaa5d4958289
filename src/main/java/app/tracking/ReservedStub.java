/*
 * Empty class; TrackingServices creates and discards one instance during static setup.
 */
package app.tracking;

public class ReservedStub {
}
