/*
 * Metadata subtype that adds no fields or behavior.
 */
package app.image;

import coil.decode.ImageSource.Metadata;

public final class EmptyMetadata extends Metadata {
}
