/*
 * Builds one dependency per index from a single upstream provider. Depending on the index, it
 * builds an OkHttp client, a wrapper around a state, store or service object, a builder-made
 * service set up with the base URL, the client and a Gson converter factory, or an
 * OrderScreenViewModel. The upstream value is read on every get call and cast to the type that
 * index expects, so each index must be paired with a matching upstream provider.
 */
package app.spay;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

public final class NetworkProvider implements eh.d {
    public final int index;
    public final eh.h provider;

    /**
     * Always selects index 0, so the upstream provider must supply an OkHttpClient.Builder.
     */
    public NetworkProvider(ResponseConverter responseConverter, eh.h provider) {
        this.index = 0;
        this.provider = provider;
    }

    @Override // eh.d
    public final Object get() {
        switch (this.index) {
            case 0:
                OkHttpClient.Builder builder = (OkHttpClient.Builder) this.provider.get();
                OkHttpClient okHttpClient = builder.build();
                com.bumptech.glide.e.l(okHttpClient);
                return okHttpClient;
            case 1:
                SpayState spayState = (SpayState) this.provider.get();
                return new ScreenState2(spayState);
            case 2:
                PreferenceStore preferenceStore = (PreferenceStore) this.provider.get();
                return new DeviceKeyProvider(preferenceStore);
            case 3:
                ServiceHolder serviceHolder = (ServiceHolder) this.provider.get();
                return new ReadState(serviceHolder);
            case 4:
                Marker2 keyBinding = (Marker2) this.provider.get();
                return new CustomSslConfig(keyBinding);
            case 5:
                SpayState spayState2 = (SpayState) this.provider.get();
                return new SessionInfo(spayState2);
            case 6:
                PendingItem httpUrl = (PendingItem) this.provider.get();
                // A new ResponseConverter is made on every get call instead of coming from the
                // upstream provider.
                ResponseConverter responseConverter = new ResponseConverter();
                return new com.vungle.ads.internal.network.i(httpUrl, responseConverter);
            case 7:
                ServiceBinding config = (ServiceBinding) this.provider.get();
                return new ServiceHolder(config);
            case 8:
                ResponseSource responseSource = (ResponseSource) this.provider.get();
                return new ResultFetcher(responseSource);
            case 9:
                OkHttpClient okHttpClient2 = (OkHttpClient) this.provider.get();
                lo.w0_2 restBuilder = new lo.w0_2();
                // The base URL is read from SpayUtils2 at call time, and the OkHttpClient from the
                // upstream provider is set as the transport.
                restBuilder.b(SpayUtils2.getBaseUrl());
                restBuilder.a = okHttpClient2;
                Gson mGson = new Gson();
                mo.a_2 converterFactory = new mo.a_2(mGson, 0);
                restBuilder.c.add(converterFactory);
                return restBuilder.c();
            default:
                // Any index above 9 lands here and expects the upstream provider to supply a
                // coroutine scope.
                qm.c0_2 coroutineScope = (qm.c0_2) this.provider.get();
                return new OrderScreenViewModel(coroutineScope);
        }
    }

    public NetworkProvider(eh.h provider, int index) {
        // The caller chooses the branch, and get casts the upstream value for that index without
        // any check.
        this.index = index;
        this.provider = provider;
    }
}
