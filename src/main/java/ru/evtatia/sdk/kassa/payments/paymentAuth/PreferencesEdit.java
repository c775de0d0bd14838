package ru.evtatia.sdk.kassa.payments.paymentAuth;

import androidx.datastore.preferences.core.MutablePreferences;

import app.heartbeat.HeartBeatStorage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One preferences edit, chosen by kind; kind 1 records the time of the last global heartbeat.
 */
public final class PreferencesEdit implements Function1<MutablePreferences, Unit> {
    public final long millis;
    public final int kind;

    public PreferencesEdit(long millis, int kind) {
        this.millis = millis;
        this.kind = kind;
    }

    @Override
    public Unit invoke(MutablePreferences preferences) {
        if (kind == 1) {
            preferences.set(HeartBeatStorage.globalKey, millis);
        }
        return Unit.INSTANCE;
    }
}
