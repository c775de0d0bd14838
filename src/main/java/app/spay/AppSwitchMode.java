package app.spay;

public enum AppSwitchMode {
    /**
     * Each constant is annotated with a string equal to its own name.
     */
    @i9.c_2("APP_2_APP")
    APP_2_APP,
    @i9.c_2("OIDC_2_APP")
    OIDC_2_APP,
    @i9.c_2("APP_2_WEB")
    APP_2_WEB;

    AppSwitchMode() {
    }
}
