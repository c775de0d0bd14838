package com.obnevo.cyviza.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.EditText;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;
import com.obnevo.cyviza.achievement.ProfileEditActivity;
import com.obnevo.cyviza.dictionary.WordSearchActivity;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testutil.StandInServer;
import testutil.Waits;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.cyviza.ui.PasswordChangeListener;
import app.dictionary.ui.WordEntry;
import app.ui2.DialogClickListener;
import app.ui2.Dictionary;
import gameserver.GameServer;

/** Sign-up, sign-in and password reset through the screens, against the auth and game server stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    private static GameServer server;

    static void await(BooleanSupplier done) throws InterruptedException {
        Waits.idleUntil(100, 50, 20, done);
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Types into the screen's field whose hint is the string hint. */
    private static void typeAtHint(android.app.Activity a, int hint, String text) {
        android.view.ViewGroup form = (android.view.ViewGroup) ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < form.getChildCount(); i++)
            if (form.getChildAt(i) instanceof EditText field && a.getString(hint).equals(String.valueOf(field.getHint()))) field.setText(text);
    }

    private static void startServer() throws Exception {
        Game.preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        if (server == null) {
            server = StandInServer.start();
            Game.tcpClient = null;
        }
        Game.preferences.edit().putString("user", "searcher").putString("pass", "ps").commit();
        String host = "127.0.0.1:" + server.getPort();
        Dictionary.setServers("http://" + host, host, host, "");
        Game.getServerClient();
    }

    @Test
    public void signUpThenSignInWithRightAndWrongPassword() throws Exception {
        startServer();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.signOut();

        Game.appContext = RuntimeEnvironment.getApplication();
        SignUpActivity up = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // Typed as the fields' hints say: the game server registers the new player and the screen closes.
        typeAtHint(up, R.string.sign_up_name_hint, "marta@game.example");
        typeAtHint(up, R.string.email_hint, "newplayer@example.org");
        typeAtHint(up, R.string.password_hint, "secret12");
        up.findViewById(R.id.btnRegister).performClick();
        await(up::isFinishing);
        assertTrue(up.isFinishing());
        assertEquals("newplayer@example.org", auth.getCurrentUser().getEmail());
        assertEquals(auth.getCurrentUser().getUid(), Game.preferences.getString("user", null));
        assertEquals("marta@game.example", Game.preferences.getString("username", null));

        auth.signOut();
        SignInActivity in = Robolectric.buildActivity(SignInActivity.class).setup().get();
        type(in, R.id.login, "newplayer@example.org");
        type(in, R.id.password, "wrong123");
        in.findViewById(R.id.btnOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(auth.getCurrentUser());
        type(in, R.id.password, "secret12");
        in.findViewById(R.id.btnOk).performClick();
        await(() -> auth.getCurrentUser() != null);
        assertEquals("newplayer@example.org", auth.getCurrentUser().getEmail());
    }

    @Test
    public void signInByLoginWithWrongThenRightPassword() throws Exception {
        startServer();
        Game.appContext = RuntimeEnvironment.getApplication();
        // An account whose login is no e-mail, its password kept as the game encodes it.
        Dictionary.httpRequest(new String[]{"action", "login", "pass", "name", "email"},
                new String[]{"register", "glebov77", Game.encodePassword("Secret12", "glebov77"), "Глеб", ""}, Dictionary.httpServerUrl, 5000, 0);
        Game.preferences.edit().remove("user").commit();
        SignInActivity in = Robolectric.buildActivity(SignInActivity.class).setup().get();
        type(in, R.id.login, "glebov77");
        type(in, R.id.password, "Secret13");
        in.findViewById(R.id.btnOk).performClick();
        String refused = in.getString(R.string.sign_in_error);
        await(() -> refused.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(refused, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(Game.preferences.getString("user", null));
        type(in, R.id.password, "Secret12");
        in.findViewById(R.id.btnOk).performClick();
        await(in::isFinishing);
        assertEquals("glebov77", Game.preferences.getString("user", null));
    }

    @Test
    public void emailLinkedToAnAnonymousAccount() throws Exception {
        startServer();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.signOut();
        auth.signInAnonymously();
        await(() -> auth.getCurrentUser() != null);
        LinkEmailActivity link = Robolectric.buildActivity(LinkEmailActivity.class).setup().get();
        type(link, R.id.login, "linked@example.org");
        type(link, R.id.password, "secret12");
        link.findViewById(R.id.btnOk).performClick();
        await(() -> "linked@example.org".equals(auth.getCurrentUser().getEmail()));
        assertEquals("linked@example.org", auth.getCurrentUser().getEmail());
        assertTrue(!auth.getCurrentUser().isAnonymous());
        // The game server took the account's new e-mail: the screen says the accounts are linked.
        String linked = link.getString(R.string.email_accounts_linked);
        await(() -> linked.equals(shownMessage()));
        assertEquals(linked, shownMessage());
        ai.solver.DialogHelper.dismissWaitDialog();
        ai.solver.DialogHelper.dismissDialog();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String shownMessage() {
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.TextView message = shown == null ? null : shown.findViewById(R.id.show_dialog_message);
        return message == null ? null : message.getText().toString();
    }

    @Test
    public void wordSearchOnTheServersDictionary() throws Exception {
        startServer();
        Dictionary.httpRequest(new String[]{"action", "login", "pass"}, new String[]{"rating", "searcher", "ps"}, Dictionary.apiUrl, 5000, 0);
        WordSearchActivity search = Robolectric.buildActivity(WordSearchActivity.class).setup().get();
        search.searchInput.setText("кот*");
        search.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await(() -> !search.searchAdapter.items.isEmpty());
        assertTrue(((WordEntry) search.searchAdapter.items.get(0)).word.startsWith("КОТ"));
    }

    @Test
    public void passwordResetForAKnownAccount() throws Exception {
        Game.preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.createUserWithEmailAndPassword("forgot@example.org", "secret12");
        LostPassActivity lost = Robolectric.buildActivity(LostPassActivity.class).setup().get();
        type(lost, R.id.login, "forgot@example.org");
        lost.findViewById(R.id.btnSend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A known account gets the mail, and the screen leads on to sign-in.
        assertEquals(SignInActivity.class.getName(), shadowOf(lost).getNextStartedActivity().getComponent().getClassName());
    }

    /** Signs a new Firebase user in, with the password secret12. */
    private static FirebaseAuth signedIn(String email) throws InterruptedException {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.signOut();
        auth.createUserWithEmailAndPassword(email, "secret12");
        await(() -> auth.getCurrentUser() != null);
        return auth;
    }

    private static ProfileEditActivity profileOf(String login, String pass) throws Exception {
        startServer();
        Game.preferences.edit().putString("user", login).putString("pass", pass).commit();
        return Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
    }

    /** Presses the shown dialog's OK button. */
    private static void pressOk() {
        ShadowDialog.getLatestDialog().findViewById(R.id.show_dialog_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void profileNameChangeIsKeptAndSentToTheServer() throws Exception {
        FirebaseAuth auth = signedIn("named@example.org");
        ProfileEditActivity edit = profileOf("namer", "np");
        Game.preferences.edit().putBoolean("billing_ad_removed", true).commit();
        edit.nameView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.poll_answer)).setText("Капитан");
        pressOk();
        await(() -> "Капитан".equals(auth.getCurrentUser().getDisplayName()));
        assertEquals("Капитан", ProfileEditActivity.getUsername(""));
        String stats = Dictionary.httpRequest(new String[]{"action", "targetlogin"}, new String[]{"userstats", "namer"}, Dictionary.httpServerUrl, 5000, 0);
        stats = Dictionary.gunzipToString("UTF-8", app.log.Base64Codec.decode(stats));
        assertTrue(stats, stats.contains("Капитан"));
        Game.preferences.edit().remove("billing_ad_removed").commit();
    }

    @Test
    public void passwordChangeFromTheProfile() throws Exception {
        FirebaseAuth auth = signedIn("changer@example.org");
        ProfileEditActivity edit = profileOf("changer", "cp");
        edit.findViewById(R.id.profile_change_password).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.password_old)).setText("secret12");
        ((EditText) d.findViewById(R.id.password_new)).setText("newsecret1");
        pressOk();
        String changed = edit.getString(R.string.password_changed_j6);
        await(() -> changed.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(changed, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The game server now takes the new password hash, not the old one.
        String[] keys = {"action", "login", "pass"};
        assertEquals("1", Dictionary.httpRequest(keys, new String[]{"rating", "changer", "cp"}, Dictionary.httpServerUrl, 5000, 0));
        assertTrue(!"1".equals(Dictionary.httpRequest(keys, new String[]{"rating", "changer", Game.hashPassword("newsecret1", "changer")}, Dictionary.httpServerUrl, 5000, 0)));
    }

    @Test
    public void profilePasswordChangeAnswersAfterTheCompletionReturns() throws Exception {
        FirebaseAuth auth = signedIn("later@example.org");
        ProfileEditActivity edit = profileOf("later", "lp");
        new PasswordChangeListener(edit, auth.getCurrentUser(), "newsecret1", 1).onComplete(Tasks.forResult(null));
        // The server is asked off the main thread: the completion returns before the message is shown.
        assertNull(ShadowToast.getTextOfLatestToast());
        String changed = edit.getString(R.string.password_changed_j6);
        await(() -> changed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(changed, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutFromTheProfile() throws Exception {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.signInAnonymously();
        await(() -> auth.getCurrentUser() != null);
        ProfileEditActivity edit = profileOf("leaver", "lp");
        Game.appContext = edit.getApplicationContext();
        edit.findViewById(R.id.profile_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pressOk();
        assertNull(Game.preferences.getString("user", null));
        assertNull(auth.getCurrentUser());
        assertEquals(SignInActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oldPasswordChangeAnswersAfterTheClickReturns() throws Exception {
        startServer();
        Game.appContext = RuntimeEnvironment.getApplication();
        Game.instance = Robolectric.buildActivity(Game.class).get();
        try {
            EditText old = new EditText(Game.instance), typed = new EditText(Game.instance);
            old.setText("ps");
            typed.setText("newpass1");
            new DialogClickListener(0, old, typed).onClick(null, DialogInterface.BUTTON_POSITIVE);
            // The server is asked off the main thread: the click returns before its reply is shown.
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            assertTrue(ShadowAlertDialog.getLatestAlertDialog() != null);
        } finally {
            Game.instance = null;
        }
    }

    @Test
    public void oldPasswordChangeSaysThePasswordWasChanged() throws Exception {
        startServer();
        Game.preferences.edit().putString("user", "repasser").putString("pass", "rp").commit();
        Game.appContext = RuntimeEnvironment.getApplication();
        Game.instance = Robolectric.buildActivity(Game.class).get();
        try {
            EditText old = new EditText(Game.instance), typed = new EditText(Game.instance);
            old.setText("rp");
            typed.setText("newpass1");
            new DialogClickListener(0, old, typed).onClick(null, DialogInterface.BUTTON_POSITIVE);
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            // The server took the change ("0"): the dialog says so, not the generic error.
            assertEquals(Game.appContext.getString(R.string.password_changed_j6), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        } finally {
            Game.instance = null;
        }
    }
}
