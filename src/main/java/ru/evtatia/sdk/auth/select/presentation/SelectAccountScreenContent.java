/*
 * Function2 that acts as a Compose restart lambda for three parts of the select-account screen:
 * the register text, the subtitle and the title. Each instance captures the process type, product
 * type, remote config and an index. On invoke it forwards these, together with the Composer and
 * Int arguments, to the SelectAccountScreenKt function that kind selects.
 */
package ru.evtatia.sdk.auth.select.presentation;

import androidx.compose.runtime.Composer;

import functions.Function2;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;

public final class SelectAccountScreenContent implements Function2 {

    public final int kind;
    public final ProcessType processType;
    public final Config.ProductType productType;
    public final RemoteConfig remoteConfig;
    public final int index;

    /**
     * The fourth parameter is stored as index and the fifth as kind, so (p, t, c, 2, 1) keeps
     * index 2 and redraws the subtitle.
     */
    public SelectAccountScreenContent(ProcessType processType, Config.ProductType productType, RemoteConfig remoteConfig, int i, int i2) {
        this.kind = i2;
        this.processType = processType;
        this.productType = productType;
        this.remoteConfig = remoteConfig;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return SelectAccountScreenKt.recomposeRegisterText(processType, productType, remoteConfig, index, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return SelectAccountScreenKt.recomposeSubtitle(processType, productType, remoteConfig, index, composer, intValue);
                }
            // Any kind other than 0 or 1 redraws the title.
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return SelectAccountScreenKt.recomposeTitle(processType, productType, remoteConfig, index, composer, intValue);
                }
        }
    }
}
