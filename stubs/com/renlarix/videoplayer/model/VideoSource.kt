// Stand-in for the RenlaRix video player's media source (not served by any registry), written from its callers
// (VideoPlayerPlayAction, VideoPlayerDestroyCacheAction): the video and the key of its cached file.
package com.renlarix.videoplayer.model

class VideoSource(val url: String, val localFileCacheKey: String)
