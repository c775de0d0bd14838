package ru.fp.sdk.corext;

/**
 * SIM card states; Unknown is declared first, so it has ordinal 0.
 */
public enum SimState {
    Unknown,
    Absent,
    PinRequired,
    PukRequired,
    NetworkLocked,
    Ready,
    NotReady,
    PermDisabled,
    CardIOError,
    CardRestricted,
    SimLoaded,
    SimStatePresent,
}
