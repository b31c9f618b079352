/*
 * Opens the system live wallpaper chooser and closes itself once the chooser returns or cannot be
 * opened, showing a hint toast on success and an error toast otherwise.
 */
package com.prisanex.livewallpapers;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

public class Start extends Activity {
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Toast t = Toast.makeText(this, "Choose \"" + getResources().getString(R.string.app_name) + "\" to start the Live Wallpaper!", Toast.LENGTH_LONG);
		Intent intent = new Intent();
		intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		try {
			// Launching before show() means the hint appears only if a chooser activity exists.
			startActivityForResult(intent, 1);
			t.show();
		} catch (ActivityNotFoundException e) {
			t.cancel();
			Toast.makeText(this, "Could not launch Live Wallpaper Chooser - your device does not support live wallpapers?", Toast.LENGTH_LONG).show();
			finish();
		}
	}
	 
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Finishes on any result, even a cancelled chooser; the request code is not checked.
		finish();
	}
}
