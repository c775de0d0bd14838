/*
 * Builds a deferred source whose work is picked by action when a callback subscribes. Action 0
 * forwards the subscription to another source held in argument, wrapping the callback together
 * with secondArgument. Any other action shows a modal dialog with a text field, whose title and
 * message come from the two arguments, and leaves the result to listeners that hold the callback.
 */
package reactive;

import com.obnevo.cyviza.R;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obnevo.cyviza.Game;

import app.ui2.DialogClickHandler2;
import app.ui2.Dictionary;
import app.ui2.FullscreenAlertBuilder;

import helpers.CacheFileHelper;


import ai.solver.CancelErrorListener;

import single.ResultCallback;

public final class DialogSource extends CacheFileHelper {

    public final int action;
    public final Object argument;
    public final Object secondArgument;


    public DialogSource(int action, Object argument, Object secondArgument) {
        this.action = action;
        this.argument = argument;
        this.secondArgument = secondArgument;
    }

    @Override
    public final void subscribeInternal(ResultCallback observer) {
        // Each branch casts the arguments to its own types, so the arguments must match the action
        // or subscribing throws ClassCastException.
        switch(this.action) {
            case 0:
                ((CacheFileHelper)this.argument).subscribe(new ErrorSideCallback(observer, (functions.Callback2) this.secondArgument));
                return;
            default:
                FullscreenAlertBuilder builder = new FullscreenAlertBuilder(new ContextThemeWrapper(Game.instance, R.style.TwoPlayersDialogTheme));
                View content = Game.instance.getLayoutInflater().inflate(R.layout.poll_dialog, null);
                EditText input = (EditText)content.findViewById(R.id.poll_answer);
                TextView messageView = (TextView)content.findViewById(R.id.poll_message);
                ((TextView)content.findViewById(R.id.poll_title)).setText((String)this.argument);
                messageView.setText((String)this.secondArgument);
                builder.setNegativeButton("\u041d\u0415\u0422", new DialogClickHandler2(observer, 3));
                // The positive button gets no listener here. After show() its view receives its
                // own click listener, which replaces the built-in auto-dismiss and is handed the
                // dialog and input field.
                builder.setPositiveButton("\u041e\u0422\u041f\u0420\u0410\u0412\u0418\u0422\u042c", null);
                builder.setCustomView(content);
                AlertDialog dialog = builder.create();
                dialog.getWindow().setDimAmount(0.7F);
                // A zero color is fully transparent, so only the inflated layout's own background
                // shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                dialog.setOnCancelListener(new CancelErrorListener(observer, 1));
                Dictionary.styleDialog(dialog);
                // getButton(-1) returns the positive button, which exists only once the dialog has
                // been shown, so this call must stay after show().
                dialog.getButton(-1).setOnClickListener(new com.google.firebase.inappmessaging.display.DialogButtonClickListener(dialog, observer, input, 7));
        }
    }
}
