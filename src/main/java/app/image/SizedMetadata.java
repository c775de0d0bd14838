/*
 * Metadata carrying one integer size, fixed at construction.
 */
package app.image;

import coil.decode.ImageSource.Metadata;

public final class SizedMetadata extends Metadata {
    public final int size;

    public SizedMetadata(int size) {
        this.size = size;
    }
}
