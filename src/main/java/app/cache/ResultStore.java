/*
 * Declares lookup of Ad entries by key, with optional loading, removal, and reporting of actions
 * taken on an entry.
 */
package app.cache;

/**
 * Pool of Ad entries by key.
 */
public interface ResultStore {
  public Ad peek(final Object key);
  public void remove(final Object key);

  public Ad get(final Object key);

  public Ad fetch(final Object key, final boolean doLoad);
  public void report(final Object key, final String action, final long potentialRevenue);
}
