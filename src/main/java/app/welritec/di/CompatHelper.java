/*
 * Groups static one-line helpers that read or write fields of Android Configuration, Insets and
 * window layout parameters. Others cast or type-test input gesture and back-dispatcher objects,
 * return gesture Class objects, or build an argument-exception message. An instance also serves as
 * a provider source and as a histogram filter chosen by variant. The static helpers share no
 * state, and only report reads variant.
 */
package app.welritec.di;

import android.content.res.Configuration;
import android.graphics.Insets;
import android.view.WindowManager;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;
import android.window.OnBackInvokedDispatcher;

import com.obvator.welritec.paylibsdk.client.di.utils.d;
import com.yandex.div.histogram.HistogramFilter;
import com.yandex.div.histogram.util.Cancelable;

public final class CompatHelper implements com.obvator.welritec.paylibsdk.client.di.utils.c_2, Cancelable, HistogramFilter {

  /**
   * Chooses which histogram filter check report applies: 2 selects one, and any other value
   * selects the other. provide ignores it.
   */
  public final int variant;

  public CompatHelper(int variant) {
    this.variant = variant;
  }

  @Override
  public com.obvator.welritec.paylibsdk.client.di.utils.b_2 provide() {
    // Returns the static factory's result directly, so every instance makes the same call whatever
    // its variant.
    return d.b();
  }

  @Override
  public boolean report(String input) {
    return switch (variant) {
      case 2 -> HistogramFilter.Companion.a(input);
      default -> HistogramFilter.Companion.b(input);
    };
  }

  public static int getColorMode(Configuration configuration) {
    return configuration.colorMode;
  }

  public static int getInsetsLeft(Insets insets) {
    return insets.left;
  }

  /**
   * The cast helpers return null for null input and throw ClassCastException for any other object
   * not of the named type, so pair them with the matching is-check first.
   */
  public static DeleteGesture asDeleteGesture(Object gesture) {
    return (DeleteGesture) gesture;
  }

  public static JoinOrSplitGesture asJoinOrSplitGesture(Object gesture) {
    return (JoinOrSplitGesture) gesture;
  }

  public static RemoveSpaceGesture asRemoveSpaceGesture(Object gesture) {
    return (RemoveSpaceGesture) gesture;
  }

  public static SelectGesture asSelectGesture(Object gesture) {
    return (SelectGesture) gesture;
  }

  public static OnBackInvokedDispatcher asOnBackInvokedDispatcher(Object dispatcher) {
    return (OnBackInvokedDispatcher) dispatcher;
  }

  public static Class selectGestureClass() {
    return SelectGesture.class;
  }

  public static void setColorMode(Configuration configuration, int mode) {
    // Mutates the passed Configuration in place; nothing is copied or returned.
    configuration.colorMode = mode;
  }

  public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
    layoutParams.layoutInDisplayCutoutMode = mode;
  }

  public static void throwIllegalArgument(String prefix, float value, Object default_) {
    // Pieces join with no separator: prefix "x=", value 1.5 and default_ "?" give "x=1.5?", and a
    // null default_ appends "null". The method never returns normally.
    StringBuilder sb = new StringBuilder(prefix).append(value);
    sb.append(default_);
    throw new IllegalArgumentException(sb.toString());
  }

  public static boolean isSelectGesture(Object gesture) {
    // instanceof yields false for null, so these checks never throw.
    return gesture instanceof SelectGesture;
  }

  public static int getInsetsTop(Insets insets) {
    return insets.top;
  }

  public static Class deleteRangeGestureClass() {
    return DeleteRangeGesture.class;
  }

  public static boolean isRemoveSpaceGesture(Object gesture) {
    return gesture instanceof RemoveSpaceGesture;
  }

  public static int getInsetsRight(Insets insets) {
    return insets.right;
  }

  public static Class deleteGestureClass() {
    return DeleteGesture.class;
  }

  public static boolean isJoinOrSplitGesture(Object  obj) {
    return obj instanceof JoinOrSplitGesture;
  }

  public static int getInsetsBottom(Insets insets) {
    return insets.bottom;
  }

  public static Class selectRangeGestureClass() {
    return SelectRangeGesture.class;
  }

  public static boolean isDeleteGesture(Object gesture) {
    return gesture instanceof DeleteGesture;
  }
}
