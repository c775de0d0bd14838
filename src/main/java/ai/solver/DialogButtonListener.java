/*
 * Forwards a click on one custom dialog button to a DialogInterface listener: it plays the click
 * sound when enabled, reports the click under the standard button constant for buttonType (0
 * positive, 1 negative, anything else neutral), and then dismisses the dialog if asked. The three
 * branches run the same steps and differ only in that constant.
 */
package ai.solver;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import app.ui2.BoardScene;
import app.ui2.GameSettings;

public final class DialogButtonListener implements View.OnClickListener
{
	public final DialogInterface.OnClickListener clickDelegate;
	public final Dialog ownerDialog;
	/**
	 * When true, ownerDialog must not be null, since it is dismissed without a check; when false
	 * the dialog stays open after the click and closing it is left to the listener.
	 */
	public final boolean dismissAfterClick;
	public final int buttonType;

	public DialogButtonListener(DialogInterface.OnClickListener context
			, Dialog dialog
			, boolean dismiss
			, int buttonId) {
		this.buttonType = buttonId;
		this.clickDelegate = context;
		this.ownerDialog = dialog;
		this.dismissAfterClick = dismiss;
	}

	@Override
	public void onClick(View v)
	{
		switch (buttonType) {
			case 0: {//positive
				if (GameSettings.useSoundMirror) {
					// Plays at a third of the stored volume, e.g. 0.9 becomes 0.3.
					BoardScene.playSoundAsync(GameSettings.soundVolume / 3.0F, BoardScene.click_sound);
				}
				DialogInterface.OnClickListener callback = clickDelegate;
				Dialog dialog = ownerDialog;
				// A null listener is allowed; the sound and the optional dismiss still happen.
				if (callback != null) {
					callback.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
				}
				if (dismissAfterClick) {
					dialog.dismiss();
				}

			} break;
			case 1: {//negative
				if (GameSettings.useSoundMirror) {
					BoardScene.playSoundAsync(GameSettings.soundVolume / 3.0F, BoardScene.click_sound);
				}
				DialogInterface.OnClickListener callback = clickDelegate;
				Dialog dialog = ownerDialog;
				if (callback != null) {
					callback.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
				}
				if (dismissAfterClick) {
					dialog.dismiss();
				}
			} break;
			// Reached by buttonType 2, which ShowDialogTask gives its third button.
			default: {//neutral
				if (GameSettings.useSoundMirror) {
					BoardScene.playSoundAsync(GameSettings.soundVolume / 3.0F, BoardScene.click_sound);
				}
				DialogInterface.OnClickListener callback = clickDelegate;
				Dialog dialog = ownerDialog;
				if (callback != null) {
					callback.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
				}
				if (dismissAfterClick) {
					dialog.dismiss();
				}
			} break;
		}
	}
}
