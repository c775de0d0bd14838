// Stand-in for the RuStore SDK's dependency container (not served by any registry): only the members
// that ui.CallbackHub and app.sdk.internal.MultiTaskHolder use. Without the RuStore app no store
// answers, so store info fails to load and a web token is refused.
package container;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import rustore.exception.RuStoreNotInstalledException;
import rustore.exception.RuStoreUnauthorizedException;

public final class AppContainer {
    private static AppContainer instance;

    public final Lazy<TokenStorage> tokenStorage = LazyKt.lazy(TokenStorage::new);
    public final Lazy<StoreInfoLoader> storeInfoLoader = LazyKt.lazy(StoreInfoLoader::new);
    public final Lazy<WebTokenLoader> webTokenLoader = LazyKt.lazy(WebTokenLoader::new);
    public final Lazy<TokenRequester> rustoreTokenRequester = LazyKt.lazy(TokenRequester::new);

    public static synchronized AppContainer get() {
        if (instance == null) {
            instance = new AppContainer();
        }
        return instance;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }

    /** An authorization token. */
    public static final class Token {
        public final String value;

        public Token(String value) {
            this.value = value;
        }
    }

    /** A token as a loader answers it. */
    public static final class TokenResponse {
        public final Token token;

        public TokenResponse(Token token) {
            this.token = token;
        }
    }

    /** Keeps the last token in memory; null until one was saved. */
    public static final class TokenStorage {
        private Token token;

        public synchronized Token read() {
            return token;
        }

        public synchronized void save(Token token) {
            this.token = token;
        }
    }

    /** The installed store's details; without the store app there are none. */
    public static final class StoreInfoLoader {
        public Object load() {
            throw new RuStoreNotInstalledException();
        }
    }

    /** Loads a token through the web sign-in; the stand-in has no server, so it refuses. */
    public static final class WebTokenLoader {
        public TokenResponse load() {
            throw new RuStoreUnauthorizedException();
        }
    }

    /** Asks the store app for a token; the stand-in has no store app, so it refuses. */
    public static final class TokenRequester {
        public TokenResponse request(String applicationId, boolean allowRequest) {
            throw new RuStoreUnauthorizedException();
        }
    }
}
