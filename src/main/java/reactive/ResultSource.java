/*
 * Provides a deferred source whose work is chosen by action at subscription. Action 0 hands a
 * fresh SingleEmitter to the request held in argument, so the request reports through the
 * emitter's one-terminal-signal rules. Action 1 computes a result synchronously from a list. Any
 * other action shows, in the given Activity, a dialog offering three hint packs, and listeners
 * that hold the callback report the choice or the cancellation.
 */
package reactive;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnevo.cyviza.Game;

import app.ui2.Dictionary;
import app.ui2.ExtDataRequest;
import app.ui2.FullscreenAlertBuilder;

import errors.FatalErrors;

import helpers.CacheFileHelper;

import java.util.ArrayList;

import listeners.ActivityRecord;
import ai.solver.CancelErrorListener;

import ru.evtatia.sdk.auth.R;

import single.ResultCallback;

public final class ResultSource extends CacheFileHelper {

    public final int action;
    public final Object argument;


    /**
     * Takes argument before action, the reverse of the field order.
     */
    public ResultSource(Object argument, int action) {
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final void subscribeInternal(ResultCallback observer) {
        switch(this.action) {
            case 0:
                SingleEmitter emitter = new SingleEmitter(observer);
                // The callback receives the emitter before the request starts, so it can dispose
                // it even if the request answers synchronously.
                observer.onSubscribed(emitter);

                try {
                    ((ExtDataRequest)this.argument).send(emitter);
                } catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    emitter.emitError(e);
                }

                return;
            case 1:
               // The try covers both the lookup and the onSuccess call, and any Exception from
               // either ends in onError.
               try {
                  observer.onSuccess(Dictionary.getDefinitions((ArrayList)this.argument));
                  return;
               } catch (Exception e) {
                  observer.onError(e);
               }
               return;
             default:
                Activity activity = (Activity)this.argument;
                FullscreenAlertBuilder builder = new FullscreenAlertBuilder(new ContextThemeWrapper(activity, R.style.TwoPlayersDialogTheme));
                View content = activity.getLayoutInflater().inflate(R.layout.hint_packs_dialog, null);
                // The close button has no listener, so it only dismisses the dialog, and
                // dismissing does not fire the cancel listener set below.
                builder.setPositiveButton(activity.getResources().getString(R.string.close), null);
                builder.setView(content);
                AlertDialog dialog = builder.create();
                TextView smallPackText = (TextView)content.findViewById(R.id.hint_pack_small_text);
                TextView mediumPackText = (TextView)content.findViewById(R.id.hint_pack_medium_text);
                TextView largePackText = (TextView)content.findViewById(R.id.hint_pack_large_text);
                ImageView smallPackButton = (ImageView)content.findViewById(R.id.hint_pack_small);
                ImageView mediumPackButton = (ImageView)content.findViewById(R.id.hint_pack_medium);
                ImageView largePackButton = (ImageView)content.findViewById(R.id.hint_pack_large);
                // Pack indexes 0, 1 and 2 match the small, medium and large images, and each
                // listener also receives the dialog.
                smallPackButton.setOnClickListener(new ActivityRecord(observer, dialog, 0));
                mediumPackButton.setOnClickListener(new ActivityRecord(observer, dialog, 1));
                largePackButton.setOnClickListener(new ActivityRecord(observer, dialog, 2));
                // Prices are read from Game.purchaseManager by key each time the dialog opens.
                smallPackText.setText(Game.purchaseManager.getPrice("sku_10_hints"));
                mediumPackText.setText(Game.purchaseManager.getPrice("sku_50_hints"));
                largePackText.setText(Game.purchaseManager.getPrice("sku_200_hints"));
                dialog.getWindow().setDimAmount(0.7F);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                Dictionary.styleDialog(dialog);
                dialog.setOnCancelListener(new CancelErrorListener(observer, 2));
        }
    }
}
