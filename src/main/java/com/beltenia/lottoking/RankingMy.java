/*
 * Shows the user's own ranking figures as a three-row list and links to the other ranking screens.
 * onCreateView reads the local user info, wires the buttons, then startApp fetches one ranking
 * string on a worker thread and posts message 0 to handler. The handler runs setData, which turns
 * that string into rows, attaches DataAdapter and hides the loading view, and getView formats each
 * number with setPrice.
 */
package com.beltenia.lottoking;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class RankingMy extends Fragment {

	Activity activity;
	View v;

	Button btnNara, btnMy, btnLotto, btnWorld, btnTitle, btnChangeName;
	ArrayList<String[]> data;
	TextView txtRanking, txtName;
	ListView list;
	String dataServer;
	QueryDB db;
	DataAdapter dataAdapter;
	long moneyCnt = 0;
	String[] myInfo;
	String[] naraInfo;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		v = inflater.inflate(R.layout.frag_ranking_my, null);
		activity = (MainActivity) getActivity();
		db = new QueryDB(activity);
		// myInfo[0] goes into the title and both myInfo[0] and myInfo[1] are passed to the ranking
		// query, so selectMyInfo must return at least two elements.
		myInfo = db.selectMyInfo();
		moneyCnt = db.selectMoney();
		setLayout();
		startApp();

		return v;
	}

	public void setLayout() {
		// A fresh list is made each time the view is built, and setData appends to it, so coming
		// back here from the back stack (which calls onCreateView again) starts from an empty list
		// instead of adding three more rows.
		data = new ArrayList<String[]>();
		btnTitle = (Button) v.findViewById(R.id.btnTitle);
		btnChangeName = (Button) v.findViewById(R.id.btnChangeName);
		btnLotto = (Button) v.findViewById(R.id.btnLotto);
		btnWorld = (Button) v.findViewById(R.id.btnWorld);
		btnNara = (Button) v.findViewById(R.id.btnNara);
		btnMy = (Button) v.findViewById(R.id.btnMy);
		list = (ListView) v.findViewById(R.id.list);
		dataAdapter = new DataAdapter();

		btnNara.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				goNaraRanking();
			}
		});

		btnChangeName.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				goEditInfo();
			}
		});

		btnLotto.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				goLottoRanking();
			}
		});

		btnWorld.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				goWorldRanking();
			}
		});
	}

	public void startApp() {
		((MainActivity) getActivity()).setLoadingViewTrue(true);

		// The query runs off the calling thread, and setData reads dataServer only after the
		// handler gets message 0, which is sent whether or not the query threw.
		Thread thread = new Thread(new Runnable() {
			public void run() {
				try {
					dataServer = db.selectMyRanking(myInfo[0], myInfo[1]);
				} catch (Exception e) {
					e.printStackTrace();
				}
				handler.sendEmptyMessage(0);
			}
		});

		thread.start();
	}

	public void setData() {
		// The resource string must split on "@" into at least three labels, paired in order with
		// the three server numbers; the third label gets myInfo[1] appended after a space.
		String[] arrayMsg = new StringInfo(activity).getString(
				R.string.rankingmy_array).split("@");
		btnTitle.setText(myInfo[0] + "'s Ranking");

		// dataServer holds three "@"-separated numbers, or nothing when the server can't be
		// reached; then no rows are added. setPrice parses each number when its row is drawn.
		String[] myData = dataServer.split("@");
		if (myData.length >= 3) {
			String[] data1 = { myData[0], arrayMsg[0] };
			String[] data2 = { myData[1], arrayMsg[1] };
			String[] data3 = { myData[2], arrayMsg[2] + " " + myInfo[1] };

			data.add(data1);
			data.add(data2);
			data.add(data3);
		}

		// The adapter is set only after the rows are added. This is the only place the loading
		// view from startApp is turned off; activity stays set after the user has left this
		// screen.
		list.setAdapter(dataAdapter);

		((MainActivity) activity).setLoadingViewTrue(false);
	}

	/**
	 * Each row is a two-element array: the raw number at index 0, formatted by setPrice when
	 * drawn, and its label at index 1. getItem and getItemId return placeholders, so rows are
	 * reached only through data.
	 */
	class DataAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				LayoutInflater li = (LayoutInflater) activity
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = li.inflate(R.layout.list_rankingmy, null);
			}

			txtRanking = (TextView) convertView.findViewById(R.id.txtRanking);
			txtName = (TextView) convertView.findViewById(R.id.txtName);
			String[] myData = data.get(position);

			txtRanking.setText(setPrice(myData[0]));
			txtName.setText(myData[1]);
			return convertView;
		}
	}

	/**
	 * Built with the no-argument constructor, so it delivers on the looper of the thread that
	 * creates the fragment; only what 0 is handled.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				setData();
				break;
			}
		}
	};

	/**
	 * Each go method replaces whatever is in mainFrame with a new fragment and adds the
	 * transaction to the back stack, so Back returns to this screen.
	 */
	public void goNaraRanking() {
		RankingNara mRanking = new RankingNara();

		FragmentTransaction ft = getFragmentManager().beginTransaction();
		ft.replace(R.id.mainFrame, mRanking, "mRanking");
		ft.addToBackStack(null);
		ft.commit();
	}

	public void goEditInfo() {
		EditInfo mEditInfo = new EditInfo();

		FragmentTransaction ft = getFragmentManager().beginTransaction();
		ft.replace(R.id.mainFrame, mEditInfo, "mEditInfo");
		ft.addToBackStack(null);
		ft.commit();
	}

	public void goLottoRanking() {
		RankingLotto mRanking = new RankingLotto();

		FragmentTransaction ft = getFragmentManager().beginTransaction();
		ft.replace(R.id.mainFrame, mRanking, "mRanking");
		ft.addToBackStack(null);
		ft.commit();
	}

	public void goWorldRanking() {
		RankingWorld mRankingWorld = new RankingWorld();

		FragmentTransaction ft = getFragmentManager().beginTransaction();
		ft.replace(R.id.mainFrame, mRankingWorld, "mRankingWorld");
		ft.addToBackStack(null);
		ft.commit();
	}

	public void displayMsg(String msg) {
		Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * The pattern groups the integer part in threes and keeps at most two fraction digits,
	 * dropping trailing zeros: "1234567.891" becomes "1,234,567.89" and "1500" becomes "1,500" in
	 * a locale using comma and dot. Text that is not a number makes Double.valueOf throw
	 * NumberFormatException.
	 */
	public String setPrice(String xprice) {
		String pattern = "##,###.##";
		DecimalFormat dformat = new DecimalFormat(pattern);
		double price = Double.valueOf(xprice);
		String strPrice = dformat.format(price);

		return strPrice;
	}
}
