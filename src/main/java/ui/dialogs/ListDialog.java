/*
 * Builds a list dialog from the fragment's arguments: a title resource id, an optional icon id and
 * a Parcelable array of items. The rows come from an ArrayAdapter over that array, and taps go to
 * an ItemSelectListener that holds the same array.
 */
package ui.dialogs;

import kotlin.jvm.internal.Intrinsics;

import alerts.DialogParams;

import builders.DialogBuilder;

import fragments.BaseDialogFragment;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ArrayAdapter;

import results.DialogResultCallback;

public final class ListDialog<T> extends BaseDialogFragment {
    public static final ListDialogCompanion Companion = new ListDialogCompanion();
        /**
         * Set by the host. ItemSelectListener reads it and opens nothing while it is null.
         */
        public DialogResultCallback itemCallback;
    	
    	@Override
    	public final Dialog createDialog()
    	{
    		BaseBundle bundle = this.arguments;
    		// Checked with get because getInt would yield 0 for a missing title.
    		if (bundle == null || bundle.get("title") == null) {
    			throw new IllegalArgumentException("Dialog arguments must not be null");
    		}
    		BaseBundle bundle2 = this.arguments;
    		Intrinsics.checkNotNull(bundle2);
    		if (bundle2.get("items") == null) {
    			throw new IllegalArgumentException("Dialog arguments must not be null");
    		}
    		BaseBundle bundle3 = this.arguments;
    		Intrinsics.checkNotNull(bundle3);
    		int titleId = bundle3.getInt("title");
    		BaseBundle bundle4 = this.arguments;
    		Intrinsics.checkNotNull(bundle4);
    		int iconId = bundle4.getInt("icon", 0);
    		Bundle bundle5 = this.arguments;
    		Intrinsics.checkNotNull(bundle5);
    		// Required above, so this array is present when the dialog is built.
    		Parcelable[] items = bundle5.getParcelableArray("items");
    		Intrinsics.checkNotNull(items);
    		Context hostContext = getContext();
    		Intrinsics.checkNotNull(hostContext);
    		DialogBuilder builder = new DialogBuilder(hostContext);
    		DialogParams params = (DialogParams) builder.params;
    		params.iconId = iconId;
    		params.title = params.context.getText(titleId);
    		Context adapterContext = getContext();
    		Intrinsics.checkNotNull(adapterContext);
    		// ArrayAdapter shows each item's toString in a single-line row.
    		ArrayAdapter arrayAdapter = new ArrayAdapter(adapterContext, android.R.layout.simple_list_item_1, items);
    		// Sharing the adapter's array keeps click positions aligned with the displayed items.
    		ItemSelectListener itemListener = new ItemSelectListener(this, items);
    		DialogParams params2 = (DialogParams) builder.params;
    		params2.adapter = arrayAdapter;
    		params2.itemClickListener = itemListener;
    		return builder.create();
    	}

}
