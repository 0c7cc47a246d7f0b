package com.LannoTec.ngontinhoffline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part that the tests share: a device that plays any sound (the players the app makes
 * are kept in players), and the way one screen opens the next.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
	final List<MediaPlayer> players = new ArrayList<>();

	@Before
	public void mediaDevice() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	HelloActivity start() {
		return Robolectric.buildActivity(HelloActivity.class).setup().get();
	}

	/** Taps a view of screen and opens the screen that it started. */
	static <T extends Activity> T tap(Activity screen, int id, Class<T> next) {
		screen.findViewById(id).performClick();
		return follow(screen, next);
	}

	static <T extends Activity> T follow(Activity screen, Class<T> next) {
		Intent intent = shadowOf(screen).getNextStartedActivity();
		assertEquals(next.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(next, intent).setup().get();
	}

	static int background(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}
}
