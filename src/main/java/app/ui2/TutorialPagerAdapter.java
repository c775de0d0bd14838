/*
 * Feeds a ViewPager the tutorial pages held in StepperTutorial's parallel arrays. The page count
 * comes from pageTitles, so pageDescriptions and pageImages need at least as many entries.
 * instantiateItem inflates a page and fills in its title, HTML description and image. The page
 * view itself is returned as the key, which isViewFromObject compares by identity and destroyItem
 * removes from the container.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.obnevo.cyviza.StepperTutorial;

import app.dictionary.ui.UiUtils;
import sg.bigo.ads.R;

public final class TutorialPagerAdapter extends PagerAdapter{
        public final StepperTutorial tutorial;

        // Constructor
        public TutorialPagerAdapter(StepperTutorial tutorial) {
            this.tutorial = tutorial;
        }

        @Override
        public final int getCount() {
            return tutorial.pageTitles.length;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            StepperTutorial tutorial = this.tutorial;
            // The page is inflated without attaching it, then added to the container once it is
            // filled.
            View view = ((LayoutInflater) tutorial.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.tutorial_page, container, false);

            TextView pageTitle = view.findViewById(R.id.title);
            pageTitle.setText(tutorial.pageTitles[position]);


            TextView descView = (TextView) view.findViewById(ru.evtatia.sdk.auth.R.id.description);

            UiUtils.setHtmlText(descView, tutorial.pageDescriptions[position]);

            ImageView imageView = view.findViewById(com.appnext.R.id.image);
            imageView.setImageResource(tutorial.pageImages[position]);

            container.addView(view);
            return view;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }
