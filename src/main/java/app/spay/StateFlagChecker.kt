package app.spay

class StateFlagChecker : BnplFeatureHandler {
    var aSeen = false
    var bSeen = false

    /**
     * Returns a Boolean; a null mode always resolves to disabled.
     */
    override fun resolveFeature(value: Any?): Any? {
        val target = value as BonusesMode?
        val isEnabled = when (target) {
            BonusesMode.MODE_2 -> aSeen
            BonusesMode.MODE_3 -> bSeen
            BonusesMode.MODE_4 -> aSeen && bSeen
            BonusesMode.MODE_5 -> aSeen || bSeen
            null -> false
        }
        return isEnabled
    }

    /**
     * Flags only ever go from false to true here, so an enabled mode stays enabled.
     */
    override fun handleEvent(event: SdkMarker2) {
        when (event as SimpleAction) {
            SimpleAction.first -> aSeen = true
            SimpleAction.second -> bSeen = true
        }
    }
}
