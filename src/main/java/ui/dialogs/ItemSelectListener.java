/*
 * Handles a tap on a ListDialog row. It dismisses the dialog and, when an item callback is set,
 * opens the tapped package through the callback's MainScreen.
 */
package ui.dialogs;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import app.core.AppPackage;

import app.navigation.MainScreen;

import results.DialogResultCallback;

public final class ItemSelectListener implements DialogInterface.OnClickListener {
	
	public final Object[] items;
	public final ListDialog owner;

	public ItemSelectListener(ListDialog owner, Object[] items)
			  {
			    this.owner = owner;
			    this.items = items;
			  }

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ListDialog listDialog = this.owner;
		Object[] items = this.items;
		Intrinsics.checkNotNullParameter(listDialog, "this$0");
		Intrinsics.checkNotNullParameter(items, "$items");
		
		listDialog.dismiss();
	      DialogResultCallback callback = listDialog.itemCallback;
	      
	      if (callback != null) {
	        MainScreen screen;
	        // which is a position in the same array the adapter shows, so it picks the tapped row.
	        // Each element must be an AppPackage.
	        AppPackage appPackage = (AppPackage) items[which];
	        Intrinsics.checkNotNullParameter(appPackage, "selected");
	        screen = (MainScreen) callback.target;
	        screen.openLink(appPackage.packageName);
	      }
	    }
	  
}
