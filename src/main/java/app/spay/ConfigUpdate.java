package app.spay;

/** A loaded config value: the cards' versions or a setting. */
public abstract class ConfigUpdate implements ConfigEvent {
    public final Object payload;

    public ConfigUpdate(Object value) {
        this.payload = value;
    }
}
