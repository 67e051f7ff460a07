/*
 * Starts MainActivity under Robolectric against the bundled feed and checks that it lists three
 * descriptions in feed order. It then checks that a tap starts Webs with that record's URL in the
 * "de" extra.
 */
package com.evvatra.cta;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void listsFeedAndOpensTappedRecordInWebs() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListAdapter rows = main.getListAdapter();
		assertEquals(3, rows.getCount());
		assertEquals("Sports", rows.getItem(0));
		assertEquals("Movies", rows.getItem(1));
		assertEquals("Entertainment", rows.getItem(2));

		// Position 1 is the Movies row, so the started intent must carry the movies page URL.
		main.getListView().performItemClick(null, 1, 1);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(Webs.class.getName(), next.getComponent().getClassName());
		assertEquals("https://www.example.com/movies.html", next.getStringExtra("de"));
	}
}
