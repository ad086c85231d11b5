/*
 * Lets the user pick one of three languages and then continue to the home screen. The continue
 * button stays hidden until a radio option is checked. Pressing it stores the choice as an index
 * under "LanguageId" in the "LanguagePreferences" file, then replaces the task with home.
 */
package com.calrodor.Byte.GurbaniSchoolSundarGutka;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.gallery.ColorIds;
import app.gallery.LayoutIds;
import app.gallery.ViewIds;

public class Preferences extends AppCompatActivity {
    private RadioGroup languageGroup;
    private Button continueButton;
    /**
     * Maps the checked radio id to 0, 1 or 2 in option order. With no match, including -1 when
     * nothing is checked, the value stays 0, the same as the first option.
     */
    private void saveLanguagePreference() {
        int selectedId = languageGroup.getCheckedRadioButtonId();
        int languageId = 0;

        if (selectedId == ViewIds.firstLanguageOption) {
            languageId = 0;
        } else if (selectedId == ViewIds.secondLanguageOption) {
            languageId = 1;
        } else if (selectedId == ViewIds.thirdLanguageOption) {
            languageId = 2;
        }
        SharedPreferences settings = getApplicationContext().getSharedPreferences("LanguagePreferences", 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("LanguageId",languageId);
        editor.apply();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.preferences);
        continueButton = findViewById(ViewIds.continueButton);
        languageGroup = findViewById(ViewIds.languageGroup);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(ColorIds.colorOnSurface));

        window.setNavigationBarColor(getResources().getColor(ColorIds.colorOnSurface));

        // Keeps the screen awake while this activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Hidden at start. The check listener shows it on the first selection and never hides it
        // again, so a click always comes after some option is checked.
        continueButton.setVisibility(View.GONE);
        languageGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                continueButton.setVisibility(View.VISIBLE);
            }
        });
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The choice is saved before navigating away. CLEAR_TASK then makes home the root,
                // so Back cannot reopen this screen.
                saveLanguagePreference();
                Intent intent = new Intent(Preferences.this, home.class);
                intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }
}
