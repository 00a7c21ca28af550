/*
 * Wraps an AppCompat AlertDialog.Builder. Callers fill the DialogParams held in params, and create
 * copies the parts that are set onto a new builder and returns the built dialog. params is typed
 * Object, so create casts it back.
 */
package builders;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import alerts.DialogParams;

/**
 * Collects the dialog's parts in params and builds an AppCompat AlertDialog from them.
 */
public final class DialogBuilder {
    public final Object params;

    public DialogBuilder(Context context) {
        this.params = new DialogParams(context);
    }

    public final AlertDialog create() {
        DialogParams p = (DialogParams) this.params;
        AlertDialog.Builder builder = new AlertDialog.Builder(p.context);
        // An icon id of 0 means the dialog has no icon.
        if (p.iconId != 0) {
            builder.setIcon(p.iconId);
        }
        // The title is set even when it is null, while the message, the buttons and the adapter
        // are set only when present.
        builder.setTitle(p.title);
        if (p.message != null) {
            builder.setMessage(p.message);
        }
        if (p.positiveText != null) {
            builder.setPositiveButton(p.positiveText, p.positiveListener);
        }
        if (p.negativeText != null) {
            builder.setNegativeButton(p.negativeText, p.negativeListener);
        }
        if (p.adapter != null) {
            builder.setAdapter(p.adapter, p.itemClickListener);
        }
        return builder.create();
    }
}
