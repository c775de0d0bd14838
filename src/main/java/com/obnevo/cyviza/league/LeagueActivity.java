/*
 * Shows a league screen: a toolbar with a back arrow above seven swipeable tabs, running from
 * general information and participants to groups and the knockout rounds. onCreate builds the
 * pages in a LeagueFragmentAdapter and binds a TabLayout to the ViewPager. The back arrow closes
 * the activity.
 */
package com.obnevo.cyviza.league;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import app.dictionary.ui.UiUtils;

import app.callbacks.MultiListener;

import league.LeagueFragment;
import league.LeagueFragmentAdapter;

public class LeagueActivity extends AppCompatActivity {
    public ViewPager viewPager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turning off decor fitting lets content draw behind the system bars, so window insets are
        // left to the listener set on root below.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.activity_league);

        View root = findViewById(R.id.root);
        ViewCompat.setOnApplyWindowInsetsListener(root, new MultiListener(26));
        Game.applyActivitySettings(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.bt_ic_back);
        // getSupportActionBar() is called only after setSupportActionBar, which is what makes it
        // non-null on the next lines.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Лига сильнейших");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        UiUtils.applyStatusBarColor(R.color.accent, this);

        viewPager = findViewById(R.id.view_pager);
        LeagueFragmentAdapter adapter = new LeagueFragmentAdapter(getSupportFragmentManager());

        // Tab order follows the order of the addFragment calls; only the first page is built with
        // 1, and all six others with 2.
        adapter.addFragment(new LeagueFragment(1), "ИНФОРМАЦИЯ");
        adapter.addFragment(new LeagueFragment(2), "УЧАСТНИКИ");
        adapter.addFragment(new LeagueFragment(2), "КАЛЕНДАРЬ");
        adapter.addFragment(new LeagueFragment(2), "ГРУППЫ");
        adapter.addFragment(new LeagueFragment(2), "1/8");
        adapter.addFragment(new LeagueFragment(2), "1/4");
        adapter.addFragment(new LeagueFragment(2), "1/2 - ФИНАЛ");

        viewPager.setAdapter(adapter);

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // This runs after setAdapter so the tabs can be created from the adapter's pages and
        // titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating anything shows an empty options menu.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar back arrow arrives as android.R.id.home and closes the screen, while any
        // other item only shows its title in a toast; super is still called in both cases.
        if (id == android.R.id.home) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }
}
