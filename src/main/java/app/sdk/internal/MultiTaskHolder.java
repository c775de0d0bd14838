/*
 * Packs many small adapters into one class: the constructor sets an integer kind and two untyped
 * slots, primary and secondary, and each interface method casts those slots to the types it needs
 * and forwards the call. The constructors fill the slots for one role, such as a Retrofit
 * converter or call adapter, an OkHttp-to-Retrofit callback bridge, a WebSocket event handler, an
 * observer relay, a Glide encoder or decode callback, a name-table resolver, an attribute builder,
 * a protobuf extension writer or an analytics sender. A method only makes sense on a holder built
 * for its role; on any other holder it would cast a slot to a type that slot does not hold. Only
 * the observer methods switch on kind; the rest assume their slot types. Two static helpers decode
 * PEM text and build quoted JSON option strings.
 */
package app.sdk.internal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.util.Log;

import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import app.callbacks.MultiTaskRunnable;
import errors.FatalErrors;
import kotlin.collections.CollectionsKt;
import app.ui.compat.MultiTypeDispatcher;
import container.AppContainer;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import app.ui2.BluetoothDeviceInfo;
import app.ui2.ResultCallback;
import app.di.InstanceFactory;
import inject.Provider2;
import app.di.ScopedProvider;
import cancel.Cancelable;
import refs.CancelableRefs;
import app.dispatch.DispatchRunnable;
import engine.CoroutineDispatcher;
import com.bumptech.glide.load.engine.Resource;
import errors.ErrorReporter;
import functional.ValueConsumer;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.x0_2;
import com.google.firebase.database.logging.LogWrapper;
import com.google.firebase.database.tubesock.WebSocket;
import com.google.firebase.database.tubesock.WebSocketEventHandler;
import com.google.firebase.database.tubesock.WebSocketException;
import com.google.firebase.database.tubesock.WebSocketMessage;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import http.ExecutorServiceCall;
import http.HttpServiceCall;
import retrofit2.CallAdapter;
import retrofit2.Converter;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

import json.Utf8JsonWriter;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.EncodeStrategy;

import logs.AppLog;

import metadata.NameKind;
import metadata.QualifiedName;
import metadata.QualifiedNameTable;
import metadata.StringTable;

import names.NameResolver;

import app.spay.DependentComponentProvider;
import app.spay.SingletonProvider;
import app.spay.MerchantDataNotSetException;
import app.spay.MetricEvent;
import app.spay.PairComponentProvider;
import app.spay.SdkNotInitializedError;
import app.spay.FactoryComponentProvider;
import app.spay.SpayUiModule;
import app.spay.SdkSessionRepositoryApi;
import app.spay.InitConfigHolder;
import app.spay.HostAppComponent;
import app.spay.SpayUtils2;
import app.spay.FactoryDependentComponentProvider;
import app.spay.SdkSessionRepository;

import observers.CompletableRelay;

import ru.pellalor.platform.clickstream.clickstreamlite.ClickstreamSender;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.ByteString;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import proto.ExtendableProto;
import proto.ExtensionField;
import proto.ProtoFieldSet;
import proto.ProtoFieldType;
import proto.ProtoMessage;

import providers.ProviderFactory;

import reactive.CompletableObserver;
import reactive.MaybeObserver;

import rpc.AttributeKey;
import rpc.Attributes;
import rpc.ScheduledTask;
import rpc.Status;

import single.DoOnSuccessSingle;

import socket.SocketConnection;
import socket.SocketEventRunnable;

import ai.solver.DialogHelper;
import ai.solver.RecordsDialog;
import ai.solver.StatsDialog;

import spay.sdk.api.SPaySdkInitConfig;
import spay.sdk.domain.model.MerchantData;

import com.bumptech.glide.util.ExceptionPassthroughInputStream;

import app.dispatch5.ResultTask;

import kotlin.text.StringsKt;

import wire.ProtoOutput;

public final class MultiTaskHolder implements CompletableObserver, ResourceEncoder, Downsampler.DecodeCallbacks, WebSocketEventHandler, MaybeObserver, NameResolver, single.ResultCallback, CallAdapter, retrofit2.Callback, Callback, Converter, HttpLoggingInterceptor.Logger, ResultCallback {
    /**
     * Only the observer methods read it: kinds 5 and 6 have their own branches there, 0 has its
     * own branch everywhere except onSuccess, and every other value takes the default branch.
     */
    public final int kind;
    /**
     * The slots hold whatever the role needs, and only the constructor that filled them fixes
     * their types; buildIdentityMap and writeFields replace them later.
     */
    public Object primary;
    public Object secondary;

    /**
     * Kind 15: primary gets the SharedPreferences file named odt_storage, opened with mode 0,
     * which is MODE_PRIVATE, and secondary gets a new CoroutineDispatcher.
     */
    public MultiTaskHolder(Context context) {
        this.kind = 15;
        this.primary = context.getSharedPreferences("odt_storage", 0);
        this.secondary = new CoroutineDispatcher(12);
    }

    /**
     * The object arguments are stored crosswise: the second parameter goes into secondary and the
     * fourth into primary, and flag is not kept, so callers must pass the values in that order for
     * the methods that read the slots.
     */
    public MultiTaskHolder(int kind, Object primary, boolean flag, Object secondary) {
        this.kind = kind;
        this.secondary = primary;
        this.primary = secondary;
    }

    /**
     * Kind 17 starts an attribute builder from existing Attributes; secondary stays null until
     * putEntry adds an override.
     */
    public MultiTaskHolder(Attributes attributes) {
        this.kind = 17;
        this.primary = attributes;
    }

    /**
     * Kind 18 pairs a Status, checked non-null, with an error code that is not checked.
     */
    public MultiTaskHolder(Status status, Object errorCode) {
        this.kind = 18;
        AppContainer.checkNotNull(status, "status");
        this.primary = status;
        this.secondary = errorCode;
    }

    /**
     * Kind 19 pairs a task with the future that schedules it so that cancelTimer can stop both;
     * only the future is checked for null.
     */
    public MultiTaskHolder(ScheduledTask timerTask, ScheduledFuture future) {
        this.kind = 19;
        this.primary = timerTask;
        AppContainer.checkNotNull(future, "future");
        this.secondary = future;
    }

    /**
     * Kind 20 keeps an iterator over the message's extension entries in primary and preloads the
     * first entry into secondary, which stays null when there are none; writeFields then walks the
     * rest in the map's own order.
     */
    public MultiTaskHolder(ExtendableProto listeningByteInput) {
        this.kind = 20;
        ProtoFieldSet fieldSet = listeningByteInput.extensions;
        Objects.requireNonNull(fieldSet);
        Iterator iterator = ((Set) fieldSet.fields.entrySet())
                .iterator();
        this.primary = iterator;
        if (iterator.hasNext()) {
            this.secondary = (Map.Entry) iterator.next();
        }
    }

    /**
     * Kind 7 backs the NameResolver methods: primary is the string table, and secondary is the
     * table of qualified names whose entries index into it.
     */
    public MultiTaskHolder(StringTable callId, QualifiedNameTable callStack) {
        this.kind = 7;
        Objects.requireNonNull(callId);
        Objects.requireNonNull(callStack);
        this.primary = callId;
        this.secondary = callStack;
    }

    /**
     * Kind 26 starts with an empty HashMap in primary and keeps the given table in secondary.
     */
    public MultiTaskHolder(x0_2 table) {
        this.kind = 26;
        this.primary = new HashMap<>();
        this.secondary = table;
    }

    /**
     * Kind 4 registers this holder as the socket's event handler at once, so events arriving after
     * construction reach the handler methods below, most of which pass the work to the
     * connection's executor.
     */
    public MultiTaskHolder(SocketConnection connection, WebSocket webSocket) {
        this.kind = 4;
        this.secondary = connection;
        this.primary = webSocket;
        webSocket.setEventHandler(this);
    }

    /**
     * Kind 23 wires a chain of scoped providers from the context, the UI module and the host
     * component. Each later provider is built on earlier ones, so these lines follow their
     * dependency order. Primary combines the context-based provider j2 with j6, the end of the
     * chain built on the module and component, and secondary is built on j2 alone.
     */
    public MultiTaskHolder(SpayUiModule uiMarker, HostAppComponent appComponent, Context context) {
        this.kind = 23;
        InstanceFactory f = InstanceFactory.of(context);
        Provider2 j = ScopedProvider.wrapScoped(com.bumptech.glide.f.j(new FactoryComponentProvider(f, 0)));
        Provider2 j2 = ScopedProvider.wrapScoped(com.bumptech.glide.f.j(new FactoryDependentComponentProvider(f, j, 2)));
        SingletonProvider singletonProvider = new SingletonProvider(uiMarker, 0);
        SingletonProvider singletonProvider2 = new SingletonProvider(appComponent, 2);
        Provider2 j3 = ScopedProvider.wrapScoped(com.bumptech.glide.f.j(new PairComponentProvider(singletonProvider, singletonProvider2, 2)));
        SingletonProvider singletonProvider3 = new SingletonProvider(uiMarker, 1);
        Provider2 j4 = ScopedProvider.wrapScoped(com.bumptech.glide.f.j(new PairComponentProvider(j3, singletonProvider3, 5)));
        Provider2 j5 = ScopedProvider.wrapScoped(com.bumptech.glide.f.j(new DependentComponentProvider(j4, 7)));
        Provider2 j6 = ScopedProvider.wrapScoped(com.bumptech.glide.f.j(new DependentComponentProvider(j5, 3)));
        this.primary = ScopedProvider.wrapScoped(com.bumptech.glide.f.j(new ProviderFactory(j2, j6, 1)));
        this.secondary = ScopedProvider.wrapScoped(com.bumptech.glide.f.j(new DependentComponentProvider(j2, 8)));
    }

    /**
     * General form: stores the kind and both slots as given, in order; jsonQuoteAll builds its
     * result this way.
     */
    public MultiTaskHolder(int i, Object platformMultipartBuilder, Object multipart) {
        this.kind = i;
        this.primary = platformMultipartBuilder;
        this.secondary = multipart;
    }

    /**
     * Only kind 29 gets an empty HashMap in primary; any other kind leaves both slots null.
     */
    public MultiTaskHolder(int i) {
        this.kind = i;
        if (i != 29) {
        } else {
            this.primary = new HashMap<>();
            this.secondary = null;
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it: T is inferred as an unchecked
     * type at the call site and the cast is erased, so th leaves unchanged. It never returns; the
     * RuntimeException return type only lets callers write throw rethrowUnchecked(th).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    // Strips PEM armour and line breaks, then decodes the remaining Base64 body.
    public static ByteArrayInputStream decodePem(String pem) {
        // Only the public-key and certificate armour lines and newlines are taken out, so the text
        // left must be the bare Base64 body for the decode below.
        String base64 = pem.replace("\\s+", "").replace("\n", "")
                .replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "")
                .replace("-----BEGIN CERTIFICATE-----", "").replace("-----END CERTIFICATE-----", "");

        // Base64.decode throws IllegalArgumentException when the remaining text is not valid
        // Base64, for example when a block with some other armour line was passed in.
        byte[] der = Base64.decode(base64, Base64.NO_WRAP);
        return new ByteArrayInputStream(der);
    }

    // Encodes each string as a quoted, escaped JSON string and collects them as selectable options.
    public static MultiTaskHolder jsonQuoteAll(String... strings) {
        try {
            // There is one option per input string, in the same order, so an option's index is
            // also the index into the cloned strings array stored beside it.
            ByteString[] options = new ByteString[strings.length];
            Buffer buffer = new Buffer();
            for (int i = 0; i < strings.length; i++) {
                String string = strings[i];
                String[] replacements = Utf8JsonWriter.REPLACEMENT_CHARS;
                // 34 is the double quote. The one buffer is shared by all strings, and each pass
                // drains it fully before the next string starts.
                buffer.writeByte(34);
                int length = string.length();
                int last = 0;
                for (int index = 0; index < length; index++) {
                    char c = string.charAt(index);
                    String replacement;
                    // ASCII characters take their escape from the table, where null means the
                    // character is written as is; U+2028 and U+2029 (8232 and 8233) are escaped
                    // because JavaScript treats them as line breaks; all other characters pass
                    // through unescaped.
                    if (c < 128) {
                        replacement = replacements[c];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (c == 8232) {
                        replacement = "\\u2028";
                    } else if (c == 8233) {
                        replacement = "\\u2029";
                    } else {
                        continue;
                    }
                    // Unescaped characters are copied in runs: everything from last up to the
                    // current index goes out in one write, just before the replacement. For a"b,
                    // last is 0 when the quote at index 1 is reached, so a is copied, then the
                    // table's replacement for the quote, last becomes 2, and b goes out in the
                    // tail write after the loop.
                    if (last < index) {
                        buffer.writeUtf8(string, last, index);
                    }
                    buffer.writeUtf8(replacement);
                    last = index + 1;
                }
                if (last < length) {
                    buffer.writeUtf8(string, last, length);
                }
                buffer.writeByte(34);
                // Drops the opening quote, so each option holds the escaped text followed by the
                // closing quote, which is the form to match against input just after an opening
                // quote has been consumed.
                buffer.readByte();
                options[i] = buffer.readByteString();
            }
            return new MultiTaskHolder(25, strings.clone(), okio.Options.of(options));
        } catch (IOException e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    @Override // reactive.CompletableObserver
    public void onSubscribed(Cancelable disposable) {
        // Kind 0 stores the subscription once in the relay held in primary, kinds 5 and 6 swap it
        // into the reference held in secondary through CancelableRefs.replace, and every other
        // kind passes it on to the downstream callback in primary.
        switch (this.kind) {
            case 0:
                CancelableRefs.setOnce((CompletableRelay) this.primary, disposable);
                return;
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                ((single.ResultCallback) this.primary).onSubscribed(disposable);
                return;
            case 5:
                CancelableRefs.replace((CompletableDelegate) this.secondary, disposable);
                return;
            case 6:
                CancelableRefs.replace((CompletableRelay) this.secondary, disposable);
                return;
        }
    }

    @Override // retrofit2.CallAdapter
    public Object adapt(retrofit2.Call call) {
        // With no executor, the Retrofit call is returned unchanged; otherwise it is wrapped in an
        // ExecutorServiceCall carrying that executor, which is the callbackExecutor that
        // onResponse and onFailure below post to.
        Executor executor = (Executor) this.secondary;
        return executor == null ? call : new ExecutorServiceCall(executor, call);
    }

    @Override // names.NameResolver
    public String getQualifiedClassName(int i) {
        // The first list from buildSegments is joined with /, the second with ., and the two parts
        // are glued with a / only when the first list is non-empty. With [foo, bar] and [Outer,
        // Inner] the result is foo/bar/Outer.Inner; with an empty first list it is just
        // Outer.Inner. The limit of -1 means no truncation, so the ... marker never appears.
        Triple segments = buildSegments(i);
        List list = (List) segments.getFirst();
        String joined = CollectionsKt.joinToString((Iterable) (List) segments.getSecond(), ".", "", "", -1, "...", null);
        if (list.isEmpty()) {
            return joined;
        }
        return CollectionsKt.joinToString((Iterable) list, "/", "", "", -1, "...", null) + "/" + joined;
    }

    @Override // com.bumptech.glide.load.ResourceEncoder
    public EncodeStrategy getEncodeStrategy(Options options) {
        return EncodeStrategy.TRANSFORMED;
    }

    @Override // retrofit2.Converter
    public Object convert(Object obj) throws IOException {
        ResponseBody responseBody = (ResponseBody) obj;
        // Primary must be the Gson instance and secondary the TypeAdapter for the target type; the
        // reader wraps the body's character stream.
        JsonReader newJsonReader = ((Gson) this.primary).newJsonReader(responseBody.charStream());
        try {
            Object read = ((TypeAdapter) this.secondary).read(newJsonReader);
            // Anything but the end of the document after the first value fails the conversion with
            // JsonIOException, so trailing content is never silently dropped.
            if (newJsonReader.peek() == JsonToken.END_DOCUMENT) {
                return read;
            }
            throw new JsonIOException("JSON document was not fully consumed.");
        } finally {
            responseBody.close();
        }
    }

    @Override // com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeCallbacks
    public void onObtainBounds() {
        RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) this.primary;
        // The mark limit is raised to the whole current buffer under the stream's own lock, so the
        // bytes already read stay buffered and can be re-read after a reset.
        stream.fixMarkLimit();
    }

    @Override // com.bumptech.glide.load.Encoder
    public boolean encode(Object obj, File file, Options options) {
        // The resource must wrap a BitmapDrawable. Its bitmap is rewrapped as a BitmapResource
        // backed by the pool in primary, so that the BitmapEncoder in secondary can write it, and
        // that encoder's boolean result is returned as is.
        Resource resource = (Resource) obj;
        return ((BitmapEncoder) this.secondary).encode(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) this.primary), file, options);
    }

    @Override // com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeCallbacks
    public void onDecodeComplete(BitmapPool bitmapPool, Bitmap bitmap) {
        // If the wrapped stream recorded an IOException during decoding, a decoded bitmap is first
        // returned to the pool for reuse, and then the exception is rethrown unchecked, since this
        // callback declares no checked exceptions. With no recorded exception, nothing happens.
        try {
            IOException iOException = ((ExceptionPassthroughInputStream) this.secondary).getException();
            if (iOException != null) {
                if (bitmap != null) {
                    bitmapPool.put(bitmap);
                }
                throw iOException;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override // names.NameResolver
    public boolean isLocalClassName(int i) {
        // True when any name on the parent chain has kind ordinal 2, as collected by
        // buildSegments.
        return (Boolean) buildSegments(i).getThird();
    }

    @Override // names.NameResolver
    public String getString(int i) {
        String str = (String) ((StringTable) this.primary).strings.get(i);
        // getClass() on the looked-up entry throws NullPointerException at once if the table holds
        // null at that index.
        str.getClass();
        return str;
    }

    @Override // app.ui2.ResultCallback
    public void onResult(BluetoothDeviceInfo bluetoothDeviceInfo) {
        // The device is compared by identity, not equals: only the exact object this holder was
        // built with opens the records dialog, and any other result is ignored. runOnUiThread runs
        // the dialog at once when called on the UI thread and otherwise posts it there.
        if (bluetoothDeviceInfo == ((BluetoothDeviceInfo) this.primary)) {
            Activity activity = ((StatsDialog) this.secondary).activity;
            AlertDialog alertDialog = DialogHelper.confirmDialog;
            activity.runOnUiThread(new RecordsDialog(activity));
        }
    }

    /**
     * Builds an ordered map of event attributes from the session repository in secondary and from
     * the event, then sends it through the sender in primary. Missing merchant data throws before
     * anything is sent. A failure while sending is caught and only logged as a warning, so a send
     * failure never reaches the caller.
     */
    public void sendAnalyticsEvent(MetricEvent metricEvent) {
        String str;
        String str2;
        String str3;
        // LinkedHashMap keeps insertion order, so the attributes are sent in the order they are
        // put below.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        SdkSessionRepository sessionRepository = (SdkSessionRepository) (SdkSessionRepositoryApi) this.secondary;
        MerchantData merchantData = sessionRepository.merchantData;
        if (merchantData == null) {
            throw MerchantDataNotSetException.INSTANCE;
        }
        linkedHashMap.put("OrderNumber", merchantData.getOrderId());
        linkedHashMap.put("MerchLogin", merchantData.getMerchantLogin());
        // The enum ordinal is shifted by one so that the first constant maps to case 1; an ordinal
        // past the listed cases reaches throw null, which throws NullPointerException.
        switch (metricEvent.getView().ordinal() + 1) {
            case 1:
                str = "None";
                break;
            case 2:
                str = "MerchantView";
                break;
            case 3:
                str = "AuthView";
                break;
            case 4:
                str = "PayView";
                break;
            case 5:
                str = "ListCardView";
                break;
            case 6:
                str = "BNPLView";
                break;
            case 7:
                str = "PartPayView";
                break;
            case 8:
                str = "WebView";
                break;
            case 9:
                str = "OTPView";
                break;
            case 10:
                str = "StatusView";
                break;
            case 11:
                str = "ProfileView";
                break;
            case 12:
                str = "HelpersView";
                break;
            case 13:
                str = "NoActiveCardsView";
                break;
            case 14:
                str = "OtpReviewView";
                break;
            case 15:
                str = "ReviewHintView";
                break;
            case 16:
                str = "DenyView";
                break;
            case 17:
                str = "DenyBlockView";
                break;
            default:
                throw null;
        }
        linkedHashMap.put("View", str);
        // The action type uses the same ordinal-plus-one mapping over 18 names, and an unlisted
        // ordinal also ends in NullPointerException.
        switch (metricEvent.getActionType().ordinal() + 1) {
            case 1:
                str2 = "None";
                break;
            case 2:
                str2 = "Touch";
                break;
            case 3:
                str2 = "RQ";
                break;
            case 4:
                str2 = "RQGood";
                break;
            case 5:
                str2 = "RQFail";
                break;
            case 6:
                str2 = "RSGood";
                break;
            case 7:
                str2 = "RSFail";
                break;
            case 8:
                str2 = "STGetGood";
                break;
            case 9:
                str2 = "STGetFail";
                break;
            case 10:
                str2 = "STSave";
                break;
            case 11:
                str2 = "STRemove";
                break;
            case 12:
                str2 = "LC";
                break;
            case 13:
                str2 = "LCStart";
                break;
            case 14:
                str2 = "LCEnd";
                break;
            case 15:
                str2 = "MA";
                break;
            case 16:
                str2 = "MAC";
                break;
            case 17:
                str2 = "SC";
                break;
            case 18:
                str2 = "EX";
                break;
            default:
                throw null;
        }
        linkedHashMap.put("Event", str2);
        Number number = metricEvent.getHttpCode();
        // HttpCode, ErrorCode and ParsingError are added only when present, so an absent value
        // leaves its key out instead of sending null.
        if (number != null) {
            linkedHashMap.put("HttpCode", String.valueOf(number.intValue()));
        }
        String str4 = metricEvent.getErrorCode();
        if (str4 != null) {
            linkedHashMap.put("ErrorCode", str4);
        }
        String str5 = metricEvent.getParsingError();
        if (str5 != null) {
            linkedHashMap.put("ParsingError", str5);
        }
        linkedHashMap.put("SDKVersion", "3.0.5");
        Map map = metricEvent.getActionParams();
        String str6 = "";
        // Each entry is appended as a Kotlin Pair's text plus a separator, so {a=1, b=2} gives
        // "(a, 1); (b, 2); ". A null or empty map leaves the string blank, and a blank string
        // becomes null, so ActionParams is omitted.
        if (map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                str6 = str6 + new Pair(key, value) + "; ";
            }
        }
        if (StringsKt.isBlank(str6)) {
            str3 = null;
        } else {
            str3 = str6;
        }
        if (str3 != null) {
            linkedHashMap.put("ActionParams", str3);
        }
        // A null from nullIfMinusOne leaves the SessionId key out.
        String nullIfMinusOne = SpayUtils2.Companion.nullIfMinusOne(sessionRepository.getSessionId());
        if (nullIfMinusOne != null) {
            linkedHashMap.put("SessionId", nullIfMinusOne);
        }
        // The local session id follows the same rule as SessionId and is left out when
        // nullIfMinusOne gives null.
        String nullIfMinusOne2 = SpayUtils2.Companion.nullIfMinusOne(sessionRepository.localSessionId.getValue());
        if (nullIfMinusOne2 != null) {
            linkedHashMap.put("LocalSessionId", nullIfMinusOne2);
        }
        Object result;
        // Any Throwable from building or sending the event becomes a Result failure instead of
        // propagating, and that failure is then only logged.
        try {
            ClickstreamSender delegate = (ClickstreamSender) this.primary;
            // The event is named after the action enum constant's name and carries the whole
            // attribute map.
            ru.pellalor.platform.clickstream.clickstreamlite.a_2 event = new ru.pellalor.platform.clickstream.clickstreamlite.a_2(metricEvent.getAction().name());
            event.b(linkedHashMap);
            delegate.sendEvent(event);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (result instanceof Result.Failure && ((Result.Failure) result).exception != null) {
            AppLog.DEFAULT.warn("Exception while sending inner analytics");
        }
    }

    @Override // reactive.MaybeObserver
    public void onComplete() {
        // Kind 0 completes the observer in secondary; every other kind, including 5 and 6,
        // completes the MaybeObserver in primary.
        switch (this.kind) {
            case 0:
                ((CompletableObserver) this.secondary).onComplete();
                return;
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                ((MaybeObserver) this.primary).onComplete();
                return;
            case 5:
                ((MaybeObserver) this.primary).onComplete();
                return;
            case 6:
                ((MaybeObserver) this.primary).onComplete();
                return;
        }
    }

    @Override // single.ResultCallback
    public void onError(Throwable th) {
        // Kind 0 sends the error to the observer in secondary, kinds 5 and 6 send it to the
        // MaybeObserver in primary, and all other kinds send it to the single.ResultCallback in
        // primary.
        switch (this.kind) {
            case 0:
                ((CompletableObserver) this.secondary).onError(th);
                return;
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                ((single.ResultCallback) this.primary).onError(th);
                return;
            case 5:
                ((MaybeObserver) this.primary).onError(th);
                return;
            case 6:
                ((MaybeObserver) this.primary).onError(th);
                return;
        }
    }

    /**
     * The callback is not called here: a MultiTaskRunnable is queued on the wrapping call's
     * callback executor, so the callback in primary sees the failure on that executor.
     */
    @Override // retrofit2.Callback
    public void onFailure(retrofit2.Call call, Throwable th) {
        ((ExecutorServiceCall) this.secondary).callbackExecutor.execute(new MultiTaskRunnable(this, (retrofit2.Callback) this.primary, th, 8));
    }

    @Override // com.google.firebase.database.tubesock.WebSocketEventHandler
    public void onLogMessage(String str) {
        // Library log lines are forwarded only when the connection's logger has debug enabled;
        // otherwise they are dropped.
        SocketConnection connection = (SocketConnection) this.secondary;
        LogWrapper logWrapper = connection.logger;
        if (logWrapper.logsDebug()) {
            logWrapper.debug(android.support.v4.media.SharedSteps.concat("Tubesock: ", str));
        }
    }

    @Override // com.google.firebase.database.tubesock.WebSocketEventHandler
    public void onMessage(WebSocketMessage webSocketMessage) {
        // The text is logged on the thread that delivered it, and then handling moves to the
        // connection's executor, so processing happens there rather than on the delivering thread.
        String text = webSocketMessage.getText();
        SocketConnection connection = (SocketConnection) this.secondary;
        LogWrapper logWrapper = connection.logger;
        if (logWrapper.logsDebug()) {
            logWrapper.debug(android.support.v4.media.SharedSteps.concat("ws message: ", text));
        }
        connection.executor.execute(new DispatchRunnable(15, this, text));
    }

    @Override // com.google.firebase.database.tubesock.WebSocketEventHandler
    public void onOpen() {
        ((SocketConnection) this.secondary).executor.execute(new SocketEventRunnable(this, 0));
    }

    @Override // com.google.firebase.database.tubesock.WebSocketEventHandler
    public void onClose() {
        ((SocketConnection) this.secondary).executor.execute(new SocketEventRunnable(this, 1));
    }

    @Override // com.google.firebase.database.tubesock.WebSocketEventHandler
    public void onError(WebSocketException e) {
        ((SocketConnection) this.secondary).executor.execute(new DispatchRunnable(16, this, e));
    }

    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException iOException) {
        // Passes an OkHttp failure to the Retrofit callback, giving it the service call instead of
        // the raw OkHttp call. A throwable from the callback goes to FatalErrors.throwIfFatal
        // first and is otherwise only printed, so it does not travel back into OkHttp.
        try {
            ((retrofit2.Callback) this.primary).onFailure((HttpServiceCall) this.secondary, iOException);
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            th.printStackTrace();
        }
    }

    @Override // retrofit2.Callback
    public void onResponse(retrofit2.Call call, retrofit2.Response serviceResponse) {
        ((ExecutorServiceCall) this.secondary).callbackExecutor.execute(new MultiTaskRunnable(this, (retrofit2.Callback) this.primary, serviceResponse, 7));
    }

    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) {
        // Parsing comes first: if parseResponse throws, the callback gets onFailure and onResponse
        // is never called. Once parsing succeeds, an exception from the callback's onResponse is
        // only printed and is not turned into an onFailure call, so the callback sees exactly one
        // of the two.
        retrofit2.Callback callback = (retrofit2.Callback) this.primary;
        HttpServiceCall serviceCall = (HttpServiceCall) this.secondary;
        retrofit2.Response parsed;
        try {
            parsed = serviceCall.parseResponse(response);
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            try {
                callback.onFailure(serviceCall, th);
            } catch (Throwable th2) {
                FatalErrors.throwIfFatal(th2);
                th2.printStackTrace();
            }
            return;
        }
        try {
            callback.onResponse(serviceCall, parsed);
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            th.printStackTrace();
        }
    }

    @Override // single.ResultCallback
    public void onSuccess(Object obj) {
        // Kinds other than 5 and 6, including 0, run the side-effect consumer from the
        // DoOnSuccessSingle in secondary before passing the value on. If the consumer throws, the
        // observer gets onError instead and never sees onSuccess; the throwable is passed to
        // FatalErrors.throwIfFatal first.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                single.ResultCallback observer = (single.ResultCallback) this.primary;
                try {
                    ((ValueConsumer) ((DoOnSuccessSingle) this.secondary).consumer).accept(obj);
                } catch (Throwable th) {
                    FatalErrors.throwIfFatal(th);
                    observer.onError(th);
                    return;
                }
                observer.onSuccess(obj);
                return;
            case 5:
                ((MaybeObserver) this.primary).onSuccess(obj);
                return;
            case 6:
                ((MaybeObserver) this.primary).onSuccess(obj);
                return;
        }
    }

    @Override // retrofit2.CallAdapter
    public Type responseType() {
        // When this holder is a call adapter, primary holds the response type and adapt reads the
        // executor from secondary.
        return (Type) this.primary;
    }

    // Walks the parent chain of a qualified name, splitting package and class segments.
    public Triple buildSegments(int i) {
        // The first list collects names of kind ordinal 1, the second list collects ordinals 0 and
        // 2, and ordinal 2 also sets the flag returned third.
        LinkedList linkedList = new LinkedList();
        LinkedList linkedList2 = new LinkedList();
        boolean z = false;
        // Starts at the given index and follows parentIndex until -1, adding each name to the
        // front, so both lists come out outermost first. For the chain Inner (0), then Outer (0),
        // then bar (1), then foo (1), then -1, the lists are [foo, bar] and [Outer, Inner].
        while (i != -1) {
            QualifiedName qualifiedName = (QualifiedName) ((QualifiedNameTable) this.secondary).names.get(i);
            String str = (String) ((StringTable) this.primary).strings.get(qualifiedName.shortName);
            NameKind nameKind = qualifiedName.kind;
            Objects.requireNonNull(nameKind);
            int ordinal = nameKind.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any other kind goes to MultiTypeDispatcher.throwCodedFlag, and the
                        // method returns null.
                        MultiTypeDispatcher.throwCodedFlag();
                        return null;
                    }
                    linkedList2.addFirst(str);
                    z = true;
                } else {
                    linkedList.addFirst(str);
                }
            } else {
                linkedList2.addFirst(str);
            }
            i = qualifiedName.parentIndex;
        }
        return new Triple(linkedList, linkedList2, Boolean.valueOf(z));
    }

    /**
     * Finishes the builder: the overrides collected by putEntry in secondary are filled in with
     * each base entry whose key is not already there, so overrides win. For base {a=1, b=2} and
     * putEntry(b, 3), the result holds b=3 and a=1. The new Attributes replaces primary and
     * secondary goes back to null, so a second call returns the same object and a later putEntry
     * starts a fresh map on top of it.
     */
    public Attributes buildIdentityMap() {
        if (((IdentityHashMap) this.secondary) != null) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Attributes) this.primary).data.entrySet()) {
                if (!((IdentityHashMap) this.secondary).containsKey(entry.getKey())) {
                    ((IdentityHashMap) this.secondary).put((AttributeKey) entry.getKey(), entry.getValue());
                }
            }
            this.primary = new Attributes((IdentityHashMap) this.secondary);
            this.secondary = null;
        }
        return (Attributes) this.primary;
    }

    /**
     * The task's cancelled flag is set before the future is cancelled; cancel(false) does not
     * interrupt a run that is already in progress.
     */
    public void cancelTimer() {
        ((ScheduledTask) this.primary).cancelled = true;
        ((ScheduledFuture) this.secondary).cancel(false);
    }

    @Override // okhttp3.logging.HttpLoggingInterceptor.Logger
    public void log(String str) {
        // getClass() rejects a null message with NullPointerException before the config is looked
        // up.
        str.getClass();
        SPaySdkInitConfig sPaySdkInitConfig = ((InitConfigHolder) (npi.spay.d) this.secondary).config;
        // Without an init config the SDK throws SdkNotInitializedError.INSTANCE instead of logging.
        if (sPaySdkInitConfig != null) {
            // The message and config go to a ResultTask, whose invoke() is called directly on the
            // calling thread.
            new ResultTask(this, sPaySdkInitConfig, str, 3).invoke();
        } else {
            throw SdkNotInitializedError.INSTANCE;
        }
    }

    /**
     * Reads a raw resource from the Context in primary as UTF-8 text. A missing resource is logged
     * and gives null. An IOException while reading is logged, and the characters read so far are
     * returned, possibly an empty string, so only the missing case shows up as null.
     */
    public String readRawResource(int i) {
        InputStream openRawResource;
        try {
            openRawResource = ((Context) this.primary).getResources().openRawResource(i);
        } catch (Resources.NotFoundException e) {
            Log.e("CertLoader", "resource not found, certResId=" + i, e);
            return null;
        }
        StringBuilder sb = new StringBuilder();
        try {
            // try-with-resources closes the reader, and with it the resource stream, on every
            // path.
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openRawResource, StandardCharsets.UTF_8))) {
                while (true) {
                    // read() returns one UTF-16 char at a time, and -1 at the end of the stream.
                    int read = bufferedReader.read();
                    if (read == -1) {
                        break;
                    }
                    sb.append((char) read);
                }
            }
        } catch (IOException e2) {
            Log.e("CertLoader", "", e2);
        }
        return sb.toString();
    }

    /**
     * Creates the override map on first use, sized for one entry. It is an IdentityHashMap, so
     * keys match only by reference: two distinct AttributeKey objects are separate entries even
     * when equal, and putting the same key again replaces its value.
     */
    public void putEntry(AttributeKey key, Object obj) {
        if (((IdentityHashMap) this.secondary) == null) {
            this.secondary = new IdentityHashMap<>(1);
        }
        ((IdentityHashMap) this.secondary).put(key, obj);
    }

    // Writes every pending extension whose field number is below the given limit.
    public void writeFields(int i, ProtoOutput output) {
        // Primary is the extension iterator and secondary is the entry waiting to be written, both
        // set up by the ExtendableProto constructor; the loop keeps secondary on the first entry
        // not yet written.
        Iterator it = (Iterator) this.primary;
        while (true) {
            Map.Entry entry = (Map.Entry) this.secondary;
            // Stops at the first entry whose number reaches the limit and leaves it pending for a
            // later call with a higher limit. With pending numbers 3, 7 and 12 and a limit of 10,
            // 3 and 7 are written and 12 stays in secondary. Once all entries are written,
            // secondary is null and every call returns at once.
            if (entry == null || ((ExtensionField) entry.getKey()).number >= i) {
                return;
            }
            ExtensionField field = (ExtensionField) ((Map.Entry) this.secondary).getKey();
            Object value = ((Map.Entry) this.secondary).getValue();
            ProtoFieldSet fieldSet = ProtoFieldSet.EMPTY;
            ProtoFieldType fieldType = field.fieldType;
            int number = field.number;
            // A repeated field writes its tag again before each element.
            if (field.repeated) {
                for (Object obj : (List) value) {
                    // A group is framed by a start-group tag (wire type 3) and an end-group tag
                    // (wire type 4) with the same field number, with the message's own fields
                    // between them; other types write their own wire type and one encoded element.
                    if (fieldType == ProtoFieldType.GROUP) {
                        ProtoMessage message = (ProtoMessage) obj;
                        output.writeTag(number, 3);
                        message.writeTo(output);
                        output.writeTag(number, 4);
                    } else {
                        output.writeTag(number, fieldType.wireType);
                        ProtoFieldSet.writeElement(output, fieldType, obj);
                    }
                }
            } else if (fieldType == ProtoFieldType.GROUP) {
                ProtoMessage message2 = (ProtoMessage) value;
                output.writeTag(number, 3);
                message2.writeTo(output);
                output.writeTag(number, 4);
            } else {
                output.writeTag(number, fieldType.wireType);
                ProtoFieldSet.writeElement(output, fieldType, value);
            }
            // Moves secondary to the next entry, or to null when the iterator is exhausted.
            if (it.hasNext()) {
                this.secondary = (Map.Entry) it.next();
            } else {
                this.secondary = null;
            }
        }
    }
}
