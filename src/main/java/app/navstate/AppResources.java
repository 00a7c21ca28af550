/*
 * Creates an icon set and a secondary cache when constructed and keeps them in final fields.
 */
package app.navstate;

import app.shared.AppIcons;
import app.shared.SecondaryCache;

public final class AppResources {

    /** The icons the notifications show. */
    public final AppIcons icons = new AppIcons(16);
    public final SecondaryCache secondaryCache = new SecondaryCache(16);

}
