/*
 * Runs a five-page tutorial in a ViewPager, with a row of dot indicators, a next button and a skip
 * button. The constructor fills three parallel arrays in which index 0 to 4 holds one page's
 * title, description and drawable, and it creates the page listener from this activity. onCreate
 * draws the dots for page 0, attaches the adapter and listener, hides the next button, and gives
 * next and skip one shared click listener.
 */
package com.obnevo.cyviza;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.j;
import androidx.viewpager.widget.ViewPager;

import app.ui2.TutorialPageListener;
import app.ui2.TutorialPagerAdapter;

import java.text.DecimalFormat;

import app.dictionary.ui.UiUtils;

import ru.evtatia.sdk.auth.R;

public class StepperTutorial extends AppCompatActivity {

    public final TutorialPageListener pageChangeListener;
    public Button nextButton;
    public ViewPager viewPager;
    /**
     * Titles and descriptions are in Russian and cover crossword placement, bonus cells, the
     * dictionary, the tile bag and help; the descriptions contain <br/> line-break markup.
     */
    public final String[] pageTitles;
    public final String[] pageDescriptions;
    public final int[] pageImages;

    public static final int defaultPage =0;

    public StepperTutorial() {
        String[] titles = new String[5];
        titles[0] = "Правило Кроссворда";
        titles[1] = "Бонусные Клетки";
        titles[2] = "Словарь";
        titles[3] = "Мешок";
        titles[4] = "Помощь";
        this.pageTitles = titles;
        String[] descriptions = new String[5];
        descriptions[0] = "Составляйте слова по вертикали или горизонтали. Все вновь образованные слова должны существовать. Как в кроссворде.";
        descriptions[1] = "Ставьте фишки в бонусные клетки чтобы получить удвоение или утроение очков фишки или целого слова. ";
        descriptions[2] = "Разрешено использовать:<br/> Имена существительные нарицательные в именительном падеже, единственном числе.<br/>Словарь постоянно пополняется и изменятся. Вы тоже можете участвовать в создании словаря.";
        descriptions[3] = "Для замены фишек нажмите на изображение мешка, затем выберите фишки для замены и снова нажмите на мешок.";
        descriptions[4] = "Полная информация о правилах и других аспектах игры доступна в разделе ПОМОЩЬ.<br/>Приятной игры!";
        this.pageDescriptions = descriptions;
        this.pageImages = new int[]{R.drawable.tutorial_page_1, R.drawable.tutorial_page_2, R.drawable.tutorial_page_3, R.drawable.tutorial_page_4, R.drawable.tutorial_page_5};
        this.pageChangeListener = new TutorialPageListener(this);
    }

    /**
     * Each call removes and rebuilds all five dots, paints them inactive, then recolours dot i as
     * active, so i must be 0 to 4 or the array access throws. Sizes and margins are raw pixels: 15
     * by 15, with 10 on each side.
     */
    public void updatePageIndicator(int i) {
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.layoutDots);
        ImageView[] imageViews = new ImageView[5];
        linearLayout.removeAllViews();
        for (int index = defaultPage; index < 5; index++) {
            imageViews[index] = new ImageView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(15, 15));
            layoutParams.setMargins(10, 10, 10, 10);
            imageViews[index].setLayoutParams(layoutParams);
            imageViews[index].setImageResource(R.drawable.tutorial_dot);
            imageViews[index].setColorFilter(getResources().getColor(R.color.tutorial_dot_inactive), PorterDuff.Mode.SRC_IN);
            linearLayout.addView(imageViews[index]);
        }
        imageViews[i].setImageResource(R.drawable.tutorial_dot);
        imageViews[i].setColorFilter(getResources().getColor(R.color.tutorial_dot_active), PorterDuff.Mode.SRC_IN);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_stepper_tutorial);
        this.viewPager = (ViewPager) findViewById(R.id.view_pager);
        Button button = (Button) findViewById(R.id.btn_tutorial_next);
        this.nextButton = button;
        int i = defaultPage;
        // The indicator is drawn here directly for page 0, before any page change is reported.
        updatePageIndicator(i);
        this.viewPager.setAdapter(new TutorialPagerAdapter(this));
        this.viewPager.addOnPageChangeListener(this.pageChangeListener);
        this.nextButton.setVisibility(View.GONE);
        j pageTurner = new j(this, 10);
        this.nextButton.setOnClickListener(pageTurner);
        findViewById(R.id.btn_tutorial_skip).setOnClickListener(pageTurner);
        DecimalFormat decimalFormat = UiUtils.DECIMAL_FORMAT;
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        // The colour value is 0, fully transparent, because i still holds defaultPage here.
        window.setStatusBarColor(i);
    }
}
