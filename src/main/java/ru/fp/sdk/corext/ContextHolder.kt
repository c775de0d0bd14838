package ru.fp.sdk.corext

/** Where the fingerprint SDK's collectors find the application context (an AppStateProbe). */
interface ContextHolder
