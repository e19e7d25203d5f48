/*
 * Hosts the app's fragments in mainFrame and holds the sound and my-info flags that fragments read
 * and set. On launch it calls QueryDB.updateLottoFree and then checks the first-run flag. When
 * checkFirst returns 0, it runs every line of the raw lottodb resource as SQL on a background
 * thread in one transaction, behind a non-cancelable spinner. When that finishes, the handler
 * hides the spinner on the main thread and shows FristFragment; on later launches it shows the
 * fragment directly.
 */
package com.beltenia.lottoking;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class MainActivity extends Activity {
	QueryDB db;
	ProgressDialog dialog; 

	int isFirst = 0; 
	boolean soundStatus = true;
	boolean myinfoStatus = false;

	String nara = ""; 
 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		db = new QueryDB(MainActivity.this);

		db.updateLottoFree();

		// A value of 0 is the only one that triggers the database import.
		isFirst = db.checkFirst();
		myinfoStatus = db.checkMyInfo();

		if (isFirst == 0) {

			startApp();

		} else {

			setData();
		}
	}

	public void setData() {

		FristFragment mFristFragment = new FristFragment();

		FragmentTransaction ft = getFragmentManager().beginTransaction();
		// Replacing rather than adding keeps a single fragment in mainFrame, under the tag
		// "mFristFragment".
		ft.replace(R.id.mainFrame, mFristFragment, "mFristFragment");

		ft.commit();
	}

	public void startApp() {

		setLoadingView(true);

		// The import runs off the main thread so a large script does not block the UI while the
		// spinner is shown.
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {

				DBHelper helper = new DBHelper(getApplicationContext());
				final SQLiteDatabase db = helper.getWritableDatabase();

				InputStream inputData = getResources().openRawResource(
						R.raw.lottodb);

				String sqlData = null;

				try {
					BufferedReader bufferedReader = new BufferedReader(
							new InputStreamReader(inputData, "utf-8"));
					db.beginTransaction();

					while ((sqlData = bufferedReader.readLine()) != null) {
						// execSQL runs one statement per call, so each line of the resource must
						// hold one complete statement.
						db.execSQL(sqlData);
					}
					db.setTransactionSuccessful();
					db.endTransaction();
				} catch (IOException e1) {

					e1.printStackTrace();
				}

				db.close();

				// The UI steps must run on the main thread, so the worker only posts message 0 to
				// the handler.
				handler.sendEmptyMessage(0);
			}
		});
		thread.start();

	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();
	}

	/**
	 * Kept only in memory, for as long as this activity lives.
	 */
	public void setSoundStatus(boolean xSoundStatus) {

		soundStatus = xSoundStatus;
	}

	public boolean getSoundStatus() {

		return soundStatus;
	}

	public String getNara() {

		return nara;
	}

	public void setMyStatus(boolean xMyStatus) {

		myinfoStatus = xMyStatus;
	}

	public boolean getMyStatus() {

		return myinfoStatus;
	}
	
	 // 네트워크 연결 상태 체크 하는 함수
    public boolean checkInternet() {
       // Returns true only for a Wi-Fi or mobile network that is connected or connecting; other
       // network types, or no active network, give false.
       boolean isConnect = false;
       ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
       NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
       if (activeNetwork != null ) {
          if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI && activeNetwork.isConnectedOrConnecting())  {
             isConnect = true;
          }
          else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE && activeNetwork.isConnectedOrConnecting()) {
             isConnect = true;
          }
       }
       else {
          isConnect = false;
       }
       
       return isConnect;
    }

	/**
	 * The dialog is created once and reused. Whichever of this method or setLoadingViewTrue
	 * creates it first fixes whether it can be cancelled.
	 */
	public void setLoadingView(boolean isView) {

		if (isView) {
			if (dialog == null) {
				dialog = new ProgressDialog(MainActivity.this, R.style.MyTheme);
				dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				dialog.setCancelable(false);
			}
			dialog.show();
		} else {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
		}
	}
	
	public void setLoadingViewTrue(boolean isView) {

		if (isView) {
			if (dialog == null) {
				dialog = new ProgressDialog(MainActivity.this, R.style.MyTheme);
				dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				dialog.setCancelable(true);
			}
			dialog.show();
		} else {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
		}
	}

	/**
	 * Created with the activity on the main thread, so handleMessage runs there.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case 0:

				setLoadingView(false);
				setData();
				break;

			}
		}
	};
}
