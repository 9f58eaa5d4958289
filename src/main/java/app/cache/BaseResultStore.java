/*
 * Caches Ad entries per key for subclasses that supply loadValue, using three maps that each have
 * their own lock: values holds loaded ads, missing records whether a load attempt produced one,
 * and checked records a one-time random sampling decision. get and fetch with load set go through
 * load, while peek and report go through sample, so a key that fails its draw is never loaded by
 * them. remove clears all three maps, so the key is sampled and loaded afresh on its next use.
 */
package app.cache;

import java.util.HashMap;
import java.util.Random;

import app.billing.util.TextCollation;

import app.ads.context.AdContext.AdContextData;

import app.services.DefaultStore;
import app.services.ServiceRegistry;
import app.services.Services;

import app.constants.Constants2;

import app.tracking.api.TrackingSink;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for stores.
 */
public abstract class BaseResultStore implements ResultStore {
  public static ResultStore defaultStore = new DefaultStore();

  public final AdContextData config;

  /**
   * Shared by every store instance; nextFloat gives values in [0, 1), so a sampleRate of 1 or more
   * always passes and 0 or less never does.
   */
  public static final java.util.Random random = new Random();
  /**
   * Key to the sampling decision: TRUE means the key passed the draw and load was called, FALSE
   * means it failed; no entry means undecided.
   */
  public final HashMap<Object, Boolean> checked = new HashMap<Object, Boolean>();

  /**
   * Key to whether loadValue returned an Ad (true) or null (false); a false entry makes later
   * loads return null without calling loadValue again.
   */
  public final HashMap<Object, Boolean> missing = new HashMap<Object, Boolean>();
  public final HashMap<Object, Ad> values = new HashMap<Object, Ad>();

  public BaseResultStore(final AdContextData config) {
    this.config = config;
  }

  public abstract Ad loadValue(Object key);

  @Override
  public final Ad get(final Object key) {
    return fetch(key, true);
  }

  @Override
  public final void remove(final Object key) {
    synchronized (this.values) {
      this.values.remove(key);
    }

    synchronized (this.checked) {
      this.checked.remove(key);
    }

    synchronized (this.missing) {
      this.missing.remove(key);
    }
  }

  @Override
  public Ad peek(final Object key) {
    return (key == null) ? null : sample(key);
  }

  @Override
  public final Ad fetch(final Object key, final boolean load) {
    synchronized (this.values) {
      final Ad result = this.values.get(key);
      if (result != null) {
        return result;
      }
    }

    // On a cache miss, load may call loadValue, whereas sample can return null for a key that
    // loadValue would resolve.
    return load ? load(key) : sample(key);
  }

  @Override
  public final void report(final Object key, final String action, final long potentialRevenue) {
    if (!Constants2.enabled) {
      return;
    }

    if (key == null) {
      return;
    }

    // Only sampled keys with a loaded Ad are reported; the first report for a key may itself
    // trigger the sampling draw and a load.
    final Ad deviceAd = sample(key);
    if (deviceAd == null) {
      return;
    }

    final AdContextData deviceConfig = this.config;

    final JSONObject eventJson = new JSONObject();
    try {
      eventJson.put(TextCollation.compare("", ""), deviceConfig.appInfo.appKey);
      eventJson.put(TextCollation.compare("", ""), deviceConfig.appKey);
      eventJson.put(TextCollation.compare("", ""), deviceConfig.userId);
      eventJson.put(TextCollation.compare("", ""), action);
      eventJson.put(TextCollation.compare("", ""), deviceAd.packageName);
      eventJson.put(TextCollation.compare("", ""), deviceAd.title);
      eventJson.put(TextCollation.compare("", ""), deviceAd.description);
      eventJson.put(TextCollation.compare("", ""), deviceAd.imageUrl);
      eventJson.put(TextCollation.compare("", ""), deviceAd.clickUrl);
      eventJson.put(TextCollation.compare("", ""), deviceAd.trackingUrl);
      eventJson.put(TextCollation.compare("", ""), deviceAd.category);
      eventJson.put(TextCollation.compare("", ""), deviceAd.priority);
      eventJson.put(TextCollation.compare("", ""), deviceAd.extra);
      eventJson.put(TextCollation.compare("", ""), deviceAd.requestId);
      eventJson.put(TextCollation.compare("", ""), potentialRevenue);

      // Lazily create the tracker on first use.
      final ServiceRegistry registry = Services.tracker;
      final Object tracker;
      // Locking the registry makes concurrent reporters share one created instance instead of each
      // calling create.
      synchronized (registry) {
        if (registry.instance == null) {
          registry.instance = registry.create();
        }
        tracker = registry.instance;
      }
      ((TrackingSink) tracker).logJsonEvent(TextCollation.compare("", ""), eventJson);
    } catch (final JSONException e) {
      // Eat exceptions.
    }
  }

  /**
   * Decides once per key whether to load it: with sampleRate 0.25, a draw of 0.1 loads and stores
   * TRUE, while a draw of 0.6 stores FALSE and every later call returns null until remove. The
   * checked lock is held across the load, so concurrent first calls for one key draw only once.
   */
  public final Ad sample(final Object key) {
    synchronized (checked) {
      Boolean check = checked.get(key);
      if (check != null) {
        if (check) {
          synchronized (values) {
            // TRUE does not guarantee a value, since loadValue may have returned null, so this can
            // still be null.
            return values.get(key);
          }
        }
        return null;
      }

      if (random.nextFloat() < config.sampleRate) {
        final Ad result = load(key);
        checked.put(key, Boolean.TRUE);
        return result;
      }

      checked.put(key, Boolean.FALSE);
      return null;
    }
  }

  /**
   * Returns the cached Ad or calls loadValue, at most once per key until remove. The values lock
   * is held across loadValue, so loads for all keys of this store run one at a time.
   */
  public final Ad load(final Object key) {
    synchronized (missing) {
      final Boolean check = missing.get(key);
      if (check != null) {
        if (!check) {
          return null;
        }
      }
    }

    synchronized (values) {
      Ad result = values.get(key);
      if (result == null) {
        result = loadValue(key);
        boolean b = false;

        if (result != null) {
          values.put(key, result);
          b = true;
        }

        synchronized (missing) {
          missing.put(key, b);
        }
      }

      return result;
    }
  }
  }
