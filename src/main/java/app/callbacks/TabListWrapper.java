/*
 * Holds one list and passes it to three library callbacks. a_6 passes it with the given listener
 * to x_2.a, getTabs returns what DivTabsBinder.b builds from it, and invoke passes it with the
 * given view to xn0.a. The list is kept by reference, so every call sees later changes to it.
 */
package app.callbacks;

import com.maticoo.sdk.video.exo.A0;
import com.maticoo.sdk.video.exo.util.q_2;
import com.maticoo.sdk.video.exo.x_2;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;

import java.util.List;

import yads.ne2;
import yads.nf1;
import yads.xn0;

public final class TabListWrapper implements q_2, nf1, BaseDivTabbedCardUi.Input {
    public final List tabs;

    public TabListWrapper(List tabs) {
        this.tabs = tabs;
    }

    @Override
    public void a_6(Object object) {
        List listeners = this.tabs;
        A0 a0Listener = (A0) object;
        x_2.a(listeners, a0Listener);
    }

    @Override
    public List getTabs() {
        List tabs = this.tabs;
        return DivTabsBinder.b(tabs);
    }

    @Override
    public void invoke(Object object) {
        ne2 tabView = (ne2) object;
        xn0.a(this.tabs, tabView);
    }
}
