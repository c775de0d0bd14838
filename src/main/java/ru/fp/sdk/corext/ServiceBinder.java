/*
 * Wraps a MobileSdkService in a Binder so that code holding the binder can reach the service
 * object through its field.
 */
package ru.fp.sdk.corext;

import android.os.Binder;

import ru.fp.sdk.corext.manifest.MobileSdkService;

public final class ServiceBinder extends Binder {
    public final MobileSdkService service;
    public ServiceBinder(MobileSdkService service) {
        this.service = service;
    }
}
