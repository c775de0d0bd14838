package com.maticoo.sdk.ad.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Merged UI-thread runnable, switched on its kind. Kind 1: the mini-games' start error (Wordle,
 * Wordtris, Find-a-word) shows its message as a long toast while the screen closes.
 */
public final class LongToastTask implements Runnable {
    public final int kind;
    public final Context context;
    public final String text;

    public LongToastTask(Context context, String text, int kind) {
        this.context = context;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                Toast.makeText(context, text, Toast.LENGTH_LONG).show();
                return;
            default:
        }
    }
}
