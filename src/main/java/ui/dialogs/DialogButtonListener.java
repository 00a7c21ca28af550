/*
 * Click handler shared by both buttons of AlertDialogFragment, which tells them apart by the index
 * given at construction. Index 0 dismisses and, when the fragment has a callback, opens the store
 * page for the callback's package name. Any other index only dismisses.
 */
package ui.dialogs;

import kotlin.jvm.internal.Intrinsics;

import handlers.DialogCallback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.core.AppLauncher;

import app.navigation.MainScreen;

import java.util.Arrays;
import java.util.Locale;

import no.pririno.newsapp.R;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    
	/**
	 * 0 means the yes button; every other value takes the default branch.
	 */
	public final int buttonIndex;
	public final AlertDialogFragment owner;

	  public DialogButtonListener(AlertDialogFragment owner, int buttonIndex)
	  {
	    this.buttonIndex = buttonIndex;
	    this.owner = owner;
	  }

	  @Override 
	  public final void onClick(DialogInterface dialog, int which) {
		  final AlertDialogFragment owner = this.owner;
		   int buttonIndex = this.buttonIndex;
		    switch(buttonIndex) {
		      case 0:
		    	  Intrinsics.checkNotNullParameter(owner, "this$0");
		    	  // Dismisses first, so the dialog closes even when no callback is set or the
		    	  // store app cannot be started.
		    	  owner.dismiss();
		          DialogCallback callback = owner.dialogCallback;
		          if (callback != null) {
		              final MainScreen mainScreen = (MainScreen) callback.mainScreen;
		              AppLauncher appLauncher = mainScreen.appLauncher;
		              
		              String packageName =  (String)callback.packageName;
			    	  
		              
		              Intrinsics.checkNotNullParameter(packageName, "packageName");
		              // open the app's page in the Play Store app
		              Intent intent = new Intent("android.intent.action.VIEW");
		              // Android requires a new task when an activity is started from a context
		              // that is not an activity, and the app launcher's context is used below.
		              intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		              intent.setData(Uri.parse(String.format(Locale.ENGLISH, 
		            		  "https://play.google.com/store/apps/details?id=%s", 
		            		  Arrays.copyOf(new Object[]{packageName}, 1))));
		             // Restricts the intent to the store app, so the start throws
		             // ActivityNotFoundException when that app is missing.
		             intent.setPackage("com.android.vending");
		             try {
		            	Context context = appLauncher.context;
		      			context.startActivity(intent);
		      			return;
		      		} catch (ActivityNotFoundException unused) {
		      			// In that case the user sees a short toast through the callback's fragment
		      			// context, and the failure is reported under a fixed error key.
		      			Context context = ((AlertDialogFragment)callback.fragment).getContext();
		      			Toast.makeText(context, R.string.google_play_not_installed, Toast.LENGTH_SHORT).show();
		      			mainScreen.logger.report("ERROR_GOOGLE_PLAY_NOT_INSTALLED", new IllegalStateException("GooglePlay app is not installed"), null);
		      		}
		          }
		          return;
		        
		    	  
		        
		      default:
		    	  Intrinsics.checkNotNullParameter(owner, "this$0");
		    	  owner.dismiss();
		          return;
		    	  
		        
		    }
		  
		 
	  }

}
