package app.navstate;

import app.keys.KeyFactory;

/**
 * Three key factories shared as static constants and used by AppComponent.
 */
public abstract class Keys {

    public static final KeyFactory firstKey = new KeyFactory(1);
    public static final KeyFactory secondKey = new KeyFactory(2);
    public static final KeyFactory thirdKey = new KeyFactory(3);

}
