/*
 * Lists the ranking rows for one nara chosen by the user, each with an image, name and formatted
 * amount, and links to the other ranking screens. onCreateView loads the user info and wires the
 * buttons, then startApp queries rows for myInfo[1] on a worker thread and hands them to handler
 * in message 0. The handler stores them in data, and setData attaches the adapter and hides the
 * loading view. Picking a nara in the dialog overwrites myInfo[1] and runs startApp again, so the
 * list reloads for the new choice.
 */
package com.beltenia.lottoking;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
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

public class RankingNara extends Fragment {

	Activity activity;
	View v;

	Button btnNara, btnMy, btnLotto, btnWorld, btnTitle, btnNaraSelect;
	ImageButton imgNara;
	ArrayList<String[]> data;
	TextView txtRanking, txtName, txtAmount;
	ListView list;
	QueryDB db;
	DataAdapter dataAdapter;
	String[] myInfo;
	String[] naraInfo;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		v = inflater.inflate(R.layout.frag_ranking_nara, null);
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
		btnNaraSelect = (Button) v.findViewById(R.id.btnNaraSelect);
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

		btnWorld.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				goWorldRanking();
			}
		});

		btnNaraSelect.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showNaraDialog();
			}
		});
	}

	public void startApp() {
		((MainActivity) getActivity()).setLoadingViewTrue(true);

		Thread thread = new Thread(new Runnable() {
			public void run() {
				ArrayList<String[]> rows = null;
				try {
					rows = db.selectRankingNara(myInfo[1]);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// This message is sent even when the query threw, so setData runs either way. The
				// rows replace data wholesale on the main thread, where the adapter reads it.
				handler.obtainMessage(0, rows).sendToTarget();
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
	 * Each row array is read by index: 0 into txtRanking, 1 into txtName, 3 checked for "Lotto" to
	 * pick the name color, 4 passed to setPrice, and 5 appended to "nara" to look up a raw image,
	 * so rows need at least six elements.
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
			// getIdentifier resolves the name at runtime, so for example "nara" + "12" looks up
			// R.raw.nara12; it returns 0 when no raw resource has that name.
			int imgFile = activity.getResources().getIdentifier(
					"nara" + myData[5], "raw", activity.getPackageName());
			imgNara.setImageResource(imgFile);

			txtRanking.setText(myData[0]);
			// Both branches set a color because row views are recycled and would otherwise keep
			// the color of the row drawn before.
			if (myData[3].contains("Lotto")) {
				txtName.setTextColor(Color.parseColor("#2E32D0"));
			} else {
				txtName.setTextColor(Color.parseColor("#313233"));
			}

			txtName.setText(myData[1]);
			txtAmount.setText(setPrice(myData[4]));
			return convertView;
		}
	}

	/**
	 * msg.obj carries the rows from the worker thread, and data is assigned only here, so every
	 * write to it happens on the thread that also runs the adapter.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				data = (ArrayList<String[]>) msg.obj;
				setData();
				break;
			}
		}
	};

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

	public void goWorldRanking() {
		RankingWorld mRankingWorld = new RankingWorld();

		FragmentTransaction ft = getFragmentManager().beginTransaction();
		ft.replace(R.id.mainFrame, mRankingWorld, "mRankingWorld");
		ft.addToBackStack(null);
		ft.commit();
	}

	/**
	 * A new dialog is created each time. Cancelling it also dismisses it, so onDismiss runs both
	 * after a pick and after a cancel.
	 */
	public void showNaraDialog() {
		DialogNaraList mDialogNaraList = new DialogNaraList(activity);
		mDialogNaraList.setCancelable(true);

		mDialogNaraList.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				DialogNaraList naraDialog = (DialogNaraList) dialog;
				naraInfo = naraDialog.getNara();
				// myInfo[1] is changed in place, so later queries use the picked value until
				// onCreateView reads it from the database again.
				myInfo[1] = naraInfo[1];
				startApp();
			}
		});
		mDialogNaraList.show();
	}

	public void displayMsg(String msg) {
		Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Same formatting as the other ranking screens: the integer part is grouped in threes and at
	 * most two fraction digits are kept, so "98765.4" becomes "98,765.4". Non-numeric text throws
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
