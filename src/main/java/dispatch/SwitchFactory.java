/*
 * Implements many unrelated callback interfaces in one class and picks behaviour from the type
 * code given at construction, so one instance can serve whichever interface a caller needs.
 * Methods with several branches switch on type, and single-branch methods ignore it. The static
 * helpers build and throw common exceptions in one call; throwInterrupted raises the checked
 * InterruptedException without a throws clause by routing it through sneakyThrow.
 */
package dispatch;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

import yads.jk1;
import yads.kb0;
import yads.md0;
import yads.ne2;
import yads.nf1;
import yads.nn0;
import yads.nq0;
import yads.nx0;
import yads.o20;
import yads.o83;
import yads.od0;
import yads.pb2;
import yads.pc_2;
import yads.q63;
import yads.re_2;
import yads.rl2;
import yads.s63;
import yads.sk0;
import yads.sq0;
import yads.t21;
import yads.uc_2;
import yads.ul1;
import yads.uv0;
import yads.v21;
import yads.w01;
import yads.wk1;
import yads.wq;
import yads.xk1;
import yads.xq;
import yads.xv;
import yads.xy0;
import yads.yr;

public final class SwitchFactory implements wq, md0, sq0, sk0, xy0, OnApplyWindowInsetsListener, t21, wk1, nf1, nn0, yr {
  public final int type;

  public SwitchFactory(int type) {
    this.type = type;
  }

  public static void throwInterrupted() {
    try {
      throw new InterruptedException();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The message is the text followed by the number, so ("size ", 7) gives "size 7"; the other pb2
   * arguments are fixed.
   */
  public static void throwParserException(int value, String message) throws pb2 {
    String text = new StringBuilder(message).append(value).toString();
    throw new pb2(text, null, true, 1);
  }

  public static void throwIndexOutOfBounds(String message) {
    throw new IndexOutOfBoundsException(message);
  }

  /**
   * The message concatenates the prefix with String.valueOf(value), so a null value shows up as
   * "null", and the cause is kept.
   */
  public static void throwRuntime(String prefix, Object value, Throwable cause) {
    String text = new StringBuilder(prefix).append(value).toString();
    throw new RuntimeException(text, cause);
  }

  public static void throwIllegalState(Throwable cause) {
    throw new IllegalStateException(cause);
  }

  public static void throwConcurrentModification() {
    throw new ConcurrentModificationException();
  }

  public static void throwNoSuchElement(String message) {
    throw new NoSuchElementException(message);
  }

  public static void throwAssertionError() {
    throw new AssertionError();
  }

  @Override
  public int a(Object object) {
    // Type 22 uses the first xk1 method; every other type, including codes meant for other
    // interfaces, uses the second.
    switch (type) {
      case 22:
        return xk1.a((jk1) object);
    }
    return xk1.b((jk1) object);
  }

  @Override
  public Object apply(Object object) {
    return new kb0((xv) object);
  }

  @Override
  public nq0[] createExtractors() {
    // Types 7 and 10 have dedicated extractor sets; any other type returns the uv0 set.
    switch (type) {
      case 7:
        return pc_2.a();
      case 10:
        return re_2.a();
    }
    return uv0.a();
  }

  @Override
  public xq fromBundle(Bundle bundle) {
    // Seven type codes map to their own bundle readers; any unlisted type, such as 1, falls back
    // to w01.
    switch (type) {
      case 0:
        return nx0.a(bundle);
      case 2:
        return o20.a(bundle);
      case 3:
        return o83.a(bundle);
      case 8:
        return q63.a(bundle);
      case 11:
        return rl2.a(bundle);
      case 12:
        return s63.a(bundle);
      case 16:
        return ul1.a(bundle);
    }
    return w01.b(bundle);
  }

  /**
   * Ignores type and casts the argument to ne2, so any other argument throws ClassCastException.
   */
  @Override
  public void invoke(Object object) {
    ((ne2) object).onRenderedFirstFrame();
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
    return uc_2.a(v, insets);
  }

  @Override
  public void release() {
    sk0._lambda$static$0();
  }

  @Override
  public Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    // Type 4 selects the first od0 lookup and all other types the second; the declared reflective
    // exceptions propagate unchanged.
    switch (type) {
      case 4:
        return od0.a();
    }
    return od0.b();
  }

  @Override
  public boolean a(int i, int j, int k, int m, int n) {
    return v21.b(i, j, k, m, n);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased, so the original throwable is rethrown as it is; no RuntimeException is
    // ever returned, and the return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
