/*
 * Supplies container edges for a vertically scrolling carousel, read live from the layout manager
 * on each call. Top and bottom are inset by the vertical padding, while left is 0 and right the
 * full width.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class VerticalCarouselOrientation extends CarouselOrientation {
    public final CarouselLayoutManager carouselLayoutManager;

    public VerticalCarouselOrientation(CarouselLayoutManager carouselLayoutManager) {
        super(0);
        this.carouselLayoutManager = carouselLayoutManager;
    }

    @Override
    public final int containerBottom() {
        return this.carouselLayoutManager.getHeight() - this.carouselLayoutManager.getPaddingBottom();
    }

    @Override
    public final int containerLeft() {
        return 0;
    }

    @Override
    public final int containerRight() {
        return this.carouselLayoutManager.getWidth();
    }

    @Override
    public final int containerStart() {
        // In a right-to-left layout the start edge is the right side, so the width is returned;
        // otherwise 0.
        return this.carouselLayoutManager.isLayoutRtl() ? this.carouselLayoutManager.getWidth() : 0;
    }

    @Override
    public final int containerTop() {
        return this.carouselLayoutManager.getPaddingTop();
    }
}
