/*
 * Builds and shows one generic dialog from the arguments it captures, when DialogHelper.showDialog
 * runs it on the UI thread. run inflates a fullscreen dialog, renders the title and message as
 * HTML, adds any custom and footer views, and wires up to three buttons to DialogButtonListener
 * with indices 0, 1 and 2, all sharing one click listener. Buttons with empty labels are hidden
 * along with the dividers beside them. The dialog is shown only while the host activity is not
 * finishing.
 */
package ai.solver;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;

import com.obnevo.cyviza.Game;
import com.tapjoy.sdk.R;

import app.bluetooth.DialogCancelListener;
import app.dictionary.ui.UiUtils;
import app.log.DebugLog;

public final class ShowDialogTask implements Runnable
{
	/**
	 * All fields are final and set once in the constructor; run reads them but never changes them.
	 */
	public final Activity hostActivity;
	public final String titleText;
	public final String messageText;
	public final View customView;
	public final View footerView;
	public final String positiveLabel;
	public final DialogInterface.OnClickListener clickListener;
	public final boolean dismissOnClick;
	public final String neutralLabel;
	public final String negativeLabel;

	/**
	 * Labels arrive as positive, neutral, then negative, matching the ok, cancel and neutral slots
	 * of DialogHelper.showDialog.
	 */
	public ShowDialogTask(Activity hostActivity,
						  DialogInterface.OnClickListener clickListener,
						  View customView,
						  View footerView,
						  String titleText,
						  String messageText,
						  String positiveLabel,
						  String neutralLabel,
						  String negativeLabel,
						  boolean dismissOnClick)
	{
		this.hostActivity = hostActivity;
		this.titleText = titleText;
		this.messageText = messageText;
		this.customView = customView;
		this.footerView = footerView;
		this.positiveLabel = positiveLabel;
		this.clickListener = clickListener;
		this.dismissOnClick = dismissOnClick;
		this.neutralLabel = neutralLabel;
		this.negativeLabel = negativeLabel;
	}

	@Override
	public void run()
	{
		final Activity activity = hostActivity;
		// The window height wraps its content, and setCancelable lets back press cancel the
		// dialog, which reaches the cancel listener set below.
		Dialog dialog = UiUtils.createFullscreenDialog(R.layout.show_dialog, activity, WindowManager.LayoutParams.WRAP_CONTENT);
		dialog.setCancelable(true);
		TextView title = dialog.findViewById(R.id.poll_title);
		TextView message = dialog.findViewById(R.id.show_dialog_message);

		String titleString = titleText;
		if (!TextUtils.isEmpty(titleString)) {
			// The title is parsed as HTML without newline conversion, so a newline in it renders
			// as a space.
			title.setText(Html.fromHtml(titleString, Html.FROM_HTML_MODE_LEGACY));
		}

		String messageString = messageText;
		if (!TextUtils.isEmpty(messageString)) {
			// Newlines become <br/> first because HTML parsing collapses them. For example,
			// "Line1\nLine2" shows on two lines.
			message.setText(Html.fromHtml(messageString.replace("\n", "<br/>"), Html.FROM_HTML_MODE_LEGACY));
		}

		// Empty or null text hides the view so it takes no space.
		if (TextUtils.isEmpty(messageString)) {
			message.setVisibility(View.GONE);
		}
		if (TextUtils.isEmpty(titleString)) {
			title.setVisibility(View.GONE);
		}

		View divider3 = dialog.findViewById(R.id.show_dialog_divider);
		LinearLayout contentLayout = dialog.findViewById(R.id.show_dialog_content);
		View content = customView;
		if (content != null) {
			// A View can have only one parent, so customView must not already be attached;
			// DialogHelper inflates a fresh view for each call.
			contentLayout.addView(content);
			contentLayout.setVisibility(View.VISIBLE);
		}

		if (content != null && (content instanceof ComposeView)) {
			ComposeView composeView = dialog.findViewById(R.id.show_dialog_compose);
			contentLayout.setVisibility(View.VISIBLE);
		}

		LinearLayout footerLayout = dialog.findViewById(R.id.show_dialog_footer);
		View footer = footerView;
		if (footer != null) {
			footerLayout.addView(footer);
			footerLayout.setVisibility(View.VISIBLE);
		}
		AppCompatButton positive = dialog.findViewById(R.id.show_dialog_positive);
		AppCompatButton neutral = dialog.findViewById(R.id.show_dialog_neutral);
		AppCompatButton negative = dialog.findViewById(R.id.show_dialog_negative);

		String positiveString = positiveLabel;
		DialogInterface.OnClickListener clickListener = this.clickListener;
		boolean dismissOnClick = this.dismissOnClick;
		// Each button gets its own DialogButtonListener holding the shared listener, the dialog,
		// dismissOnClick and its index: 0 for positive, 1 for neutral, 2 for negative.
		if (!TextUtils.isEmpty(positiveString)) {
			positive.setText(positiveString);
			positive.setOnClickListener(new DialogButtonListener(clickListener, dialog, dismissOnClick, 0));
		} else {
			positive.setVisibility(View.GONE);
		}

		String neutralString = neutralLabel;
		if (!TextUtils.isEmpty(neutralString)) {
			neutral.setText(neutralString);
			// A neutral label equal to the ok string, ignoring case, is drawn in white.
			if (neutralString.equalsIgnoreCase(activity.getResources().getString(R.string.ok))) {
				neutral.setTextColor(activity.getResources().getColor(sg.bigo.ads.R.color.white));
			}
			neutral.setOnClickListener(new DialogButtonListener(clickListener, dialog, dismissOnClick, 1));
		} else {
			neutral.setVisibility(View.GONE);
		}

		String negativeString = negativeLabel;
		if (!TextUtils.isEmpty(negativeString)) {
			negative.setText(negativeString);
			negative.setOnClickListener(new DialogButtonListener(clickListener, dialog, dismissOnClick, 2));
		} else {
			negative.setVisibility(View.GONE);
		}

		// With neither a neutral nor a negative label, both dividers go. With a neutral label but
		// no negative one, only the positive divider goes. Any negative label keeps both dividers.
		if(TextUtils.isEmpty(neutralString)&&TextUtils.isEmpty(negativeString)){
			dialog.findViewById(R.id.show_dialog_divider_neutral).setVisibility(View.GONE);

			dialog.findViewById(R.id.show_dialog_divider_positive).setVisibility(View.GONE);
		} else if(!TextUtils.isEmpty(neutralString)&&TextUtils.isEmpty(negativeString)){
			dialog.findViewById(R.id.show_dialog_divider_positive).setVisibility(View.GONE);
		}

		// Cancel is routed to DialogCancelListener, which is given the same click listener and 1,
		// the index the neutral button uses.
		dialog.setOnCancelListener(new DialogCancelListener(clickListener, 1));
		dialog.setOnShowListener(new app.dictionary.ui.DialogShowListener());

		try {
			// A finishing activity skips show entirely, so no button or cancel callback can fire.
			// The dim amount and transparent background are applied after show, and any exception
			// is logged rather than thrown.
			if (!activity.isFinishing()) {
				dialog.show();
				Window window = dialog.getWindow();
				window.setDimAmount(.7f);
				window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
		} catch (Exception e) {
			DebugLog.error("CYVIZA", e.getMessage(), e);
		}
	}
}
