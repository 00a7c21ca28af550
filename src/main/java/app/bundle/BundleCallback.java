/*
 * Callback that receives a single result Bundle.
 */
package app.bundle;

import android.os.Bundle;

public interface BundleCallback {
    void deliver(Bundle result);
}
