/*
 * A Runnable that builds and shows one of two dialogs on the given activity, picked by taskType.
 * Type 0 opens the tutorial dialog at its first step and stores it in TutorialHelper.dialog,
 * wiring its buttons and cancel handling to other listeners. Any other value shows a fullscreen
 * progress dialog stored in DialogHelper.waitDialog. It touches views and windows, so it is meant
 * to be posted to the UI thread.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.angle.AngleSurfaceView;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import ai.solver.DialogHelper;
import app.dictionary.ui.ClickHandler;
import app.dictionary.ui.UiUtils;

public final class DialogTask implements Runnable {

    /**
     * 0 selects the tutorial; every other value selects the wait dialog.
     */
    public final int taskType;

    public final Activity activity;

    @Override
    public final void run() {
        switch (this.taskType) {
            default:
                try {
                    // Dismissing the previous wait dialog first keeps only one on screen, because
                    // the shared field is overwritten just below.
                    if (DialogHelper.waitDialog != null && DialogHelper.waitDialog.isShowing())
                        DialogHelper.waitDialog.dismiss();
                    DialogHelper.waitDialog = UiUtils.createFullscreenDialog(R.layout.dialog_progress_bar, this.activity, 0xfffffffe);
                    DialogHelper.waitDialog.getWindow().setDimAmount(0.8f);
                    DialogHelper.waitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    DialogHelper.waitDialog.getWindow().getAttributes().windowAnimations = R.style.TwoPlayersDialogAnimation1;
                    DialogHelper.waitDialog.show();
                    return;
                } catch (Exception e) {
                    Game.logger.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
                    return;
                }
            case 0:
                // The step is reset before showTutorialStep is called, so reopening the tutorial
                // always starts from step 1.
                TutorialHelper.currentStep = 1;
                Activity activity = this.activity;
                TutorialHelper.dialog = new Dialog(activity);
                TutorialHelper.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                TutorialHelper.dialog.setContentView(R.layout.tutorial);
                TutorialHelper.dialog.setCancelable(true);
                TutorialHelper.dialog.findViewById(R.id.row_layout).setOnClickListener(new MenuClickListener(0));
                LinearLayout buttonLayout = (LinearLayout)TutorialHelper.dialog.findViewById(R.id.buttons);
                LinearLayout.LayoutParams p = (LinearLayout.LayoutParams)buttonLayout.getLayoutParams();

                // Bottom margin is 22% of AngleSurfaceView.roWidth, e.g. k = 1000 gives 220 px.
                p.setMargins(0, 0, 0, (int)((float)AngleSurfaceView.roWidth * 0.22f));
                buttonLayout.setLayoutParams((ViewGroup.LayoutParams)p);
                ImageView imageView = TutorialHelper.dialog.findViewById(R.id.tutorial_img);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                // The window attributes are copied, then width and height are set to -1
                // (MATCH_PARENT) so the dialog fills the screen. The copy is applied only after
                // show().
                layoutParams.copyFrom(TutorialHelper.dialog.getWindow().getAttributes());
                layoutParams.width = -1;
                layoutParams.height = -1;
                TutorialHelper.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                TextView content = TutorialHelper.dialog.findViewById(R.id.tutorial_content);
                TutorialHelper.showTutorialStep(activity, content, TutorialHelper.currentStep, imageView);
                Button okButton = TutorialHelper.dialog.findViewById(R.id.btn_tutorial_ok);
                Button noButton = TutorialHelper.dialog.findViewById(R.id.btn_tutorial_no);
                // The OK handler receives the content view and image so the tutorial text and
                // picture can be updated, while the No button and cancel use separate listeners.
                okButton.setOnClickListener((View.OnClickListener)new ClickHandler((View)okButton, (Activity)activity, content, imageView, 2));
                noButton.setOnClickListener(( View.OnClickListener)new MenuClickListener(1));
                TutorialHelper.dialog.setOnCancelListener(( DialogInterface.OnCancelListener)new DialogCancelListener(0));
                TutorialHelper.dialog.show();
                TutorialHelper.dialog.getWindow().setAttributes(layoutParams);
                return;
        }

    }

    /**
     * The activity is kept so the dialogs are created against it when run() executes.
     */
    public DialogTask(Activity activity, int taskType) {
        super();
        this.taskType = taskType;
        this.activity = activity;
    }
}
