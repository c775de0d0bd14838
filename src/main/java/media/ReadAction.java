package media;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Points a media extractor or a metadata retriever at a source.
 */
public interface ReadAction {
    void setSource(MediaExtractor mediaExtractor, Object source) throws IOException;

    void setRetrieverSource(MediaMetadataRetriever retriever, Object source);
}
