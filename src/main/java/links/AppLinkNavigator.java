package links;

import android.content.Context;

/**
 * Opens the sign-in page and shares texts with other apps.
 */
public interface AppLinkNavigator {
    void startLogin(Context context);

    /**
     * The text and the chooser title travel together in one ShareContent.
     */
    void shareText(ShareContent shareContent);
}
