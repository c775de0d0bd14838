/*
 * Builds and shows the dialog for one badge id, taking the name and description from the badge
 * resource arrays and the icon from Badges.levelIcons at that index. With showClose set it acts as
 * an info view: the title shows the name, the button reads close, and a server query for the badge
 * fills an extra text view. Without showClose the pick-bonus sound plays after the dialog appears.
 * The close view gets the optional listener, which in a badge chain is a ChainClickListener. It
 * builds views, so callers post it with runOnUiThread.
 */
package app.cyviza.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import app.ui.ActionClickListener;
import app.ui2.BoardScene;
import app.ui2.GameSettings;
import app.ui2.GameScreen;
import app.ui2.ResultHandler;
import app.ui2.ServerQueryTask;

import helpers.CacheFileHelper;
import schedulers.SchedulerProvider;

import schedulers.CacheStrategy;
import ui.Disposables;

import observers.ConsumerObserver;

import ru.evtatia.sdk.auth.R;

public final class LevelDialogTask implements Runnable {
    public final Activity activity;
    public final View.OnClickListener listener;
    /**
     * Badge id used as the index into both string arrays and into levelIcons, so it must be in
     * range for all three.
     */
    public final int position;

    public final boolean showClose;

    public LevelDialogTask(Activity activity, int position, boolean showClose, View.OnClickListener listener) {
        this.activity = activity;
        this.position = position;
        this.showClose = showClose;
        this.listener = listener;
    }

    @Override
    public final void run() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_level);
        TextView titleView = (TextView) dialog.findViewById(R.id.level_dialog_title);
        TextView buttonView = (TextView) dialog.findViewById(R.id.level_dialog_button);
        TextView nameView = (TextView) dialog.findViewById(R.id.poll_answer);
        TextView descriptionView = (TextView) dialog.findViewById(R.id.text_input_edit);
        AppCompatImageView imageView = (AppCompatImageView) dialog.findViewById(R.id.level_dialog_icon);
        String[] levelNames = activity.getResources().getStringArray(R.array.badge_level_names);
        String[] levelDescriptions = activity.getResources().getStringArray(R.array.badge_level_descriptions);
        int i = this.position;
        // Name and description come from the same index, so the two resource arrays must stay
        // aligned by badge id.
        nameView.setText(levelNames[i]);
        descriptionView.setText(levelDescriptions[i]);
        imageView.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), Badges.levelIcons[i], null));
        if (showClose) {
            titleView.setText(levelNames[i]);
            nameView.setVisibility(View.GONE);
            buttonView.setText(activity.getResources().getString(R.string.close));
            TextView extraView = (TextView) dialog.findViewById(R.id.level_dialog_extra);
            // A single space fills the view until the query result arrives.
            extraView.setText(" ");
            extraView.setVisibility(View.VISIBLE);
            Disposables disposables = new Disposables(0);
            // The query for badge i is subscribed on one scheduler and its result is observed on
            // another; the observer is added to disposables after subscribing.
            CacheFileHelper request = new ServerQueryTask(i, 0).subscribeOn(CacheStrategy.scheduler()).observeOn(SchedulerProvider.scheduler);
            ConsumerObserver observer = new ConsumerObserver(new androidx.transition.a_2(extraView, activity, disposables, 11), new ResultHandler(4), 1);
            request.subscribe(observer);
            disposables.add(observer);
        }
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().getAttributes().windowAnimations = R.style.Base_Animation_AppCompat_Dialog;
        // A back press dismisses the dialog without the close view's listener being called, so a
        // chain waiting on that click does not advance.
        dialog.setCancelable(true);
        dialog.findViewById(R.id.level_dialog_close).setOnClickListener(new ActionClickListener(5, listener, dialog));
        dialog.show();
        // The sound plays only for the non-close form, the one shown when a badge is unlocked or
        // chained.
        if (!showClose) {
            BoardScene.playSoundAsync(GameSettings.soundVolume, BoardScene.pick_bonus_sound);
        }
    }
}
