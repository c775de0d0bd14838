package app.spay;

/** An event a config flag handler takes. */
public interface ConfigEvent {
}
