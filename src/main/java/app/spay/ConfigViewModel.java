/*
 * Holds a screen event seeded with a OneShotEvent of false and the pay error text copied from the
 * loaded SPaySdkConfig localization. Construction throws ConfigErrors.NOT_LOADED when the config
 * provider has no config yet.
 */
package app.spay;

import spay.sdk.domain.model.response.SPaySdkConfig;

public final class ConfigViewModel extends BaseViewModel {
   public final tm.h1_2 screenEvent;
   public final tm.h1_2 payErrorText;

   public ConfigViewModel(Analytics analytics, StateStore state, Navigator navigator, ConfigProvider mapper) {
      super(analytics, state, navigator);
      tm.w1_2 eventFlow = tm.r_2.c(new OneShotEvent(Boolean.FALSE));
      this.screenEvent = new tm.h1_2(eventFlow);
      tm.w1_2 errorFlow = tm.r_2.c((String)null);
      this.payErrorText = new tm.h1_2(errorFlow);
      SPaySdkConfig media = ((ConfigProviderImpl) mapper).config;
      if (media != null) {
         errorFlow.k(media.getLocalization().getPayError());
      } else {
         throw ConfigErrors.NOT_LOADED;
      }
   }
}
