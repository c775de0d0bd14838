/*
 * Holds app-wide services for one Context, each in its own CodecLazy that builds its value on the
 * first getValue, either from a ServiceFactory2 bound to this object and a kind number or from a
 * shared provider. getPreferences and getHandler cast those lazily built values.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import lazy.CodecLazy;
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.a_2;


public final class AppServices {

    public final CodecLazy clientLazy;

    public final CodecLazy configLazy;

    public final CodecLazy eventsLazy;

    public final CodecLazy handlerLazy;

    public final CodecLazy preferencesLazy;

    public final CodecLazy schedulerLazy;

    public final Context context;

    public AppServices(final Context context) {
        // A null context fails here with NullPointerException.
        context.getClass();
        this.context = context;
        this.preferencesLazy = new CodecLazy(new ServiceFactory2(this, 2));
        this.eventsLazy = new CodecLazy(a_2.r);
        this.handlerLazy = new CodecLazy(a_2.t);
        this.configLazy = new CodecLazy(a_2.s);
        this.clientLazy = new CodecLazy(new ServiceFactory2(this, 1));
        this.schedulerLazy = new CodecLazy(new ServiceFactory2(this, 3));
    }

    public final SharedPreferences getPreferences() {
        final Object value = this.preferencesLazy.getValue();
        // A factory that returns null fails here with NullPointerException, before the cast.
        value.getClass();
        return (SharedPreferences) value;
    }

    public final Handler getHandler() {
        return (Handler) this.handlerLazy.getValue();
    }
}
