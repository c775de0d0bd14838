package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.util.concurrent;

import ai.solver.DialogHelper;
import app.dictionary.ui.DialogHolder;
import app.ui2.AdManager;

/**
 * UI-thread work of the game posted from other threads; kind picks the job.
 * 0: after the banner was clicked or opened (target the AdManager), the banner is taken down and
 * the screen refits.
 * 4: the definitions file of the chosen dictionary is not on the device (Dictionary's preparing
 * thread): the player is told the dictionary failed.
 * 5: the records list has nothing to show, so its dialog closes.
 * 9: a user search without a stored account (DialogHelper.searchUsers): the player is told to sign in.
 * 10: one more second on the clock of the queue's waiting dialog (DialogHelper's views).
 * 11: the wait dialog of a server request opens (DialogHelper.inputDialog); 12 closes it, 13 closes
 * DialogHelper.optionDialog.
 * 15: the player leaves the queue ("Exit queue thread"): the queue's cancel flag is set.
 */
public final class p2_2 implements Runnable {
    public final int kind;
    public final Object target;

    public p2_2(AdManager adManager) {
        this.kind = 0;
        this.target = adManager;
    }

    public p2_2(int kind) {
        this.kind = kind;
        this.target = null;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                AdManager.hideAds();
                return;
            case 4:
                com.obnevo.cyviza.Game.showMessage(com.obnevo.cyviza.Game.appContext.getString(com.obnevo.cyviza.R.string.dic_err));
                return;
            case 5:
                if (DialogHolder.dialog != null)
                    DialogHolder.dialog.dismiss();
                return;
            case 9:
                com.obnevo.cyviza.Game.instance.showMessage(111, com.obnevo.cyviza.Game.appContext.getString(com.obnevo.cyviza.R.string.settings_warning),
                        com.obnevo.cyviza.Game.appContext.getString(com.obnevo.cyviza.R.string.sign_in_required));
                return;
            case 11:
                DialogHelper.inputDialog = new android.app.AlertDialog.Builder(com.obnevo.cyviza.Game.getCurrentActivity())
                        .setMessage(com.obnevo.cyviza.R.string.loading).setCancelable(false).show();
                return;
            case 12:
                DialogHelper.inputDialog.dismiss();
                return;
            case 13:
                DialogHelper.optionDialog.dismiss();
                return;
            case 15:
                ai.solver.GameScreen.queueCancelled = true;
                return;
            default:
                int seconds = ++DialogHelper.dragY;
                DialogHelper.messageView.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
                DialogHelper.progressBar.setProgress(Math.max(120 - seconds, 0));
        }
    }
}
