package alerts;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListAdapter;

/**
 * What a DialogBuilder puts in its dialog: icon, title, message, the yes and no buttons, and a
 * list of items.
 */
public final class DialogParams {
    /**
     * Fixed at construction. Every other field starts as null or 0 and keeps that value until the
     * builder sets it.
     */
    public final Context context;
    public int iconId;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener itemClickListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
