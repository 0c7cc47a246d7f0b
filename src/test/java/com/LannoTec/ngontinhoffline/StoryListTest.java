/*
 * Walks the reading path from the start screen: the story list, a story's chapter list and a
 * chapter's page. It also covers the banner ad's lifecycle on that page and a page whose chapter
 * file is absent. storyList and chapters chain AppHost's tap and follow, so each test begins from
 * a fresh start screen. players from AppHost collects each media player created along the way.
 */
package com.LannoTec.ngontinhoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;

public class StoryListTest extends AppHost {

	MainActivity storyList() {
		return tap(start(), R.id.bt_doctruyen, MainActivity.class);
	}

	/**
	 * row is a zero-based position in the story list; the click passes it as both position and id.
	 */
	DSChuongActivity chapters(int row) {
		MainActivity list = storyList();
		ListView lv = list.findViewById(R.id.listView1);
		lv.performItemClick(null, row, row);
		return follow(list, DSChuongActivity.class);
	}

	@Test
	public void storyListShowsTwentyCoversAndTitlesUnderAMovingBanner() {
		MainActivity list = storyList();
		ListView lv = list.findViewById(R.id.listView1);
		assertEquals(20, lv.getAdapter().getCount());
		// A null convertView makes the adapter inflate a new row, so the last row, 19, is built
		// without scrolling.
		View row = lv.getAdapter().getView(19, null, lv);
		assertEquals(R.drawable.ic_20, shadowOf(((ImageView) row.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId());
		assertEquals("Yêu đơn phương", ((TextView) row.findViewById(R.id.textView1)).getText().toString());
		// No background has been chosen in this test, so the default bg is expected.
		assertEquals(R.drawable.bg, background(list.findViewById(R.id.LinearLayout1)));
		TextView banner = list.findViewById(R.id.tv_danhsachtruyen);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(Animation.INFINITE, banner.getAnimation().getRepeatCount());
	}

	@Test
	public void tappingAStoryPlaysTheTapSoundAndListsItsChapters() {
		DSChuongActivity chapters = chapters(1);
		Intent sent = chapters.getIntent();
		// The chosen row is sent one-based as text: row 1 arrives as "2".
		assertEquals("2", sent.getStringExtra("truyen"));
		assertEquals("Anh có thích nước Mỹ không?", ((TextView) chapters.findViewById(R.id.tv_danhsachchuong)).getText().toString());
		ListView lv = chapters.findViewById(R.id.listView1);
		assertEquals(2, lv.getAdapter().getCount());
		assertEquals("Chương 2", lv.getAdapter().getItem(1));
		assertEquals(R.drawable.bg, background(chapters.findViewById(R.id.LinearLayout1)));
		// The tap sound is taken as the most recently created player.
		ShadowMediaPlayer tapSound = shadowOf(players.get(players.size() - 1));
		assertEquals(R.raw.dung, tapSound.getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, tapSound.getState());
		// AppHost gives every sound 60000 ms, so idling a minute lets it finish. END means the
		// player was released after completion.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
		assertEquals(ShadowMediaPlayer.State.END, tapSound.getState());
	}

	@Test
	public void tappingAChapterShowsItsPageWithTheBannerAd() throws Exception {
		DSChuongActivity chapters = chapters(1);
		ListView lv = chapters.findViewById(R.id.listView1);
		lv.performItemClick(null, 0, 0);
		// The intent is taken by hand instead of through follow, to keep the controller for
		// driving the page's lifecycle below.
		Intent intent = shadowOf(chapters).getNextStartedActivity();
		assertEquals(TruyenActivity.class.getName(), intent.getComponent().getClassName());
		ActivityController<TruyenActivity> controller = Robolectric.buildActivity(TruyenActivity.class, intent).setup();
		TruyenActivity page = controller.get();

		assertEquals("actnmk1.html", ((TextView) page.findViewById(R.id.textView1)).getText().toString());
		assertEquals("Anh có thích nước Mỹ không?", ((TextView) page.findViewById(R.id.tv_ten)).getText().toString());
		String html = shadowOf(page.webView).getLastLoadDataWithBaseURL().data;
		assertTrue(html, html.contains("<h3>Chương 1</h3>"));
		// The web view's default font size must equal the txtSize dimension cut to a whole number.
		assertEquals((int) page.getResources().getDimension(R.dimen.txtSize), page.webView.getSettings().getDefaultFontSize());
		assertEquals(R.drawable.bg, background(page.findViewById(R.id.LinearLayout1)));

		AdView ad = page.findViewById(R.id.adView);
		// adState reads AdView's private fields. A request must be loaded at setup, and paused and
		// destroyed must track the page's pause, resume and destroy.
		assertTrue(adState(ad, "request") != null);
		controller.pause();
		assertEquals(true, adState(ad, "paused"));
		controller.resume();
		assertEquals(false, adState(ad, "paused"));
		controller.pause().stop().destroy();
		assertEquals(true, adState(ad, "destroyed"));
	}

	@Test
	public void aMissingChapterFileLeavesThePageBlankWithItsTitles() {
		// The intent is built directly with a file name, actnmk9.html, for which the page loads no
		// HTML.
		Intent intent = new Intent().putExtra("tentruyen", "actnmk9.html").putExtra("tentruyentrenad", "Anh có thích nước Mỹ không?");
		TruyenActivity page = Robolectric.buildActivity(TruyenActivity.class, intent).setup().get();
		assertNull(shadowOf(page.webView).getLastLoadDataWithBaseURL());
		assertEquals("actnmk9.html", ((TextView) page.findViewById(R.id.textView1)).getText().toString());
		assertEquals("Anh có thích nước Mỹ không?", ((TextView) page.findViewById(R.id.tv_ten)).getText().toString());
	}

	@Test
	public void backInTheChapterListClosesIt() {
		DSChuongActivity chapters = chapters(0);
		chapters.onBackPressed();
		assertTrue(chapters.isFinishing());
	}

	static Object adState(AdView ad, String name) throws Exception {
		// A renamed field makes getDeclaredField throw NoSuchFieldException, failing the calling
		// test.
		Field field = AdView.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(ad);
	}
}
