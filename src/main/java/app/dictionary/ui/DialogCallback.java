/*
 * Handles clicks for three screens plus one forwarding case, with action choosing the branch and
 * the five stored objects cast to whatever that branch expects; a wrong type throws
 * ClassCastException when clicked. Action 0 checks the word dialog's inputs and sends the word on
 * a background thread. Action 1 checks an email and password, then signs in, signs in anonymously
 * or links the credential, depending on the current Firebase user and stored preferences. Action 2
 * checks a login name or email and a password, then signs in through Firebase or a background
 * task. Any other action forwards everything to DivActionBinder.c.
 */
package app.dictionary.ui;

import com.obnevo.cyviza.R;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.TextViewCompat;

import ai.solver.DialogHelper;
import app.auth.flow.FailureDispatcher;
import app.auth.flow.SuccessDispatcher;
import app.callbacks.MultiTaskRunnable;
import app.device.CrashFailureListener;
import app.device.SetStateWrapperContinuation;
import app.log.DebugLog;

import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.dictionary.WordListActivity;
import com.obnevo.cyviza.login.LinkEmailActivity;
import com.obnevo.cyviza.login.SignInActivity;
import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.json.expressions.Expression;

import java.util.List;

public final class DialogCallback implements View.OnClickListener {
    /**
     * Selects the onClick branch; the five Object and View fields are plain slots whose meaning
     * depends on it.
     */
    public final int action;
    public final View view;
    public final Object secondView;
    public final Object firstView;
    public final Object target;
    public final Object extra;

    public DialogCallback(Object target, Object secondView, Object firstView, View view, Object extra, int action) {
        this.action = action;
        this.target = target;
        this.secondView = secondView;
        this.firstView = firstView;
        this.view = view;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Copies the fields into locals once so every branch reads the same values.
        View boundView = this.view;
        Object extra = this.extra;
        Object firstView = this.firstView;
        Object secondView = this.secondView;
        Object target = this.target;
        switch (this.action) {
            case 0:
                WordListActivity wordListActivity = (WordListActivity) target;
                AppCompatButton button1 = (AppCompatButton) secondView;
                AppCompatButton button2 = (AppCompatButton) firstView;
                AppCompatButton button3 = (AppCompatButton) boundView;
                Dialog dialog = (Dialog) extra;
                // Both inputs are trimmed, so text made only of spaces counts as empty and fails
                // the check below.
                String word = wordListActivity.wordInput.getText().toString().trim();
                String description = wordListActivity.descriptionInput.getText().toString().trim();
                // descriptionInput (the dialog's word box) is always required; wordInput (its
                // description box) only when voteAction is 1.
                if ((wordListActivity.voteAction == 1 && word.isEmpty()) || description.isEmpty()) {
                    Toast.makeText(wordListActivity.getApplicationContext(), "Введите слово и описание", Toast.LENGTH_SHORT).show();
                    return;
                } else if (WordListActivity.isBadWord(description, word)) {
                    Toast.makeText(wordListActivity.getApplicationContext(), "Не используйте матерных слов. За это может последовать бан и удаление из базы игры.", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Disables both inputs and all three buttons before the send starts, so a
                    // second tap cannot start another send while the first is running; nothing in
                    // this branch enables them again.
                    wordListActivity.wordInput.setEnabled(false);
                    wordListActivity.descriptionInput.setEnabled(false);
                    button1.setEnabled(false);
                    button2.setEnabled(false);
                    button3.setEnabled(false);
                    // Runs the send in DispatchRunnable mode 5 on a named thread, keeping it off
                    // the UI thread; the dialog goes along with it.
                    new Thread(new DispatchRunnable(5, wordListActivity, dialog), "Send new word to server").start();
                    return;
                }
            case 1:
                LinkEmailActivity linkEmailActivity = (LinkEmailActivity) target;
                TextView emailErrorView = (TextView) secondView;
                TextView passwordErrorView = (TextView) firstView;
                EditText emailInput = (EditText) boundView;
                EditText passwordInput = (EditText) extra;
                // Clears any error left from an earlier tap and resets both tints, so only the
                // failure found on this tap is shown.
                emailErrorView.setVisibility(View.GONE);
                passwordErrorView.setVisibility(View.GONE);
                TextViewCompat.setCompoundDrawableTintList(emailInput, linkEmailActivity.getColorStateList(R.color.login_tint_normal));
                TextViewCompat.setCompoundDrawableTintList(passwordInput, linkEmailActivity.getColorStateList(R.color.login_tint_normal));
                // The email is trimmed but the password is not, so spaces count toward its length
                // and are sent as typed.
                String email = emailInput.getText().toString().trim();
                String password = passwordInput.getText().toString();
                if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    emailErrorView.setVisibility(View.VISIBLE);
                    emailErrorView.setText(linkEmailActivity.getResources().getString(R.string.login_email_invalid));
                    TextViewCompat.setCompoundDrawableTintList(emailInput, linkEmailActivity.getColorStateList(R.color.login_tint_error));
                    Game.vibrator.vibrate(100L);
                    return;
                } else if (password.length() < 6 || password.length() > 25) {
                    passwordErrorView.setVisibility(View.VISIBLE);
                    passwordErrorView.setText(linkEmailActivity.getResources().getString(R.string.login_password_length));
                    TextViewCompat.setCompoundDrawableTintList(passwordInput, linkEmailActivity.getColorStateList(R.color.login_tint_error));
                    Game.vibrator.vibrate(100L);
                    return;
                } else {
                    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                    FirebaseUser currentUser = firebaseAuth.getCurrentUser();
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(linkEmailActivity);
                    // True when no email is stored or the stored one is empty.
                    boolean isEmpty = TextUtils.isEmpty(defaultSharedPreferences.getString("email", ""));
                    if (currentUser == null && !isEmpty) {
                        if (!email.equalsIgnoreCase(defaultSharedPreferences.getString("email", ""))) {
                            UiUtils.postMessage(linkEmailActivity, linkEmailActivity.getResources().getString(R.string.login_use_stored_email));
                            return;
                        } else {
                            firebaseAuth.signInWithEmailAndPassword(email, password).addOnSuccessListener(new SuccessDispatcher(linkEmailActivity, 6)).addOnFailureListener(new FailureDispatcher(linkEmailActivity, 8));
                            return;
                        }
                    } else if (currentUser == null && !TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(linkEmailActivity).getString("user", ""))) {
                        firebaseAuth.signInAnonymously().addOnSuccessListener(new com.google.firebase.inappmessaging.internal.u_2(linkEmailActivity, email, password, 8)).addOnFailureListener(new CrashFailureListener(7));
                        return;
                    } else if (currentUser == null) {
                        DebugLog.logError("LinkEmail: user null");
                        UiUtils.postMessage(linkEmailActivity, linkEmailActivity.getResources().getString(R.string.login_first));
                        linkEmailActivity.finish();
                        return;
                    } else if (!currentUser.isAnonymous() && !TextUtils.isEmpty(currentUser.getEmail())) {
                        UiUtils.postMessage(linkEmailActivity, linkEmailActivity.getResources().getString(R.string.login_email_already_linked));
                        linkEmailActivity.finish();
                        return;
                    } else {
                        DialogHelper.showDialogQueue(linkEmailActivity);
                        currentUser.linkWithCredential(EmailAuthProvider.getCredential(email, password)).addOnCompleteListener(linkEmailActivity, new SetStateWrapperContinuation(linkEmailActivity, 6));
                        return;
                    }
                }
            case 2:
                SignInActivity signInActivity = (SignInActivity) target;
                TextView loginErrorView = (TextView) secondView;
                TextView loginPasswordErrorView = (TextView) firstView;
                EditText loginInput = (EditText) boundView;
                EditText loginPasswordInput = (EditText) extra;
                loginErrorView.setVisibility(View.GONE);
                loginPasswordErrorView.setVisibility(View.GONE);
                TextViewCompat.setCompoundDrawableTintList(loginInput, signInActivity.getColorStateList(R.color.login_tint_normal));
                TextViewCompat.setCompoundDrawableTintList(loginPasswordInput, signInActivity.getColorStateList(R.color.login_tint_normal));
                String login = loginInput.getText().toString().trim();
                String loginPassword = loginPasswordInput.getText().toString();
                // Worked out once, this result both validates the login and later picks the
                // sign-in path.
                boolean matches = android.util.Patterns.EMAIL_ADDRESS.matcher(login).matches();
                // A login passes when it is 5 to 50 characters and matches the login_name_pattern
                // regex, or when it is a valid email; "abc" fails both and shows the error.
                if (!((login.length() >= 5 && login.length() <= 50 && login.matches(signInActivity.getResources().getString(R.string.login_name_pattern))) || matches)) {
                    loginErrorView.setVisibility(View.VISIBLE);
                    loginErrorView.setText(signInActivity.getResources().getString(R.string.login_invalid));
                    TextViewCompat.setCompoundDrawableTintList(loginInput, signInActivity.getColorStateList(R.color.login_tint_error));
                    // Unlike action 1, this branch vibrates only when Game.vibrator is set.
                    Vibrator vibrator = Game.vibrator;
                    if (vibrator != null) {
                        vibrator.vibrate(100L);
                        return;
                    }
                    return;
                } else if (loginPassword.length() < 3 || loginPassword.length() > 25) {
                    loginPasswordErrorView.setVisibility(View.VISIBLE);
                    loginPasswordErrorView.setText(signInActivity.getResources().getString(R.string.login_password_length));
                    TextViewCompat.setCompoundDrawableTintList(loginPasswordInput, signInActivity.getColorStateList(R.color.login_tint_error));
                    Vibrator vibrator = Game.vibrator;
                    if (vibrator != null) {
                        vibrator.vibrate(100L);
                        return;
                    }
                    return;
                } else {
                    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                    // Shows the dialog queue before either sign-in path starts.
                    DialogHelper.showDialogQueue(signInActivity);
                    if (matches) {
                        firebaseAuth.signInWithEmailAndPassword(login, loginPassword).addOnSuccessListener(new app.device.SuccessDispatcher(8, signInActivity, firebaseAuth)).addOnFailureListener(new FailureDispatcher(signInActivity, 10));
                        return;
                    } else {
                        new Thread(new MultiTaskRunnable(signInActivity, login, Game.encodePassword(loginPassword, login), 10)).start();
                        return;
                    }
                }
            default:
                // Passes all six stored values and the clicked view to DivActionBinder.c
                // unchanged.
                DivActionBinder.c((Expression) target, (BindingContext) secondView, (DivActionBinder) firstView, boundView, (List) extra, view);
                return;
        }
    }
}
