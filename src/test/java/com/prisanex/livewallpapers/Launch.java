package com.prisanex.livewallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app in Robolectric as the launcher does, answers as the chooser would and prints
 * what Start did: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	/** Starts the activity of the package's launch intent from the manifest. */
	static Activity start() throws Exception {
		Intent i = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The class comes from the manifest's launcher entry, so renaming the activity needs no
		// change here. asSubclass fails at once if it is not an Activity.
		Class<? extends Activity> c = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start and resume, so the toast and the chooser request already
		// exist on return.
		return Robolectric.buildActivity(c, i).setup().get();
	}

	@Test
	public void run() throws Exception {
		Activity a = start();
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
		System.out.println("Opened: " + chooser.getAction());
		shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, null);
		System.out.println("Closed on the result: " + a.isFinishing());
	}
}
