package app.shared;

import no.pririno.newsapp.R;

/**
 * Holds the app's icon resources; kind is the holder's merge id.
 */
public final class PrimaryCache {
    public final int kind;

    public PrimaryCache(int kind) {
        this.kind = kind;
    }

    /** Small icon of the push notifications. */
    public final int notificationIcon() {
        return R.mipmap.ic_launcher;
    }
}
