/*
 * Robolectric tests of the about tab, each run on a freshly launched MainActivity with that tab
 * already chosen through MainActivityTest's helpers. One test checks that the feedback button
 * fires a VIEW intent for the form link. The other counts clicks on the image and reads
 * ShadowToast to follow the countdown toasts, their cancellation, the final hint and the reset
 * after it.
 */
package com.draderel.ajwadi.windsorislamicassociation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    private MainActivity activity;

    @Before
    public void openAboutTab() {
        activity = MainActivityTest.launch().get();
        MainActivityTest.choose(activity, R.id.navigation_about);
    }

    @Test
    public void feedbackOpensTheFormInABrowser() {
        activity.findViewById(R.id.providefeedback).performClick();

        // Robolectric records the intent instead of opening a browser, so the test reads back
        // exactly what the click asked for.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://docs.google.com/forms/d/e/EXAMPLE_FORM_ID/viewform?usp=sf_link"),
                started.getData());
    }

    @Test
    public void imageCountsDownFromTheEleventhClickAndHintsAtTheTwentyFifth() {
        View image = activity.findViewById(R.id.easterBTN1);
        for (int click = 1; click <= 10; click++) {
            image.performClick();
        }
        // The first ten clicks must stay silent.
        assertEquals(0, ShadowToast.shownToastCount());

        image.performClick();
        // The countdown appears to target the 25th click: after the 11th click, 25 - 11 = 14
        // clicks remain.
        assertEquals("Find out what someone does unintentionally in 14 clicks.", ShadowToast.getTextOfLatestToast());
        Toast countdown = ShadowToast.getLatestToast();
        // Running the main looper 300 ms ahead shows that each countdown toast is cancelled within
        // that time, so rapid clicks don't pile up toasts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(shadowOf(countdown).isCancelled());

        for (int click = 12; click <= 24; click++) {
            image.performClick();
        }
        // After the 24th click, 25 - 24 = 1 remains.
        assertEquals("Find out what someone does unintentionally in 1 clicks.", ShadowToast.getTextOfLatestToast());

        image.performClick();
        assertEquals("Ramble, Autocorrect and look for signs (K95). ", ShadowToast.getTextOfLatestToast());

        // The counter started again, so the next click shows nothing.
        int shown = ShadowToast.shownToastCount();
        image.performClick();
        assertEquals(shown, ShadowToast.shownToastCount());
    }
}
