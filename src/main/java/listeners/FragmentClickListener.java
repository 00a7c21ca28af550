/*
 * Opens the system notification settings page for this app when the snackbar action is clicked.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

/** Click listener of a fragment's snackbar action; kind 3 opens the app's notification settings. */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public FragmentClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * onClick does not read kind, so every instance opens these settings whatever its kind.
     */
    @Override
    public void onClick(View view) {
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // click after detach fails here.
        Context context = this.fragment.requireContext();
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
        // The package comes from the fragment's context and selects whose settings page opens.
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        this.fragment.startActivity(intent);
    }
}
