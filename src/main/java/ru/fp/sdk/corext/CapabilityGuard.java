package ru.fp.sdk.corext;

/** Tells whether a ClientInstance's service may run; its service host keeps it. */
public interface CapabilityGuard {
}
