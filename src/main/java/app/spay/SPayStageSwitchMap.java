/*
 * Maps SPayStage ordinals to case numbers: SandboxRealBankApp to 1, SandBoxWithoutBankApp to 2,
 * every other stage to 0.
 */
package app.spay;

import spay.sdk.api.SPayStage;

public abstract class SPayStageSwitchMap {
    public static final int[] $SwitchMap$spay$sdk$api$SPayStage;

    static {
        int[] switchMap = new int[SPayStage.values().length];
        try {
            // Catching NoSuchFieldError lets initialization finish even if a constant is absent at
            // run time.
            switchMap[SPayStage.SandboxRealBankApp.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SPayStage.SandBoxWithoutBankApp.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$spay$sdk$api$SPayStage = switchMap;
    }
}
