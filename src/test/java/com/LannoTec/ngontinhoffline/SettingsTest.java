/*
 * Checks the settings screen and the rating screen, each reached from the start screen through
 * AppHost's tap and follow. The first test saves a background choice and then opens the other
 * screens to see it applied. The second walks all six rows. The third checks that each rating
 * button starts exactly one view intent.
 */
package com.LannoTec.ngontinhoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;

public class SettingsTest extends AppHost {

	/**
	 * Clicks the row with a null view, so the list's item listener gets row as both position and
	 * id.
	 */
	static void choose(CaiDatActivity settings, int row) {
		ListView lv = settings.findViewById(R.id.listView1);
		lv.performItemClick(null, row, row);
	}

	@Test
	public void aChosenBackgroundIsSavedAndUsedByEveryScreen() throws Exception {
		HelloActivity hello = start();
		CaiDatActivity settings = tap(hello, R.id.bt_caidat, CaiDatActivity.class);
		assertEquals(6, ((ListView) settings.findViewById(R.id.listView1)).getAdapter().getCount());
		// Choosing row 3 must store the text "3" in the private file dulieu.txt and show the bg2
		// background on the settings screen at once.
		choose(settings, 3);

		FileInputStream in = settings.openFileInput("dulieu.txt");
		assertEquals("3", new String(in.readAllBytes()));
		in.close();
		assertEquals("ĐẶT LÀM HÌNH NỀN THÀNH CÔNG.", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.bg2, background(settings.ln));

		// These screens are opened only after the choice, so they can show bg2 only by reading
		// what was saved.
		MainActivity list = tap(hello, R.id.bt_doctruyen, MainActivity.class);
		assertEquals(R.drawable.bg2, background(list.ln));
		((ListView) list.findViewById(R.id.listView1)).performItemClick(null, 0, 0);
		DSChuongActivity chapters = follow(list, DSChuongActivity.class);
		assertEquals(R.drawable.bg2, background(chapters.ln));
		((ListView) chapters.findViewById(R.id.listView1)).performItemClick(null, 0, 0);
		assertEquals(R.drawable.bg2, background(follow(chapters, TruyenActivity.class).ln));
		assertEquals(R.drawable.bg2, background(tap(hello, R.id.bt_danhgia, DanhGiaActivity.class).ln));
	}

	@Test
	public void eachRowAppliesTheBackgroundItPreviews() {
		CaiDatActivity settings = tap(start(), R.id.bt_caidat, CaiDatActivity.class);
		for (int row = 0; row < 6; row++) {
			choose(settings, row);
			// The message names the failing row. Each row's preview picture, hinh, must be the
			// background that gets applied.
			assertEquals("row " + row, settings.ds.get(row).hinh, background(settings.ln));
		}
	}

	@Test
	public void ratingButtonsEachOpenOneStorePage() {
		DanhGiaActivity rating = tap(start(), R.id.bt_danhgia, DanhGiaActivity.class);
		assertEquals(R.drawable.bg, background(rating.ln));
		rating.findViewById(R.id.bt_danhgia5sao).performClick();
		assertStorePage(rating, "https://play.google.com/store/apps/developer?id=ExampleDev.ngontinhoffline");
		rating.findViewById(R.id.bt_chinhphucthuthach).performClick();
		assertStorePage(rating, "https://play.google.com/store/apps/developer?id=ExampleDev");
	}

	static void assertStorePage(DanhGiaActivity rating, String link) {
		Intent intent = shadowOf(rating).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse(link), intent.getData());
		// getNextStartedActivity removes the intent it returns, so a null here means the click
		// started only one activity.
		assertNull(shadowOf(rating).getNextStartedActivity());
	}
}
