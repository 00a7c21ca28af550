/*
 * Click listener bound to one tab menu item of MainScreen. It logs a tap event that records both
 * the tapped item and the item selected before it. It then stores the tapped item as the screen's
 * current selection.
 */
package app.navigation;

import android.view.MenuItem;

import kotlin.jvm.internal.Intrinsics;

import app.tracking.TrackingAction;
import app.tracking.TrackingEvent;

import no.pririno.newsapp.logger.events.LogExtras;

public final class TabItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final MainScreen screen;
    public final MenuItem item;

    public TabItemClickListener(MainScreen screen, MenuItem item) {
        this.screen = screen;
        this.item = item;
    }

    @Override
    public boolean onMenuItemClick(MenuItem it) {
        Intrinsics.checkNotNullParameter(this.screen, "this$0");
        Intrinsics.checkNotNullParameter(this.item, "$item");
        Intrinsics.checkNotNullParameter(it, "it");
        MenuItem item = this.item;
        // The previous item is read from selectedItemId before it is overwritten below; swapping
        // the order would log the tapped item as its own origin.
        LogExtras logExtras = LogExtras.Companion.ofUser(
                LogExtras.Companion,
                MainScreen.navItemFor(item.getItemId()),
                TrackingAction.Tap,
                "TABBAR-BUTTON-" + MainScreen.navItemFor(item.getItemId()),
                TrackingEvent.Navigate,
                MainScreen.navItemFor(this.screen.selectedItemId),
                null,
                80
        );
        this.screen.logger.log(logExtras.toString(), logExtras);
        this.screen.selectedItemId = this.item.getItemId();
        // Returning false lets the menu's normal click handling continue after logging.
        return false;
    }
}
