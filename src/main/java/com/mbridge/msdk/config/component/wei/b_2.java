package com.mbridge.msdk.config.component.wei;

import android.content.Context;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;
import com.obnevo.cyviza.achievement.ProfileRatingActivity;

import java.io.File;

import app.cyviza.ui.BoardInfo;
import app.ui2.AdManager;
import app.ui2.Dictionary;
import app.ui2.RemoteConfigStore;

/**
 * Runnable whose kind picks the work: 16 shows an ad for a placement a second later (AdManager's
 * requestAdByName thread), 18 downloads the word list into the file (Dictionary.readWordList's
 * thread), 19 shows the logged error message (Dictionary.logAndShowError, UI thread), 21 shows the start message on the game (UI thread), 22 reads
 * the config from the game's servers when Firebase Remote Config failed (own thread), 26 shows
 * the fetched profile on its screen (UI thread).
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public b_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16: {
                AdManager adManager = (AdManager) target;
                try {
                    Thread.sleep(1000L);
                    adManager.showAd((String) argument);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adManager.loadingInProgress = false;
                return;
            }
            case 18:
                Dictionary.downloadWordList((Context) target, (File) argument);
                return;
            case 19:
                Game.showMessage((String) target);
                return;
            case 21:
                ((Game) target).showMessage(0, Game.appResources.getString(R.string.message), (String) argument);
                return;
            case 22:
                ((RemoteConfigStore) target).fetchConfig((com.google.firebase.inappmessaging.internal.w_2) argument);
                return;
            case 26:
                ((ProfileRatingActivity) target).showProfile((BoardInfo) argument);
                return;
            default:
                throw new IllegalArgumentException("b_2 kind " + kind);
        }
    }
}
