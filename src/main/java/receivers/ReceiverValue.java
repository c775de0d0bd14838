package receivers;

import types.KotlinType;

/**
 * A receiver, known by its type.
 */
public interface ReceiverValue {
    KotlinType getType();
}
