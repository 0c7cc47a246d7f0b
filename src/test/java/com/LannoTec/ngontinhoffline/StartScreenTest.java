/*
 * Checks the start screen: its three RippleView buttons and the looping background music held in
 * mp. It also checks what happens to that music on rotation and on back, and how a touch draws the
 * ripple while still clicking through to the story list.
 */
package com.LannoTec.ngontinhoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.welnotix.material.RippleView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

public class StartScreenTest extends AppHost {

	@Test
	public void startScreenShowsItsButtonsAndLoopsTheMusic() {
		HelloActivity hello = start();
		assertEquals("ĐỌC TRUYỆN", ((RippleView) hello.findViewById(R.id.bt_doctruyen)).getText());
		assertEquals("CÀI ĐẶT", ((RippleView) hello.findViewById(R.id.bt_caidat)).getText());
		assertEquals("ĐÁNH GIÁ", ((RippleView) hello.findViewById(R.id.bt_danhgia)).getText());
		assertEquals(R.raw.background, shadowOf(hello.mp).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(hello.mp).getState());
		assertTrue(hello.mp.isLooping());
	}

	@Test
	public void rotatingTheStartScreenKeepsOneTrackPlaying() {
		ActivityController<HelloActivity> controller = Robolectric.buildActivity(HelloActivity.class).setup();
		MediaPlayer first = controller.get().mp;
		controller.recreate();
		// Recreating must release the first player, leaving it in END, and start a new one, so
		// only the new player is left playing.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(controller.get().mp).getState());
	}

	@Test
	public void touchDrawsTheRippleInTheLayoutColourAndStillClicks() {
		HelloActivity hello = start();
		RippleView button = hello.findViewById(R.id.bt_doctruyen);
		// Giving the button a 200 by 60 size sets the ripple's end radius for a touch at (30, 20).
		// The circle must reach the far corner, hypot(170, 40), about 174.6.
		button.layout(0, 0, 200, 60);
		// Frames come only as the clock moves, so the ripple can be seen while it grows.
		ShadowChoreographer.setPaused(true);
		long now = SystemClock.uptimeMillis();
		button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 30, 20, 0));
		// 150 ms is well inside RippleView's 400 ms animation, so the circle is still running and
		// only partly grown when drawn.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));

		Canvas canvas = new Canvas();
		button.draw(canvas);
		ShadowCanvas drawn = shadowOf(canvas);
		// bt_doctruyen: rippleColor #E91E63, alphaFactor 0.4, hover true.
		int alpha = (int) (255 * 0.4f);
		assertEquals(1, drawn.getCirclePaintHistoryCount());
		assertEquals(30, drawn.getDrawnCircle(0).centerX, 0);
		assertEquals(20, drawn.getDrawnCircle(0).centerY, 0);
		assertTrue(drawn.getDrawnCircle(0).radius > 0);
		// Opaque #E91E63 has alpha 255, and 255 times 0.4 gives 102 for the circle. The pressed
		// hover wash uses half of that, 51.
		assertEquals(Color.argb(alpha, 0xE9, 0x1E, 0x63), drawn.getDrawnCircle(0).paint.getColor());
		assertEquals(Color.argb(alpha / 2, 0xE9, 0x1E, 0x63), drawn.getLastDrawnRect().paint.getColor());

		// Lifting the finger completes the click, which must open MainActivity. After a further
		// second the animation has ended, so no circle is drawn.
		button.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 30, 20, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		follow(hello, MainActivity.class);
		canvas = new Canvas();
		button.draw(canvas);
		assertFalse(shadowOf(canvas).hasDrawnCircle());
	}

	@Test
	public void backOpensTheExitScreenAndStopsTheMusic() {
		HelloActivity hello = start();
		hello.onBackPressed();
		QuitActivity quit = follow(hello, QuitActivity.class);
		assertTrue(quit.findViewById(android.R.id.content).isShown());
		// The player is stopped, not released: its state is STOPPED rather than END.
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(hello.mp).getState());
		assertTrue(hello.isFinishing());
	}
}
