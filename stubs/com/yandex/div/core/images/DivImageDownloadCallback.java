// Stand-in for the Yandex Div kit (not served by any registry): only the type
// app.dictionary.ui.DispatchTask (a merged runnable of the game) names.
package com.yandex.div.core.images;

public abstract class DivImageDownloadCallback {
}
