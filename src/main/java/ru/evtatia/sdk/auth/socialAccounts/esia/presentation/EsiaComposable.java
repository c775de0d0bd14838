/*
 * Packs a RuntimeViewModel, a one-argument callback, a state supplier and change flags into a
 * two-argument function taking a Composer and an Integer, which forwards everything unchanged to
 * one of two controller functions by selector.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.presentation;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.socialAccounts.vkId.presentation.VkIdControllerKt;
import ru.evtatia.sdk.march.RuntimeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EsiaComposable implements Function2 {

    public final RuntimeViewModel model;
    public final Function1 block;
    public final Function0 state;
    public final int changedFlags;
    // picks which controller invoke recomposes
    public final int selector;

    public EsiaComposable(RuntimeViewModel model, Function1 onStart, Function0 render, int changedFlags, int i) {
        selector = i;
        this.model = model;
        block = onStart;
        state = render;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        // Selector 0 renders the Esia controller; any other value updates the VkId controller with
        // the same captured values, so one class serves both screens as long as both keep this
        // parameter order.
        switch (selector) {
            case 0:
                return EsiaControllerKt.renderEsiaController(model, block, state, changedFlags, (Composer) p, (Integer) p2);
            default:
                return VkIdControllerKt.updateVkIdController(model, block, state, changedFlags, (Composer) p, (Integer) p2);
        }
    }

}
