/*
 * Runs one of two UI actions chosen by kind, reusing the int fields differently for each. Kind 0
 * shows a long toast from a String target, with position as gravity, count as a color resource id
 * and value as a background drawable resource id. Any other kind shows a progress dialog over an
 * Activity target. There, position picks a title and a description from two string arrays, count
 * is the goal and the bar's maximum, and value is the progress reached. After showing the dialog,
 * it starts a DispatchTask on a new thread and plays the round-finish sound once the goal is
 * reached.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;

import app.cyviza.tasks.DispatchTask;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

public final class DelayedUiTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int position;
    public final int count;
    public final int value;

    public DelayedUiTask(Object target, int position, int count, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.count = count;
        this.value = value;
    }

    @Override
    public final void run() {
        // Only kind 0 makes a toast; every other kind value falls through to the dialog branch.
        switch (kind) {
            case 0: {
                String message = (String)target;
                Toast toast = Toast.makeText(Game.instance, message.trim(), Toast.LENGTH_LONG);
                toast.setGravity(position, 0, 0);
                View view = toast.getView();
                // On newer Android versions getView() returns null for plain text toasts, so the
                // styling is skipped and the toast is shown with the system look.
                if (view != null) {
                    TextView textView = (TextView) view.findViewById(android.R.id.message);
                    textView.setTextAppearance(R.style.res2_toast_text);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    textView.setTextColor(Game.appResources.getColor(count, Game.instance.getTheme()));
                    view.setBackground(AppCompatResources.getDrawable(Game.instance, value));
                    // Converts dp to pixels by the screen density and truncates. At density 2.0
                    // this gives 32 px for the sides and 24 px for top and bottom.
                    int dp16 = (int) (16 * Game.instance.getResources().getDisplayMetrics().density);
                    int dp12 = (int) (12 * Game.instance.getResources().getDisplayMetrics().density);
                    textView.setPadding(dp16, dp12, dp16, dp12);
                }
                toast.show();
                return;
            }
            default: {
                Context activity = (Activity)target;
                final Dialog progressDialog = new Dialog(activity);
                progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                progressDialog.setContentView(R.layout.dialog_order_progress);
                final ProgressBar progressBar = (ProgressBar) progressDialog.findViewById(R.id.progressBar);
                TextView order = (TextView) progressDialog.findViewById(R.id.order_txt);
                TextView desc = (TextView) progressDialog.findViewById(R.id.order_txt2);
                final String[] phrases = activity.getResources().getStringArray(R.array.daily_progress_titles);
                final String[] descs = activity.getResources().getStringArray(R.array.daily_progress_descs);
                // position must be a valid index into both string arrays, otherwise
                // ArrayIndexOutOfBoundsException is thrown before the dialog is shown.
                int selected = position;
                order.setText(phrases[selected]);
                // A description containing %d gets the goal count filled in; a description without
                // it is shown as is.
                if (descs[selected].contains("%d"))
                    desc.setText(String.format(descs[selected], count));
                else
                    desc.setText(descs[selected]);
                progressBar.setMax(count);
                int total = count;
                // Clamps progress to the goal, so value 7 with count 5 shows a full 5/5 bar and
                // counts as finished.
                int progressStartValue = value > total ? total : value;
                progressBar.setProgress(progressStartValue);
                // Makes the window background transparent, so only the layout's own background and
                // shape are visible around the content.
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.getWindow().getAttributes().windowAnimations = R.style.Base_Animation_AppCompat_Dialog;
                progressDialog.setCancelable(true);
                progressDialog.show();
                (new Thread(new DispatchTask(progressDialog, 8))).start();
                // The sound plays only when the clamped progress meets the goal, so any value at
                // or above count triggers it.
                if (progressStartValue >= total) {
                    int sound = BoardScene.round_finish_sound;
                    BoardScene.playSoundAsync(GameSettings.soundVolume, sound);
                }
                return;
            }
        }
    }
}
