/*
 * Runs when a sign-up button is clicked. It checks the name typed into emailInput and rejects bad
 * words. Otherwise it starts an asynchronous name-existence check whose result goes to
 * SignUpResultConsumer. The clicked view travels along as the consumer's source, so one listener
 * can serve the submit button and another view, and the consumer chooses its follow-up from that
 * view. Invalid input is reported in emailErrorText with a red tint and a short vibration.
 */
package app.cyviza.login;

import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;
import com.obnevo.cyviza.dictionary.WordListActivity;
import com.obnevo.cyviza.login.SignUpActivity;

import handlers.ErrorHandlers;

import schedulers.CacheStrategy;
import observers.ConsumerObserver;

import helpers.CacheFileHelper;
import schedulers.SchedulerProvider;
import ui.Disposables;

public final class SignUpSubmitListener implements View.OnClickListener {
    public final SignUpActivity activity;
    public final TextView nameErrorText;
    public final EditText passwordInput;
    public final EditText repeatPasswordInput;
    public final EditText emailInput;
    public final TextView emailErrorText;
    public final TextView passwordErrorText;
    public final Button submitButton;

    public SignUpSubmitListener(SignUpActivity activity, EditText emailInput, TextView emailErrorText, TextView passwordErrorText, TextView nameErrorText, EditText passwordInput, EditText repeatPasswordInput, Button submitButton) {
        this.activity = activity;
        this.emailInput = emailInput;
        this.emailErrorText = emailErrorText;
        this.passwordErrorText = passwordErrorText;
        this.nameErrorText = nameErrorText;
        this.passwordInput = passwordInput;
        this.repeatPasswordInput = repeatPasswordInput;
        this.submitButton = submitButton;
    }

    @Override
    public final void onClick(View view) {
        Disposables defaultInstance = SignUpActivity.defaultInstance;
        EditText emailInput2 = this.emailInput;
        String name = emailInput2.getText().toString();
        int length = name.length();
        SignUpActivity activity = this.activity;
        TextView emailErrorText2 = this.emailErrorText;
        TextView passwordErrorText2 = this.passwordErrorText;
        TextView nameErrorText2 = this.nameErrorText;
        EditText passwordInput2 = this.passwordInput;
        EditText repeatPasswordInput2 = this.repeatPasswordInput;
        Button submitButton2 = this.submitButton;
        // Same rule as the focus check: 5 to 50 characters and a full match of the
        // EMAIL_ADDRESS_PATTERN resource.
        if (length >= 5 && name.length() <= 50 && name.matches(activity.getResources().getString(R.string.EMAIL_ADDRESS_PATTERN))) {
            // A bad word stops the flow before the name check starts, with no tint change or
            // vibration.
            if (WordListActivity.isBadWord(name, name)) {
                emailErrorText2.setVisibility(View.VISIBLE);
                emailErrorText2.setText(activity.getResources().getString(R.string.bad_word_error1));
                return;
            }
            Disposables disposables = SignUpActivity.defaultInstance;
            // The check runs on SchedulerProvider.background and delivers its result to the main
            // thread, so the consumer can update views.
            CacheFileHelper checkTask = new NameExistsCheckTask(name, 0).subscribeOn(SchedulerProvider.background).observeOn(CacheStrategy.mainThread());
            SignUpResultConsumer resultConsumer = new SignUpResultConsumer(activity, emailErrorText2, passwordErrorText2, nameErrorText2, emailInput2, passwordInput2, repeatPasswordInput2, view, submitButton2, name);
            ConsumerObserver observer = new ConsumerObserver(resultConsumer, ErrorHandlers.defaultHandler, 1);
            checkTask.subscribe(observer);
            // After subscribing, the observer is stored in the shared
            // SignUpActivity.defaultInstance container.
            disposables.add(observer);
            return;
        }
        emailErrorText2.setVisibility(View.VISIBLE);
        // The message depends on the source: the submit button gets the name-invalid text and any
        // other view gets the email-invalid text.
        emailErrorText2.setText(activity.getResources().getString(view == submitButton2 ? R.string.signup_error_name_invalid : R.string.signup_error_email_invalid));
        TextViewCompat.setCompoundDrawableTintList(emailInput2, activity.getColorStateList(R.color.colorDarkRed));
        Vibrator vibrator = Game.vibrator;
        if (vibrator != null) {
            vibrator.vibrate(100L);
        }
    }
}
