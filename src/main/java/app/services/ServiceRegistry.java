package app.services;

/** A service created on first use: its instance, and how it is made. */
public abstract class ServiceRegistry {
    public Object instance;

    public abstract Object create();
}
