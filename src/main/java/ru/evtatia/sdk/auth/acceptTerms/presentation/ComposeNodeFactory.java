/*
 * Returns the Function2 a shared helper produces from the node companion, measure policy, both
 * composers and composition-local map, adding no logic of its own.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import functions.Function2;

public final class ComposeNodeFactory {
    /**
     * The two Composer arguments go to the helper in separate positions, m before composer, so
     * swapping them changes what it receives.
     */
    public static Function2 createComposeNodeContent(ComposeUiNode.Companion createComposeNodeContent, Composer m, MeasurePolicy factory, Composer composer, CompositionLocalMap compositionLocalMap) {
        return androidx.compose.animation.HashSteps.t(createComposeNodeContent, m, factory, composer, compositionLocalMap);
    }
}
