package com.app.zhukjr20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    /** A launch screen whose config can't be read. */
    public static class UnreadableConfig extends FirstActivity {
        /**
         * Every read of the assets throws, so reading the config fails during setup and the
         * activity takes its error path.
         */
        @Override
        public AssetManager getAssets() {
            throw new IllegalStateException("no assets");
        }
    }

    @Test
    public void countdownShowsEachSecondThenOpensMain() throws InterruptedException {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // config, lanzou and inform are static and are filled from the assets during setup.
        assertEquals("软件库", FirstActivity.config.get("界面二标题"));
        assertEquals(2, FirstActivity.lanzou.size());
        assertEquals(2, FirstActivity.inform.size());
        assertEquals("5 | 跳过", first.binding.materialbutton1.getText().toString());

        List<String> shown = new ArrayList<>();
        Intent next = null;
        // The countdown runs on real time. Each pass sleeps, then idles the looper to run what the
        // timer posted, and gives up after 10 s.
        for (long end = System.currentTimeMillis() + 10_000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            String text = first.binding.materialbutton1.getText().toString();
            // Each label is kept once, in the order first seen, because one second may span
            // several passes.
            if (!shown.contains(text)) {
                shown.add(text);
            }
            next = shadowOf(first).getNextStartedActivity();
        }
        // The list must be exactly 5 down to 1. Reaching 0 opens MainActivity instead of showing a
        // label.
        assertEquals(List.of("5 | 跳过", "4 | 跳过", "3 | 跳过", "2 | 跳过", "1 | 跳过"), shown);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(first.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(main.binding.viewpager.getAdapter());

        // the timer was cancelled: no second MainActivity follows
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    @Test
    public void skipOpensMainAtOnceAndStopsTheCountdown() throws InterruptedException {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Runs whatever setup posted, so the label read next is the one on screen before the
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        String shown = first.binding.materialbutton1.getText().toString();
        first.binding.materialbutton1.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());
        // 1.5 s is longer than one tick. A running countdown would change the label and start a
        // second screen.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, first.binding.materialbutton1.getText().toString());
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    @Test
    public void unreadableConfigShowsTheExitDialogAndNoCountdown() throws InterruptedException {
        FirstActivity first = Robolectric.buildActivity(UnreadableConfig.class).setup().get();
        // The dialog is shown during setup itself, so no idling is needed before looking it up.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        // The label keeps its starting value, so no countdown was started.
        assertEquals("5 | 跳过", first.binding.materialbutton1.getText().toString());
        assertNull(shadowOf(first).getNextStartedActivity());
    }
}
