package app.navstate;

import app.shared.PrimaryCache;
import app.shared.SecondaryCache;

/**
 * Each holder instance creates its own two caches, each set up with 16.
 */
public final class ServiceHolder {

    public final PrimaryCache primaryCache = new PrimaryCache(16);
    public final SecondaryCache secondaryCache = new SecondaryCache(16);
    /** The icons the notifications show. */
    public final PrimaryCache icons = primaryCache;

}
