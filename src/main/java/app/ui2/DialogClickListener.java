/*
 * Dispatches a dialog button press by a mode number, casting owner and data to the types that mode
 * expects. Mode 0 checks a new password and sends the change to the server on a worker thread,
 * then shows the outcome through Game.instance.showMessage. Mode 2 routes the three button ids to
 * sign-up, anonymous Firebase sign-in or sign-in, and mode 4 acts only on the positive button.
 * Modes 1 and 3 hand their objects to work on a new thread, and any other mode passes the click to
 * PaymentOptionListFragment.
 */
package app.ui2;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.compose.runtime.MutableState;
import androidx.preference.PreferenceManager;

import com.google.firebase.auth.FirebaseAuth;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;
import com.obnevo.cyviza.login.SignInActivity;
import com.obnevo.cyviza.login.SignUpActivity;

import app.auth.flow.SuccessDispatcher;
import app.billing.PurchaseManager;
import app.device.CrashFailureListener;
import app.ui.callbacks.ActionRunnable;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionItem;

final public class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object data;

    /**
     * Fixes mode 1; the game goes into data and the edit field into owner, the order case 1 reads
     * them back in.
     */
    public DialogClickListener(Game game, EditText editText) {
        mode = 1;
        this.data = game;
        this.owner = editText;
    }

    /**
     * The caller must pair mode with matching owner and data types; a mismatch fails with
     * ClassCastException only when the dialog is clicked.
     */
    public DialogClickListener(int mode, Object owner, Object data) {
        this.mode = mode;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        switch (mode) {
            case 0: {
                EditText npass=(EditText)owner;
                EditText confirm=(EditText)data;
                SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(Game.instance);
                // Both fields are read here, before the worker starts, so the thread works on
                // fixed strings: op from owner and np from data.
                String op=npass.getText().toString();
                String np=confirm.getText().toString();
                // The server is asked on its own thread, so the click returns at once.
                new Thread(() -> {
                    // These defaults are what the dialog shows unless a branch below replaces them,
                    // including after any unrecognised reply.
                    String error= Game.appContext.getString(R.string.change_pass);
                    String msg= Game.appContext.getString(R.string.error);
                    String url="";
                    String old=Game.getLogin(url);

                    // np passes only with 5 to 15 characters, all ASCII letters or digits; for
                    // example "abc" fails on length and "abc_12" on the underscore, and both get
                    // the password tip plus the allowed-characters note.
                    Pattern pat=Pattern.compile("^[a-zA-Z0-9]+$");
                    Matcher m=pat.matcher(np);
                    if (np.length()<5||np.length()>15||np.contains(" ")|| !m.matches())
                    {
                        error= Game.appContext.getString(R.string.error_title);
                        msg= Game.appContext.getString(R.string.pass_tip);
                        msg+=" "+ Game.appContext.getString(R.string.chars_allowed);
                    }
                    else
                    if (!np.equals(op))
                    {
                        // Both strings are encoded with old, from Game.getLogin, before they are
                        // sent; equal strings skip this branch and get same_password instead.
                        String o= Game.encodePassword(op,old);
                        String n=Game.encodePassword(np,old);
                        // param and val are parallel: each name is sent with the value at the same
                        // index, so action is ppass, login is old, opass is o and npass is n.
                        String param[]={"action","login","opass","npass"};
                        String val[]={"ppass",old,o,n};

                        // This request runs on the thread started above; the result dialog waits
                        // until the server replies or the request gives up.
                        String code=Dictionary.httpRequest(param,val, Dictionary.httpServerUrl,5000,0);
                        // A null or empty reply counts as a failed connection; "-1" maps to
                        // invalid password and "1" to unknown user.
                        if (code!=null&&!code.equals("")){
                            if (code.equals("-1")){
                                error=Game.appContext.getString(R.string.error_title);
                                msg=Game.appContext.getString(R.string.invalid_pass);}
                            else if (code.equals("1")){
                                error=Game.appContext.getString(R.string.error_title);
                                msg=Game.appContext.getString(R.string.unknown_user);
                            }
                            else if (code.equals("0")){
                                // commit() writes synchronously, and only a "0" reply stores the new
                                // encoded password and says it was changed.
                                SharedPreferences.Editor editor=prefs.edit();
                                editor.putString("pass",n);
                                editor.commit();
                                msg=Game.appContext.getString(R.string.password_changed_j6);
                            }
                        }else{
                            error=Game.appContext.getString(R.string.error_title);
                            msg=Game.appContext.getString(R.string.connect_error);
                        }
                    }else{
                        error=Game.appContext.getString(R.string.error_title);
                        msg=Game.appContext.getString(R.string.same_password);
                    }

                    Game.instance.showMessage(101,error,msg);
                }).start();
                break;
            }
            case 1: {
                Game game = (Game) data;
                EditText edit = (EditText) owner;
                // The work runs on a thread named NEW_GAME thread, so the click returns at once.
                new Thread(new com.mbridge.msdk.config.component.wei.b_2(20, game, edit), "NEW_GAME thread").start();
                break;
            }
            case 2: {
                Game game = (Game) owner;
                String userName = (String) data;
                // The ids are DialogInterface's standard buttons: -1, positive, opens
                // SignUpActivity, and -3, neutral, opens SignInActivity.
                if (id == -1) {
                    game.startActivity(new Intent(Game.instance, SignUpActivity.class));
                }
                if (id == -2) {
                    // -2, the negative button, signs in anonymously with Firebase; on success
                    // SuccessDispatcher gets the game and userName, and a failure goes to
                    // CrashFailureListener.
                    FirebaseAuth.getInstance().signInAnonymously().addOnSuccessListener(new SuccessDispatcher(game, userName)).addOnFailureListener(new CrashFailureListener(4));
                }
                if (id == -3) {
                    game.startActivity(new Intent(Game.instance, SignInActivity.class));
                }
                break;
            }
            case 3: {
                PurchaseManager purchaseManager = (PurchaseManager) owner;
                String operation = (String) data;
                // The operation string is passed unchanged to ActionRunnable, which runs on its
                // own thread.
                new Thread(new ActionRunnable(10, purchaseManager, operation)).start();
                break;
            }
            case 4: {
                CoroutineScope coroutineScope = (CoroutineScope) owner;
                MutableState mutableState = (MutableState) data;
                // Only the positive button launches UserStateCoroutine over mutableState; other
                // buttons do nothing here.
                if (id == -1) {
                    CoroutineLauncher.launch(coroutineScope, null, null, new UserStateCoroutine(mutableState, null, 2), 3);
                }
                break;
            }
            default: {
                // The fragment gets the clicked PaymentOptionItem, the dialog and the button id
                // unchanged.
                ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListFragment.onOptionDialogClick((ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListFragment) owner, (PaymentOptionItem) data, dialog, id);
                break;
            }
        }
    }
}
