/*
 * Runs one of many small jobs picked by taskId, casting the stored payload to whatever type that
 * job needs; being a Runnable, it can be posted to a handler, view or thread. The jobs include a
 * backup that zips preference and word files and uploads them, handling of a launching VIEW
 * intent, sending a Firebase user id to the game server, opening an invite dialog from JSON, and
 * UI refreshes such as side-sheet settling, end-icon updates, adapter redraws and an elapsed-time
 * label. The payload's type must match the taskId, or the cast in that case throws
 * ClassCastException. Any taskId without its own case, including negatives and values above 28,
 * falls to the default case.
 */
package app.ui2;

import com.obnevo.cyviza.R;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.AuthResult;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.achievement.ProfileEditActivity;
import com.obnevo.cyviza.dictionary.PersonalDictionaryActivity;
import com.obnevo.cyviza.dictionary.WordHistoryList;
import com.tapjoy.TJCorePlacement;
import com.tapjoy.TJOfferwallDiscoverView;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;

import app.actions.ActionRunner;
import app.ads.bridge.AdBridge;
import app.dictionary.ui.BaseViewHolder;
import app.dictionary.ui.UiUtils;
import app.log.Base64Codec;
import app.log.CometClient;
import app.log.DebugLog;
import ai.solver.DialogHelper;
import ai.solver.Tile;
import ai.solver.TurnRecord;
import ui.Disposables;
import helpers.CacheFileHelper;
import schedulers.SchedulerProvider;
import schedulers.CacheStrategy;
import observers.ConsumerObserver;
import deferred.PendingAction;
import sheet.SettleTask;
import endicon.ClearIconDelegate;
import endicon.DropdownIconDelegate;
import text.PrefStrings;
import game.ui.DirectPlayManager;
import game.ui.GameMatch;
import game.ui.InviteDialogs;
import game.ui.ItemViewHolder;
import game.ui.ListItem;
import game.ui.RefreshTimerTask;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Holds no state beyond the two final fields, so one instance runs the same job with the same
 * payload each time run is called.
 */
public final class DispatchTask implements Runnable {
    /**
     * Object the selected job works on; its runtime type is fixed by taskId, for example an Intent
     * for 1 or a String array for 27.
     */
    public final Object payload;
    /**
     * Selects the case in run; nothing checks that it agrees with the payload's type.
     */
    public final int taskId;

    /**
     * Always sets taskId 27, the invite-dialog job, so params must carry the invite JSON at index
     * 1; the manager argument is not stored.
     */
    public DispatchTask(DirectPlayManager directPlayManager, String[] params) {
        this.taskId = 27;
        this.payload = params;
    }

    /**
     * General constructor: any payload and id pair is accepted as given.
     */
    public DispatchTask(Object payload, int taskId) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Only the upload job reads this; it stays false unless the server's reply starts with
        // "ok:".
        boolean success = false;
        Object payload = this.payload;
        switch (this.taskId) {
            case 0:
                // Packs the local preferences and word lists into a zip and uploads it
                ActionRunner actionRunner = (ActionRunner) payload;
                // Only files that exist are added, so the archive can hold anywhere from zero to
                // four entries.
                ArrayList paths = new ArrayList();
                File prefsFile = new File("/data/data/com.obnevo.cyviza/shared_prefs/com.obnevo.cyviza_preferences.xml");
                if (prefsFile.exists()) {
                    paths.add(prefsFile.getAbsolutePath());
                }
                // Russian keeps the plain stats name; any other language adds "_" and its code, so
                // language "en" gives words_stat_<login>_en.xml.
                String suffix = Game.isRussian() ? "" : "_".concat(Game.getLanguage());
                File statsFile = new File("/data/data/com.obnevo.cyviza/shared_prefs/words_stat_" + Game.getLogin("") + suffix + ".xml");
                if (statsFile.exists()) {
                    paths.add(statsFile.getAbsolutePath());
                }
                // The exclusion and word lists live on external storage under the app's
                // Android/data folder, each named with the language prefix.
                File externalDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.obnevo.cyviza/");
                File excludeFile = new File(externalDir, Game.getLanguage().concat("_exclude.txt"));
                if (excludeFile.exists()) {
                    paths.add(excludeFile.getAbsolutePath());
                }
                File wordsFile = new File(externalDir, Game.getLanguage().concat("_words.txt"));
                if (wordsFile.exists()) {
                    paths.add(wordsFile.getAbsolutePath());
                }
                // The archive is always written as local_data.zip in the dictionary data
                // directory, replacing any earlier copy.
                File zipFile = new File(android.support.v4.media.SharedSteps.appendTexts(new StringBuilder().append(Dictionary.getDataDir(Game.instance).getAbsolutePath()), File.separator, "local_data.zip"));
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(zipFile.getAbsolutePath());
                    ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(fileOutputStream));
                    // One 4096-byte buffer is reused for every file, matching the read size and
                    // the input buffer size.
                    byte[] buffer = new byte[4096];
                    for (int i = 0; i < paths.size(); i++) {
                        DebugLog.logInfoTagged("Compress", "Adding: " + ((String) paths.get(i)));
                        FileInputStream fileInputStream = new FileInputStream((String) paths.get(i));
                        BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, 4096);
                        // The entry name keeps only the text after the last slash, so
                        // .../shared_prefs/x.xml is stored as x.xml.
                        zipOutputStream.putNextEntry(new ZipEntry(((String) paths.get(i)).substring(((String) paths.get(i)).lastIndexOf("/") + 1)));
                        while (true) {
                            int read = bufferedInputStream.read(buffer, 0, 4096);
                            if (read == -1) {
                                break;
                            }
                            zipOutputStream.write(buffer, 0, read);
                        }
                        // Each input is closed after its bytes are copied; closing the zip stream
                        // below writes the archive's directory and closes the file.
                        bufferedInputStream.close();
                    }
                    zipOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed archive is not uploaded.
                    return;
                }
                if (zipFile.exists()) {
                    try {
                        // The debug log is flushed to file before the archive is read for upload.
                        DebugLog.flushToFile("flush", true);
                        // The whole archive is read into memory, Base64-encoded and then
                        // URL-encoded so it can travel as the "data" form value.
                        byte[] bytes = Dictionary.readFileBytes(zipFile);
                        if (bytes != null) {
                            String[] values = {Uri.encode(Base64Codec.encode(bytes))};
                            String login = Game.getLogin("");
                            String apiCall = CometClient.request("localSave", new String[]{"data"}, values, login);
                            DebugLog.logInfoTagged("CYVIZA", apiCall);
                            // A null reply or one without the "ok:" prefix reports failure;
                            // finishSettings is called only when the bytes were read, so a null
                            // read ends with no callback.
                            if (apiCall != null && apiCall.startsWith("ok:")) {
                                success = true;
                            }
                            actionRunner.finishSettings(success);
                        }
                        return;
                    } catch (Exception e) {
                        // An exception here is logged and finishSettings is not called.
                        DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                Intent intent = (Intent) payload;
                try {
                    // A zero-length sleep; it is the only call here that can throw
                    // InterruptedException.
                    Thread.sleep(0);
                    String action = intent.getAction();
                    Uri data = intent.getData();
                    DebugLog.logInfoTagged("CYVIZA", "appLinkData = " + data + ", " + action + ", android.intent.action.VIEW");
                    // Only a VIEW intent with data reads the "info" extra; other intents take the
                    // else branch.
                    if ("android.intent.action.VIEW".equals(action) && data != null) {
                        String host = data.getHost();
                        String path = data.getPath();
                        String infoExtra = intent.getStringExtra("info");
                        if (!TextUtils.isEmpty(infoExtra)) {
                            String info = Dictionary.decryptString(Uri.decode(infoExtra));
                            DebugLog.logInfoTagged("CYVIZA", "Get info result = " + info);
                            // With a login the decrypted request is processed at once; without one
                            // it is saved under delayed_game_request, and commit writes it before
                            // continuing.
                            if (!TextUtils.isEmpty(Game.getLogin(""))) {
                                Game.processGameRequest(info);
                            } else {
                                SharedPreferences.Editor edit = Game.preferences.edit();
                                edit.putString("delayed_game_request", info);
                                edit.commit();
                            }
                        }
                    } else {
                        // When had_shared_ref is set, RequestSource mode 0 is subscribed on the io
                        // scheduler with runners 23 and 24 as observer, and the observer is kept
                        // in the shared disposables.
                        if (Game.preferences.contains("had_shared_ref")) {
                            Disposables disposables = Game.disposables;
                            CacheFileHelper cacheFileHelper = new RequestSource(0).subscribeOn(SchedulerProvider.io).observeOn(CacheStrategy.get());
                            ActionRunner actionRunner2 = new ActionRunner(23);
                            ActionRunner actionRunner3 = new ActionRunner(24);
                            ConsumerObserver consumerObserver = new ConsumerObserver(actionRunner2, actionRunner3, 1);
                            cacheFileHelper.subscribe(consumerObserver);
                            disposables.add(consumerObserver);
                        }
                        String type = intent.getStringExtra("type");
                        // Only the types "invite" and "chat" open pending direct play, and only
                        // when the manager exists.
                        if (!TextUtils.isEmpty(type) && (type.equals("invite") || type.equals("chat"))) {
                            DirectPlayManager directPlayManager = Game.directPlayManager;
                            if (directPlayManager != null) {
                                directPlayManager.openPending();
                            }
                        }
                    }
                    // A bonus extra is applied whether or not the intent was a VIEW.
                    if (intent.getStringExtra("bonus") != null) {
                        Game.applyBonus(intent.getStringExtra("bonus"));
                    }
                    return;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            // Sends updatefbguid with the stored login, password and the Firebase uid as guid,
            // with a 5000 ms timeout; the response is only logged.
            case 2:
                String[] loginValues = new String[4];
                loginValues[0] = "updatefbguid";
                AuthResult authResult = (AuthResult) payload;
                String uid = authResult.getUser().getUid();
                loginValues[1] = Game.getLogin("");
                loginValues[2] = Game.getPassword("");
                loginValues[3] = uid;
                String response = Dictionary.httpRequest(new String[]{"action", "login", "opass", "guid"}, loginValues, Dictionary.httpServerUrl, 5000, 0);
                Game.logEvent(1, "Authorize", "create_anonyomous_silent", "Игра");
                DebugLog.logInfoTagged("CYVIZA", "checkFirebaseLogin, update " + response);
                return;
            case 3:
                TurnRecord turnRecord = (TurnRecord) payload;
                try {
                    // Any exception while loading or showing definitions is swallowed so the bonus
                    // effect below is still hidden.
                    Tile.showWordDialog(Dictionary.getDefinitions(turnRecord.usedWords), turnRecord.usedWords);
                } catch (Exception unused) {
                }
                BonusEffectView.hideEffect();
                return;
            case 4:
                ((SharedPreferences.Editor) payload).commit();
                return;
            case 5:
                PendingAction.execute((PendingAction) payload);
                return;
            case 6:
                // The pending flag is cleared first, so another settle task can be posted while
                // this one runs.
                SettleTask settleTask = (SettleTask) payload;
                settleTask.pending = false;
                SideSheetBehavior sideSheetBehavior = settleTask.behavior;
                ViewDragHelper viewDragHelper = sideSheetBehavior.j;
                // While the drag helper is still settling, settle is called again with the same
                // target; otherwise, only when the behavior's i field equals 2, the target state
                // is applied directly.
                if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                    settleTask.settle(settleTask.targetState);
                } else if (sideSheetBehavior.i == 2) {
                    sideSheetBehavior.setStateInternal(settleTask.targetState);
                }
                return;
            case 7:
                LevelPlayNativeAd.c((LevelPlayNativeAd) payload);
                return;
            case 8:
                TextView textView = (TextView) payload;
                String label;
                // A stored non-empty username is used after the user tag and a space; otherwise
                // the tag is followed by getUser with an empty default.
                if (ProfileEditActivity.prefs.contains("username") && ProfileEditActivity.prefs.getString("username", "").length() > 0) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(ProfileEditActivity.getUserTag());
                    sb.append(" ");
                    label = PrefStrings.appendPref(ProfileEditActivity.prefs, "username", "", sb);
                } else {
                    label = ProfileEditActivity.getUserTag() + " " + ProfileEditActivity.getUser("");
                }
                textView.setText(label);
                return;
            case 9:
                ((TJCorePlacement) payload).b();
                return;
            case 10:
                ((TJOfferwallDiscoverView) payload).a();
                return;
            case 11:
                ((com.tapjoy.c0_2) payload).a();
                return;
            case 12:
                AdBridge.Request.process((AdBridge.Request) payload);
                return;
            case 13:
                ((com.tapjoy.internal.g2_2) payload).b();
                return;
            case 14:
                ((ViewPagerFixedSizeLayout) payload).requestLayout();
                return;
            case 15:
                ((io.appmetrica.analytics.impl.e) payload).a();
                return;
            case 16:
                io.appmetrica.analytics.impl.e2_2.a((io.appmetrica.analytics.impl.e2_2) payload);
                return;
            case 17:
                ((io.appmetrica.analytics.impl.u1_2) payload).e();
                return;
            case 18:
                io.appmetrica.analytics.impl.u1_2.a((Object[]) payload);
                return;
            case 19:
                ((io.appmetrica.analytics.impl.y0_2) payload).o();
                return;
            case 20:
                ((ClearIconDelegate) payload).animateIcon(true);
                return;
            case 21:
                DropdownIconDelegate dropdownIconDelegate = (DropdownIconDelegate) payload;
                // The popup state is read once, used to update the icon and then saved, so later
                // comparisons see this value.
                boolean isPopupShowing = dropdownIconDelegate.autoCompleteTextView.isPopupShowing();
                dropdownIconDelegate.updateIcon(isPopupShowing);
                dropdownIconDelegate.popupShowing = isPopupShowing;
                return;
            case 22:
                ((TextInputLayout) payload).getEditText().requestLayout();
                return;
            case 23:
                ((com.maticoo.sdk.video.exo.analytics.e) payload).e();
                return;
            case 24:
                ((PersonalDictionaryActivity) payload).adapter.notifyDataSetChanged();
                return;
            case 25:
                ((WordHistoryList) payload).adapter.notifyDataSetChanged();
                // The wait dialog is dismissed only after the history list has been redrawn.
                DialogHelper.dismissWaitDialog();
                return;
            case 26:
                // Material's own post-layout refresh of the button, which it keeps private: its
                // drawable state is refreshed through the public call.
                ((MaterialButton) payload).refreshDrawableState();
                return;
            case 27:
                String[] args = (String[]) payload;
                // The invite JSON is read from index 1; a null map ends the job without showing
                // anything.
                HashMap params = Dictionary.parseJsonMap(args[1]);
                if (params != null) {
                    try {
                        GameMatch gameMatch = new GameMatch(params);
                        // The message is the opponent's name, the localized invite text, the
                        // described rules, then a newline.
                        String message = gameMatch.getOpponentName() + Game.appContext.getString(R.string.direct_play_invites) + DirectPlayManager.describeGameOptions(gameMatch.rules) + "\n";
                        InviteDialogs.show(Game.instance, gameMatch, message);
                        return;
                    } catch (Exception e) {
                        // On failure the log holds the error message, a CRLF, then one key:value
                        // line per parsed field.
                        StringBuilder log = new StringBuilder();
                        log.append(e.getLocalizedMessage());
                        log.append("\r\n");
                        StringBuilder fields = new StringBuilder();
                        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                            fields.append((String) entry.getKey());
                            fields.append(":");
                            fields.append(entry.getValue().toString());
                            fields.append("\n");
                        }
                        log.append(fields.toString());
                        DebugLog.logErrorWithException("CYVIZA", log.toString(), e);
                        return;
                    }
                } else {
                    return;
                }
            case 28:
                // Refreshes the elapsed-time label of every visible item
                Iterator it = ((RefreshTimerTask) payload).adapter.holders.iterator();
                while (it.hasNext()) {
                    BaseViewHolder baseViewHolder = (BaseViewHolder) it.next();
                    if (baseViewHolder instanceof ItemViewHolder) {
                        ItemViewHolder itemViewHolder = (ItemViewHolder) baseViewHolder;
                        TextView subtitleView = itemViewHolder.subtitleView;
                        // Holders no longer bound to a position report a negative adapter position
                        // and are skipped.
                        if (itemViewHolder.getAdapterPosition() >= 0) {
                            ListItem listItem = (ListItem) itemViewHolder.adapter.items.get(itemViewHolder.getAdapterPosition());
                            // The item id is read as a start time in milliseconds; an id of zero
                            // or less hides the subtitle.
                            if (listItem.id > 0) {
                                long sinceStart = System.currentTimeMillis() - listItem.id;
                                Object[] formatArgs = new Object[1];
                                Object[] timeParts = new Object[3];
                                long elapsed = 0;
                                // A start time later than the clock yields a negative difference,
                                // which is clamped to zero.
                                if (sinceStart >= 0) {
                                    elapsed = sinceStart;
                                }
                                // Hours are not wrapped, so 3,723,000 ms gives 1, 2 and 3, shown
                                // as 01:02:03, and 100 hours or more print three digits.
                                timeParts[0] = Integer.valueOf((int) (elapsed / 3600000));
                                timeParts[1] = Integer.valueOf((int) ((elapsed / 60000) % 60));
                                timeParts[2] = Integer.valueOf((int) ((elapsed / 1000) % 60));
                                formatArgs[0] = String.format(Locale.getDefault(), "%02d:%02d:%02d", timeParts);
                                subtitleView.setVisibility(View.VISIBLE);
                                // footerText is a format string whose placeholder takes the time
                                // text; the result is set as HTML.
                                UiUtils.setHtmlText(subtitleView, String.format(listItem.footerText, formatArgs));
                            } else {
                                subtitleView.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                return;
            default:
                ((com.maticoo.sdk.video.exo.drm.i) payload).c();
                return;
        }
    }
}
