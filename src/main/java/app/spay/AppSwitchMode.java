/*
 * Three app-switch modes whose Gson serialized names are the same as the constant names.
 */
package app.spay;

public enum AppSwitchMode {
    @com.google.gson.annotations.SerializedName("APP_2_APP")
    APP_2_APP,
    @com.google.gson.annotations.SerializedName("OIDC_2_APP")
    OIDC_2_APP,
    @com.google.gson.annotations.SerializedName("APP_2_WEB")
    APP_2_WEB;

    AppSwitchMode() {
    }
}
