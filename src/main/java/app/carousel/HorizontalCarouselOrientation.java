/*
 * Supplies container edges for a horizontally scrolling carousel, read live from the layout
 * manager on each call. Top is 0 and bottom the full height, while left and right are inset by the
 * padding: width 1080 with padding 16 on each side gives left 16 and right 1064.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class HorizontalCarouselOrientation extends CarouselOrientation {
    public final CarouselLayoutManager carouselLayoutManager;

    public HorizontalCarouselOrientation(CarouselLayoutManager carouselLayoutManager) {
        super(1);
        this.carouselLayoutManager = carouselLayoutManager;
    }

    @Override
    public final int containerBottom() {
        return this.carouselLayoutManager.getHeight();
    }

    @Override
    public final int containerLeft() {
        return this.carouselLayoutManager.getPaddingLeft();
    }

    @Override
    public final int containerRight() {
        return this.carouselLayoutManager.getWidth() - this.carouselLayoutManager.getPaddingRight();
    }

    @Override
    public final int containerStart() {
        return 0;
    }

    @Override
    public final int containerTop() {
        return 0;
    }
}
