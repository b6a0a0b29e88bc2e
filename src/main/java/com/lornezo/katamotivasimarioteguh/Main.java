/*
 * Runs a page-by-page reader. onCreate loads two parallel string arrays from resources, wires the
 * previous and next buttons, a navigation drawer and an action-bar menu, and shows a title screen
 * in a WebView. The field actual is the shared cursor: the buttons, the jump dialog and the
 * bookmark prompt all set it first and then start GetContent, which renders pages[actual] after a
 * stylesheet link, or a no-network notice. One page index is persisted as a bookmark in default
 * shared preferences through save and load, with 0 meaning none. Banner and interstitial ads are
 * requested at start, and another interstitial is requested when the click counter reaches a
 * multiple of 50 past page one.
 */
package com.lornezo.katamotivasimarioteguh;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.text.ClipboardManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Lint's NewApi check is silenced for the whole activity, so calls above the minimum SDK level are
 * not flagged anywhere in it.
 */
@SuppressLint("NewApi")
public class Main extends Activity implements View.OnClickListener{

	Button next;
	Button previous;
	WebView screen;
	TextView halaman;
	TextView awal;
	TextView akhir;
	TextView konten;
	/**
	 * Store listing URL opened by rate().
	 */
	String paket = "https://play.google.com/store/apps/details?id=com.lornezo.katamotivasimarioteguh";
	/**
	 * Page HTML, indexed by actual; it must hold at least end entries for every reachable index.
	 */
	String[] pages;
	/**
	 * Plain text used for sharing and copying, read at actual+1, or at 0 on the title screen.
	 */
	String[] isian;
	int i = 0;
	/**
	 * Index into pages of the page on screen. -1 means the title screen is still showing.
	 * Otherwise it ranges 0..end-1, and the counter shows actual+1.
	 */
	int actual = -1;
	int hal = 0;
	int tengah = 0;
	/**
	 * Becomes 1 once the scroll hint has been shown, so onClick shows it only once per activity
	 * instance.
	 */
	int tanda = 0;
	/**
	 * 1 after bm() has set a bookmark in this session, 0 otherwise; it starts at 0 on every launch
	 * regardless of the stored value.
	 */
	int Mark = 0;
	/**
	 * Counts navigation clicks and drawer bookmark taps; onClick reads it modulo 50 to decide when
	 * to request an interstitial.
	 */
	int klik = 0;
	/**
	 * Parsed jump-dialog input, or -1 when the text is not an integer.
	 */
	Integer ambil = 0;
	/**
	 * Total page count shown in the counter and the upper bound for next and for jumps.
	 */
	int end = 687;
	  String htmlText = "<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" />";
	/**
	 * Raw text last typed into the jump dialog.
	 */
	private String m_Text = "";

	/* Membuat iklan --------------------------------------------------------------- */
		private InterstitialAd mInterstitialAd;
	    /**
	     * If an ad is already loaded this only logs. Otherwise it builds a new ad whose listener
	     * shows it as soon as loading succeeds, so a call that gets past the check ends with the
	     * ad on screen once it arrives. It is synchronized with getInterstitialAd on the activity
	     * instance.
	     */
	    public synchronized void loadInterstitialAd() {
			if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
				Log.d("InterstitialAd", "InterstitialAd has been loaded");
			} else {
				mInterstitialAd = new InterstitialAd(this);
				mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				    String deviceId = "YOUR_DEVICE_HASH";
		            	AdRequest adRequest = new AdRequest.Builder().addTestDevice(deviceId).build();
				mInterstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdFailedToLoad(int errorCode) {
						super.onAdFailedToLoad(errorCode);
						Log.d("InterstitialAd",
								"onAdFailedToLoad with error: " + errorCode);
					}
						@Override
						public void onAdLoaded() {
							super.onAdLoaded();
							// Runs when loading finishes; isLoaded is checked again before show.
							if (mInterstitialAd.isLoaded()) {
								mInterstitialAd.show();
							}
							Log.d("InterstitialAd", "onAdLoaded");
						}
				});
					mInterstitialAd.loadAd(adRequest);
		        }
		}

		/**
		 * Creates and starts loading the ad on first access only; later calls return the existing
		 * instance.
		 */
		public synchronized InterstitialAd getInterstitialAd() {
			if (this.mInterstitialAd == null) {
				loadInterstitialAd();
			}
			return this.mInterstitialAd;
		}

		/**
		 * True only when an active network exists and reports connected; with no active network,
		 * getActiveNetworkInfo gives null and the result is false.
		 */
		public boolean isNetworkAvailable(Context context) {
			// Get Connectivity Manager class object from Systems Service
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			// Get Network Info from the Manager
			NetworkInfo networkInfo = cm.getActiveNetworkInfo();
			// Check availability of the Network ...
			if (networkInfo != null && networkInfo.isConnected())
				return true;
			return false;
		}
	/* ---------------------------------------------------------------------------- */


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		Context context = getApplicationContext();
		ActionBar actionBar = getActionBar();

		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.actionbar_bg));
		// A transparent drawable replaces the action-bar icon, so no icon is drawn.
		actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

		loadInterstitialAd();

		// load() returns 0 when nothing is stored, so the prompt appears only for a nonzero
		// bookmark. Example: a stored 41 makes the message say page 42.
		if(load() != 0)
		{
			int now = load();
			now = now + 1;
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle("Bookmark Alert");
					builder.setMessage("Bookmark ditemukan pada halaman : "+now+". Ingin ganti halaman otomatis?")
					       .setCancelable(false)
					       .setPositiveButton("Tidak", new DialogInterface.OnClickListener() {
					           // The positive button, labelled Tidak, declines: it clears the
					           // stored bookmark and leaves the title screen showing.
					           public void onClick(DialogInterface dialog, int id) {
											save(0);
					                dialog.dismiss();
					           }
					       })
					       .setNegativeButton("Iya", new DialogInterface.OnClickListener() {
					           public void onClick(DialogInterface dialog, int id) {
												// The click happens after onCreate has returned, so
												// awal and akhir, which are assigned later in
												// onCreate, are set by then. The bookmark is cleared
												// after the jump, so the prompt does not return on
												// the next launch unless a page is marked again.
												actual = load();
												new GetContent()
												.execute();
												awal.setText(Integer.toString(actual+1));
												akhir.setText(Integer.toString(end));
												save(0);
					           }
					       });

					AlertDialog alert = builder.create();
					alert.show();
		}

		mNavigationDrawerItemTitles= getResources().getStringArray(R.array.navigation_drawer_items_array);
		  mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		  mDrawerList = (ListView) findViewById(R.id.left_drawer);

		  // Five entries whose order must match the positions handled in selectItem.
		  ObjectDrawerItem[] drawerItem = new ObjectDrawerItem[5];

		  drawerItem[0] = new ObjectDrawerItem(R.drawable.ic_pindah, "Pindah halaman");
		  drawerItem[1] = new ObjectDrawerItem(R.drawable.ic_mark, "Tandai Halaman");
		  drawerItem[2] = new ObjectDrawerItem(R.drawable.ic_rate, "Rate Aplikasi");
	      drawerItem[3] = new ObjectDrawerItem(R.drawable.ic_download, "Download Lainnya");
	      drawerItem[4] = new ObjectDrawerItem(R.drawable.ic_bo, "Follow ExampleBooks");

	      DrawerItemCustomAdapter adapter = new DrawerItemCustomAdapter(this, R.layout.listview_item_row, drawerItem);
	      mDrawerList.setAdapter(adapter);
	      mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
			  // enable ActionBar app icon to behave as action to toggle nav drawer
				mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
			   // ActionBarDrawerToggle ties together the the proper interactions
			   // between the sliding drawer and the action bar app icon
			   mDrawerToggle = new ActionBarDrawerToggle(
			          this,          /* host Activity */
			                  mDrawerLayout,         /* DrawerLayout object */
			                  R.drawable.ic_drawer,           /* nav drawer image to replace 'Up' caret */
			                  R.string.drawer_open,       /* "open drawer" description for accessibility */
			                  R.string.drawer_close  /* "close drawer" description for accessibility */
			          ) {
			   };


			   // Registering the toggle as the drawer listener keeps the home icon in step with
			   // the drawer's open and closed state.
			   mDrawerLayout.setDrawerListener(mDrawerToggle);
			   getActionBar().setDisplayHomeAsUpEnabled(true);
			   getActionBar().setHomeButtonEnabled(true);

			   // Both buttons relaunch the app's launch activity with CLEAR_TOP. "OK" then opens the
			   // wireless settings screen on top, so the relaunch does not close it.
			   if(!isNetworkAvailable(context))
			 {
				   AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle("ExampleBooks Alert");
					builder.setMessage("Maaf, Smartphone Kamu tidak terhubung dengan koneksi internet.\nSilahkan hidupkan Wifi atau Mobile Data Kamu untuk bisa membaca novel ini atau tekan Reload.")
					       .setCancelable(false)
					       .setPositiveButton("OK, Akan Saya Hidupkan", new DialogInterface.OnClickListener() {
					           public void onClick(DialogInterface dialog, int id) {
					        	   Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
					        	   //restart program
					        	   Intent i = getBaseContext().getPackageManager()
						    	             .getLaunchIntentForPackage( getBaseContext().getPackageName() );
				    	    	   i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						    	   startActivity(i);
					        	   startActivity(intent);
					           }
					       })
					       .setNegativeButton("Reload", new DialogInterface.OnClickListener() {
					           public void onClick(DialogInterface dialog, int id) {
		                    	    //restart program
						    	   Intent i = getBaseContext().getPackageManager()
						    	             .getLaunchIntentForPackage( getBaseContext().getPackageName() );
				    	    	   i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						    	   startActivity(i);
					           }
					       });
					AlertDialog alert = builder.create();
					alert.show();
			 }
			   //ADMOB
		        AdView mAdView = (AdView) findViewById(R.id.adView);
		        // The banner request marks the emulator as a test device.
		        String deviceId = AdRequest.DEVICE_ID_EMULATOR;
		        AdRequest adRequest = new AdRequest.Builder().addTestDevice(deviceId).build();
		        mAdView.loadAd(adRequest);

		//TOMBOL MUNCULIN
		next = (Button) findViewById(R.id.button2);
		halaman = (TextView) findViewById(R.id.textView2);
		awal = (TextView) findViewById(R.id.textView3);
		akhir = (TextView) findViewById(R.id.textView4);
		previous = (Button) findViewById(R.id.button1);

		//KONTEN
		screen = (WebView) findViewById(R.id.webView1);
		screen.getSettings().setJavaScriptEnabled(true);  //harus
		// This title screen stays up while actual is -1.
		screen.loadData("<center><span style='color:#FFFFFF;'><br /><br /><h2>Kata Motivasi Mario Teguh</h2><br /><b>ExampleBooks Dev 2016 </b></center>", "text/html", "utf-8");
		// Transparent, so the layout background shows behind the text.
		screen.setBackgroundColor(Color.TRANSPARENT);
		next.setOnClickListener(this);
		previous.setOnClickListener(this);

		//MEMBACA FILE ARRAY
		pages = getResources().getStringArray(R.array.country);
		isian = getResources().getStringArray(R.array.isi);
		for ( String string : pages ) {
				Log.i( "--: VALUE :--", "string = " + string );
		}
		for ( String string : isian ) {
				Log.i( "--: DARI ISIAN :--", "string = " + string );
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The share and copy items are handled here without returning. Control then reaches the
		// drawer toggle, which claims only the home item, so these items end up in super.
		switch(item.getItemId()) {
		case R.id.bagikan:
			bagikan();
			break;
		case R.id.kopi:
			kopi();
			break;
		default:break;
		}


		 if (mDrawerToggle.onOptionsItemSelected(item)) {
		       return true;
		    }

		return super.onOptionsItemSelected(item);
	}

	private ActionBarDrawerToggle mDrawerToggle;
	private CharSequence mDrawerTitle;
	private CharSequence mTitle;
	private String[] mNavigationDrawerItemTitles;
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private Menu mOptionsMenu;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		// The inflated menu is kept in a field.
		mOptionsMenu = menu;
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	   protected void onPostCreate(Bundle savedInstanceState) {
	      super.onPostCreate(savedInstanceState);
	      // Sync the toggle state after onRestoreInstanceState has occurred.
	      mDrawerToggle.syncState();
	   }

	   private class DrawerItemClickListener implements ListView.OnItemClickListener {
	      @Override
	      public void onItemClick(AdapterView parent, View view, int position, long id) {
	         // Runs the chosen action first, then closes the drawer.
	         selectItem(position);
	         mDrawerLayout.closeDrawers();
	      }
	   }

	   /**
	    * Positions follow the drawerItem order: 0 opens the jump dialog, 1 toggles the bookmark, 2
	    * opens the store listing, 3 the developer page, 4 the social page. Any other position does
	    * nothing.
	    */
	   private void selectItem(int position) {

	       switch (position){
	         case 0:
	            move();
	            break;
	         case 1:
	        	 bm();
	          break;
	         case 2:
	        	 rate();
	        	 break;
	         case 3:
	        	 lain();
	        	 break;
	         case 4:
	        	 like();
	        	 break;

	        }
}

	   //untuk rate dan ulas di google play
	   public void rate()
		{
			Uri uri = Uri.parse(paket);
			// ACTION_VIEW lets whichever installed app claims the URL open it.
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
		}

	//untuk kirim email
	   public void email()
		{
	    	   Intent i = new Intent(Intent.ACTION_SEND);
	           i.setType("message/rfc822");
	           i.putExtra(Intent.EXTRA_EMAIL  , new String[]{"contact@publisher.example"});
	           i.putExtra(Intent.EXTRA_SUBJECT, "Halo ExampleBooks!");
	           i.putExtra(Intent.EXTRA_TEXT   , "");
	           try {
	               startActivity(Intent.createChooser(i, "Send mail..."));
	           } catch (android.content.ActivityNotFoundException ex) {
	        	   // When no app can take the chooser intent, a short toast is shown instead of
	        	   // letting the exception escape.
	        	   Context context = getApplicationContext();
	        	  	CharSequence text = "Aplikasi Email Tidak Ditemukan!";
	        		int duration = Toast.LENGTH_SHORT;

	        		Toast toast = Toast.makeText(context, text, duration);
	        		toast.show();
	           }
		}

	   //untuk melihat banyaknya like pada penerbit
	   public void like()
		{
			Uri uri = Uri.parse("https://m.facebook.com/profile.php?id=100000000000000");
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
		}
	   public void cetak()
		{
			Uri uri = Uri.parse("https://m.facebook.com/commerce/shop/?page_id=100000000000000");
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
		}
	   //untuk melihat buku lain
	   public void lain()
		{
			Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleBooks+Dev");
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
		}

	  //untuk share kata motivasi
	   public void bagikan()
		{
		   // On the title screen isian[0] is shared. Otherwise isian[actual+1] is shared, so page
		   // 1 (actual 0) shares isian[1]. On the last page the index is end, so isian needs at
		   // least end+1 entries.
		   if(actual==-1){
			   String msg = isian[0];
			   Intent sendIntent = new Intent();
			   sendIntent.setAction(Intent.ACTION_SEND);
			   sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
			   sendIntent.setType("text/plain");
			   startActivity(sendIntent);
		   }
		   else{
		   String msg = isian[actual+1];
		   Intent sendIntent = new Intent();
		   sendIntent.setAction(Intent.ACTION_SEND);
		   sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
		   sendIntent.setType("text/plain");
		   startActivity(sendIntent);
		   }
		}

	 public void kopi()
		{
		  // Uses the android.text ClipboardManager; setText puts plain text on the clipboard with
		  // the same index rule as bagikan().
		  ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		  if(actual==-1){
			  clipboard.setText(isian[0]);
		  }
		  else{
			  clipboard.setText(isian[actual+1]);
		  }

		  Toast.makeText(this, "Kata Motivasi Berhasil Dicopy", Toast.LENGTH_SHORT).show();
		}

	//untuk pindah halaman
		public void move()
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Cari Halaman : ");
			final EditText input = new EditText(this);
			// The phone keypad can still produce symbols such as + or *, which the
			// NumberFormatException path maps to -1.
			input.setInputType(InputType.TYPE_CLASS_PHONE);
			builder.setView(input);
			input.setHint("Jangan Kosong ...");
			builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			    @Override
			    public void onClick(DialogInterface dialog, int which) {
			        m_Text = input.getText().toString();

					// Empty input closes the dialog without moving.
					if (TextUtils.isEmpty(m_Text)) {
					    return;
					}
					else if(!TextUtils.isEmpty(m_Text)){
						// input yang bukan angka dianggap halaman tidak ada
						try {
		        ambil = Integer.valueOf(m_Text);
						} catch (NumberFormatException e) {
							ambil = -1;
						}

						// An input of 0 is treated as page 1: actual becomes 0 and the counter
						// shows 1.
						if(ambil == 0)
					  {
				  		actual = ambil;
							new GetContent().execute();
				  		awal.setText(Integer.toString(ambil+1));
				  		akhir.setText(Integer.toString(end));
				  	}
			  	else if(ambil > end || ambil < 0)
			  	{
							  	// With end 687, inputs like 688 or -3 land here; the cursor and
							  	// the counter stay unchanged.
							  	Context context = getApplicationContext();
							  	CharSequence text = "Halaman Tidak Ditemukan!";
							  	int duration = Toast.LENGTH_SHORT;

							  	Toast toast = Toast.makeText(context, text, duration);
							  	toast.show();
							}
				  else {
					  // ambil is in 1..end here, so ambil-1 stays within 0..end-1 and indexes
					  // pages.
					  actual = ambil-1;
					  new GetContent().execute();
					  // The counter shows the raw typed text. For example, 007 parses to 7, so
					  // actual becomes 6 while the label reads 007.
					  awal.setText(m_Text);
					  akhir.setText(Integer.toString(end));
					}

				}
			    }
			});
			builder.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
			    @Override
			    public void onClick(DialogInterface dialog, int which) {
			        dialog.cancel();
			    }
			});

			builder.show();
		}

		/**
		 * The hint toast, triggered once per activity instance from onClick.
		 */
		public void tan(){
			CharSequence text = "Scroll Tulisan Untuk Melihat Keseluruhan Halaman";
			int duration = Toast.LENGTH_SHORT;
			Toast toast = Toast.makeText(Main.this, text, duration);
			toast.show();
		}

		public void bm()
		{
			// The title screen cannot be bookmarked. klik rises in every branch, so bookmark taps
			// also count toward the ad threshold.
			if(actual < 0)
			{
				Toast.makeText(this, "Halaman tidak bisa ditandai", Toast.LENGTH_SHORT).show();
				klik++;
			}
			else if(Mark == 0 && actual >=0){
				// Stores the 0-based index while the toast shows the 1-based page; Mark becomes 1,
				// so the next call removes the bookmark instead.
				int sekarang = actual+1;
				save(actual);
				Toast.makeText(this, "Menandai halaman "+sekarang, Toast.LENGTH_SHORT).show();
				Mark = 1;
				klik++;
			}
			else {
				// Clearing writes 0 rather than removing the key, because load() treats 0 as no
				// bookmark.
				save(0);
				Toast.makeText(this, "Penanda halaman dilepas", Toast.LENGTH_SHORT).show();
				Mark = 0;
				klik++;
			}
		}

		// membuat bookmark
			public void save(int masukan){

				// apply() updates the in-memory preferences at once and writes to disk
				// asynchronously, so a following load() already sees the new value.
				PreferenceManager
			    .getDefaultSharedPreferences(this)
			    .edit()
			    .putInt("page", masukan)
					.apply();
			}

			public int load(){

				// Defaults to 0 when no bookmark has ever been saved.
				int page = PreferenceManager.getDefaultSharedPreferences(this)
			    .getInt("page", 0);

				return page;
			}


	@Override
	public void onClick(View v) {
		int id = v.getId();

		// Re-registered on every click. Consuming long presses and disabling long-click and
		// haptics keeps the WebView's text-selection menu from appearing.
		screen.setOnLongClickListener(new View.OnLongClickListener(){
			   public boolean onLongClick(View arg0){
			      return true;
		}
		});
		screen.setLongClickable(false);
		screen.setHapticFeedbackEnabled(false);

		// Tested before this click moves the cursor. From the title screen, the first next only
		// reaches actual 0; the hint appears on the following click made while on page 1.
		if(actual == 0 && tanda == 0)
		{
			tan();
			tanda = tanda +1;
		}

		// Uses klik before this click increments it. Example: klik 50 with actual 3 requests an
		// interstitial, which shows when it loads. At startup, actual is -1 or 0, so klik 0 does
		// not trigger a request.
		int metuo = klik % 50;
		if(metuo == 0 && actual>=1){
			loadInterstitialAd();
		}

		if (id==R.id.button1)
		{
			// From the title screen (-1), max(0, -2) gives 0, which is page 1. On page 1 the
			// cursor stays at 0 and the page reloads.
			actual = Math.max(0, actual-1);
			new GetContent().execute();
			awal.setText(Integer.toString(actual+1));
			akhir.setText(Integer.toString(end));
			klik = klik +1;
		}

		if (id==R.id.button2)
		{
			// From the title screen this gives 0. On the last page it stays at end-1, 686, and
			// reloads.
			actual = Math.min(actual+1, end-1);
			new GetContent().execute();
			awal.setText(Integer.toString(actual+1));
			akhir.setText(Integer.toString(end));
			klik = klik +1;
		}

	}

	//Untuk konten
	private class GetContent extends AsyncTask<String, Void, String>
		{
			ProgressDialog dialog;
	        @Override
	        protected void onPreExecute()
	        {
	            super.onPreExecute();
	            // Shown on the UI thread before doInBackground starts; it blocks input until
	            // onPostExecute dismisses it.
	            dialog = ProgressDialog.show(Main.this, null, "Memuat Halaman...");
	        }

	        @SuppressLint("SetJavaScriptEnabled")
			@Override
	        protected String doInBackground(String... params)
	        {
	            // WebView may only be touched on the main thread, so the page is loaded there.
	            runOnUiThread(new Runnable() {
	            	public void run() {
	            try
	            {
	            	Context context = getApplicationContext();
	            	if( isNetworkAvailable( context ) )
	            	{
	            		// actual must lie in 0..end-1 here; an out-of-range index is caught below
	            		// and only logged.
	            		String isi = pages[actual];

	            		// Resets the scroll position so each new page starts at the top.
	            		screen.setScrollY(0);
	            		screen.loadDataWithBaseURL("file:///android_asset/" ,
										(htmlText+isi), "text/html", "utf-8", null);
	            	}
	            	else
	            	{
	            		screen.setScrollY(0);
	            		screen.loadData( htmlText + "<center>Jaringan tidak tersedia, silahkan mencoba kembali...<center>",
	            				"text/html", "utf-8" );
	            	}
	            } catch ( Exception e ){
	            	Log.e("GetContent", "Error in loading page: " + e.toString());
	            }
	            	}
	            });
	            // Returns as soon as the runnable is queued, so onPostExecute can dismiss the
	            // dialog before the WebView finishes rendering.
	            return null;
	        }

	        @Override
	        protected void onPostExecute(String result)
	        {
	            super.onPostExecute(result);
	            dialog.dismiss();
	        }
	}

	//Tulisan Promo
	private class GetPromo extends AsyncTask<String, Void, String> {

        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = ProgressDialog.show(Main.this, null, "Downloading...");
        }

        @Override
        protected String doInBackground(String... params) {
            try {
  // params[0] becomes the base URL, so the relative promo.jpg is resolved against it.
  screen.loadDataWithBaseURL(params[0], "<img src='promo.jpg' style='width: 100%' />", "text/html", "utf-8", null);
            } catch (Exception e) {
                Log.e("Get Url", "Error in downloading: " + e.toString());
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Closes the Downloading dialog once doInBackground has returned.
            dialog.dismiss();
        }
    }
}
