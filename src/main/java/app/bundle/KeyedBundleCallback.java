/*
 * Callback that receives a result Bundle along with its request key.
 */
package app.bundle;

import android.os.Bundle;

public interface KeyedBundleCallback {
    void deliverKeyed(String requestKey, Bundle result);
}
