/*
 * Builds a two-button dialog from the fragment's arguments, in which the title, message and button
 * texts are string resource ids. The title, message and yes text are required, while the icon and
 * no text default to 0. The yes button gets a DialogButtonListener with index 0 and the no button
 * gets one with index 1.
 */
package ui.dialogs;

import kotlin.jvm.internal.Intrinsics;

import alerts.DialogParams;

import builders.DialogBuilder;

import fragments.BaseDialogFragment;

import handlers.DialogCallback;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;

public final class AlertDialogFragment extends BaseDialogFragment {
    public static final InstallInfoDialogCompanion Companion = new InstallInfoDialogCompanion();
    /**
     * Set by the host. The yes listener reads it, and while it is null the yes button only
     * dismisses.
     */
    public DialogCallback dialogCallback; 

	@Override
	public final Dialog createDialog()
	{
		BaseBundle bundle = this.arguments;
		// Presence is tested with get because getInt returns 0 for a missing key and would hide
		// its absence.
		if (bundle == null || bundle.get("title") == null) {
			throw new IllegalArgumentException("Dialog arguments must not be null");
		}
		BaseBundle bundle2 = this.arguments;
		Intrinsics.checkNotNull(bundle2);
		if (bundle2.get("message") == null) {
			throw new IllegalArgumentException("Dialog arguments must not be null");
		}
		BaseBundle bundle3 = this.arguments;
		Intrinsics.checkNotNull(bundle3);
		if (bundle3.get("button_yes_text") == null) {
			throw new IllegalArgumentException("Dialog arguments must not be null");
		}
		BaseBundle bundle4 = this.arguments;
		Intrinsics.checkNotNull(bundle4);
		// Each read repeats the null check on arguments, although the checks above already
		// required them.
		int titleId = bundle4.getInt("title");
		BaseBundle bundle5 = this.arguments;
		Intrinsics.checkNotNull(bundle5);
		int iconId = bundle5.getInt("icon", 0);
		BaseBundle bundle6 = this.arguments;
		Intrinsics.checkNotNull(bundle6);
		int messageId = bundle6.getInt("message");
		BaseBundle bundle7 = this.arguments;
		Intrinsics.checkNotNull(bundle7);
		int yesTextId = bundle7.getInt("button_yes_text");
		BaseBundle bundle8 = this.arguments;
		Intrinsics.checkNotNull(bundle8);
		int noTextId = bundle8.getInt("button_no_text", 0);
		Context hostContext = getContext();
		Intrinsics.checkNotNull(hostContext);
		DialogBuilder builder = new DialogBuilder(hostContext);
		DialogParams params = (DialogParams) builder.params;
		params.iconId = iconId;
		// Every text is resolved through the builder's context.
		params.title = params.context.getText(titleId);
		Context context = params.context;
		params.message = context.getText(messageId);
		DialogParams params2 = (DialogParams) builder.params;
		DialogButtonListener yesListener = new DialogButtonListener(this, 0);
		params2.positiveText = context.getText(yesTextId);
		params2.positiveListener = yesListener;
		// the "no" button is only shown when a text for it was given
		if (noTextId != 0) {
			DialogButtonListener noListener = new DialogButtonListener(this, 1);
			params2.negativeText = context.getText(noTextId);
			params2.negativeListener = noListener;
		}
		return builder.create();
	}
}
