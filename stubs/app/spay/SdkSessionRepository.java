// Stand-in for the SPay SDK (not served by any registry): the session repository: merchant data, the server session id and the
// local session id ("-1" until known).
package app.spay;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import spay.sdk.domain.model.MerchantData;

public class SdkSessionRepository implements SdkSessionRepositoryApi {
    public MerchantData merchantData;
    public final MutableStateFlow<String> localSessionId = StateFlowKt.MutableStateFlow("-1");
    public final MutableStateFlow<String> sessionId = StateFlowKt.MutableStateFlow("-1");

    public String getSessionId() {
        return sessionId.getValue();
    }
}
