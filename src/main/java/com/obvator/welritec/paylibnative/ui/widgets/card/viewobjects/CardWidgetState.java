/*
 * Immutable value recording whether the card radio button is active; equality, hashing and text
 * all depend on that single flag.
 */
package com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects;

import com.obvator.welritec.paylibdomain.api.deeplink.entity.ViewStateFormatter;

public final class CardWidgetState {
    public final boolean radioButtonActive;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CardWidgetState) && this.radioButtonActive == ((CardWidgetState) obj).radioButtonActive;
    }

    public int hashCode() {
        boolean active = this.radioButtonActive;
        if (active) {
            return 1;
        }
        // Hash is 1 for true and 0 for false, which stays consistent with equals comparing only
        // the flag.
        return active ? 1 : 0;
    }

    public String toString() {
        // The printed label, CardWidgetStateVO(cardViewRadioBtnActive=...), differs from the class
        // and field names, so search logs using this text.
        return ViewStateFormatter.append(new StringBuilder("CardWidgetStateVO(cardViewRadioBtnActive="), this.radioButtonActive, ')');
    }

    public CardWidgetState(boolean radioButtonActive) {
        this.radioButtonActive = radioButtonActive;
    }

    public final boolean getRadioButtonActive() {
        return this.radioButtonActive;
    }
}
