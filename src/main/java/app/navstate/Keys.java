/*
 * Shared factory keys that AppComponent wraps in DoubleCheck for build config, resources and fetch
 * interval.
 */
package app.navstate;

import app.keys.KeyFactory;

public abstract class Keys {

    public static final KeyFactory flavorBuildConfigFactory = new KeyFactory(1);
    public static final KeyFactory appResourcesFactory = new KeyFactory(2);
    public static final KeyFactory fetchIntervalFactory = new KeyFactory(3);

}
