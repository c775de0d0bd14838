package app.spay;

/** Where the SDK's redirect countdown comes from; CountdownViewModel keeps it. */
public interface CountdownSource {
}
