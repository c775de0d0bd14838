/*
 * Carries one exception to two callback interfaces: j.a hands it to e.a with a u_2 target, and
 * iz.accept hands it to zc0.a with a pk0 target.
 */
package app.drm;

import com.maticoo.sdk.video.exo.drm.e;
import com.maticoo.sdk.video.exo.drm.u_2;
import com.maticoo.sdk.video.exo.util.j;

import yads.iz;
import yads.pk0;
import yads.zc0;

public final class ErrorCallback implements j, iz {
    public final Exception error;

    public ErrorCallback(Exception error) {
        this.error = error;
    }

    @Override
    public void a(Object target) {
        e.a(error, (u_2) target);
    }

    @Override
    public void accept(Object target) {
        zc0.a(error, (pk0) target);
    }
}
