// Stand-in for the RuStore pay SDK's web-authorization container (not served by any registry): only the
// members app.auth2.AuthRouter uses. The result sink keeps the last authorization it was given; the
// browser launcher opens links from the context the auth screen attached.
package di;

import android.content.Context;

import java.util.function.Consumer;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppContainer {
    private static AppContainer instance;

    public final Lazy<Object> webAuthParser = LazyKt.lazy(Object::new);
    public final Lazy<ResultSink> webAuthResultSink = LazyKt.lazy(ResultSink::new);
    public final Lazy<BrowserLauncher> browserLauncher = LazyKt.lazy(BrowserLauncher::new);

    public static synchronized AppContainer instance() {
        if (instance == null) {
            instance = new AppContainer();
        }
        return instance;
    }

    /** Receives the web authorization result. */
    public static final class ResultSink {
        public volatile Object last;
        public final Consumer<Object> receiver = value -> last = value;
    }

    /** Opens links outside the app. */
    public static final class BrowserLauncher {
        public Context context;
    }
}
