package com.calrodor.Byte.GurbaniSchoolSundarGutka;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.gallery.ColorIds;
import app.gallery.ImagePagerAdapter;
import app.gallery.LayoutIds;
import app.gallery.ViewIds;

/**
 * Next moves forward until page 3, then opens Preferences and finishes. Prev only moves back while
 * past page 0.
 */
public class MainActivity extends AppCompatActivity {
    Button nextButton;
    TextView[] dots;
    ImagePagerAdapter pagerAdapter;
    Button prevButton;
    ViewPager viewPager;
    LinearLayout dotsLayout;
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            MainActivity.this.updateDots(position);
            if (position > 0) {
                MainActivity.this.prevButton.setVisibility(View.VISIBLE);
            } else {
                MainActivity.this.prevButton.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    private int relativePage(int offset) {
        return this.viewPager.getCurrentItem() + offset;
    }

    /**
     * Rebuilds every dot on each call. selected must be within 0..3, or indexing throws.
     */
    public void updateDots(int selected) {
        this.dots = new TextView[4];
        this.dotsLayout.removeAllViews();
        for (int index = 0; index < this.dots.length; index++) {
            this.dots[index] = new TextView(this);
            this.dots[index].setText(Html.fromHtml("&#8226"));
            this.dots[index].setTextSize(35.0f);
            this.dots[index].setTextColor(getResources().getColor(ColorIds.colorSurface, getApplicationContext().getTheme()));
            this.dotsLayout.addView(this.dots[index]);
        }
        // The loop gives every dot the surface color first, and only the selected one is
        // recolored.
        this.dots[selected].setTextColor(getResources().getColor(ColorIds.colorPrimary, getApplicationContext().getTheme()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The click listeners read viewPager, which is assigned below. They depend on clicks
        // arriving only after onCreate returns.
        setContentView(LayoutIds.activityMain);
        this.prevButton = (Button) findViewById(ViewIds.buttonPrev);
        this.nextButton = (Button) findViewById(ViewIds.buttonNext);
        this.prevButton.setVisibility(View.INVISIBLE);
        // The status bar color is only drawn when the window paints system bar backgrounds and
        // translucent status is cleared.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(ColorIds.colorOnSurface));
        getWindow().setNavigationBarColor(getResources().getColor(ColorIds.colorOnSurface));
        // Keeps the screen on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.this.relativePage(0) > 0) {
                    MainActivity.this.viewPager.setCurrentItem(MainActivity.this.relativePage(-1), true);
                }
            }
        });
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.this.relativePage(0) < 3) {
                    MainActivity.this.viewPager.setCurrentItem(MainActivity.this.relativePage(1), true);
                    return;
                }
                // finish() removes this screen, so Back from Preferences does not return to it.
                Intent intent = new Intent(MainActivity.this, Preferences.class);
                MainActivity.this.startActivity(intent);
                MainActivity.this.finish();
            }
        });
        this.viewPager = (ViewPager) findViewById(ViewIds.viewPager);
        this.dotsLayout = (LinearLayout) findViewById(ViewIds.dotsLayout);
        this.pagerAdapter = new ImagePagerAdapter(this);
        this.viewPager.setAdapter(this.pagerAdapter);
        // Must run after dotsLayout is assigned. It draws the dots for page 0 before any page
        // change.
        updateDots(0);
        this.viewPager.addOnPageChangeListener(this.pageChangeListener);
    }
}
