/*
 * Checks through Robolectric what the launch activity does: it toasts a hint and opens the live
 * wallpaper chooser for a result, then finishes once any result returns; if no activity can take
 * the chooser intent, it shows only an error toast and finishes.
 */
package com.prisanex.livewallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void opensChooserAndClosesOnItsResult() throws Exception {
		Activity a = Launch.start();
		assertEquals("Choose \"Amazing Sunny Mountain HD\" to start the Live Wallpaper!", ShadowToast.getTextOfLatestToast());
		Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, chooser.getAction());
		assertFalse(a.isFinishing());
		// Even a cancelled result finishes the activity.
		shadowOf(a).receiveResult(chooser, Activity.RESULT_CANCELED, null);
		assertTrue(a.isFinishing());
	}

	@Test
	public void withoutChooserShowsOnlyTheError() throws Exception {
		// This makes Robolectric refuse intents that no known activity resolves, so the chooser
		// cannot open.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Activity a = Launch.start();
		// A count of one means the hint toast is not shown before the error.
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("Could not launch Live Wallpaper Chooser - your device does not support live wallpapers?", ShadowToast.getTextOfLatestToast());
		assertTrue(a.isFinishing());
	}
}
