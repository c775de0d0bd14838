/*
 * Acts as one adapter object for many unrelated callback interfaces: each instance holds a target
 * in payload and a selector in kind, and each interface method casts payload to the type it needs
 * and forwards the call's argument to it. Only a_6, accept, convert and get switch on kind; the
 * other methods ignore it, so the creator must pair each kind with a payload of the matching type
 * or a ClassCastException surfaces when the callback fires. The largest method, postPayload, sends
 * a gzip-compressed JSON batch by HTTP POST and turns the reply into an HttpResponse holding a
 * status, an optional redirect URL and a wait time.
 */
package app.callbacks;

import com.obnevo.cyviza.R;
import android.app.Dialog;
import android.location.LocationManager;
import android.util.Log;
import android.view.Display;
import android.widget.TextView;

import com.fyber.inneractive.sdk.external.OnFyberMarketplaceInitializedListener;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;
import com.maticoo.sdk.video.exo.A;
import com.maticoo.sdk.video.exo.A0;
import com.maticoo.sdk.video.exo.I;
import com.maticoo.sdk.video.exo.L0;
import com.maticoo.sdk.video.exo.audio.V;
import com.maticoo.sdk.video.exo.extractor.B;
import com.maticoo.sdk.video.exo.j0_2;
import com.maticoo.sdk.video.exo.o_2;
import com.maticoo.sdk.video.exo.util.q_2;
import com.maticoo.sdk.video.exo.v_2;
import com.maticoo.sdk.video.exo.video.y_2;
import com.maticoo.sdk.video.exo.x_2;
import com.maticoo.sdk.video.guava.Z0;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.dictionary.ChatLogList;
import com.obnevo.cyviza.dictionary.WordListActivity;
import com.yandex.mobile.ads.mediation.digitalturbine.dth;

import app.ui2.ResultCallback;
import app.ui2.BluetoothDeviceInfo;
import app.ui2.Dictionary;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.location.impl.u_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.dictionary.ui.ListCallback;
import app.dictionary.ui.DispatchRunnable;
import app.dictionary.ui.ChatMessageAdapter;

import game.ui.DirectPlayManager;
import game.ui.GameMatch;
import game.ui.InviteDialogs;


import ai.solver.DialogHelper;
import ai.solver.Tile;
import ai.solver.TurnRecord;

import maticoo.okhttp3.Call;
import maticoo.okhttp3.EventListener;

import app.log.DebugLog;
import app.util.ShapeChangeListener;
import ui.Disposables;
import logging.FloatMath;
import flow.FlowOwner;
import functions.Callback2;
import functional.ValueConsumer;


import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogResponse;

import transport.HttpResponse;
import transport.TransportBackend;

import ru.evtatia.sdk.auth.api.EnumRetrofitConverterFactory;
import ru.evtatia.sdk.core_api.EnumJecksonRetrofitConverterFactory;

import yads.ao0;
import yads.km1;
import yads.ne2;
import yads.nf1;

/**
 * Shared callback implementation; {@code kind} selects which behaviour applies to {@code payload}.
 */
public final class MultiTypeHandler
    implements q_2, Z0, ResultCallback, FunctionWithThrowable,
    com.maticoo.sdk.video.exo.video.q_2, Callback2, ListCallback,
    ShapeChangeListener, com.maticoo.sdk.video.exo.audio.q_2, EventListener.Factory,
    okhttp3.EventListener.Factory, com.maticoo.sdk.video.exo.extractor.d,
    retrofit2.Converter, OnFyberMarketplaceInitializedListener, ValueConsumer,
    com.maticoo.sdk.video.guava.T, com.obvator.welritec.paylibpayment.impl.domain.network.data.f.a_2,
    nf1 {

    /**
     * Selector read by the switching methods; any value not listed in a switch falls to its
     * default branch, so an unexpected kind still casts payload to the default type.
     */
    public final int kind;
    /**
     * Target that every method casts and forwards to; its required runtime type depends on which
     * interface method is called and, for the switching methods, on kind.
     */
    public final Object payload;

    /**
     * Stores both values without checking them, so a kind and payload that do not match go
     * unnoticed until a callback runs.
     */
    public MultiTypeHandler(Object o, int kind) {
        this.kind = kind;
        this.payload = o;
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it: the unchecked cast to T lets the
     * compiler treat it as unchecked, so the caller sees the original exception type. It never
     * returns; the return type only lets callers write throw rethrowUnchecked(e) to satisfy flow
     * analysis.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public void a_6(Object obj) {
        // Kinds 0, 4, 5 and 6 have their own targets; every other kind, including unknown ones,
        // treats payload as a y_2.
        switch (this.kind) {
            case 0: {
                A.a((j0_2) this.payload, (A0) obj);
                return;
            }
            case 4: {
                ((x_2) this.payload).a((A0) obj);
                return;
            }
            case 5: {
                x_2.a((com.maticoo.sdk.video.exo.metadata.c_2) this.payload, (A0) obj);
                return;
            }
            case 6: {
                x_2.a((com.maticoo.sdk.video.exo.text.d) this.payload, (A0) obj);
                return;
            }
            default: {
                x_2.a((y_2) this.payload, (A0) obj);
                return;
            }
        }
    }

    @Override
    public void accept(Object obj) {
        // Kind 11 shows a word dialog, 16 handles an invite-status reply, 18 updates a
        // pending-invite counter, and any other kind forwards to the in-app messaging handler.
        switch (this.kind) {
            case 11: {
                TurnRecord record = (TurnRecord) this.payload;
                String s = (String) obj;
                ChatMessageAdapter adapter = ChatLogList.chatAdapter;
                Tile.showWordDialog(s, record.usedWords);
                return;
            }
            case 16: {
                DirectPlayManager dmp = (DirectPlayManager) this.payload;
                // parseJsonList may return null, which the check below treats like an empty list;
                // button counters are refreshed before the list is inspected, so they update even
                // when nothing was parsed.
                ArrayList lsiMatches = Dictionary.parseJsonList((String) obj);
                dmp.refreshButtonCounters();
                if (lsiMatches != null && lsiMatches.size() > 0) {
                    Iterator iterator = lsiMatches.iterator();
                    // An if rather than a loop, so only the first entry is used: a list of three
                    // matches still produces a single dialog.
                    if (iterator.hasNext()) {
                        Object m = iterator.next();
                        // Each list element must be a HashMap, which GameMatch reads its fields
                        // from.
                        GameMatch match = new GameMatch((HashMap) m);
                        Disposables disposables = Game.disposables;
                        DebugLog.logInfoTagged("CYVIZA", "got invite status from " + match.getOpponentName() + ". Status = " + match.state);
                        Game game = dmp.game;
                        String format = Game.appContext.getString(R.string.invite_accepted);
                        // The localized invite_accepted template is filled with two values in
                        // order: the opponent's name, then the describeGameOptions text for the
                        // match rules.
                        InviteDialogs.showInviteAcceptedDialog(game, match, String.format(format, new Object[]{match.getOpponentName(), DirectPlayManager.describeGameOptions(match.rules)}));
                    }
                }

                return;
            }
            case 18: {
                TextView pendingCount = (TextView) this.payload;
                Integer pendingInvites = (Integer) obj;
                // The count is written to the static field before the view changes, so code
                // reading pendingCountA sees the value shown on screen.
                DialogHelper.pendingCountA = pendingInvites;
                // Concatenating with "" turns the Integer into text; a null Integer shows as
                // "null" instead of throwing.
                pendingCount.setText("" + pendingInvites);
                return;
            }
            default: {
                FirebaseInAppMessaging.a((FirebaseInAppMessaging) this.payload, (TriggeredInAppMessage) obj);
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        // Ignores kind; payload must be a u_2 and the argument a LocationManager.
        return u_2.a((u_2) this.payload, (LocationManager) obj);
    }

    /**
     * Encodes flowOwner.requestBody with the backend's encoder, gzips it and POSTs it to
     * flowOwner.url. Connection failures become a 500 response and encoding or write failures a
     * 400, with nothing thrown; failures while reading the reply are rethrown unchanged through
     * rethrowUnchecked.
     */
    public HttpResponse postPayload(FlowOwner flowOwner) throws IOException {
        try {
            TransportBackend backend = (TransportBackend) this.payload;
            URL url = (URL) flowOwner.url;
            String logTag = "CctTransportBackend";
            String requestTag = FloatMath.tag(logTag);
            if (Log.isLoggable(requestTag, Log.INFO)) {
                Log.i(requestTag, String.format("Making request to: %s", new Object[]{url}));
            }
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            // The connect timeout is fixed at 30000 ms (30 s), while the read timeout comes from
            // the backend.
            httpURLConnection.setConnectTimeout(30000);
            httpURLConnection.setReadTimeout(backend.readTimeout);
            httpURLConnection.setDoOutput(true);
            // Redirects are not followed here; 301, 302 and 307 are returned to the caller with
            // their Location URL instead.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
            // This header must match the GZIPOutputStream used for the body; Accept-Encoding lets
            // the server compress its reply, which is undone when reading.
            httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
            String apiKey = (String) flowOwner.apiKey;
            // The API key header is added only when a key is present.
            if (apiKey != null) {
                httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
            }
            try {
                OutputStream outputStream = httpURLConnection.getOutputStream();
                try {
                    // The writer wraps the gzip stream, which wraps the connection stream; the
                    // gzip stream is closed before the connection stream so its trailer is written
                    // while the connection stream is still open.
                    GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                    try {
                        backend.encoder.encode((BatchedLogRequest) flowOwner.requestBody, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (Throwable error) {
                        // The stream is still closed on failure, and any close error is attached
                        // as suppressed, so the original encoding error is the one rethrown.
                        try {
                            gZIPOutputStream.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                        throw error;
                    }
                    gZIPOutputStream.close();
                } catch (Throwable error) {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                    }
                    throw error;
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (ConnectException | UnknownHostException e) {
                // DNS and connect failures both report 500 without reading any response.
                FloatMath.logError(logTag, "Couldn't open connection, returning with 500", e);
                return new HttpResponse(500, null, 0);
            } catch (EncodingException | IOException e) {
                // ConnectException and UnknownHostException are also IOExceptions, so the earlier
                // catch must come first for them to get 500; any other write failure after the
                // connection opened is reported here as 400.
                FloatMath.logError(logTag, "Couldn't encode request, returning with 400", e);
                return new HttpResponse(400, null, 0);
            }
            // Blocks until the server replies; an IOException here is not mapped to a status and
            // leaves through the outer catch.
            int responseCode = httpURLConnection.getResponseCode();
            String statusTag = FloatMath.tag(logTag);
            if (Log.isLoggable(statusTag, Log.INFO)) {
                Log.i(statusTag, String.format("Status Code: %d", new Object[]{responseCode}));
            }
            FloatMath.logValue(httpURLConnection.getHeaderField("Content-Type"), logTag, "Content-Type: %s");
            FloatMath.logValue(httpURLConnection.getHeaderField("Content-Encoding"), logTag, "Content-Encoding: %s");
            // For example, a 302 with a Location header yields HttpResponse(302, thatUrl, 0).
            if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                return new HttpResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0);
            } else if (responseCode != 200) {
                // Any other non-200 status, such as 404 or 503, returns only the code, with no URL
                // and a wait of 0.
                return new HttpResponse(responseCode, null, 0);
            } else {
                try (InputStream inputStream = httpURLConnection.getInputStream()) {
                    InputStream bodyStream =
                            "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                    HttpResponse response;
                    try {
                        LogResponse batchResponse = LogResponse.fromJson(new BufferedReader(new InputStreamReader(bodyStream)));
                        // The wait comes from the parsed reply, so 200 is the only status that can
                        // carry a non-zero wait.
                        response = new HttpResponse(responseCode, null, batchResponse.getNextRequestWaitMillis());
                    } catch (Throwable error) {
                        if (bodyStream != null) {
                            try {
                                bodyStream.close();
                            } catch (Throwable closeError) {
                                error.addSuppressed(closeError);
                            }
                        }
                        throw error;
                    }
                    if (bodyStream != null) {
                        bodyStream.close();
                    }
                    return response;
                }
            }
        } catch (Throwable error) {
            // Since nothing is wrapped, checked exceptions other than IOException can leave this
            // method despite its throws clause.
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public Object convert(Object obj) {
        // Kind 22 uses the Retrofit enum factory and every other kind the Jackson one; both are
        // given the enum argument and return the nameOf result.
        switch (this.kind) {
            case 22: {
                return EnumRetrofitConverterFactory.nameOf((EnumRetrofitConverterFactory) this.payload,
                    (Enum) obj);
            }
            default: {
                return EnumJecksonRetrofitConverterFactory.nameOf((EnumJecksonRetrofitConverterFactory) this.payload,
                    (Enum) obj);
            }
        }
    }

    @Override
    public EventListener create(Call call) {
        // Ignores kind; forwards the stored listener and the call to EventListener.a.
        return EventListener.a((EventListener) this.payload, call);
    }

    @Override
    public Object get() {
        // Kind 1 calls c() on an I; kind 2 and every other kind pass payload to v_2.a and differ
        // only in the cast, o_2 or L0.
        switch (this.kind) {
            case 1: {
                return ((I) this.payload).c();
            }
            case 2: {
                return v_2.a((o_2) this.payload);
            }
            default: {
                return v_2.a((L0) this.payload);
            }
        }
    }

    @Override
    public void onResult(BluetoothDeviceInfo bluetoothDeviceInfo) {
        // Discovery is cancelled before connecting, because an ongoing Bluetooth scan slows
        // connection attempts; the dialog is hidden only if it exists and is showing.
        app.bluetooth.BluetoothChat chat = (app.bluetooth.BluetoothChat) this.payload;
        chat.adapter.cancelDiscovery();
        Dialog dialog = chat.discoveryDialog;
        if (dialog != null && dialog.isShowing()) {
            chat.discoveryDialog.hide();
        }
        chat.connectToDevice(bluetoothDeviceInfo.device);
    }

    @Override
    public void invoke(Object obj) {
        // Ignores kind; payload must be a km1 and the argument an ne2.
        ao0.a((km1) this.payload, (ne2) obj);
    }

    @Override
    public void onFyberMarketplaceInitialized(FyberInitStatus fyberInitStatus) {
        // Passes the init status on together with payload, which must be the mediation adapter's d
        // type.
        dth.a((com.yandex.mobile.ads.mediation.digitalturbine.d) this.payload, fyberInitStatus);
    }

    @Override
    public okhttp3.EventListener create(okhttp3.Call call) {
        // OkHttp's asFactory hands the same listener instance to every Call.
        return okhttp3.internal.Util.asFactory((okhttp3.EventListener) this.payload).create(call);
    }

    @Override
    public Object a(com.obvator.welritec.paylibpayment.impl.domain.network.data.h data) {
        // Ignores kind; payload must be an a_2 from the bistro package.
        return com.obvator.welritec.paylibpayment.impl.domain.network.bistro.a_2.a((com.obvator.welritec.paylibpayment.impl.domain.network.bistro.a_2) this.payload,
            data);
    }

    @Override
    public Object a(Object obj) {
        // payload must be the mp4 o_2 type and the argument the mp4 x_2 type.
        return ((com.maticoo.sdk.video.exo.extractor.mp4.o_2) this.payload).a((com.maticoo.sdk.video.exo.extractor.mp4.x_2) obj);
    }

    @Override
    public void a(Display display) {
        ((com.maticoo.sdk.video.exo.video.v_2) this.payload).a(display);
    }

    @Override
    public void a(com.maticoo.sdk.video.exo.audio.l value) {
        ((V) this.payload).a(value);
    }

    /**
     * Ignores kind; returns whatever the B payload maps the value to.
     */
    @Override
    public long a(long value) {
        return ((B) this.payload).a(value);
    }

    @Override
    public void onItemsSelected(ArrayList arrayList) {
        WordListActivity activity = (WordListActivity) this.payload;
        ArrayList wordList = WordListActivity.wordListPrimary;
        try {
            // Blocks the thread that delivers the selection for 100 ms; if interrupted, the stack
            // trace is printed and the dispatch below still runs.
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // The selection is handed to DispatchRunnable with selector 6 and run on the activity's UI
        // thread.
        activity.runOnUiThread(new DispatchRunnable(6, activity, arrayList));
    }
}
