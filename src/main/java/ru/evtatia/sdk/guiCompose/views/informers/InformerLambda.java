/*
 * Replays either a large informer or a payment authorization screen call when invoked with a
 * Composer and a boxed change-flags integer. The constructor used fixes which one: the
 * PaymentAuthModel constructor sets selector 1, the String constructor sets selector 0, and the
 * final field cannot change afterwards. The Object-typed value and painter fields carry different
 * types per selector. invoke casts them back before forwarding all stored fields to the matching
 * recompose function.
 */
package ru.evtatia.sdk.guiCompose.views.informers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.kassa.payments.model.PaymentAuthModel;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthScreenKt;

import xj.l;

public final class InformerLambda implements Function2 {
    // Chooses which composable this shared lambda recomposes.
    public final int selector;
    public final String title;
    /**
     * A Painter under selector 0 and an l instance under selector 1.
     */
    public final Object painter;
    public final String description;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final boolean visible;
    public final boolean enabled;
    public final int iconSize;
    public final int padding;

    /**
     * Holds the String text under selector 0 and the PaymentAuthModel under selector 1.
     */
    public final Object value;

    /**
     * The parameter order mirrors recomposePaymentAuthScreen rather than the other constructor.
     * Swapping the two Function0 or the two String arguments compiles but routes the wrong action
     * or text.
     */
    public InformerLambda(PaymentAuthModel model, String title, l content, Function0 primaryAction, String description, boolean visible, Function0 secondaryAction, boolean enabled, int iconSize, int padding) {
        this.selector = 1;
        this.value = model;
        this.title = title;
        this.painter = content;
        this.primaryAction = primaryAction;
        this.description = description;
        this.visible = visible;
        this.secondaryAction = secondaryAction;
        this.enabled = enabled;
        this.iconSize = iconSize;
        this.padding = padding;
    }

    /**
     * The parameter order here mirrors recomposeLargeInformerView, with the String value third and
     * the Painter fourth.
     */
    public InformerLambda(String title, String description, String value, Painter painter, Function0 primaryAction, Function0 secondaryAction, boolean visible, boolean enabled, int iconSize, int padding) {
        this.selector = 0;
        this.title = title;
        this.description = description;
        this.value = value;
        this.painter = painter;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.visible = visible;
        this.enabled = enabled;
        this.iconSize = iconSize;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Since only the two constructors set the selector, the default branch handles exactly
        // selector 1.
        switch (this.selector) {
            case 0: {
                String text = (String) this.value;
                Painter icon = (Painter) this.painter;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return InformersKt.recomposeLargeInformerView(this.title, this.description, text, icon, this.primaryAction, this.secondaryAction, this.visible, this.enabled, this.iconSize, this.padding, composer, changed);
            }
            default: {
                PaymentAuthModel model = (PaymentAuthModel) this.value;
                l content = (l) this.painter;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return PaymentAuthScreenKt.recomposePaymentAuthScreen(model, this.title, content, this.primaryAction, this.description, this.visible, this.secondaryAction, this.enabled, this.iconSize, this.padding, composer, changed);
            }
        }
    }
}
