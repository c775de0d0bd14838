// Stand-in for the Mad SDK's banner animation listener (not served by any registry), written from its callers
// (the floating layouts, OrmmaView): a marker type; the stand-in banner runs no animation.
package com.mad.ad;

public interface BannerAnimationListener {
}
