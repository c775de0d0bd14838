// Stand-in for the RenlaRix video player's VAST load step (not served by any registry), written from its callers
// (VideoPlayerLoadVastError, VideoPlayerLoadVastSuccess): the listener the load outcome goes to.
package com.renlarix.videoplayer

import com.renlarix.videoplayer.model.VastError

class VideoPlayerLoadVastHandler(val loadListener: LoadListener) {
    interface LoadListener {
        fun onError(error: VastError)

        fun onVideoLoaded()
    }
}
