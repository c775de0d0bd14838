package ru.fp.sdk.corext.global;

/** An instance of the fingerprint SDK's client (ClientInstance). */
public interface Instance {
}
