/*
 * Lists four ways a request may combine a cache with the network: none, cache alone, cache then
 * network, or network then cache.
 */
package cache;

public enum CacheMode {
    NO_CACHE,
    CACHE_ONLY,
    CACHE_THEN_NETWORK,
    NETWORK_THEN_CACHE
}
