/*
 * Adapts a stored Function0 into another Function0 whose invoke hands it to a static
 * large-informer helper. Selector 0 calls invokeOnAction, any other value calls invokeOnClose, and
 * that helper's result is returned.
 */
package ru.evtatia.sdk.guiCompose.views.informers;

import kotlin.jvm.functions.Function0;

public final class InformerSupplier implements Function0 {
    // Chooses which action wrapper this shared lambda runs.
    public final int selector;
    public final Function0 lambda;

    public InformerSupplier(Function0 lambda, int selector) {
        this.selector = selector;
        this.lambda = lambda;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return InformersKt$LargeInformerView$1.invokeOnAction(this.lambda);
            default:
                return InformersKt$LargeInformerView$1.invokeOnClose(this.lambda);
        }
    }
}
