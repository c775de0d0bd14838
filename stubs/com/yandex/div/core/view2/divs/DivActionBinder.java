// Stand-in for Yandex DivKit (not served by any registry): only the click entry that
// app.dictionary.ui.DialogCallback (a merged click listener of the game) calls. DivKit's own
// action handling is not rebuilt: a click routed here changes nothing.
package com.yandex.div.core.view2.divs;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.json.expressions.Expression;

import java.util.List;

public class DivActionBinder {
    public static void c(Expression expression, BindingContext context, DivActionBinder binder, View target, List actions, View clicked) {
    }
}
