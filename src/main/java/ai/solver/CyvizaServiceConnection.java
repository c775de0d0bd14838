/*
 * Binding callback for the game's background service: on connect it publishes the service through
 * a static field on GameScreen and clears the screen's connecting flag, and on disconnect it stops
 * and forgets the service and resets both flags.
 */
package ai.solver;

import android.app.Service;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.log.DebugLog;
import app.log.LocalBinder;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.x0_2;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.util.CyvizaService;

import ui.Disposables;

public final class CyvizaServiceConnection implements ServiceConnection {
    public final GameScreen host;

    public CyvizaServiceConnection(GameScreen host) {
        this.host = host;
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        // Only prints a blank line; the bound and connecting flags are left as they were.
        System.out.println();
    }

    @Override
    public final void onNullBinding(ComponentName name) {
        System.out.println();
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // The binder must be a LocalBinder, so the service runs in this process; any other binder
        // type throws ClassCastException here.
        GameScreen.cyvizaService = ((LocalBinder) service).service;
        GameScreen screen = this.host;
        screen.serviceBound = true;
        screen.serviceConnecting = false;
        Disposables disposables = Game.disposables;
        DebugLog.logInfoTagged("CYVIZA", "Service binded");
        CyvizaService svc = GameScreen.cyvizaService;
        x0_2 helper = new x0_2(29);
        System.currentTimeMillis();
        // A fresh helper is attached on every connection, replacing any earlier one.
        svc.helper = helper;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        Disposables disposables = Game.disposables;
        DebugLog.logInfoTagged("CYVIZA", "Service disconnected");
        Service svc = GameScreen.cyvizaService;
        // The null check covers a disconnect arriving when no service was stored.
        if (svc != null) {
            svc.stopSelf();
        }
        GameScreen.cyvizaService = null;
        GameScreen screen = this.host;
        screen.serviceBound = false;
        screen.serviceConnecting = false;
    }
}
