/*
 * Implements eleven callback interfaces in one class, using the int kind stored at construction to
 * pick the behaviour inside methods that have several variants. Several methods ignore kind: the
 * empty glide callback, the three-argument list query, fromBundle and the Task continuation act
 * the same for every instance. The static helpers need no instance; two return storage objects and
 * three build a message and throw. kind is only checked where a method switches on it, so an
 * instance built for one role still answers the other interfaces, through their default branches.
 */
package dispatch;

import android.app.usage.StorageStatsManager;
import android.os.Bundle;
import android.os.storage.StorageManager;
import android.view.ViewGroup;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.inmobi.media.ub;
import com.maticoo.sdk.video.exo.extractor.ts.E;
import com.maticoo.sdk.video.exo.extractor.ts.N;
import com.maticoo.sdk.video.exo.mediacodec.C;
import com.maticoo.sdk.video.exo.mediacodec.D;
import com.yandex.div.internal.widget.tabs.DynamicCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;
import com.yandex.div.internal.widget.tabs.MaxCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;
import com.yandex.mobile.ads.mediation.ironsource.k2_2;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

import app.options.OptionsListener;
import yads.iz;
import yads.pk0;
import yads.wq;
import yads.xq;
import yads.zc0;
import yads.zl1;

public final class MultiRoleHandler implements iz, wq, com.maticoo.sdk.video.exo.extractor.v_2, C, HeightCalculatorFactory, k2_2, com.yandex.mobile.ads.mediation.maticoo.d0_2, OptionsListener, Continuation, PurchasesUpdatedListener, com.maticoo.sdk.video.exo.mediacodec.v_2 {
    // Selects which behaviour each interface method uses.
    public final int kind;

    public MultiRoleHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Casts a system service object to StorageStatsManager; any other type throws
     * ClassCastException.
     */
    public static StorageStatsManager asStorageStatsManager(Object service) {
        return (StorageStatsManager) service;
    }

    /**
     * Returns the platform constant for the UUID of the default storage volume.
     */
    public static UUID defaultStorageUuid() {
        return StorageManager.UUID_DEFAULT;
    }

    /**
     * Always throws, with no check of the value itself, so callers test it first. For example,
     * name "count" and value -1 give "count (-1) must be >= 0".
     */
    public static void throwNegative(long value, Object name) {
        throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
    }

    /**
     * Always throws IllegalStateException whose message is the prefix followed directly by the
     * value's string form, with no separator added.
     */
    public static void throwIllegalState(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    /**
     * Builds the same message as throwIllegalState but throws a checked IOException, so callers
     * must declare or catch it.
     */
    public static void throwIoException(Object value, String prefix) throws IOException {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IOException(message);
    }

    /**
     * Does nothing, whatever the kind.
     */
    @Override
    public void a(com.bumptech.glide.e value) {
    }

    @Override
    public int a(Object obj) {
        com.maticoo.sdk.video.exo.mediacodec.q_2 info = (com.maticoo.sdk.video.exo.mediacodec.q_2) obj;
        // Kind 27 uses D.a; any other kind, even one set for another role, uses D.b.
        switch (this.kind) {
            case 27:
                return D.a(info);
            default:
                return D.b(info);
        }
    }

    @Override // com.maticoo.sdk.video.exo.extractor.v_2
    public com.maticoo.sdk.video.exo.extractor.q_2[] a() {
        // Kinds 6 to 10 return the arrays from E, N, a_2, c_2 and e in that order; any other kind
        // uses the wav package's d.b.
        switch (this.kind) {
            case 6:
                return E.b();
            case 7:
                return N.b();
            case 8:
                return com.maticoo.sdk.video.exo.extractor.ts.a_2.b();
            case 9:
                return com.maticoo.sdk.video.exo.extractor.ts.c_2.b();
            case 10:
                return com.maticoo.sdk.video.exo.extractor.ts.e.b();
            default:
                return com.maticoo.sdk.video.exo.extractor.wav.d.b();
        }
    }

    @Override
    public List a(String mimeType, boolean secure, boolean tunneling) throws com.maticoo.sdk.video.exo.mediacodec.y_2 {
        // Does not consult kind; every instance forwards straight to D.a, and the declared y_2
        // reaches the caller.
        return D.a(mimeType, secure, tunneling);
    }

    @Override
    public void accept(Object obj) {
        // Kind 0 passes a fixed 3 together with the pk0 to zc0.a. Kinds 1 and 2 call pk0.b and
        // pk0.a, and any other kind calls pk0.c.
        switch (this.kind) {
            case 0:
                zc0.a(3, (pk0) obj);
                return;
            case 1:
                ((pk0) obj).b();
                return;
            case 2:
                ((pk0) obj).a();
                return;
            default:
                ((pk0) obj).c();
                return;
        }
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        // Kind 25 hands the billing result and purchase list to ub.b; every other kind hands them
        // to ub.a.
        switch (this.kind) {
            case 25:
                ub.b(billingResult, list);
                return;
            default:
                ub.a(billingResult, list);
                return;
        }
    }

    @Override
    public xq fromBundle(Bundle bundle) {
        // Ignores kind and leaves the conversion from the bundle to zl1.a.
        return zl1.a(bundle);
    }

    @Override // com.yandex.div.internal.widget.tabs.HeightCalculatorFactory
    public ViewPagerFixedSizeLayout.HeightCalculator getCardHeightCalculator(ViewGroup viewGroup, HeightCalculatorFactory.MeasureTabHeightFn measureTabHeightFn, HeightCalculatorFactory.GetTabCountFn getTabCountFn) {
        // Kind 11 builds a DynamicCardHeightCalculator; any other kind builds a
        // MaxCardHeightCalculator from the same three inputs.
        switch (this.kind) {
            case 11:
                return new DynamicCardHeightCalculator(viewGroup, measureTabHeightFn, getTabCountFn);
            default:
                return new MaxCardHeightCalculator(viewGroup, measureTabHeightFn, getTabCountFn);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // A failed task yields a failed task with the same exception, so the error passes down the
        // task chain instead of being thrown here.
        if (!task.isSuccessful()) {
            return Tasks.forException(task.getException());
        }
        List list = (List) task.getResult();
        // An empty list gives a task with a null result rather than a failure. Otherwise only the
        // first element is used: a list of "a" and "b" gives "a".
        return list.isEmpty() ? Tasks.forResult(null) : Tasks.forResult((String) list.get(0));
    }
}
