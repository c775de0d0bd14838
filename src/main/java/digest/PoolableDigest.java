package digest;

import java.security.MessageDigest;

/**
 * A message digest kept in a pool, so that keys are hashed without making a new digest each time.
 */
public final class PoolableDigest {
    public final MessageDigest messageDigest;

    public PoolableDigest(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
