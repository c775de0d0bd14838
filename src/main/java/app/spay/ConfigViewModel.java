package app.spay;

import spay.sdk.domain.model.response.SPaySdkConfig;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConfigViewModel extends BaseViewModel {
   public final StateFlow screenEvent;
   public final StateFlow payErrorText;

   public ConfigViewModel(Analytics analytics, StateStore state, Navigator navigator, ConfigProvider mapper) {
      super(analytics, state, navigator);
      MutableStateFlow eventFlow = StateFlowKt.MutableStateFlow(new OneShotEvent(Boolean.FALSE));
      this.screenEvent = FlowKt.asStateFlow(eventFlow);
      MutableStateFlow errorFlow = StateFlowKt.MutableStateFlow((String)null);
      this.payErrorText = FlowKt.asStateFlow(errorFlow);
      // Requires a loaded config, or construction throws ConfigErrors.NOT_LOADED. With a config,
      // payErrorText starts from the localized pay error.
      SPaySdkConfig media = ((ConfigProviderImpl) mapper).config;
      if (media != null) {
         errorFlow.k(media.getLocalization().getPayError());
      } else {
         throw ConfigErrors.NOT_LOADED;
      }
   }
}
