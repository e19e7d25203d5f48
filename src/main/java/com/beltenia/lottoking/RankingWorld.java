/*
 * Shows the ranking list returned by selectRankingWorld, each row with an image, name and
 * formatted amount, plus buttons to the other ranking screens. onCreateView loads the user info,
 * wires the buttons and calls startApp, which fills data from QueryDB on a worker thread and then
 * posts message 0. The handler runs setData, which sets the title, attaches the adapter and hides
 * the loading view.
 */
package com.beltenia.lottoking;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class RankingWorld extends Fragment {

	Activity activity;
	View v;

	Button btnNara, btnMy, btnLotto, btnWorld, btnTitle;
	ImageButton imgNara;
	ArrayList<String[]> data;
	TextView txtRanking, txtName, txtAmount;
	ListView list;
	QueryDB db;
	DataAdapter dataAdapter;
	String[] myInfo;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		v = inflater.inflate(R.layout.frag_ranking_world, null);
		activity = (MainActivity) getActivity();
		db = new QueryDB(activity);
		myInfo = db.selectMyInfo();

		setLayout();
		startApp();

		return v;
	}

	public void setLayout() {
		btnTitle = (Button) v.findViewById(R.id.btnTitle);
		btnLotto = (Button) v.findViewById(R.id.btnLotto);
		btnWorld = (Button) v.findViewById(R.id.btnWorld);
		btnNara = (Button) v.findViewById(R.id.btnNara);
		btnMy = (Button) v.findViewById(R.id.btnMy);
		list = (ListView) v.findViewById(R.id.list);
		dataAdapter = new DataAdapter();

		btnMy.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				goMyRanking();
			}
		});

		btnLotto.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				goLottoRanking();
			}
		});

		btnNara.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				goNaraRanking();
			}
		});
	}

	public void startApp() {
		((MainActivity) getActivity()).setLoadingViewTrue(true);

		// data is assigned on the worker thread before the message is sent, and the adapter is
		// attached only in setData, so the list first reads data after that assignment. The
		// message goes out even if the query threw.
		Thread thread = new Thread(new Runnable() {
			public void run() {
				try {
					data = db.selectRankingWorld();
				} catch (Exception e) {
					e.printStackTrace();
				}
				handler.sendEmptyMessage(0);
			}
		});

		thread.start();
	}

	public void setData() {
		btnTitle.setText(myInfo[0] + "'s Ranking");

		list.setAdapter(dataAdapter);

		((MainActivity) activity).setLoadingViewTrue(false);
	}

	/**
	 * Rows use the same index layout as in RankingNara: 0 and 1 go to the ranking and name views,
	 * 3 picks the name color, 4 is formatted by setPrice and 5 names the nara raw image.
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
				convertView = li.inflate(R.layout.list_rankinglotto, null);
			}

			txtRanking = (TextView) convertView.findViewById(R.id.txtRanking);
			txtName = (TextView) convertView.findViewById(R.id.txtName);
			txtAmount = (TextView) convertView.findViewById(R.id.txtAmount);
			imgNara = (ImageButton) convertView.findViewById(R.id.imgNara);

			String[] myData = data.get(position);
			int imgFile = activity.getResources().getIdentifier(
					"nara" + myData[5], "raw", activity.getPackageName());
			imgNara.setImageResource(imgFile);

			txtRanking.setText(myData[0]);

			// Setting the color in both branches replaces any color left on a recycled row view.
			if(myData[3].contains("Lotto")){
				txtName.setTextColor(Color.parseColor("#2E32D0"));
			}else{
				txtName.setTextColor(Color.parseColor("#313233"));
			}

			txtName.setText(myData[1]);
			txtAmount.setText(setPrice(myData[4]));
			return convertView;
		}
	}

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
	 * Each go method pushes a new ranking fragment into mainFrame with a back stack entry, so Back
	 * returns here, and onCreateView and startApp run again.
	 */
	public void goMyRanking() {
		RankingMy mRanking = new RankingMy();

		FragmentTransaction ft = getFragmentManager().beginTransaction();
		ft.replace(R.id.mainFrame, mRanking, "mRanking");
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

	public void goNaraRanking() {
		RankingNara mRanking = new RankingNara();

		FragmentTransaction ft = getFragmentManager().beginTransaction();
		ft.replace(R.id.mainFrame, mRanking, "mRanking");
		ft.addToBackStack(null);
		ft.commit();
	}

	public void displayMsg(String msg) {
		Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * At most two fraction digits are kept and the integer part is grouped in threes, so
	 * "2500000.75" is shown as "2,500,000.75" in a locale using comma and dot.
	 */
	public String setPrice(String xprice) {
		String pattern = "##,###.##";
		DecimalFormat dformat = new DecimalFormat(pattern);
		double price = Double.valueOf(xprice);
		String strPrice = dformat.format(price);

		return strPrice;
	}
}
