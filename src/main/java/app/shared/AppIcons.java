package app.shared;

import no.pririno.newsapp.R;

/**
 * Holds the app's icon resources (kind is not read).
 */
public final class AppIcons {
    public final int kind;

    public AppIcons(int kind) {
        this.kind = kind;
    }

    /** Small icon of the push notifications. */
    public final int notificationIcon() {
        return R.mipmap.ic_launcher;
    }
}
