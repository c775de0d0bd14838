/*
 * One checked-change listener for four different controls, chosen by mode, with target cast to the
 * matching type. Mode 0 shows or hides the chat panel and stores the per-opponent chat ignore
 * flag. Mode 1 keeps the search filter buttons behaving as a single choice, with a premium gate.
 * Mode 2 forwards a switch to its screen's view model. Any other mode passes the state to a Chip.
 */
package app.dictionary.ui;

import com.obnevo.cyviza.R;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.dictionary.ChatLogList;
import com.obnevo.cyviza.dictionary.WordSearchActivity;

import app.billing.PurchaseManager;
import app.spay.ViewBindingErrors;
import app.spay.SwitchEventSink;
import app.spay.SwitchScreenBinding;
import app.spay.SwitchScreenFragment;
import app.spay.SwitchToggled;
import app.spay.SdkScreenFragment;
import ai.solver.GameScreen;
import app.ui2.Dictionary;
import app.ui2.GameSettings;

import java.util.ArrayList;
import java.util.Iterator;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final Object target;

    public SwitchCheckListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        boolean b;
        String domain;
        String key;
        switch (this.mode) {
            case 0:
                LinearLayout layout = (LinearLayout) this.target;
                ChatMessageAdapter adapter = ChatLogList.chatAdapter;
                // Turning chat off hides the panel, turns the empty-filter toggle on and, if chat
                // is enabled and the opponent is not yet ignored, stores
                // chat_ignor_<opponentId>=true and tells the user.
                if (!isChecked) {
                    layout.setVisibility(View.GONE);
                    if (!ChatLogList.toggleEmpty.isChecked()) ChatLogList.toggleEmpty.setChecked(true);
                    if (GameSettings.enableChat) {
                        b = !Dictionary.getStoredFlag("chat_ignor_" + GameScreen.opponentId);
                        if (b) {
                            key = "chat_ignor_" + GameScreen.opponentId;
                            SharedPreferences.Editor editor = Game.preferences.edit();
                            editor.putBoolean(key, true);
                            // commit writes synchronously, so the filterMessages call below
                            // already sees the new flag.
                            editor.commit();
                            Game.showMessage(String.format(Game.appContext.getString(R.string.chat_ignored), GameScreen.playerName));
                        }
                    }
                } else {
                    // Turning chat back on always clears the ignore flag, whatever it was.
                    layout.setVisibility(View.VISIBLE);
                    key = "chat_ignor_" + GameScreen.opponentId;
                    domain = Dictionary.domain;
                    SharedPreferences.Editor editor = Game.preferences.edit();
                    editor.putBoolean(key, false);
                    editor.commit();
                }
                ChatLogList.filterMessages(GameScreen.chatMessages, ChatLogList.chatAdapter);
                break;
            case 1:
                WordSearchActivity activity = (WordSearchActivity) this.target;
                // Without premium, and with a session present, checking any filter except the
                // first closes the screen, notifies the session and resets the filters to the
                // first one.
                if (isChecked && activity.filterButtons.get(0) != buttonView && Game.session != null
                        && !PurchaseManager.isPremium(activity)) {
                    activity.finish();
                    Game.session.onUpdate();
                    for (ToggleButton button : (ArrayList<ToggleButton>) activity.filterButtons) {
                        button.setChecked(false);
                    }
                    ((ToggleButton) activity.filterButtons.get(0)).setChecked(true);
                } else {
                    ArrayList buttons = activity.filterButtons;
                    // When a filter is unchecked, it returns as soon as another filter is still
                    // checked. If none is, it checks the first filter, so the set is never left
                    // empty.
                    if (!isChecked) {
                        // keep at least one filter checked: fall back to the first one
                        Iterator iterator = buttons.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                ((ToggleButton) activity.filterButtons.get(0)).setChecked(true);
                                return;
                            }
                        } while (!((ToggleButton) iterator.next()).isChecked());
                        return;
                    }
                    // When a filter is checked, all others are cleared, so at most one stays on.
                    for (ToggleButton button : (ArrayList<ToggleButton>) buttons) {
                        if (button != buttonView) {
                            button.setChecked(false);
                        }
                    }
                }
                break;
            case 2:
                // The switch state is passed on as a SwitchToggled and also enables or disables binding
                // view switchedView.
                SdkScreenFragment fragment = (SwitchScreenFragment) this.target;
                ((SwitchEventSink) fragment.getViewModel()).send(new SwitchToggled(isChecked));
                ViewBinding binding = fragment.binding;
                // A missing binding throws ViewBindingErrors.NO_BINDING instead of updating the view.
                if (binding == null) {
                    throw ViewBindingErrors.NO_BINDING;
                }
                ((SwitchScreenBinding) binding).switchedView.setEnabled(isChecked);
                break;
            default:
                // Any mode other than 0, 1 or 2 is the chip's own check handler, which Material keeps
                // private: the chip takes the new checked state through the public call.
                ((Chip) this.target).setChecked(isChecked);
                break;
        }
    }
}
