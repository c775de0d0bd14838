/*
 * Supplies a ViewModelProvider.Factory built from a map of view-model creators. get() reads the
 * map from creatorsProvider and casts it to a raw Map. It then hands the map with the module to
 * the static viewModelKeyedFactory, which delegates to
 * ViewModelKeyedFactoryModule.viewModelKeyedFactory.
 */
package ru.evtatia.sdk.two_fa.di;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.e;

import app.di.ProviderFactory;

import provider.Provider2;

import java.util.Map;

public final class ViewModelKeyedFactoryModule_ViewModelKeyedFactoryFactory implements ProviderFactory {
  private final ViewModelKeyedFactoryModule module;

  private final Provider2 creatorsProvider;

  public ViewModelKeyedFactoryModule_ViewModelKeyedFactoryFactory(ViewModelKeyedFactoryModule module,
      Provider2 creatorsProvider) {
    this.module = module;
    this.creatorsProvider = creatorsProvider;
  }

  public static ViewModelKeyedFactoryModule_ViewModelKeyedFactoryFactory create(
      ViewModelKeyedFactoryModule module,
      Provider2 creatorsProvider) {
    return new ViewModelKeyedFactoryModule_ViewModelKeyedFactoryFactory(module, creatorsProvider);
  }

  public static ViewModelProvider.Factory viewModelKeyedFactory(
      ViewModelKeyedFactoryModule module,
      Map<String, Provider2> creators) {
    ViewModelProvider.Factory factory = module.viewModelKeyedFactory(creators);
    e.l(factory);
    return factory;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The raw cast only checks that the value is a Map; the key and value types of its entries are
    // not checked at this point.
    return viewModelKeyedFactory(module, (Map) creatorsProvider.get());
  }
}
