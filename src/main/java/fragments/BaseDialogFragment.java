package fragments;

import android.app.Dialog;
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
        // Set before createDialog runs, so subclasses can read it there; null when the fragment
        // has no arguments.
        this.arguments = getArguments();
        return createDialog();
    }
}
