package com.lornezo.katamotivasimarioteguh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Test
	public void startShowsTitlePageActionBarAndDrawer() {
		Main main = Robolectric.setupActivity(Main.class);
		assertNotNull(main.getActionBar());
		assertTrue(shadowOf((WebView) main.findViewById(R.id.webView1)).getLastLoadData().data.contains("<h2>"));
		ListView drawer = main.findViewById(R.id.left_drawer);
		assertEquals(5, drawer.getAdapter().getCount());
		String[] names = main.getResources().getStringArray(R.array.navigation_drawer_items_array);
		for (int i = 0; i < names.length; i++) {
			TextView name = drawer.getAdapter().getView(i, null, drawer).findViewById(R.id.textViewName);
			assertEquals(names[i], name.getText().toString());
		}
	}
}
