/*
 * Hosts the app's main screen: a five-page ViewPager kept in step with a bottom navigation bar, a
 * side drawer of app actions, and a banner ad. When the stored maintenance_mode flag is anything
 * but 0, none of that is built and only a blocking maintenance dialog is shown. In both cases
 * onCreate then subscribes to the all_devices messaging topic and, on Android 13 and later, asks
 * for notification permission. The pager, the drawer and the ad are built only in the normal path.
 */
package com.mellevik.movatv;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mellevik.movatv.adapter.PagerAdapter;
import com.mellevik.movatv.ads.AdsManager;
import com.mellevik.movatv.databinding.ActivityMainBinding;
import com.mellevik.movatv.dialog.BottomSheetForm;
import com.mellevik.movatv.dialog.BottomSheetMode;
import com.mellevik.movatv.dialog.ClickNegative;
import com.mellevik.movatv.dialog.Dialog;
import com.mellevik.movatv.fragment.ChannelFragment;
import com.mellevik.movatv.fragment.CountryFragment;
import com.mellevik.movatv.fragment.GenreFragment;
import com.mellevik.movatv.fragment.HomeFragment;
import com.mellevik.movatv.fragment.RecentFragment;
import com.mellevik.movatv.helper.Helper;
import com.mellevik.movatv.helper.SharedPref;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned only in fragmentInflate, so it stays null while the app is in maintenance mode.
     */
    ViewPager viewPager;
    /**
     * Page order in this list is the index contract used by onPageSelected, the bottom bar
     * listener and the drawer's Home item; reordering it means updating all three mappings.
     */
    ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    private ActivityMainBinding binding;
    private BottomNavigationView bottom_navigation;
    private DrawerLayout drawerLayout;
    SharedPref sharedPref;

    /**
     * Registered at field initialisation because activity result launchers must be registered
     * before the activity is started. The callback is empty, so a granted or denied result changes
     * nothing in this class.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                // The result is not used
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Passing false lets the layout draw behind the status and navigation bars instead of
        // being inset by them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Drawer item clicks are routed to onNavigationItemSelected below, even in maintenance
        // mode.
        binding.navigationDrawer.setNavigationItemSelectedListener(this);
        sharedPref = new SharedPref(this);
        // A stored value of 0 means normal operation; any other value, such as 1, skips the
        // banner, drawer and pager setup and shows the maintenance dialog instead.
        if (sharedPref.getInt("maintenance_mode")==0) {
            bannerAdShow();
            setNavigationDrawer();
            fragmentInflate();

        } else {
            underMaintenance();
        }

        // Runs after either branch, so the topic subscription and permission prompt also happen
        // while the app is under maintenance.
        askNotificationPermission();
    }



    /**
     * Builds the pager and wires it to the bottom bar in both directions: swiping selects the
     * matching bar item, and tapping a bar item moves the pager.
     */
    private void fragmentInflate() {
        bottom_navigation = findViewById(R.id.bottom_navigation);
        viewPager = binding.viewPager;
        fragmentArrayList.add(new HomeFragment());
        fragmentArrayList.add(new RecentFragment());
        fragmentArrayList.add(new ChannelFragment());
        fragmentArrayList.add(new CountryFragment());
        fragmentArrayList.add(new GenreFragment());

        PagerAdapter pagerAdapter = new PagerAdapter(fragmentArrayList, getSupportFragmentManager());
        // A limit of 100 is far above the five pages, so every fragment stays created and keeps
        // its state when the user moves between tabs.
        viewPager.setOffscreenPageLimit(100);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps page index to bar item in the same order the fragments were added; for
                // example, swiping to page 3 highlights the country item.
                switch (position) {
                    case 0:
                        bottom_navigation.setSelectedItemId(R.id.navigation_home);
                        break;
                    case 1:
                        bottom_navigation.setSelectedItemId(R.id.navigation_recent);
                        break;
                    case 2:
                        bottom_navigation.setSelectedItemId(R.id.navigation_channel);
                        break;
                    case 3:
                        bottom_navigation.setSelectedItemId(R.id.navigation_country);
                        break;
                    case 4:
                        bottom_navigation.setSelectedItemId(R.id.navigation_category);
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The reverse mapping of onPageSelected; both must use the same indices, or a tap and a
        // swipe would show different tabs.
        bottom_navigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                int itemId = item.getItemId();
                if (itemId == R.id.navigation_home) {
                    viewPager.setCurrentItem(0);
                } else if (itemId == R.id.navigation_recent) {
                    viewPager.setCurrentItem(1);
                } else if (itemId == R.id.navigation_channel) {
                    viewPager.setCurrentItem(2);
                } else if (itemId == R.id.navigation_country) {
                    viewPager.setCurrentItem(3);
                } else if (itemId == R.id.navigation_category) {
                    viewPager.setCurrentItem(4);
                }

                // Returning true tells the bar to show the tapped item as selected; an unknown id
                // still returns true but leaves the pager where it is.
                return true;
            }
        });
    }

    private void setNavigationDrawer() {
        drawerLayout = findViewById(R.id.drawer_layout);
        // The button toggles the drawer: it opens it from the start edge when closed and closes it
        // when open.
        binding.openDrawerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.openDrawer(Gravity.START);
                } else {
                    drawerLayout.closeDrawer(Gravity.START);
                }
            }
        });
    }


    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.nav_home) {
            viewPager.setCurrentItem(0);
        } else if (id == R.id.nav_setting) {
            bottomSheetMode();
        } else if (id == R.id.nav_share) {
            Helper.appShare(this);
        } else if (id == R.id.nav_rate) {
            Helper.rateUs(this);
        } else if (id == R.id.nav_help) {
            bottomSheetForm();
        } else if (id == R.id.nav_policy) {
            Intent intent = new Intent(this, WebViewActivity.class);
            // The policy address comes from the stored privacy_policy preference and is passed to
            // WebViewActivity with a fixed title.
            intent.putExtra("url", sharedPref.getString("privacy_policy"));
            intent.putExtra("title_name", "Privacy policy");
            startActivity(intent);
        }
        drawerLayout.closeDrawer(Gravity.START);
        return true;
    }


    private void bannerAdShow() {
        LinearLayout layout = findViewById(R.id.mAdView);
        // Places the banner into the mAdView container; how the ad is chosen or loaded is left to
        // AdsManager.
        new AdsManager(this).bannerAdLoad(layout);
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and only with the drawer closed does it fall through
        // to the default back handling.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    private void bottomSheetMode() {
        BottomSheetMode bottomSheetMode = new BottomSheetMode();
        // Uses the new sheet's own tag as the fragment tag.
        bottomSheetMode.show(getSupportFragmentManager(), bottomSheetMode.getTag());

    }

    private void bottomSheetForm() {
        BottomSheetForm bottomSheetForm = new BottomSheetForm();
        bottomSheetForm.show(getSupportFragmentManager(), bottomSheetForm.getTag());
    }

    private void underMaintenance() {
        // The message text comes from the stored maintenance_message preference. The false
        // argument and the only button, Exit, whose handler finishes the activity, mean the user
        // can leave the dialog only by exiting.
        Dialog.warningDialog(this, "App is under maintenance",
                sharedPref.getString("maintenance_message"),
                "Exit", false, R.drawable.ic_maintenance, new ClickNegative() {
                    @Override
                    public void negativeClick() {
                        MainActivity.this.finish();
                    }
                });
    }


    private void askNotificationPermission() {
        // Subscribes on every onCreate, in both normal and maintenance mode.
        FirebaseMessaging.getInstance().subscribeToTopic("all_devices");
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Three outcomes: already granted does nothing, a rationale case shows an explanation
            // dialog first, and otherwise the system prompt is launched directly.
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED) {
                // Notifications can already be posted.
            } else if (shouldShowRequestPermissionRationale(
                    Manifest.permission.POST_NOTIFICATIONS)) {
                // Not cancelable, so the user must choose: Ok launches the system prompt, and No
                // Thanks closes the dialog without asking.
                new AlertDialog.Builder(this)
                        .setTitle("Notification permission required")
                        .setMessage("Without notification permission, you will miss many features")
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                            }
                        })
                        .setNegativeButton("No Thanks!", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setCancelable(false)
                        .create()
                        .show();
            } else {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }
}
