/*
 * Robolectric tests drive Main through its buttons, drawer rows, dialogs and menu items. They then
 * check the page counter, the WebView's last loaded HTML, toasts, started intents, the saved
 * bookmark and log entries. Every helper uses the main field, so each test first calls start() or
 * a helper that calls it. settle() runs after each action that may load a page, so the background
 * work and the result it posts are done before anything is asserted.
 */
package com.lornezo.katamotivasimarioteguh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	Main main;

	void start() {
		main = Robolectric.setupActivity(Main.class);
	}

	/** Waits for GetContent's background work, then runs what it posted back. */
	void settle() throws Exception {
		// The serial executor runs tasks in order, so this empty marker finishes only after every
		// AsyncTask queued before it; get() blocks until then.
		FutureTask<Void> done = new FutureTask<>(() -> null);
		AsyncTask.SERIAL_EXECUTOR.execute(done);
		done.get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	void click(int id) throws Exception {
		main.findViewById(id).performClick();
		settle();
	}

	void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	void drawerItem(int position) {
		ListView list = main.findViewById(R.id.left_drawer);
		// The row view is null and the id equals the position. Position 0 opens the page dialog, 1
		// toggles the bookmark, and 2 to 4 open links.
		list.performItemClick(null, position, position);
	}

	void goTo(String page) throws Exception {
		drawerItem(0);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		((EditText) shadowOf(dialog).getView()).setText(page);
		press(dialog, DialogInterface.BUTTON_POSITIVE);
		settle();
	}

	String counter() {
		return ((TextView) main.findViewById(R.id.textView3)).getText() + "/"
				+ ((TextView) main.findViewById(R.id.textView4)).getText();
	}

	WebView screen() {
		return main.findViewById(R.id.webView1);
	}

	String page() {
		return shadowOf(screen()).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void startShowsTitlePageActionBarAndDrawer() {
		start();
		assertNotNull(main.getActionBar());
		// The title page comes through loadData without a base URL, unlike numbered pages.
		assertTrue(shadowOf(screen()).getLastLoadData().data.contains("<h2>"));
		ListView drawer = main.findViewById(R.id.left_drawer);
		String[] names = main.getResources().getStringArray(R.array.navigation_drawer_items_array);
		assertEquals(5, drawer.getAdapter().getCount());
		for (int i = 0; i < names.length; i++) {
			TextView name = drawer.getAdapter().getView(i, null, drawer).findViewById(R.id.textViewName);
			assertEquals(names[i], name.getText().toString());
		}
	}

	@Test
	public void nextAndPreviousTurnPagesWithinTheBook() throws Exception {
		start();
		// From the title page, button1 lands on page 1. Button2 moves forward, button1 moves back,
		// and neither passes 1 or 687.
		click(R.id.button1);
		assertEquals("1/687", counter());
		assertEquals(main.htmlText + "1", page());
		assertEquals("file:///android_asset/", shadowOf(screen()).getLastLoadDataWithBaseURL().baseUrl);
		// Opening style.css shows the stylesheet exists under the asset base URL used for pages.
		main.getAssets().open("style.css").close();
		click(R.id.button2);
		assertEquals("2/687", counter());
		assertEquals(main.htmlText + "2", page());
		click(R.id.button1);
		click(R.id.button1);
		assertEquals("1/687", counter());
		goTo("687");
		click(R.id.button2);
		assertEquals("687/687", counter());
		assertEquals(main.htmlText + "687", page());
		// Replaces the WebView to record which thread loads the page. This shows the load runs on
		// the test's main thread, not in background work.
		Thread[] loader = new Thread[1];
		main.screen = new WebView(main) {
			@Override
			public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String history) {
				loader[0] = Thread.currentThread();
			}
		};
		click(R.id.button1);
		assertSame(Thread.currentThread(), loader[0]);
	}

	@Test
	public void scrollHintShowsOnceOnFirstPage() throws Exception {
		start();
		click(R.id.button2);
		click(R.id.button2);
		click(R.id.button1);
		// Page 1 is reached twice, on the first and third clicks, yet only one toast appears in
		// total.
		assertEquals(1, ShadowToast.shownToastCount());
		click(R.id.button2);
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("Scroll Tulisan Untuk Melihat Keseluruhan Halaman", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void goToPageTakesNumbersAndRefusesTheRest() throws Exception {
		start();
		goTo("5");
		assertEquals("5/687", counter());
		assertEquals(main.htmlText + "5", page());
		// "0" maps to page 1. An empty entry leaves the page unchanged. "688" is past the last
		// page and "+" is not a number, so both are refused with a toast.
		goTo("0");
		assertEquals("1/687", counter());
		assertEquals(main.htmlText + "1", page());
		goTo("");
		assertEquals("1/687", counter());
		for (String bad : new String[] {"688", "+"}) {
			goTo(bad);
			assertEquals("Halaman Tidak Ditemukan!", ShadowToast.getTextOfLatestToast());
			assertEquals("1/687", counter());
		}
	}

	@Test
	public void bookmarkIsRefusedOnTitleThenSavedThenCleared() throws Exception {
		start();
		drawerItem(1);
		assertEquals("Halaman tidak bisa ditandai", ShadowToast.getTextOfLatestToast());
		assertEquals(0, main.load());
		goTo("5");
		drawerItem(1);
		assertEquals("Menandai halaman 5", ShadowToast.getTextOfLatestToast());
		// The saved value is zero-based, so page 5 is stored as 4 and 0 means no bookmark.
		assertEquals(4, main.load());
		drawerItem(1);
		assertEquals(0, main.load());
	}

	AlertDialog startWithBookmark() {
		Context context = RuntimeEnvironment.getApplication();
		// Storing 4 under "page" before launch makes Main show the bookmark prompt on start.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("page", 4).commit();
		start();
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	@Test
	public void bookmarkPromptIyaJumpsToSavedPage() throws Exception {
		press(startWithBookmark(), DialogInterface.BUTTON_NEGATIVE);
		settle();
		assertEquals("5/687", counter());
		assertEquals(main.htmlText + "5", page());
		assertEquals(0, main.load());
	}

	@Test
	public void bookmarkPromptTidakClearsIt() {
		press(startWithBookmark(), DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, main.load());
		// Both counter views are empty because dismissing the prompt loads no page.
		assertEquals("/", counter());
	}

	void assertViews(String url) {
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}

	@Test
	public void linksStartTheirIntents() {
		start();
		drawerItem(2);
		assertViews(main.paket);
		drawerItem(3);
		assertViews("https://play.google.com/store/apps/developer?id=ExampleBooks+Dev");
		drawerItem(4);
		assertViews("https://m.facebook.com/profile.php?id=100000000000000");
		main.cetak();
		assertViews("https://m.facebook.com/commerce/shop/?page_id=100000000000000");
		main.email();
		// The started intent carries the mail intent in EXTRA_INTENT, as a chooser does.
		Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("message/rfc822", mail.getType());
	}

	String shared() {
		shadowOf(main).clickMenuItem(R.id.bagikan);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/plain", intent.getType());
		return intent.getStringExtra(Intent.EXTRA_TEXT);
	}

	String copied() {
		shadowOf(main).clickMenuItem(R.id.kopi);
		assertEquals("Kata Motivasi Berhasil Dicopy", ShadowToast.getTextOfLatestToast());
		ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
		return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
	}

	@Test
	public void shareAndCopyTakeThePageText() throws Exception {
		start();
		// On the title page both share and copy give "0"; after going to page 7 they give "7".
		assertEquals("0", shared());
		assertEquals("0", copied());
		goTo("7");
		assertEquals("7", shared());
		assertEquals("7", copied());
	}

	/** Robolectric draws no frames, so each frame's computeScroll is run here to let the drawer slide. */
	void toggle(DrawerLayout drawer) {
		shadowOf(main).clickMenuItem(android.R.id.home);
		for (int frame = 0; frame < 100; frame++) {
			// 100 frames of 16 ms advance the clock by 1.6 s, which lets the slide in either
			// direction complete.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			drawer.computeScroll();
		}
	}

	@Test
	public void homeIconOpensAndClosesDrawer() {
		start();
		DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
		toggle(drawer);
		assertTrue(drawer.isDrawerOpen(Gravity.START));
		toggle(drawer);
		assertFalse(drawer.isDrawerOpen(Gravity.START));
	}

	AlertDialog startOffline() {
		Context context = RuntimeEnvironment.getApplication();
		// With no active network, Main shows its offline dialog during start.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		start();
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	/** Takes the latest started activity. */
	void assertRelaunched() {
		// getNextStartedActivity removes intents in start order, so this checks the intent started
		// after any earlier ones were taken.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Main.class.getName(), intent.getComponent().getClassName());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void offlineDialogOpensSettingsAndRelaunches() {
		press(startOffline(), DialogInterface.BUTTON_POSITIVE);
		// The settings intent starts first and is taken here, leaving the relaunch intent for
		// assertRelaunched.
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
		assertRelaunched();
	}

	@Test
	public void offlineDialogReloadRelaunchesAndPageSaysNoNetwork() throws Exception {
		press(startOffline(), DialogInterface.BUTTON_NEGATIVE);
		assertRelaunched();
		click(R.id.button2);
		// After the relaunch the network is still unavailable, so the next page shows the
		// no-network text through loadData.
		assertTrue(shadowOf(screen()).getLastLoadData().data.contains("Jaringan tidak tersedia"));
	}

	@Test
	public void interstitialIsRequestedAfterFiftyClicks() throws Exception {
		start();
		for (int i = 0; i < 50; i++) {
			click(R.id.button2);
		}
		// Fifty clicks produce one log entry under this tag and the fifty-first adds a second. The
		// 3 in that message is InterstitialAd's NO_FILL code, which its loadAd passes to the
		// listener.
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		click(R.id.button2);
		assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
		assertEquals("onAdFailedToLoad with error: 3", ShadowLog.getLogsForTag("InterstitialAd").get(1).msg);
	}
}
