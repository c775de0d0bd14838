/*
 * Adapter keyed by a type code that implements seven interfaces; each interface method either
 * switches on type to pick a static factory or ignores type and forwards to one helper. The static
 * methods construct and throw standard exceptions, some with a message built by appending a number
 * or value to text. throwIoExceptionUnchecked raises a checked IOException without a throws clause
 * by routing it through sneakyThrow.
 */
package dispatch;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.io.IOException;

import yads.af_2;
import yads.ew0;
import yads.f73;
import yads.fy0;
import yads.gm1;
import yads.gw0;
import yads.i73;
import yads.i93;
import yads.iz;
import yads.j73;
import yads.jv1;
import yads.kb0;
import yads.km1;
import yads.l33;
import yads.ls2;
import yads.lv1;
import yads.mn3;
import yads.mx;
import yads.n92;
import yads.nq0;
import yads.ns2;
import yads.of1;
import yads.sq0;
import yads.t21;
import yads.wq;
import yads.xq;
import yads.xy0;

public final class SwitchHandler implements OnApplyWindowInsetsListener, wq, sq0, t21, of1, xy0, iz {
  public final int type;

  public SwitchHandler(int type) {
    this.type = type;
  }

  public static void throwIllegalState() {
    throw new IllegalStateException();
  }

  /**
   * For example, (3, "index ") throws IllegalArgumentException with the message "index 3".
   */
  public static void throwIllegalArgumentWithValue(int value, String message) {
    String text = new StringBuilder(message).append(value).toString();
    throw new IllegalArgumentException(text);
  }

  /**
   * Changes the caller's builder by appending the value before using its contents as the message.
   */
  public static void throwIndexOutOfBoundsWithValue(int value, StringBuilder builder) {
    builder.append(value);
    String text = builder.toString();
    throw new IndexOutOfBoundsException(text);
  }

  public static void throwAssertionError(Object detail) {
    throw new AssertionError(detail);
  }

  public static void throwNullPointer(String message) {
    throw new NullPointerException(message);
  }

  /**
   * Declares IOException, unlike throwIoExceptionUnchecked, so callers must handle it; the cause
   * is kept for its stack trace.
   */
  public static void throwIoException(String prefix, Object value, Throwable cause) throws IOException {
    String text = new StringBuilder(prefix).append(value).toString();
    throw new IOException(text, cause);
  }

  public static void throwRuntime(Throwable cause) {
    throw new RuntimeException(cause);
  }

  public static void throwIllegalArgument() {
    throw new IllegalArgumentException();
  }

  /**
   * String.valueOf turns a null detail into the text "null" instead of failing.
   */
  public static void throwIllegalArgumentOf(Object detail) {
    throw new IllegalArgumentException(String.valueOf(detail));
  }

  public static void throwIoExceptionUnchecked(String message) {
    try {
      throw new IOException(message);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static void throwIndexOutOfBounds() {
    throw new IndexOutOfBoundsException();
  }

  public static void throwIllegalStateOf(Object detail) {
    throw new IllegalStateException(String.valueOf(detail));
  }

  /**
   * Throws the same NullPointerException as throwNullPointer.
   */
  public static void fail(String message) {
    throw new NullPointerException(message);
  }

  /**
   * Returns nothing; like throwNullPointer, it always throws NullPointerException with the
   * message.
   */
  public static void valueOf(String message) {
    throw new NullPointerException(message);
  }

  public static void throwWrapped(Throwable cause) {
    throw new RuntimeException(cause);
  }

  public static void throwIndexOutOfBoundsEmpty() {
    throw new IndexOutOfBoundsException();
  }

  /**
   * Ignores type and forwards to kb0, casting the object to af_2, so any other object throws
   * ClassCastException.
   */
  @Override
  public void a(Object object, ew0 value) {
    kb0.a((af_2) object, value);
  }

  @Override
  public void accept(Object object) {
    ns2.a((ls2) object);
  }

  @Override
  public Object apply(Object object) {
    return lv1.a((f73) object);
  }

  @Override
  public nq0[] createExtractors() {
    // Six type codes select dedicated extractor sets; any other type, 0 included, falls back to
    // n92.
    switch (type) {
      case 4:
        return gw0.a();
      case 8:
        return yads.i0_2.a();
      case 10:
        return i93.a();
      case 12:
        return jv1.a();
      case 21:
        return lv1.d();
      case 22:
        return mn3.a();
    }
    return n92.a();
  }

  @Override
  public xq fromBundle(Bundle bundle) {
    // Types 3, 9, 11, 15 and 17 have their own readers; any other type reads through mx.
    switch (type) {
      case 3:
        return gm1.a(bundle);
      case 9:
        return i73.a(bundle);
      case 11:
        return j73.a(bundle);
      case 15:
        return km1.a(bundle);
      case 17:
        return l33.b(bundle);
    }
    return mx.a(bundle);
  }

  /**
   * Ignores type, so every instance answers window insets through the same fy0 helper.
   */
  @Override
  public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
    return fy0.b(v, insets);
  }

  /**
   * Ignores type and passes all five ints unchanged to jv1.
   */
  @Override
  public boolean a(int i, int j, int k, int m, int n) {
    return jv1.a(i, j, k, m, n);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased, so the throwable is rethrown unchanged and the declared return value is
    // never produced.
    throw (T) thrown;
  }
}
