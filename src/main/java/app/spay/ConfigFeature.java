package app.spay;

/** The features ConfigStore answers: whether no loaded card version is 3.0.5, and the loaded setting. */
public enum ConfigFeature implements FeatureKey {
    NO_CARD_VERSION_3_0_5, SETTING_VALUE
}
