// Stand-in for the Yandex Div kit (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package com.yandex.div.internal.widget.indicator;

/** The page dots of a pager: counts how often they were rebuilt. */
public class PagerIndicatorView {
    public int updates;

    public static void a(PagerIndicatorView view) {
        view.updates++;
    }
}
