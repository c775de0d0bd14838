/*
 * Bundles many unrelated roles in one class: the int kind passed at construction picks the role,
 * and target holds the object that role works on. Most methods cast target to the type one role
 * expects, so calling a method meant for another kind fails with a ClassCastException. The roles
 * include a rope-balancing stack, a cached regex matcher, a download-response writer, HTML-to-text
 * spacing, copying a stream to a file, forwarding reactive callbacks, billing connection handling,
 * building property references and registering serializers. Some kinds nest Dispatchers: kind 27
 * holds a kind 29, which holds a kind 28 whose target is an LruMap.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import bm.TypeRef;

import bufferpool.PaymentParams;

import app.device.ParserHelper;

import cache.LruMap;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;
import com.bytedance.sdk.component.rHy.aT.Hmc;
import com.bytedance.sdk.component.rHy.aT.Vok;
import com.bytedance.sdk.component.rHy.aT.Zp;
import com.bytedance.sdk.component.rHy.aT.rHy_2;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.x0_2;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.obnevo.cyviza.Game;
import com.obvator.welritec.paylibnative.api.entity.WelritecNativeTheme;
import com.obvator.welritec.paylibsdk.client.domain.WelritecSdkConfig;

import components.AppComponents;

import download.DownloadTask;

import encoder.DataEncoder;
import encoder.EncodeOptions;

import eo.HtmlElement;
import eo.HtmlNode;
import eo.TextChunk;

import app.ui2.ResultHandler;

import reflect.impl.Container;
import reflect.impl.FunctionRef;
import reflect.impl.Label;
import reflect.impl.MutableProperty0;
import reflect.impl.MutableProperty2;
import reflect.impl.Property0;
import reflect.impl.Property2;
import reflect.impl.ScopeFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Optional;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import matching.MatchRule;

import ml.Rope;

import modelloader.Loader;
import modelloader.LoaderFactory;
import modelloader.ModelStore;
import modelloader.PackageQuery;
import modelloader.SizedCache;
import modelloader.StoreLoader;

import deserialization.InterfaceNode;
import deserialization.NeighborProvider;
import deserialization.UpcomingGameClickAction;

import okhttp3.ResponseBody;

import qk.AccessorNode;
import qk.ActivityRecord;
import qk.Annotation2;
import qk.ClassDeclaration;
import qk.ConstructorNode;
import qk.LeagueMemberRowContent;
import qk.Member;
import qk.ModuleNode;
import qk.ReadAction;
import qk.RedirectResult;
import qk.ValueNode;

import urlloader.CachingLoader;

public class Dispatcher implements UpcomingGameClickAction, go.NodeWalker, LoaderFactory, DataEncoder, wh.CompletionListener, NeighborProvider, BillingClientStateListener, wh.MaybeListener, functional.ValueFunction, in.ModuleCollector,
        Hmc, callback.ResultCallback, wh.SingleListener, lo.BodyConverter, km.EventSink, WelritecSdkConfig {
    // selects which role this instance plays
    public final int kind;
    /**
     * Holds the per-role object; its runtime type depends on kind and on which constructor ran,
     * and it stays null for the (int, boolean) constructor until the caller sets it.
     */
    public Object target;

    /**
     * Builds the target for the kinds that need one; any kind not listed, kind 4 included, gets a
     * ModelStore, which build() expects for kind 4.
     */
    public Dispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.target = new SizedCache(500L);
                return;
            case 9:
                this.target = new Dispatcher(5);
                return;
            case 12:
                this.target = new ConcurrentHashMap(16);
                return;
            case 24:
                this.target = new Stack();
                return;
            case 25:
                this.target = new nn.TextCodec(-1, null, true);
                return;
            case 26:
                jj.CodecLazy defaultSettings = app.payment.config.PaymentServiceLocator.DEFAULT_SETTINGS;
                this.target = (app.payment2.ConnectionEvent) bo.AppContainer.getInstance().connectionEvent.getValue();
                return;
            case 27:
                this.target = new Dispatcher(29);
                return;
            case 29:
                // The holder is made with the constructor that leaves target empty, so that the
                // LruMap can receive the holder itself before being stored as its target;
                // compilePattern later locks on this holder.
                Dispatcher cacheHolder = new Dispatcher(28, false);
                cacheHolder.target = new LruMap(cacheHolder, 134);
                this.target = cacheHolder;
                return;
            default:
                this.target = new ModelStore(7);
                return;
        }
    }

    /**
     * Makes a new codec on every call, so nothing is shared between callers; the text goes through
     * the codec's decode method.
     */
    public static byte[] toBytes(String text) {
        return ((nn.TextCodec) new Dispatcher(25).target).decode(text);
    }

    /**
     * Counterpart of toBytes: a fresh codec's encode turns the bytes into text.
     */
    public static String fromBytes(byte[] bytes) {
        return ((nn.TextCodec) new Dispatcher(25).target).encode(bytes);
    }

    /**
     * Keeps the stack (kind 24) ordered so that, from top to bottom, pieces grow past the
     * thresholds in Rope.minLengths; balanced nodes are pushed or merged, and an unbalanced Rope
     * is split into its two children first.
     */
    public void pushNode(ml.ByteSequence node) {
        int[] minLengths;
        if (node.isBalanced()) {
            int size = node.size();
            minLengths = Rope.minLengths;
            // Arrays.binarySearch needs minLengths sorted ascending; when size is absent it
            // returns -(insertionPoint)-1, and the next lines turn that into the index of the
            // largest entry below size, e.g. -4 gives insertion point 3 and index 2.
            int index = Arrays.binarySearch(minLengths, size);
            if (index < 0) {
                index = (-(index + 1)) - 1;
            }
            int nextLength = minLengths[index + 1];
            Stack stack = (Stack) this.target;
            // If the top piece is shorter than the next threshold, it is too small to sit below
            // this node and must be merged rather than left on the stack.
            if (!stack.isEmpty() && ((ml.ByteSequence) stack.peek()).size() < nextLength) {
                int currentLength = minLengths[index];
                ml.ByteSequence prefix = (ml.ByteSequence) stack.pop();
                // Pops and joins every smaller piece under the prefix first, keeping the
                // left-to-right order of the bytes: older pieces always end up on the left.
                while (!stack.isEmpty() && ((ml.ByteSequence) stack.peek()).size() < currentLength) {
                    prefix = new Rope((ml.ByteSequence) stack.pop(), prefix);
                }
                Rope merged = new Rope(prefix, node);
                // After merging, the new rope may now be too large for the pieces below it, so it
                // keeps absorbing them until the piece underneath reaches the threshold above the
                // merged size.
                while (!stack.isEmpty()) {
                    int[] lengths = Rope.minLengths;
                    int depth = Arrays.binarySearch(lengths, merged.totalSize);
                    if (depth < 0) {
                        depth = (-(depth + 1)) - 1;
                    }
                    int limit = lengths[depth + 1];
                    if (((ml.ByteSequence) stack.peek()).size() >= limit) {
                        break;
                    }
                    merged = new Rope((ml.ByteSequence) stack.pop(), merged);
                }
                stack.push(merged);
                return;
            }
            stack.push(node);
            return;
        }
        if (node instanceof Rope) {
            Rope rope = (Rope) node;
            pushNode(rope.left);
            pushNode(rope.right);
        } else {
            String className = String.valueOf(node.getClass());
            // Any ByteSequence that is neither balanced nor a Rope cannot be split, so it is
            // reported as an unknown type.
            ParserHelper.throwIllegalArgumentMessage(android.support.v4.media.SharedSteps.appendTexts(new StringBuilder(className.length() + 49), "Has a new type of ByteString been created? Found ", className));
        }
    }

    /**
     * Caches compiled patterns in the LruMap held two levels down (kind 29). Lookup and insert
     * each lock the holder separately, so two threads missing on the same regex may both compile
     * it, and the later put replaces the earlier entry.
     */
    public Pattern compilePattern(String regex) {
        Object cached;
        Dispatcher cacheHolder = (Dispatcher) this.target;
        synchronized (cacheHolder) {
            cached = ((LruMap) cacheHolder.target).get(regex);
        }
        Pattern pattern = (Pattern) cached;
        if (pattern == null) {
            pattern = Pattern.compile(regex);
            Dispatcher holder = (Dispatcher) this.target;
            synchronized (holder) {
                ((LruMap) holder.target).put(regex, pattern);
            }
        }
        return pattern;
    }

    /**
     * An empty rule regex counts as no match and is never compiled; otherwise the result is true
     * only when the whole text matches, since a full match also passes the lookingAt prefix test.
     */
    public boolean matchesRule(CharSequence text, MatchRule rule) {
        String regex = rule.regex;
        if (regex.length() == 0) {
            return false;
        }
        Matcher matcher = ((Dispatcher) this.target).compilePattern(regex).matcher(text);
        return matcher.lookingAt() && matcher.matches();
    }

    @Override
    public Loader build(PackageQuery packageQuery) {
        // Kind 4 wraps the ModelStore from the default constructor branch; every other kind
        // expects a Dispatcher in target, which becomes the CachingLoader's argument.
        switch (kind) {
            case 4:
                return new StoreLoader((ModelStore) target, 1);
            default:
                return new CachingLoader((Dispatcher) target);
        }
    }

    @Override
    public void onSubscribe(yh.Cancellable subscription) {
        // Kind 10 forwards to a completion listener, kind 15 stores the subscription once on the
        // upstream observable, and every other kind forwards to a single-value listener.
        switch (kind) {
            case 10:
                ((wh.CompletionListener) target).onSubscribe(subscription);
                break;
            case 15:
                ci.SubscriptionHelper.setOnce((ii.AbstractObservableWithUpstream) target, subscription);
                break;
            default:
                ((wh.SingleListener) target).onSubscribe(subscription);
                break;
        }
    }

    @Override
    public void aT(rHy_2 request, Vok vok) {
        // Writes a download response into the task's RandomAccessFile from startOffset onward, and
        // sets successful and totalLength so the finally block can decide whether the file is
        // complete.
        DownloadTask task = (DownloadTask) target;
        InputStream input = null;
        Zp body = null;
        // A null response marks the task failed, with totalLength -1, in the else branch below.
        if (vok != null) {
            try {
                task.successful = vok.Cb();
                if (!((DownloadTask) target).successful) {
                    ((DownloadTask) target).successful = false;
                    ((DownloadTask) target).totalLength = -1L;
                } else {
                    body = vok.IW();
                    // totalLength is startOffset plus the value the body reports, e.g. offset 1000
                    // plus 20000 gives 21000; with no body, input stays null and nothing is
                    // written.
                    if (((DownloadTask) target).successful && body != null) {
                        ((DownloadTask) target).totalLength = body.aT() + ((DownloadTask) target).startOffset;
                        input = body.Hmc();
                    }
                    if (input != null) {
                        byte[] buffer = new byte[8192];
                        long position = ((DownloadTask) target).startOffset;
                        long received = 0;
                        int buffered = 0;
                        while (true) {
                            // Each read asks for at most the free space left in the buffer, so
                            // buffered never passes 8192, and received reaches each multiple of
                            // 8192 exactly when the buffer is full.
                            int read = input.read(buffer, buffered, 8192 - buffered);
                            if (read == -1) {
                                break;
                            }
                            buffered += read;
                            received += (long) read;
                            // flush on every full buffer and on the last chunk
                            boolean flush = received % 8192 == 0 || received == ((DownloadTask) target).totalLength - ((DownloadTask) target).startOffset;
                            ((DownloadTask) target).callback.Ahs();
                            ((DownloadTask) target).callback.vW();
                            // Continuing the example: remaining bytes are 20000, so writes happen
                            // at received 8192, 16384 and 20000, at file positions 1000, 9192 and
                            // 17384, the last one 3616 bytes long.
                            if (flush) {
                                // Writes to the shared file take the task's lock, so writers using
                                // the same lock cannot move the file pointer between seek and
                                // write.
                                synchronized (((DownloadTask) target).lock) {
                                    RandomAccessFile randomAccessFile = ((DownloadTask) target).randomAccessFile;
                                    // The position is narrowed to int before seeking, so offsets
                                    // must stay below Integer.MAX_VALUE for the seek to land where
                                    // intended.
                                    int offset = Long.valueOf(position).intValue();
                                    ((DownloadTask) target).callback.Ahs();
                                    long seekPosition = offset;
                                    try {
                                        randomAccessFile.seek(seekPosition);
                                        randomAccessFile.write(buffer, 0, buffered);
                                    } catch (Throwable writeError) {
                                        // Rethrowing hands the write failure to the outer catch,
                                        // which marks the whole download failed.
                                        throw writeError;
                                    }
                                    position += (long) buffered;
                                    buffered = 0;
                                }
                            }
                        }
                        ((DownloadTask) target).callback.vW();
                    }
                }
            } catch (Throwable error) {
                ((DownloadTask) target).successful = false;
                ((DownloadTask) target).totalLength = -1L;
            } finally {
                // Cleanup closes the stream, the body and the response in that order, and calls
                // finish only when the file length on disk equals totalLength; any error here is
                // swallowed.
                try {
                    if (input != null) {
                        input.close();
                    }
                    if (body != null) {
                        body.close();
                    }
                    vok.close();
                    if (((DownloadTask) target).successful && ((DownloadTask) target).file.length() == ((DownloadTask) target).totalLength) {
                        DownloadTask.finish((DownloadTask) target);
                    }
                } catch (Throwable unused) {
                }
            }
        } else {
            task.successful = false;
            ((DownloadTask) target).totalLength = -1L;
        }
    }

    @Override
    public Object apply(Object value) {
        // Passes the single value as a one-element array to the zipper; a null result is rejected
        // with the given message instead of being sent on.
        Object result = ((x0_2) ((ii.ZipCoordinator) target).zipper).apply(new Object[]{value});
        di.NullChecks.requireNonNull(result, "The zipper returned a null value");
        return result;
    }

    @Override
    public void exit(HtmlNode node, int depth) {
        // Runs when an HTML traversal leaves a node, building plain text in the StringBuilder
        // target: after an element with flag bit 4 set, a space is added unless the text already
        // ends in one.
        StringBuilder sb = (StringBuilder) target;
        if (node instanceof HtmlElement) {
            HtmlElement element = (HtmlElement) node;
            HtmlNode next = node.nextNode();
            if ((element.tag.flags & 4) != 0) {
                // No space is needed when the next node is neither text nor an element, or when it
                // is an element with the same flag bit, since that element adds its own space on
                // entry.
                if (!(next instanceof TextChunk)) {
                    if (!(next instanceof HtmlElement)) {
                        return;
                    }
                    if ((((HtmlElement) next).tag.flags & 4) != 0) {
                        return;
                    }
                }
                if (TextChunk.endsWithSpace(sb)) {
                    return;
                }
                sb.append(' ');
            }
        }
    }

    @Override
    public Object convert(Object value) throws IOException {
        // Wraps the delegate converter's result, so a null body conversion becomes
        // Optional.empty() rather than null.
        ResponseBody responseBody = (ResponseBody) value;
        return Optional.ofNullable(((lo.BodyConverter) target).convert(responseBody));
    }

    @Override
    public Object visitFunction(InterfaceNode function, Object data) {
        // Each function-like node becomes a FunctionRef bound to the Container in target; the
        // read-action, accessor and constructor visits below reuse this.
        return new FunctionRef((Container) target, function);
    }

    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        // Copies the input stream into the file through a 64 KB array borrowed from the pool in
        // target; the input stream is left open for the caller.
        InputStream inputStream = (InputStream) data;
        PaymentParams bufferPool = (PaymentParams) target;
        byte[] buffer = (byte[]) bufferPool.obtain(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // success turns true only after this close succeeds, so a failed flush on close also
            // reports false.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so failures are logged only when debug logging is enabled for
            // this tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // Closing again after the success path is harmless for FileOutputStream; on failure
            // this is the only close.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            // The buffer goes back to the pool on every path, including exceptions other than
            // IOException that escape this method.
            bufferPool.release(buffer);
        }
        return success;
    }

    @Override
    public void enter(HtmlNode node, int depth) {
        // Text chunks are copied as they are; entering an element with flag bit 4 set, or a br,
        // adds a separating space only when some text already exists and does not end in a space.
        StringBuilder sb = (StringBuilder) target;
        if (node instanceof TextChunk) {
            HtmlElement.appendText(sb, (TextChunk) node);
            return;
        }
        if (node instanceof HtmlElement) {
            HtmlElement element = (HtmlElement) node;
            if (sb.length() <= 0 || ((element.tag.flags & 4) == 0 && !element.nameIs("br"))) {
                return;
            }
            if (TextChunk.endsWithSpace(sb)) {
                return;
            }
            sb.append(' ');
        }
    }

    @Override
    public WelritecNativeTheme getTheme() {
        // Returns no theme and always asks for the theme icon (see useThemeIcon), so both choices
        // are fixed for any kind.
        return null;
    }

    @Override
    public Object visitMember(Member member, Object data) {
        return null;
    }

    @Override
    public void addSubclass(ek.TypeClass baseClass, ek.TypeClass subClass, bn.ValueSerializer serializer) {
        ((in.ModuleBuilder) target).registerSubclass(baseClass, subClass, serializer, true);
    }

    @Override
    public boolean isSandbox() {
        // Answers from the ConnectionEvent that kind 26 loads from the app container.
        return ((app.payment2.ConnectionEvent) target).isSandbox();
    }

    @Override
    public Iterable neighbors(Object node) {
        // Returns, for a member's supertypes, the Member declarations they point to, mapped
        // through the ClassMapper; when the mapper returns null, the original declaration is used.
        mk.ClassMapper mapper = (mk.ClassMapper) target;
        Collection supertypes = ((Member) node).typeInfo().supertypes();
        // Calling getClass throws NullPointerException right away if the supertypes collection is
        // null.
        supertypes.getClass();
        ArrayList result = new ArrayList();
        for (TypeRef supertype : (Iterable<TypeRef>) supertypes) {
            deserialization.Declaration original = null;
            deserialization.Declaration declaration = supertype.head().declaration();
            if (declaration != null) {
                original = declaration.getOriginal();
            }
            // Supertypes whose declaration is missing or is not a Member are skipped, so the
            // result can be shorter than the supertype list.
            Member candidate = original instanceof Member ? (Member) original : null;
            Member mapped = null;
            if (candidate != null) {
                mapped = mapper.map(candidate);
                if (mapped == null) {
                    mapped = candidate;
                }
            }
            if (mapped != null) {
                result.add(mapped);
            }
        }
        return result;
    }

    @Override
    public Object visitClassDeclaration(ClassDeclaration classDeclaration, Object data) {
        return null;
    }

    @Override
    public Object visitAnnotation2(Annotation2 annotation, Object data) {
        return null;
    }

    @Override
    public Object visitReadAction(ReadAction readAction, Object data) {
        return visitFunction(readAction, data);
    }

    @Override
    public void addDefaultSerializer(ek.TypeClass baseClass, xj.ComposeFunction1 provider) {
        ((in.ModuleBuilder) target).registerDefaultSerializer(baseClass, provider, true);
    }

    @Override
    public Object visitModuleNode(ModuleNode module, Object data) {
        return null;
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Reacts only to the first disconnect after a connection: the flag is cleared so repeats
        // do nothing, and ads are switched back on for non-premium users.
        app.billing.PurchaseManager purchaseManager = (app.billing.PurchaseManager) this.target;
        if (purchaseManager.billingConnected) {
            purchaseManager.billingConnected = false;
            app.log.DebugLog.logInfoTagged("CYVIZA", "Billing disconnected");
            if (!app.billing.PurchaseManager.isPremium(Game.settings)) {
                Game.ads.enable();
            }
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        app.billing.PurchaseManager purchaseManager = (app.billing.PurchaseManager) this.target;
        int responseCode = billingResult.getResponseCode();
        // Response code 0 is the Play Billing OK code; any other code skips all queries and falls
        // back to enabling ads for non-premium users.
        if (responseCode == 0) {
            app.log.DebugLog.logInfoTagged("CYVIZA", "Billing connected");
            purchaseManager.billingConnected = true;
            if (purchaseManager.billingClient != null) {
                // The purchase query runs on its own named thread, given the manager and the
                // current time in milliseconds.
                new Thread(new androidx.media3.exoplayer.audio.b_2(purchaseManager, System.currentTimeMillis(), 6), "Query purchases thread").start();
            }
            // Requests details for these 15 in-app SKUs in one async call; answers go to a
            // BillingResponseListener built with the manager and selector 5.
            ArrayList<String> skuList = new ArrayList<>();
            skuList.add("sku_ad_remove");
            skuList.add("sku_ad_remove_199");
            skuList.add("sku_ad_remove_149");
            skuList.add("sku_ad_remove_129");
            skuList.add("sku_ad_remove_299");
            skuList.add("sku_ad_remove_399");
            skuList.add("sku_ad_remove_499");
            skuList.add("sku_ad_remove_sale");
            skuList.add("sku_50_searches");
            skuList.add("sku_10_hints");
            skuList.add("sku_50_hints");
            skuList.add("sku_200_hints");
            skuList.add("sku_10_gems");
            skuList.add("sku_100_gems");
            skuList.add("sku_500_coins");
            SkuDetailsParams.Builder paramsBuilder = SkuDetailsParams.newBuilder();
            paramsBuilder.setSkusList(skuList).setType("inapp");
            purchaseManager.billingClient.querySkuDetailsAsync(paramsBuilder.build(), new app.billing.BillingResponseListener(purchaseManager, 5));
            app.log.DebugLog.logInfoTagged("CYVIZA", "Updating purchase");
            // Purchase history goes to a second listener built with selector 6, so the two async
            // answers are told apart there.
            purchaseManager.billingClient.queryPurchaseHistoryAsync("inapp", new app.billing.BillingResponseListener(purchaseManager, 6));
            String pendingSku = purchaseManager.pendingSku;
            // A SKU chosen before the connection was ready is bought now, once billing is
            // connected.
            if (pendingSku != null) {
                purchaseManager.startPurchase(pendingSku);
            }
        } else {
            app.log.DebugLog.logInfoTagged("CYVIZA", "Billing connected fail with code:  " + responseCode);
            if (!app.billing.PurchaseManager.isPremium(Game.settings)) {
                Game.ads.enable();
            }
        }
        // Logged whatever the outcome, after both branches.
        app.log.DebugLog.logInfoTagged("CYVIZA", "onBillingSetupFinished " + billingResult.getResponseCode());
    }

    @Override
    public void onComplete() {
        // Kind 10 forwards completion to its listener; other kinds complete the downstream
        // listener of the upstream observable in target.
        switch (kind) {
            case 10:
                ((wh.CompletionListener) target).onComplete();
                break;
            default:
                ((wh.MaybeListener) ((ii.AbstractObservableWithUpstream) target).downstream).onComplete();
                break;
        }
    }

    @Override
    public void onError(Throwable error) {
        switch (kind) {
            // For kind 10 the error is not passed on: the listener gets onComplete instead.
            case 10:
                ((wh.CompletionListener) target).onComplete();
                break;
            case 15:
                ((wh.MaybeListener) ((ii.AbstractObservableWithUpstream) target).downstream).onError(error);
                break;
            default:
                // By default a handler call on the error runs first; if that throws, the new
                // throwable goes through throwIfFatal and is then combined with the original error
                // before being delivered.
                try {
                    InAppMessageStreamManager.t(error);
                } catch (Throwable handlerError) {
                    errors.FatalErrors.throwIfFatal(handlerError);
                    error = new zh.CombinedError(error, handlerError);
                }
                ((wh.SingleListener) target).onError(error);
                break;
        }
    }

    @Override
    public void onSuccess(Object value) {
        // Kind 15 sends the value to the upstream observable's downstream listener, and other
        // kinds send it to the single-value listener in target.
        switch (kind) {
            case 15:
                ((wh.MaybeListener) ((ii.AbstractObservableWithUpstream) target).downstream).onSuccess(value);
                break;
            default:
                ((wh.SingleListener) target).onSuccess(value);
                break;
        }
    }

    @Override
    public Object visitAccessorNode(AccessorNode accessor, Object data) {
        return visitFunction(accessor, data);
    }

    @Override
    public Object visitConstructorNode(ConstructorNode constructor, Object data) {
        return visitFunction(constructor, data);
    }

    @Override
    public void addContextual(ek.TypeClass type, bn.ValueSerializer serializer) {
        serializer.getClass();
        ((in.ModuleBuilder) target).registerContextual(type, new in.FixedProvider(serializer), true);
    }

    @Override
    public Object visitProperty(RedirectResult property, Object data) {
        // Picks the property reference class from mutability and the number of non-null receivers
        // (0 to 2), e.g. a mutable property with one receiver gives a ScopeFactory.
        Container container = (Container) target;
        property.getClass();
        int receiverCount = (property.firstReceiver != null ? 1 : 0) + (property.secondReceiver != null ? 1 : 0);
        if (property.mutable) {
            if (receiverCount == 0) {
                return new MutableProperty0(container, property);
            }
            if (receiverCount == 1) {
                return new ScopeFactory(container, property);
            }
            if (receiverCount == 2) {
                return new MutableProperty2(container, property);
            }
        } else {
            if (receiverCount == 0) {
                return new Property0(container, property);
            }
            if (receiverCount == 1) {
                return new Label(container, property);
            }
            if (receiverCount == 2) {
                return new Property2(container, property);
            }
        }
        ResultHandler.failWith(property, "Unsupported property: ");
        return null;
    }

    @Override
    public String toString() {
        // Kind 1 prints the registry followed by the key set of the map read through its
        // entriesDelegate; other kinds use Object's default.
        switch (kind) {
            case 1:
                return ((al.Registry) target) + ": " + ((Map) com.bumptech.glide.d.x(((al.Registry) target).entriesDelegate, al.Registry.properties[0])).keySet();
            default:
                return super.toString();
        }
    }

    @Override
    public void addContextualProvider(ek.TypeClass type, xj.ComposeFunction1 provider) {
        // getClass throws NullPointerException at once for a null type, before the provider is
        // wrapped in an ArgsProvider.
        type.getClass();
        ((in.ModuleBuilder) target).registerContextual(type, new in.ArgsProvider(provider), true);
    }

    @Override
    public boolean useThemeIcon() {
        return true;
    }

    @Override
    public void addDefaultDeserializer(ek.TypeClass baseClass, xj.ComposeFunction1 provider) {
        ((in.ModuleBuilder) target).registerDefaultDeserializer(baseClass, provider, true);
    }

    @Override
    public Object visitValueNode(ValueNode value, Object data) {
        return null;
    }

    @Override
    public Object visitActivityRecord(Object data, ActivityRecord activityRecord) {
        return null;
    }

    @Override
    public Object visitScopeNode(qk.ScopeNode scope, Object data) {
        return null;
    }

    @Override
    public Object visitLeagueMemberRowContent(LeagueMemberRowContent content, Object data) {
        return null;
    }

    /**
     * Sets only kind and leaves target null; the flag is ignored, and the case 29 branch fills
     * target afterwards.
     */
    public Dispatcher(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Stores the given target as is, with no check that it matches what this kind's methods will
     * cast it to.
     */
    public Dispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 3: keeps a SessionContext for the context and lazily creates the shared AppComponents
     * under a lock on the Components class, so at most one is created across threads.
     */
    public Dispatcher(Context context) {
        kind = 3;
        target = new app.provider.callback.SessionContext(context);
        AppComponents appComponents;
        synchronized (app.provider.callback.Components.class) {
            appComponents = AppComponents.instance;
            if (appComponents == null) {
                appComponents = new AppComponents(context);
                AppComponents.instance = appComponents;
            }
        }
        jj.CodecLazy sessionLazy = (jj.CodecLazy) appComponents.sessionLazy;

        app.provider.callback.ReviewSession reviewSession = (app.provider.callback.ReviewSession) sessionLazy.getValue();
        // Takes a snapshot of the session flow's current map at construction time; later changes
        // to the flow are not in it.
        app.provider.callback.Snapshot snapshot = new app.provider.callback.Snapshot((Map) reviewSession.flow.getValue());
        app.provider.callback.ContextHolder contextHolder = reviewSession.contextHolder;
        app.dispatch5.CallTask callTask = new app.dispatch5.CallTask(2, contextHolder, snapshot);
        app.dispatch5.Deferred deferred = new app.dispatch5.Deferred(callTask);
        app.adloader.Fallback fallback = new app.adloader.Fallback(contextHolder, 3);
        // Chains a CallTask behind a Deferred, adds a Fallback on the same context holder, and
        // then runs the chain on the scheduler from Schedulers.getDispatcher().
        app.dispatch5.Mapper mapper = new app.dispatch5.Mapper(deferred, fallback, 0);
        jj.CodecLazy cpuPool = app.dispatch3.Schedulers.cpuPool;
        app.dispatch3.WorkScheduler scheduler = app.dispatch3.Schedulers.getDispatcher();
        scheduler.getClass();
        app.dispatch5.Upstream upstream = new app.dispatch5.Upstream(mapper, scheduler);
        // The final stage and the unit callback both use IgnoringCallback instances, so results
        // and throwables from this chain go to those ignoring callbacks.
        com.bumptech.glide.e.P(new app.dispatch5.Mapper(upstream, app.provider.callback.IgnoringCallback.INSTANCE_THROWABLE, 1), app.provider.callback.IgnoringCallback.INSTANCE_UNIT);
    }

    /**
     * The middle argument is ignored; only kind and target are stored.
     */
    public Dispatcher(int kind, Object unused, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 13: reads the stream through an InputReader using the charset from nm.Charsets.
     */
    public Dispatcher(InputStream inputStream) {
        this.kind = 13;
        this.target = new app.ads.InputReader(inputStream, nm.Charsets.charset);
    }

    @Override
    public void aT(rHy_2 request, IOException error) {
        ((DownloadTask) target).successful = false;
        ((DownloadTask) target).totalLength = -1L;
    }
}
