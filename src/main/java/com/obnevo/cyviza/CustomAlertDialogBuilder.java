package com.obnevo.cyviza;

import android.app.AlertDialog;
import android.content.Context;

/**
 * AlertDialog builder of the old menu dialogs; the context passed in carries the theme.
 */
public class CustomAlertDialogBuilder extends AlertDialog.Builder {
	public CustomAlertDialogBuilder(Context context) {
		super(context);
	}
}
