package app.log;

import android.os.Binder;

import com.obnevo.cyviza.util.CyvizaService;

/**
 * Keeps the CyvizaService given at construction and exposes it through service.
 */
public final class LocalBinder extends Binder {
    public final CyvizaService service;

    public LocalBinder(CyvizaService cyvizaService) {
        super();
        this.service = cyvizaService;
    }
}
