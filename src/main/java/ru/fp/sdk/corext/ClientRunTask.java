package ru.fp.sdk.corext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Runs a ClientInstance's function on the instance (its service host's task). */
public final class ClientRunTask implements Function0<Object> {
    public final ClientInstance client;

    public ClientRunTask(ClientInstance client) {
        this.client = client;
    }

    @Override
    public Object invoke() {
        return ((Function1) client.runFunction).invoke(client);
    }
}
