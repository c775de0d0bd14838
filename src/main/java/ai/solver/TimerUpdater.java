/*
 * Refreshes the open waiting dialog from one snapshot of queue index and seconds. It stores both
 * values in DialogHelper's static fields and fills the dialog's title, clock, progress bar and
 * optional notice from them. Nothing happens when no dialog is showing.
 */
package ai.solver;

import android.app.Dialog;
import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.TextView;
import android.view.View;
import app.log.DebugLog;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;
import ui.Disposables;

/**
 * TimerUpdater — refreshes the waiting dialog's title, mm:ss clock, progress
 * (120 seconds) and optional notice while the dialog is showing.
 */
public final class TimerUpdater implements Runnable {

    /**
     * Formatted into the title through `format` as its only argument.
     */
    public final int index;

    /**
     * Seconds to show; negative values are shown as 0.
     */
    public final int seconds;

    public final String format;

    public TimerUpdater(int index, int seconds, String format) {
        this.index = index;
        this.seconds = seconds;
        this.format = format;
    }

    @Override
    public final void run() {
        Dialog dialog = DialogHelper.currentDialog;
        if (dialog != null && dialog.isShowing()) {
            // The index and the clamped seconds are kept in DialogHelper's static fields, so later
            // readers see the last values shown.
            int idx = DialogHelper.dragX = this.index;
            int secs = this.seconds;

            if (secs < 0) {
                DialogHelper.dragY = 0;
            } else {
                DialogHelper.dragY = secs;
            }

            TextView titleView = DialogHelper.titleView;
            String format = this.format;
            Object[] args = new Object[]{idx};
            titleView.setText(String.format(format, args));

            args = new Object[2];
            int total = DialogHelper.dragY;

            // Minutes and remaining seconds are split out of the total: 125 shows as "02:05" and
            // -5 shows as "00:00".
            args[0] = total / 60;
            args[1] = (total - (Integer) args[0] * 60);

            String timeStr = String.format("%02d:%02d", args);
            DialogHelper.messageView.setText(timeStr);

            // The bar counts down over 120 seconds: 30 seconds gives 90 and 150 seconds gives 0.
            int remaining = Math.max(120 - DialogHelper.dragY, 0);
            DialogHelper.progressBar.setProgress(remaining);

            if (TextUtils.isEmpty(GameScreen.huntWord)) {
                // 8 is GONE and 0 is VISIBLE; the notice block shows only when huntWord is set.
                DialogHelper.contentLayout.setVisibility(View.GONE);
            } else {
                try {
                    // The dialog is checked again before the notice is filled, because the
                    // notice's resource string comes from its context.
                    if (DialogHelper.currentDialog != null) {
                        DialogHelper.contentLayout.setVisibility(View.VISIBLE);
                        String template = DialogHelper.currentDialog.getContext().getResources().getString(R.string.queue_notice);
                        DialogHelper.subtitleView.setText(String.format(template, GameScreen.huntWord));
                        DialogHelper.hintView.setText(GameScreen.huntDescription);
                    }
                } catch (Resources.NotFoundException e) {
                    Disposables disposables = Game.disposables;
                    DebugLog.logDebug("CYVIZA", e.getLocalizedMessage());
                }
            }
        }
    }
}
