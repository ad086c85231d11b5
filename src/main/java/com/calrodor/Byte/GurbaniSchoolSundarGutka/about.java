/*
 * Shows an information screen made of expandable grouped sections, and acts as one hub of the
 * app's navigation drawer. onCreate inflates the layout, ties the toolbar to the drawer with a
 * toggle, colours the system bars and keeps the screen on. It then fills the expandable list from
 * the map returned by SectionTexts.loadSections. Drawer taps go to onNavigationItemSelected, which
 * turns each menu id into an Intent: most open bani with two string extras, while others open home
 * or settings or offer a share sheet. The drawer is closed after every selection.
 */
package com.calrodor.Byte.GurbaniSchoolSundarGutka;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.gallery.GroupedListAdapter;
import app.gallery.SectionTexts;

public class about extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener {

    ExpandableListView expandableListView;
    ExpandableListAdapter expandableAdapter;
    /**
     * Raw list of group titles, rebuilt in onCreate from groupChildren's keys. It therefore holds
     * one entry per map key with no duplicates, and an entry's index is its group position.
     */
    List groupTitles;
    /**
     * Raw map from group title to that group's children, as returned by SectionTexts.loadSections.
     * It must be assigned before groupTitles is derived from it.
     */
    HashMap groupChildren;

    /**
     * Set to this activity when the instance is constructed, so the anonymous listeners and the
     * Intent builders can use it without qualifying the outer class.
     */
    final Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activity);
        Toolbar toolbar = findViewById(R.id.toolbar_o);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout_o);
        android.view.Window window = getWindow();
        // The toggle links the toolbar's navigation icon to the drawer, opening and closing it on
        // tap. The two string resources are the accessibility descriptions announced for the open
        // and close actions.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // Sets the hamburger and arrow icon to white before syncState draws it.
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(android.R.color.white));
        // Matches the icon to the drawer's current open or closed state. Without this the
        // indicator can show the wrong shape, for example after the activity is recreated with the
        // drawer open.
        toggle.syncState();
        // Android only applies the colours set by setStatusBarColor and setNavigationBarColor when
        // the window draws its own system bar backgrounds and the status bar is not translucent.
        // That is why these two flag changes come before the colour calls.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.colorOnSurface));
        window.setNavigationBarColor(getResources().getColor(R.color.colorOnSurface));
        // Keeps the display awake for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        NavigationView navigationView = findViewById(R.id.nav_view_o);
        navigationView.setNavigationItemSelectedListener(this);
        expandableListView = findViewById(R.id.expandable_list_o);
        // The section data must be loaded first, because both the title list and the adapter below
        // are built from this map.
        groupChildren = SectionTexts.loadSections();

        // The titles are copied in whatever order the map's key set iterates. Group order on
        // screen therefore depends on the kind of map loadSections returns, not on any sorting
        // here.
        groupTitles = new ArrayList<>(groupChildren.keySet());

        // The adapter is given both the title list and the map, so the two must stay in step.
        // Changing one without rebuilding the other would leave a group title with no matching
        // children, or the reverse.
        expandableAdapter = new GroupedListAdapter(this, groupTitles, groupChildren);

        expandableListView.setAdapter(expandableAdapter);
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });
        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition,
                                        int childPosition, long idedxd) {
                // Returning false tells ExpandableListView the click was not consumed, so the
                // list's default child-click handling still runs.
                return false;
            }
        });
    }
    @SuppressWarnings("StatementWithEmptyBody")
    @Override

    public boolean onNavigationItemSelected(MenuItem item) {

        // Every branch below compares this id against the drawer menu ids. An id that matches none
        // skips straight to closing the drawer.
        int idO = item.getItemId();



        if (idO == R.id.nav_home_o) {
            // Opens home without extra flags, so it is pushed on top of this activity in the
            // current task.
            startActivity(new Intent(context, home.class));

        } else if (idO == R.id.nav_japjisahib_o) {
            // Each bani entry sets two separate extras, "bani" and "URL". Their values are not
            // always equal, as with "chaupesahib" and "bentichaupai" in the Chaupai branch. When
            // adding an entry, set both explicitly rather than copying one into the other.
            Intent intentObj = new Intent(context, bani.class);
            intentObj.putExtra("bani", "japjisahib");
            intentObj.putExtra("URL", "JapjiSahib");
            // NEW_TASK together with CLEAR_TASK clears the task's existing activities, so the
            // launched bani screen becomes the task root and Back does not return here. Only the
            // eight entries from Japji through Sohila add these flags.
            intentObj.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentObj);

        } else if (idO == R.id.nav_jaapsahib_o) {
            Intent intentObj = new Intent(context, bani.class);
            intentObj.putExtra("bani", "jaapsahib");
            intentObj.putExtra("URL", "jaapsahib");
            intentObj.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentObj);

        } else if (idO == R.id.nav_tavparsaad_o) {
            Intent intentObj = new Intent(context, bani.class);
            intentObj.putExtra("bani", "tavparsadswaiye");
            intentObj.putExtra("URL", "tavparsadswaiye");
            intentObj.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentObj);

        } else if (idO == R.id.nav_chaupaisahib_o) {
            Intent intentObj = new Intent(context, bani.class);
            intentObj.putExtra("bani", "chaupesahib");
            intentObj.putExtra("URL", "bentichaupai");
            intentObj.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentObj);

        } else if (idO == R.id.nav_anandsahib_o) {
            Intent intentObj = new Intent(context, bani.class);
            intentObj.putExtra("bani", "anandsahib");
            intentObj.putExtra("URL", "anandsahib");
            intentObj.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentObj);

        } else if (idO == R.id.nav_rehrasahib_o) {
            Intent intentObj = new Intent(context, bani.class);
            intentObj.putExtra("bani", "rehraassahib");
            intentObj.putExtra("URL", "rahrassahib");
            intentObj.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentObj);

        } else if (idO == R.id.nav_raakhealdesh_o) {
            Intent intentObj = new Intent(context, bani.class);
            intentObj.putExtra("bani", "rakheyadeshabad");
            intentObj.putExtra("URL", "rakheyadeshabad");
            intentObj.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentObj);

        } else if (idO == R.id.nav_sohilasahib_o) {
            Intent intentObj = new Intent(context, bani.class);
            intentObj.putExtra("bani", "kirtansohila");
            intentObj.putExtra("URL", "kirtansohila");
            intentObj.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentObj);

        } else if (idO == R.id.nav_hazarebd_o) {
            // From here on, bani entries add no flags, so the new screen is pushed above this
            // activity and Back returns to it.
            Intent intentObj = new Intent(context, bani.class);
            intentObj.putExtra("bani", "shabadhazare");
            intentObj.putExtra("URL", "shabadhazare");
            startActivity(intentObj);

        }else if (idO == R.id.nav_barhmaavtaar_o) {
            Intent intentObj = new Intent(context, bani.class);
            intentObj.putExtra("bani", "barhmahamaaj");
            intentObj.putExtra("URL", "barhmahamaaj");
            startActivity(intentObj);

        }else if (idO == R.id.nav_bhgualtbd_o) {
            Intent intentObj = new Intent(context, bani.class);
            intentObj.putExtra("bani", "shabadhazarepatsahi10");
            intentObj.putExtra("URL", "shabadhazarepatsahi10");
            startActivity(intentObj);

        }else if (idO == R.id.nav_savayydeenan_o) {
            Intent intentObj = new Intent(context, bani.class);
            intentObj.putExtra("bani", "swayaydeenan");
            intentObj.putExtra("URL", "swayaydeenan");
            startActivity(intentObj);

        }else if (idO == R.id.nav_aarti_o) {
            Intent intentObj = new Intent(context, bani.class);
            intentObj.putExtra("bani", "arti");
            intentObj.putExtra("URL", "arti");
            startActivity(intentObj);

        }else if (idO == R.id.nav_ardas_o) {
            Intent intentObj = new Intent(context, bani.class);
            intentObj.putExtra("bani", "ardas");
            intentObj.putExtra("URL", "ardas");
            startActivity(intentObj);

        }else if (idO == R.id.nav_sukhmanisahib_o) {
            Intent intentObj = new Intent(context, bani.class);
            intentObj.putExtra("bani", "sukhmanisahib");
            intentObj.putExtra("URL", "sukhmanisahib");
            startActivity(intentObj);

        } else if (idO == R.id.nav_asa_dee_vaar_o) {
            Intent intentObj = new Intent(context, bani.class);
            intentObj.putExtra("bani", "asadivaar");
            intentObj.putExtra("URL", "asadivaar");
            startActivity(intentObj);

        }else if (idO == R.id.nav_dukhnion_o) {
            Intent intentObj = new Intent(context, bani.class);
            intentObj.putExtra("bani", "dakhnionkar");
            intentObj.putExtra("URL", "dakhnionkar");
            startActivity(intentObj);

        }else if (idO == R.id.nav_siddhgost_o) {
            Intent intentObj = new Intent(context, bani.class);
            intentObj.putExtra("bani", "sidhgost");
            intentObj.putExtra("URL", "sidhgost");
            startActivity(intentObj);

        }else if (idO == R.id.nav_bvanakhree_o) {
            Intent intentObj = new Intent(context, bani.class);
            intentObj.putExtra("bani", "bavanakhree");
            intentObj.putExtra("URL", "bavanakhree");
            startActivity(intentObj);

        }else if (idO == R.id.nav_sri_raag_kr_vaar_o) {
            Intent intentObj = new Intent(context, bani.class);
            intentObj.putExtra("bani", "jaitsrikivaar");
            intentObj.putExtra("URL", "jaitsrikivaar");
            startActivity(intentObj);

        }else if (idO == R.id.nav_raamkalee_kee_vaar_o) {
            Intent intentObj = new Intent(context, bani.class);
            intentObj.putExtra("bani", "ramkalikivaar");
            intentObj.putExtra("URL", "ramkalikivaar");
            startActivity(intentObj);

        }else if (idO == R.id.nav_basant_krvaar_o) {
            Intent intentObj = new Intent(context, bani.class);
            intentObj.putExtra("bani", "basantkivaar");
            intentObj.putExtra("URL", "basantkivaar");
            startActivity(intentObj);

        }else if (idO == R.id.nav_brahmatkhari_o) {
            Intent intentObj = new Intent(context, bani.class);
            intentObj.putExtra("bani", "barhmahatukhari");
            intentObj.putExtra("URL", "barhmahatukhari");
            startActivity(intentObj);

        }else if (idO == R.id.nav_lavan_o) {
            Intent intentObj = new Intent(context, bani.class);
            intentObj.putExtra("bani", "lava");
            intentObj.putExtra("URL", "lava");
            startActivity(intentObj);

        }else if (idO == R.id.nav_shlomahalla9_o) {
            Intent intentObj = new Intent(context, bani.class);
            intentObj.putExtra("bani", "slokmahalla9");
            intentObj.putExtra("URL", "slokmahalla9");
            startActivity(intentObj);

        }else if (idO == R.id.nav_raagmala_o) {
            Intent intentObj = new Intent(context, bani.class);
            intentObj.putExtra("bani", "raagmala");
            intentObj.putExtra("URL", "raagmala");
            startActivity(intentObj);

        } else if (idO == R.id.nav_chandi_dee_vaar_o) {
            Intent intentObj = new Intent(context, bani.class);
            intentObj.putExtra("bani", "chandidivaar");
            intentObj.putExtra("URL", "chandidivaar");
            startActivity(intentObj);

        } else if (idO == R.id.nav_settingsO_o) {
            // Settings is opened with no extras and no flags, on top of this activity.
            Intent intentObj = new Intent(context, settings.class);
            startActivity(intentObj);

        } else if (idO == R.id.nav_shareapp_o) {

            // Builds an implicit ACTION_SEND intent with no target component. Android resolves it
            // to whichever installed apps accept plain text.
            Intent intentObj = new Intent();
            intentObj.setAction(Intent.ACTION_SEND);
            // The shared message is a single literal passed as EXTRA_TEXT, with sections separated
            // by blank lines. Edit it in place, keeping the \n separators, because nothing else
            // here builds or localises it.
            intentObj.putExtra(Intent.EXTRA_TEXT, "The Gurbani School an interactive learning application now available to download. For more details visit website today: https://www.app-site.example\n\n\u0a17\u0a41\u0a30\u0a2c\u0a3e\u0a23\u0a40 \u0a38\u0a15\u0a42\u0a32 \u0a07\u0a71\u0a15 \u0a07\u0a70\u0a1f\u0a30\u0a10\u0a15\u0a1f\u0a3f\u0a35 \u0a38\u0a3f\u0a71\u0a16\u0a3f\u0a06 \u0a10\u0a2a\u0a32\u0a40\u0a15\u0a47\u0a38\u0a3c\u0a28 \u0a39\u0a48 \u0a1c\u0a4b \u0a05\u0a71\u0a1c \u0a21\u0a3e\u0a0a\u0a28\u0a32\u0a4b\u0a21 \u0a15\u0a30\u0a28 \u0a32\u0a08 \u0a09\u0a2a\u0a32\u0a2c\u0a27 \u0a39\u0a48\u0964 \u0a35\u0a71\u0a27 \u0a1c\u0a3e\u0a23\u0a15\u0a3e\u0a30\u0a40 \u0a32\u0a08 \u0a05\u0a71\u0a1c\u0a39\u0a40 \u0a35\u0a48\u0a2c\u0a38\u0a3e\u0a08\u0a1f \u0a24\u0a47 \u0a1c\u0a3e\u0a13: https://www.app-site.example\n\n\u0917\u0941\u0930\u092c\u093e\u0923\u0940 \u0938\u094d\u0915\u0942\u0932 \u090f\u0915 \u0907\u0902\u091f\u0930\u0948\u0915\u094d\u091f\u093f\u0935 \u0936\u093f\u0915\u094d\u0937\u093e \u0910\u092a\u094d\u0932\u093f\u0915\u0947\u0936\u0928 \u0939\u0948 \u091c\u094b \u0905\u092c \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0947 \u0932\u093f\u090f \u0909\u092a\u0932\u092c\u094d\u0927 \u0939\u0948\u0964 \u0905\u0927\u093f\u0915 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0915\u0947 \u0932\u093f\u090f \u0906\u091c \u0939\u0940 \u0935\u0947\u092c\u0938\u093e\u0907\u091f \u092a\u0930 \u091c\u093e\u090f\u0902: https://www.app-site.example\n\nDownload from PlayStore:\nhttps://play.google.com/store/apps/developer?id=Example+Developer\nDownload from AppStore:\n https://apps.apple.com/us/developer/example-developer/id0000000000");
            // The MIME type must match what receiving apps filter on. text/plain lets messaging
            // and mail apps appear in the chooser.
            intentObj.setType("text/plain");
            // Wrapping the intent in createChooser shows the app picker every time instead of
            // reusing a saved default. The single-space title leaves the chooser heading
            // effectively blank.
            startActivity(Intent.createChooser(intentObj, " "));
        }
        // The drawer is looked up again here because onCreate kept it only in a local variable. It
        // is closed for every selection, including ids that matched no branch.
        DrawerLayout drawer = findViewById(R.id.drawer_layout_o);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true tells NavigationView the selection was handled, so the tapped item is
        // shown as selected.
        return true;
    }

}
