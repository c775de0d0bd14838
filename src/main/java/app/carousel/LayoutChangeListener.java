/*
 * One layout-change listener shared by several unrelated views, with kind choosing the behavior
 * and target cast to the type that kind expects; a mismatched pair throws ClassCastException. Kind
 * 0 re-lays out a carousel after a size change, 1 rescales a word game's tiles, 2 rebuilds a
 * drawing view's bitmap, 3 hands off to the banner container, and any other value places an item
 * view's badge and resizes its wrapper.
 */
package app.carousel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.quarilin.ads.nativeads.view.pager.MultiBannerControlsContainer;
import com.obnevo.cyviza.minigame.FindWordActivity;
import com.obnevo.cyviza.minigame.PenView;

import app.drm.SwitchTask;
import app.navigation.ItemView;
import app.overlay.AnchoredDrawable;
import app.cyviza.listeners.Tile;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0: {
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                // Only a change in width or height counts: a move from (0,0,100,50) to
                // (10,0,110,50) keeps both sizes and posts nothing. The posted task runs later
                // from the view's message queue, not inside this callback.
                if (right - left != oldRight - oldLeft
                        || bottom - top != oldBottom - oldTop) {
                    v.post(new SwitchTask(carouselLayoutManager, 3));
                }
                return;
            }
            case 1: {
                FindWordActivity findWordActivity = (FindWordActivity) this.target;
                // Cell size is the board width split over 7 columns, so a 700-pixel board gives
                // 100 per cell. gameField needs at least 7 rows of 7 entries; null entries are
                // skipped.
                float f = findWordActivity.boardGrid.getWidth() / 7.0F;
                for (int i = 0; i < 7; i++) {
                    for (int i1 = 0; i1 < 7; i1++) {
                        Tile charTile = findWordActivity.gameField[i][i1];
                        if (charTile != null) {
                            Tile.updateViews(charTile, f);
                        }
                    }
                }
                for (Tile charTile2 : findWordActivity.previewField) {
                    if (charTile2 != null) {
                        Tile.updateViews(charTile2, f);
                    }
                }
                return;
            }
            case 2: {
                PenView penDrawView = (PenView) this.target;
                // mode doubles as the stored bitmap width, so 0 means no bitmap has been sized
                // yet. Any change to the four bounds, even a pure move, also rebuilds the bitmap,
                // and whatever was drawn on it is lost.
                if (penDrawView.mode == 0
                        || left != oldLeft
                        || top != oldTop
                        || right != oldRight
                        || bottom != oldBottom) {
                    Bitmap bitmap;
                    penDrawView.mode = penDrawView.getWidth();
                    int height = penDrawView.getHeight();
                    int i2 = penDrawView.mode;
                    bitmap = penDrawView.bitmap;
                    // The old bitmap is recycled before its reference is replaced, releasing its
                    // pixel memory at once.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        penDrawView.bitmap.recycle();
                    }
                    bitmap = Bitmap.createBitmap(i2, height, Bitmap.Config.ARGB_8888);
                    penDrawView.bitmap = bitmap;
                    // Bounds and canvas are reset to the new bitmap so later drawing targets it
                    // instead of the recycled one.
                    penDrawView.bounds.set(0.0F, 0.0F, (float) bitmap.getWidth(), (float) penDrawView.bitmap.getHeight());
                    penDrawView.canvas = new Canvas(penDrawView.bitmap);
                }
                return;
            }
            case 3: {
                MultiBannerControlsContainer.handleLayoutChange((MultiBannerControlsContainer) this.target, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            }
            default: {
                ItemView itemView = (ItemView) this.target;
                final View wrapperView = itemView.wrapperView, anchorView = itemView.anchorView;
                // The badge is placed only while the anchor is visible, taking the anchor's
                // drawing rectangle as its bounds.
                if (anchorView.getVisibility() == View.VISIBLE) {
                    final AnchoredDrawable badge = itemView.badge;
                    if (badge != null) {
                        Rect rect;
                        rect = new Rect();
                        anchorView.getDrawingRect(rect);
                        badge.setBounds(rect);
                        badge.updateAnchor(anchorView, null);

                    }
                }
                FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) itemView.contentView.getLayoutParams();
                // Sizes include the content view's margins, whose params must be FrameLayout ones:
                // a content 120 wide with margins of 8 on each side gives width 136.
                int width = (right - left) + contentParams.rightMargin + contentParams.leftMargin;
                int height = (bottom - top) + contentParams.topMargin + contentParams.bottomMargin;
                boolean requestLayout = false;
                // Wrapper resizing applies only in layoutMode 1 with a desired width of -2, the
                // value of WRAP_CONTENT.
                if (itemView.layoutMode == 1) {
                    if (itemView.desiredWidth == -2) {
                        FrameLayout.LayoutParams wrapperParams = (FrameLayout.LayoutParams) wrapperView.getLayoutParams();
                        if (itemView.desiredWidth == ViewGroup.LayoutParams.WRAP_CONTENT
                                && wrapperView.getMeasuredWidth() != width) {
                            // Takes the larger of the content width and the item width less both
                            // insets capped at maxWidth: width 136, maxWidth 300, measured width
                            // 400 and inset 16 give min(300, 368) = 300, then max(136, 300) = 300.
                            wrapperParams.width = Math.max(width, Math.min(itemView.maxWidth, itemView.getMeasuredWidth() - itemView.horizontalInset * 2));
                            requestLayout = true;
                        }
                        // Height only grows, so a wrapper already taller than the content keeps
                        // its height.
                        if (wrapperView.getMeasuredHeight() < height) {
                            wrapperParams.height = height;
                            requestLayout = true;
                        }
                        // Params are applied only when a dimension changed, since setLayoutParams
                        // requests another layout.
                        if (requestLayout) {
                            wrapperView.setLayoutParams(wrapperParams);
                        }
                    }
                }
            }
        }
    }
}
