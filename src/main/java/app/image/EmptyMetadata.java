package app.image;

import metadata.Metadata;

/**
 * Metadata subtype that adds no fields.
 */
public final class EmptyMetadata extends Metadata {
}
