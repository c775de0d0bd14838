/*
 * Combines two roles in one final class. Static helpers each build and throw one exception, so a
 * caller can end a branch with one call. Instances implement several callback interfaces at once.
 * The int given to the constructor selects which static call runs in the methods that switch on
 * it, while the other overrides always forward to one fixed call.
 */
package app.ui.compat;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.maticoo.sdk.video.exo.extractor.mp4.r_2;
import com.maticoo.sdk.video.exo.extractor.mp4.x_2;
import com.maticoo.sdk.video.exo.extractor.ogg.e;
import com.maticoo.sdk.video.exo.extractor.q_2;
import com.maticoo.sdk.video.exo.extractor.v_2;
import com.maticoo.sdk.video.guava.T;
import com.yandex.mobile.ads.mediation.google.w0_2;

import app.errors.MissingFieldsException;
import kotlinx.serialization.UnknownFieldException;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.NoSuchElementException;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.NoWhenBranchMatchedException;

import yads.a12;
import yads.aj1;
import yads.ao0;
import yads.d6_2;
import yads.dl2;
import yads.dm1;
import yads.du;
import yads.e6_2;
import yads.f0_2;
import yads.f63;
import yads.fc2;
import yads.fw2;
import yads.fy0;
import yads.l00;
import yads.ne2;
import yads.nf1;
import yads.nq0;
import yads.pb2;
import yads.sq0;
import yads.wq;
import yads.xq;

public final class MultiTypeDispatcher implements T, w0_2, v_2, sq0, nf1, du, wq, l00, OnApplyWindowInsetsListener {
    /**
     * Read only by createExtractors, fromBundle and onApplyWindowInsets; any value their switches
     * don't list falls to the default branch, so no value is rejected.
     */
    public final int kind;

    public MultiTypeDispatcher(int kind) {
        this.kind = kind;
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(android.support.v4.media.SharedSteps.withPrefix(index, "An unknown field for index "));
    }

    /**
     * The message is the prefix followed by the value's string form, e.g. prefix "peer: " and
     * value 7 give "peer: 7", and a null value appends "null"; this checked exception is declared
     * rather than routed through rethrowUnchecked.
     */
    public static void throwPeerUnverified(Object value, String prefix) throws SSLPeerUnverifiedException {
        throw new SSLPeerUnverifiedException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwSdkError(String message) {
        // Routed through rethrowUnchecked so the method needs no throws clause whatever the
        // exception's type; the leading throw tells the compiler the line never completes
        // normally.
        throw rethrowUnchecked(new a12(message));
    }

    public static void throwSdkErrorWithCause(String message, Exception cause) {
        throw rethrowUnchecked(new pb2(message, cause, true, 1));
    }

    public static void throwIllegalArgument(String prefix, Object first, Object second, Object third) {
        // The parts are joined in order with no separators, so any spacing must already be in the
        // arguments.
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void throwInternalStateCode() {
        throw new MissingFieldsException(2);
    }

    public static void throwIllegalState(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    public static void throwInternalStateFlag() {
        throw new MissingFieldsException(false);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwEndOfFile() {
        // EOFException is checked but leaves undeclared through rethrowUnchecked, as the same
        // object.
        throw rethrowUnchecked(new EOFException());
    }

    public static void throwInterruptedIo() {
        throw rethrowUnchecked(new InterruptedIOException());
    }

    /**
     * The exhaustive-when fallback: callers reach it only with a value no branch matched.
     */
    public static void throwCodedFlag() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    @Override
    public final Object a(Object obj) {
        return r_2.a((x_2) obj);
    }

    @Override
    public final nq0[] createExtractors() {
        // Kinds 8 and 17 each select their own factory; any other value, e.g. 5, falls to
        // f0_2.a().
        switch (this.kind) {
            case 8:
                return aj1.a();
            case 17:
                return dl2.a();
            default:
                return f0_2.a();
        }
    }

    @Override
    public final xq fromBundle(Bundle bundle) {
        // Kinds 16, 18, 20 and 25 each map to their own restorer; every other kind uses fc2.b.
        switch (this.kind) {
            case 16:
                return d6_2.a(bundle);
            case 18:
                return dm1.a(bundle);
            case 20:
                return e6_2.a(bundle);
            case 25:
                return f63.b(bundle);
            default:
                return fc2.b(bundle);
        }
    }

    @Override
    public final void invoke(Object obj) {
        ao0.b((ne2) obj);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Only kind 28 uses fy0.c; every other kind uses fy0.a, so instances built for other roles
        // still return insets.
        switch (this.kind) {
            case 28:
                return fy0.c(view, windowInsetsCompat);
            default:
                return fy0.a(view, windowInsetsCompat);
        }
    }

    @Override
    public final void onInitializationCompleted() {
        fw2.a();
    }

    @Override
    public final q_2[] a() {
        return e.b();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <X extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws X {
        // The cast to the type parameter is erased and unchecked, so it cannot raise
        // ClassCastException; the throwable keeps its type and stack trace, and no value is ever
        // returned.
        throw (X) thrown;
    }
}
