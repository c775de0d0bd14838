package app.spay;

/** The kind of a metric event; its code (ordinal + 1) names it in the analytics attributes. */
public enum ActionType {
    NONE, TOUCH, RQ, RQ_GOOD, RQ_FAIL, RS_GOOD, RS_FAIL, ST_GET_GOOD, ST_GET_FAIL, ST_SAVE, ST_REMOVE, LC,
    LC_START, LC_END, MA, MAC, SC, EX
}
