/*
 * Creates view models by looking up a provider keyed by the requested class and returning what
 * that provider supplies.
 */
package app.spay;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class ViewModelFactory2 implements ViewModelProvider.Factory {

    @NotNull
    public final Map viewModelProviders;

    public ViewModelFactory2(@NotNull Map viewModelProviders) {
        super();
        this.viewModelProviders = viewModelProviders;
    }

    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        ij.a_2 provider = (ij.a_2) viewModelProviders.get(modelClass);
        // An unregistered class gives a null provider and so a null model, and the getClass call
        // below then throws NullPointerException.
        ViewModel model = provider != null ? (ViewModel) provider.get() : null;
        model.getClass();
        // The cast is unchecked, so a provider registered under a mismatched class shows up as
        // ClassCastException in the caller.
        return (T) model;
    }
}
