/*
 * A ScreenState carrying a BiometricSuggestionModel, with equality, hashing and text based only on
 * that model.
 */
package app.spay;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import spay.sdk.domain.model.BiometricSuggestionModel;

public final class ShowBiometricSuggestionAlert extends ScreenState {

    @NotNull
    public final BiometricSuggestionModel biometricSuggestionModel;

    public ShowBiometricSuggestionAlert(@NotNull BiometricSuggestionModel biometricSuggestionModel) {
        this.biometricSuggestionModel = biometricSuggestionModel;
    }

    /**
     * Equal when same object or another ShowBiometricSuggestionAlert whose model is equal per
     * BiometricSuggestionModel.equals; null and other ScreenState types give false.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof ShowBiometricSuggestionAlert)) {
                return false;
            }
            ShowBiometricSuggestionAlert otherAlert = (ShowBiometricSuggestionAlert) other;
            if (!biometricSuggestionModel.equals(otherAlert.biometricSuggestionModel)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash comes from the model alone, consistent with equals.
        return biometricSuggestionModel.hashCode();
    }

    @NotNull
    public String toString() {
        return "ShowBiometricSuggestionAlert(biometricSuggestionModel=" + biometricSuggestionModel + ")";
    }
}
