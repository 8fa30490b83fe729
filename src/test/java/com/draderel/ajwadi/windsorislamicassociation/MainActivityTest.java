/*
 * Robolectric tests of MainActivity's tab navigation, its behaviour on resume and recreation, and
 * its double-press back exit. launch builds the activity from the manifest's launcher intent and
 * drains the main looper, so fragment transactions posted during start-up have run before any
 * assertion. choose selects a bottom-navigation item and drains the looper again. shownTab reads
 * whatever fragment sits in content_frame. AboutTest reuses these static helpers.
 */
package com.draderel.ajwadi.windsorislamicassociation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the activity that the manifest names as the launcher, as Android does. */
    static ActivityController<MainActivity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails if the manifest names another launcher activity, so every test starts from the
        // real entry point.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup drives the activity through create, start, resume and making it visible.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * Gives null when no fragment is in the frame.
     */
    static Fragment shownTab(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    static void choose(MainActivity activity, int itemId) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(itemId);
        // The tab switch commits its fragment asynchronously, so the looper must be drained before
        // shownTab can see it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchShowsHomeTabWithoutActionBar() {
        MainActivity activity = launch().get();

        assertTrue(shownTab(activity) instanceof prayertimes);
        assertFalse(activity.getSupportActionBar().isShowing());
    }

    @Test
    public void bottomNavigationShowsEachTab() {
        MainActivity activity = launch().get();

        choose(activity, R.id.navigation_more);
        assertTrue(shownTab(activity) instanceof more);
        choose(activity, R.id.navigation_about);
        assertTrue(shownTab(activity) instanceof about);
        choose(activity, R.id.navigation_home);
        assertTrue(shownTab(activity) instanceof prayertimes);
    }

    @Test
    public void resumeShowsTheLastTabAfresh() {
        ActivityController<MainActivity> controller = launch();
        choose(controller.get(), R.id.navigation_about);
        Fragment before = shownTab(controller.get());

        // A full stop and restart cycle without recreation.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shownTab(controller.get()) instanceof about);
        // The about tab is shown again but as a new fragment instance, so resuming replaces the
        // fragment instead of keeping the old one.
        assertNotSame(before, shownTab(controller.get()));

        // A recreation, such as a rotation, keeps the chosen tab.
        MainActivity recreated = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownTab(recreated) instanceof about);
    }

    @Test
    public void backExitsOnlyWhenPressedTwiceWithinTwoSeconds() throws InterruptedException {
        ActivityController<MainActivity> controller = launch();

        controller.get().onBackPressed();
        assertEquals("Press back once again to exit!", ShadowToast.getTextOfLatestToast());
        // The first press only warns, with a toast.
        assertFalse(controller.get().isFinishing());

        // A recreation between the two presses, such as a rotation, still exits.
        MainActivity recreated = controller.recreate().get();
        // The recreated activity finishes on its first press, so the time of the press before
        // recreation is carried across it.
        recreated.onBackPressed();
        assertTrue(recreated.isFinishing());

        MainActivity activity = launch().get();
        // MainActivity reads the wall clock, which Robolectric does not move.
        Thread.sleep(2100);
        activity.onBackPressed();
        // Two toasts in all: the one from the press before recreation and this one. The press more
        // than two seconds after launch counts as a first press again; the press on the recreated
        // activity showed no toast.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // A second press within two seconds finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
