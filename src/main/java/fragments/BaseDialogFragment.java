package fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs: the subclass builds its dialog in createDialog from the arguments
 * given to the fragment.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /** The fragment's arguments, as given when the dialog is created. */
    public Bundle arguments;

    public abstract Dialog createDialog();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.arguments = getArguments();
        return createDialog();
    }

    public final Context getHostContext() {
        return getContext();
    }

    /** Closes the dialog; the flags (allowing state loss, from a dismiss message) are not used. */
    public final void closeDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        dismiss();
    }
}
