/*
 * Records which of two actions have arrived through handleEvent, and resolveFeature reports
 * whether a BonusesMode is satisfied by them. The flags are only ever set, never cleared; after
 * only INSTANCE_A, for example, V1 and ONE_OF resolve true while V2 and BOTH resolve false.
 */
package app.spay

class StateFlagChecker : BnplFeatureHandler<SdkMarker2, Any?> {
    @JvmField var aSeen = false
    @JvmField var bSeen = false

    override fun resolveFeature(value: Any?): Any? {
        val target = value as BonusesMode?
        val isEnabled = when (target) {
            BonusesMode.S_BONUSES_V1 -> aSeen
            BonusesMode.S_BONUSES_V2 -> bSeen
            BonusesMode.BOTH -> aSeen && bSeen
            BonusesMode.ONE_OF -> aSeen || bSeen
            null -> false
        }
        return isEnabled
    }

    /**
     * An event that is not a SimpleAction throws ClassCastException here.
     */
    override fun handleEvent(event: SdkMarker2) {
        when (event as SimpleAction) {
            SimpleAction.INSTANCE_A -> aSeen = true
            SimpleAction.INSTANCE_B -> bSeen = true
        }
    }
}
