// Stand-in for a class of the Guava copy inside firebase-crashlytics-buildtools (not served by any
// registry) under whose obfuscated name the game posts small UI-thread runnables; the kind picks
// the job: 5 closes the records dialog (DialogTask kind 4 found no records), 10 redraws the
// billing wait dialog while DispatchTask kind 6 polls it.
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.util.concurrent;

import android.app.Dialog;

import ai.solver.DialogHelper;
import app.dictionary.ui.DialogHolder;

public final class p2_2 implements Runnable {
    public final int kind;

    public p2_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                DialogHolder.dialog.dismiss();
                return;
            case 10: {
                Dialog dialog = DialogHelper.currentDialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.getWindow().getDecorView().invalidate();
                }
                return;
            }
            default:
                return;
        }
    }
}
