/*
 * Checks HTTPS connections against a set of pinned public keys, sets up TLS trust on them, and
 * reports proxy connection failures. All three public methods read the current NetworkConfig
 * through configHolder. The pin check and the trust setup also use the session bridge from
 * sessionHolder, which takes priority over the configured trust manager when present. Log tags,
 * log messages and the SSLContext protocol name are stored as byte arrays and rebuilt at runtime
 * by decode.
 */
package ru.fp.sdk.corext;

import android.os.Build;
import android.util.Base64;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import lombok.SneakyThrows;
import ru.fp.sdk.corext.global.NetworkErrorInfo;

/**
 * Holds no state of its own beyond the four holders, and each call reads config and session
 * through getValue, so changes made to them between calls take effect on the next call.
 */
public final class CertPinningHelper {
    public final jj.h configHolder;
    public final jj.h sessionHolder;
    public final jj.h dispatcherHolder;
    /**
     * Supplies the SecureRandom passed to SSLContext.init in applyTrustManager; it is created from
     * LazyInitializers.factory28 in the constructor.
     */
    public final jj.o_2 secureRandomHolder;

    public CertPinningHelper(jj.o_2 configHolder, jj.o_2 sessionHolder, jj.o_2 dispatcherHolder) {
        this.configHolder = configHolder;
        this.sessionHolder = sessionHolder;
        this.dispatcherHolder = dispatcherHolder;
        LazyInitializers factory = LazyInitializers.factory28;
        this.secureRandomHolder = new jj.o_2(factory);
    }

    /**
     * Reports to the configured ProxySelector that connecting to str through proxy failed with
     * exception, and does nothing when no selector is configured. str must parse as a URI:
     * URI.create throws IllegalArgumentException otherwise, and the Throwable handler below
     * catches that throw.
     */
    public final void reportProxyFailure(String str, Proxy proxy, IOException exception) {
        ProxySelector proxySelector = ((NetworkConfig) ((tm.w1_2) ((ViewStateHolder) this.configHolder.getValue()).sourceState).getValue()).proxySelector;
        if (proxySelector != null) {
            Object obj;
            try {
                proxySelector.connectFailed(URI.create(str), proxy.address(), exception);
                obj = jj.b0_2.a;
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable th) {
                // Any other throwable, including one from URI.create or proxy.address(), is kept
                // in obj instead of escaping this method.
                obj = new jj.l(th);
            }
            // Logging and error emission run only when jj.m_2.a returns non-null for the stored
            // outcome.
            if (jj.m_2.a(obj) != null) {
                tm.w1_2 logHolder = Logger2.holder;
                String tag = decode(new byte[]{67, -48, -52, -48, -96, 111, -68, 24, -108, 110, 72, -81, 94, -71, 110, -15, -8, 101, -87, 66, 16, -59, 99, -11, 42, -41, 116, 64, 19, 105, -125, 125, 27, 111, -123, -26, -16, 36, 110, -54, -64, -35, 72, 73, -77, -57, 101, -89, 68, -107, -57, 108, -88, -18, 112, -93, -100, 101, 115, 104, 114, 60, -102}, 63,
                        4, 3, 4, 2, 4, 3, 2, 3, 4, 3, 3, 4, 2, 2, 2, 2);
                Logger2.e(tag, 12, decode(new byte[]{102, -27, 108, 97, -114, -86, 105, -13, -103, 125, 108, -65, 24, 5, 127, 101, 46, 78, 2, 100, -84, 89, 72, 32, 38, -124, -79, 116, 23, -119, 36, 40, 111, 72, -10, 0, -24, 32, -2, -121, 77, 103, 25, 18, 124, -113, 101, -43, -80, -96, 116, 94, -44, 8, -101, 32, 69, -61, 65, -53, 112, -42, -37, 114, 96, 14, 118, 111, 47, -127, 120, 117, -50, 121, 80, 118, 32, -50, -8, 99, -87, -95, 111, 57, 76, 110, 8, 116, 110, -117, -61, -82, 63, 101, 27, -57, 83, 99, -45, 95, 98, -105, 116, -21, 72, 21, -26, 105, 109, -68, 111, 42, -69, 110, 2, 90, -125, -91, 32, 45, 88, 101, -116, -95, -126, -96, 114, -62, 56, -69, 9, 114, -114, 63, -11, 111, 126, -113, 114, 98, -94, -108, 6}, 143,
                        2, 2, 3, 4, 3, 3, 3, 4, 4, 3, 4, 3, 4, 4, 2, 3, 2, 2, 2, 2, 2, 2, 2, 4, 3, 4, 4, 2, 2, 4, 2, 4, 4, 3, 2, 4), null);
                FlowHolder flowHolder = (FlowHolder) this.dispatcherHolder.getValue();
                // The error is wrapped in an EmitTask together with the FlowHolder and launched
                // through that holder's launcher.
                NetworkErrorInfo errorInfo = new NetworkErrorInfo(0);
                flowHolder.launcher.launch(new EmitTask(flowHolder, errorInfo, null, 0));
            }
        }
    }

    @SneakyThrows
    public final boolean verifyPins(HttpsURLConnection httpsURLConnection) {
        if (Build.VERSION.SDK_INT >= 26) {
            Set set = ((NetworkConfig) ((tm.w1_2) ((ViewStateHolder) this.configHolder.getValue()).sourceState).getValue()).pins;
            // An empty pin set accepts every connection before any certificate is read.
            if (set.isEmpty()) {
                return true;
            }
            Certificate[] serverCertificates = httpsURLConnection.getServerCertificates();
            for (Certificate certificate : serverCertificates) {
                Object obj;
                try {
                    // Flag 2 is Base64.NO_WRAP, so the string has no line breaks. Pins must be
                    // stored in the same form: Base64 of the encoded SubjectPublicKeyInfo, not a
                    // hash of it.
                    obj = Base64.encodeToString(certificate.getPublicKey().getEncoded(), 2);
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable th) {
                    obj = new jj.l(th);
                }
                // In this method obj is a jj.l only when the catch above ran, so a key that failed
                // to encode becomes null here.
                if (obj instanceof jj.l) {
                    obj = null;
                }
                String key = (String) obj;
                // Stop checking once a public key cannot be encoded
                if (key == null) {
                    // Control falls through to the bridge check below as if no pin had matched.
                    break;
                }
                // A match on any one certificate in the chain is enough. Example: with pins {K2}
                // and chain keys K1, K2, K1 misses, K2 hits, and the method returns true.
                if (set.contains(key)) {
                    tm.w1_2 logHolder = Logger2.holder;
                    String tag = decode(new byte[]{67, -37, 13, -20, -30, 111, -37, -25, 110, -88, -89, 110, 105, -42, 101, 101, 6, -124, 99, -112, 121, 107, 116, -108, -114, 63, 17, 105, -117, 42, 33, -49, 111, 83, -99, -126, 110, 39, -32, -100, 37, 72, 113, 35, 65, 101, 100, -85, -111, 108, 113, -120, 112, 34, 61, 111, 102, 101, -96, 80, -83, 114, 33, -14, -45, 60}, 66,
                            4, 2, 2, 2, 3, 3, 4, 4, 3, 4, 3, 3, 2, 4, 3, 4);
                    Logger2.d(tag, decode(new byte[]{83, -48, 30, 83, -80, -119, 91, 50, 76, -7, 120, -112, 32, 100, 52, 112, 4, 28, 75, 105, -127, -55, 110, 72, -18, -40, -14, 110, 95, -23, 105, -34, 77, 110, -91, -80, 58, 50, 103, 66, -23, -53, -80, 32, -50, 93, 99, 70, -64, -17, 67, 104, -127, -11, -119, 51, 101, 15, 75, 33, 99, -88, -72, -17, 107, -86, 55, 32, 107, 3, -15, -99, 102, 99, -123, 111, -96, 64, -102, 114, -12, -110, 121, 32, 112, -19}, 86,
                            2, 4, 3, 2, 3, 2, 4, 2, 2, 4, 4, 2, 4, 4, 3, 3, 2, 4, 2, 3, 3, 2) + httpsURLConnection.getURL() + decode(new byte[]{32, 23, -19, -76, -45, 115, -85, 82, 117, 77, 65, 43, -128, 99, -113, -112, -25, -28, 99, 45, -4, -88, 101, -112, 116, -17, 101, 126, -61, -57, 126, 100, -32, -40, -40, 101, 116, -17, 100, 36, 71}, 41,
                            4, 2, 4, 4, 3, 3, 4, 3, 2, 2), false);
                    return true;
                }
            }
            // When no pin matched, the result depends only on the session bridge.
            BridgeWrapper bridgeWrapper = (BridgeWrapper) ((StateHolder2) this.sessionHolder.getValue()).state.getValue();
            // A missing or disconnected bridge rejects the connection.
            if (bridgeWrapper == null || !bridgeWrapper.bridge.isConnected()) {
                return false;
            }
            tm.w1_2 logHolder = Logger2.holder;
            String tag = decode(new byte[]{67, 7, -74, -73, -70, 111, 106, -7, -66, 97, 110, -7, 44, 110, 44, 48, 78, 36, 101, -36, -6, 99, 78, -98, 56, 116, 67, 64, -40, 105, -110, -128, 39, 111, 9, -83, 110, 16, -84, 72, 52, 87, 101, 0, 19, 108, -34, -103, 24, 112, -118, 1, -92, -117, 101, -88, -35, 82, 114, 68, -122, -72}, 62,
                    4, 4, 2, 4, 2, 3, 3, 3, 2, 2, 2, 2, 3, 4, 3, 3);
            Logger2.e(tag, 12, decode(new byte[]{83, 57, 118, 83, -112, -64, 76, 16, -118, 38, 32, -85, -25, -38, -114, 112, 124, -61, -42, -105, 105, -114, 64, -47, 62, 110, -37, -85, 80, -81, 110, 3, 114, 25, -9, 105, 98, 110, 119, 125, 110, 107, 79, 18, 103, -26, 63, 93, 32, 61, 56, -51, 120, 99, 117, 87, -127, 104, -77, -48, 101, 3, 32, 99, -6, 17, 107, 16, -106, -123, 32, 56, -113, 102, -65, -7, 111, -99, -50, 43, 114, -30, 115, 32, -25, -66, 126}, 87,
                    2, 2, 3, 4, 4, 4, 4, 4, 4, 3, 3, 4, 3, 2, 2, 2, 3, 2, 2, 3, 2, 3) + httpsURLConnection.getURL() + decode(new byte[]{32, -21, 42, 102, 39, 64, 97, 68, -11, 105, -56, -84, -54, 52, 108, -81, 74, 101, -85, -88, 100, -125, -59, 44, -41, 10, -124, 86, 32, -44, 91, 99, 64, 98, -56, 125, 68, 63, 117, 114, -126, -3, 116, 65, 123, 32, -106, 114, -48, -115, 112, 40, -83, -37, 101, -101, -29, 105, 117, 114, -21, -74, 96, 97, 109, 84, 66, 105, -119, 41, 58, 116, 96, -37, 3, 51, 116, -63, -112, -116, 101, -23, 67, -38, 60, 100, 0, -12, 19, 17, 32, -80, -99, 105, -127, -22, 46, 52, 110, 14, -83, 32, 44, 60, 28, 119, 68, 53, 16, -22, 35, 69, 66, 85, 71, 32, 109, 111, 100, 101}, 120,
                    2, 2, 2, 4, 2, 2, 2, 4, 4, 4, 3, 2, 4, 3, 4, 4, 2, 3, 4, 3, 4, 4, 2, 4, 2, 4, 4), null);
            // A connected bridge accepts the connection despite the mismatch, after logging an
            // error that includes the URL.
            return true;
        }
        // Below API 26 no certificate is examined: a message is logged and the connection is
        // accepted.
        tm.w1_2 logHolder = Logger2.holder;
        String str = decode(new byte[]{67, 78, 64, -110, 111, 33, 126, 59, 110, 6, 37, 53, -39, 110, -92, 85, 15, 101, -71, 56, 122, 105, 99, -27, -18, 113, 0, 116, -37, 31, -51, 34, 105, -102, -17, 111, 53, 65, -29, -17, 110, -33, -18, 72, 110, 84, 101, -36, -43, 76, 108, -23, 0, -95, 114, 112, 102, -74, 101, 125, 77, 114, -87, -128, 127}, 65,
                3, 3, 4, 3, 4, 4, 4, 2, 4, 2, 2, 3, 4, 2, 2, 3);
        Logger2.log(str, decode(new byte[]{83, 18, 122, -36, -115, 83, 77, 89, 76, -126, 116, -35, 32, 99, 114, -123, 112, 86, 110, -42, 26, 105, 93, -67, 110, 38, 70, 32, -97, 110, -75, 62, -47, 105, -95, -27, -65, 110, 96, -70, 92, 51, 103, 36, -87, 126, -75, 32, 118, -28, 12, 57, 99, 97, 8, 104, 19, -12, 94, 101, 68, -44, 99, 68, 4, 61, 107, -128, -25, 32, -64, -69, 105, 107, 117, 115, 72, -88, 32, -1, -121, -21, 97, 117, -105, 60, -45, 110, 89, -124, 97, 31, -7, 118, 37, 45, 4, 97, -117, 96, 105, -116, 23, 108, -40, -69, 97, -101, 82, -32, 98, -59, -37, 108, -77, 122, 29, 101, 69, -69, 25, 110, 32, -54, -2, 102, -12, -107, 86, 111, 114, 32, 99, 117, 114, 114, 101, 110, 116, 32, 65, 110, 100, 114, 111, 105, 100, 32, 79, 83}, 150,
                4, 2, 3, 3, 4, 2, 4, 3, 3, 4, 4, 4, 2, 3, 2, 3, 2, 2, 2, 2, 4, 3, 2, 2, 3, 2, 2, 2, 3, 2, 3, 4, 2, 3), true);
        return true;
    }

    /**
     * Chooses the TLS setup for the connection. A non-null session bridge attaches itself and
     * nothing else is done; otherwise the configured X509TrustManager, if any, is installed
     * through a new SSLContext. With neither, the connection keeps its default socket factory.
     */
    @SneakyThrows
    public final void applyTrustManager(HttpsURLConnection httpsURLConnection) {
        BridgeWrapper bridgeWrapper = (BridgeWrapper) ((StateHolder2) this.sessionHolder.getValue()).state.getValue();
        if (bridgeWrapper != null) {
            // Only a non-null bridge matters here, unlike verifyPins, which also requires
            // isConnected().
            bridgeWrapper.bridge.attach(httpsURLConnection);
            return;
        }
        // Without a bridge, fall back to the trust manager from the network config
        X509TrustManager x509TrustManager = ((NetworkConfig) ((tm.w1_2) ((ViewStateHolder) this.configHolder.getValue()).sourceState).getValue()).trustManager;
        if (x509TrustManager == null) {
            return;
        }
        // A new SSLContext is built on each call. getInstance can throw the checked
        // NoSuchAlgorithmException, which @SneakyThrows lets pass undeclared.
        SSLContext instance = SSLContext.getInstance(decode(new byte[]{84, 28, 96, 76, 38, -126, 24, 83, -111, 10, 46}, 11, 2, 3, 3));
        // Key managers are left null, so the provider defaults apply. Trust comes only from the
        // configured manager, and the SecureRandom from secureRandomHolder is reused across calls.
        instance.init(null, new X509TrustManager[]{x509TrustManager}, (SecureRandom) this.secureRandomHolder.getValue());
        httpsURLConnection.setSSLSocketFactory(instance.getSocketFactory());
    }

    // Collects the bytes picked out by the step list and decodes them as a string.
    private static String decode(byte[] data, int end, Integer... steps) {
        List list = zj.a_2.T(steps);
        ArrayList bytes = new ArrayList<>();
        int index = 0;
        int step = 0;
        // The loop ends once index reaches end. Each round, the value returned by
        // com.bytedance.sdk.component.utils.a_2.c becomes the new index.
        while (index < end) {
            index = com.bytedance.sdk.component.utils.a_2.c(data[index], bytes, index, 1);
            // Steps are used in order, one per round, as extra skips. After the last step, only
            // the value returned by c moves index forward.
            if (step < list.size()) {
                index += ((Number) list.get(step)).intValue();
                step++;
            }
        }
        return new String(kj.u_2.p1(bytes), nm.a_2.a);
    }
}
