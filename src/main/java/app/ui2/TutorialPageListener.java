/*
 * Keeps StepperTutorial's page indicator in step with the pager, and shows its next button only on
 * the last page.
 */
package app.ui2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obnevo.cyviza.StepperTutorial;

public final class TutorialPageListener implements ViewPager.OnPageChangeListener {
    public final StepperTutorial tutorial;
    public TutorialPageListener(StepperTutorial tutorial) {
        this.tutorial = tutorial;
    }


    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        StepperTutorial tutorial = this.tutorial;
        tutorial.updatePageIndicator(position);
        // The last page is set by the number of page titles. With 4 titles, next is visible only
        // at position 3 and hidden on every other page.
        int lastPage = tutorial.pageTitles.length-1;
        View buttonNext = tutorial.nextButton;
        if (position == lastPage){
            buttonNext.setVisibility(View.VISIBLE);
        } else {
            buttonNext.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {}

}
