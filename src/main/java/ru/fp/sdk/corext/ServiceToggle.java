package ru.fp.sdk.corext;

/** Switches a ClientInstance's service on or off; its service host keeps it. */
public interface ServiceToggle {
}
