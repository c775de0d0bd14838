package ru.evtatia.sdk.auth.waitConfirm.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Builds, by kind, the value of a lazily created shared state.
 */
public final class SharedStateInitializer implements Function0<Object> {
    public final int kind;

    public SharedStateInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The Json that decodes the server's game entries (PagedFlows); as in LeagueLoader,
            // keys without a matching field are skipped.
            case 25:
                return JsonKt.Json(Json.Default, builder -> {
                    builder.setIgnoreUnknownKeys(true);
                    return Unit.INSTANCE;
                });
            default:
                throw new IllegalStateException("No shared state of kind " + this.kind);
        }
    }
}
