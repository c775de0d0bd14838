// Stand-in for Yandex DivKit (not served by any registry): the type that
// app.dictionary.ui.DialogCallback casts to; no member is used.
package com.yandex.div.core.view2;

public class BindingContext {
}
