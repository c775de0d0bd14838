package client;

/**
 * The settings a client registers with: the key it is kept under and a label.
 */
public interface ClientConfig {
    String getKey();

    String getLabel();
}
