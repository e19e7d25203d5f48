/*
 * Home screen fragment: it reads the ruby and money balances and the list of attended lotto
 * entries from QueryDB, then shows either the entry list or an empty-state layout. Its buttons
 * swap other fragments into mainFrame, open an item dialog, or launch the MyBilling activity.
 * setLayout must run before setData, because setData writes into the views and adapter that
 * setLayout looks up. The inner DataAdapter renders rows straight from the shared data field.
 */
package com.beltenia.lottoking;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.os.Bundle;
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

public class FristFragment extends Fragment  {

	View v;
	Activity activity;
	QueryDB db;
	
	TextView txtNum, txtAmount;
	Button btnRuby, btnMoney, btnDaftar, btnItem, btnKing, btnAddRuby;
	View layData, layNodata;
	DataAdapter dataAdapter;	
	ArrayList<String[]> data;
	int rubyCnt = 0;
	long moneyCnt = 0;
	/**
	 * Shared by every getView call, so it holds the six number views of whichever row was bound
	 * last.
	 */
	TextView[] txtNumArray = new TextView[6];
	Button btnDaftarTemp, btnHowTo;
	ListView listData;
	/**
	 * Copied from MainActivity.getMyStatus() once per onCreateView; goLottoKing branches on this
	 * snapshot rather than a fresh read.
	 */
	boolean myinfoStatus = false;
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		v = inflater.inflate(R.layout.frag_main, null);
		// The cast requires the host activity to be a MainActivity, otherwise it throws
		// ClassCastException.
		activity = (MainActivity) getActivity();
		db = new QueryDB(activity);
		myinfoStatus = ((MainActivity)getActivity()).getMyStatus();
		setLayout();
		setData();
		return v;
	}
	public void setLayout(){
		btnRuby = (Button)v.findViewById(R.id.btnRuby);
		btnMoney = (Button)v.findViewById(R.id.btnMoney);
		btnDaftar = (Button)v.findViewById(R.id.btnDaftar);
		btnItem = (Button)v.findViewById(R.id.btnItem);
		btnKing = (Button)v.findViewById(R.id.btnKing);
		btnAddRuby = (Button)v.findViewById(R.id.btnAddRuby);
		
		layData = v.findViewById(R.id.layData);
		btnDaftar = (Button)v.findViewById(R.id.btnDaftar);
		btnDaftarTemp = (Button)v.findViewById(R.id.btnDaftarTemp);
		btnHowTo = (Button)v.findViewById(R.id.btnHowTo);		
		
		btnDaftarTemp.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLottoGame();
			}
		});
		btnHowTo.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				howTo();
			}
		});
		btnDaftar.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLottoGame();
			}
		});
		btnItem.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showItem();
			}
		});
		
		btnKing.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				goLottoKing();
			}
		});
		btnAddRuby.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				addRuby();
			}
		});
		layNodata = v.findViewById(R.id.layNodata);
		listData = (ListView)v.findViewById(R.id.listData);
		// The adapter is created here but attached to listData only in setData, after data has
		// been loaded, because getCount reads data.size().
		dataAdapter = new DataAdapter();
	
	}
	public void setData(){
		setRuby();
		setMoney();
		// DataAdapter.getView reads each row as index 0 a label, 1 to 6 the six numbers, and 7 an
		// amount.
		data = db.getAttendLotto();
		// An empty result hides layData and shows layNodata; the adapter is still attached and
		// reports zero rows.
		if (data.size() == 0){
			layData.setVisibility(View.GONE);
			layNodata.setVisibility(View.VISIBLE);
		}else{
			layData.setVisibility(View.VISIBLE);
			layNodata.setVisibility(View.GONE);
		}		
		listData.setAdapter(dataAdapter);
	}
	public void startLottoGame(){
		LottoGame mLottoGame = new LottoGame();
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		ft.replace(R.id.mainFrame, mLottoGame, "mLottoGame");
		// Adding to the back stack lets Back pop the new fragment and recreate this fragment's
		// view, which re-runs onCreateView and re-reads the database.
		ft.addToBackStack(null);
		ft.commit();			
	}
	public void howTo(){
		InfoGame mInfoGame = new InfoGame();
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		ft.replace(R.id.mainFrame, mInfoGame, "mInfoGame");
		ft.addToBackStack(null);
		ft.commit();			
	}
	
	public void goLottoKing(){
		// Takes the RankingLotto screen when the status flag is set, and the DaftarLottoKing
		// screen otherwise.
		if (myinfoStatus){
			RankingLotto mRanking = new RankingLotto();
			FragmentTransaction ft = getFragmentManager().beginTransaction();
			ft.replace(R.id.mainFrame, mRanking, "mRanking");
			ft.addToBackStack(null);
			ft.commit();
		}else{
			DaftarLottoKing mDaftarLottoKing = new DaftarLottoKing();
			FragmentTransaction ft = getFragmentManager().beginTransaction();
			ft.replace(R.id.mainFrame, mDaftarLottoKing, "mDaftarLottoKing");
			ft.addToBackStack(null);
			ft.commit();
		}
	}
	/**
	 * getItem and getItemId return placeholders; rows are identified only by their position in
	 * data.
	 */
	class DataAdapter extends BaseAdapter{
		public int getCount() {
			return data.size();
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row view is reused when the ListView supplies one, and list_lotto is
			// inflated only for new rows; the child views are looked up again on every call either
			// way.
			if (convertView ==null){
				LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.list_lotto, null);				
			}
			txtNum = (TextView)convertView.findViewById(R.id.txtNum);
			txtAmount = (TextView)convertView.findViewById(R.id.txtAmount);
			txtNumArray[0] = (TextView)convertView.findViewById(R.id.txtNum1);
			txtNumArray[1] = (TextView)convertView.findViewById(R.id.txtNum2);
			txtNumArray[2] = (TextView)convertView.findViewById(R.id.txtNum3);
			txtNumArray[3] = (TextView)convertView.findViewById(R.id.txtNum4);
			txtNumArray[4] = (TextView)convertView.findViewById(R.id.txtNum5);
			txtNumArray[5] = (TextView)convertView.findViewById(R.id.txtNum6);
			
			String[] myData = data.get(position);
			txtNum.setText(myData[0]);
			for (int i = 0 ; i < txtNumArray.length; i++){
				txtNumArray[i].setText(myData[i+1]);
				// Each number picks a ball background by range: 7 falls in 1 to 10 and gets
				// number1, 15 gets number2, and 40 gets number4. parseInt throws if the stored
				// text is not an integer.
				int num = Integer.parseInt(myData[i+1]);
				if( num < 11){
					txtNumArray[i].setBackgroundResource(R.drawable.number1);
				}else if(num < 21){
					txtNumArray[i].setBackgroundResource(R.drawable.number2);					
				}else if(num < 31){
					txtNumArray[i].setBackgroundResource(R.drawable.number3);					
				}else if(num < 41){
					txtNumArray[i].setBackgroundResource(R.drawable.number4);
				}else{
					txtNumArray[i].setBackgroundResource(R.drawable.number1);
				}
			}
			// The stored amount goes through setPrice, so "2500" is shown as "$ 2,500".
			txtAmount.setText("$ "+setPrice(myData[7]));
			return convertView;
		}
	}
	
	public void setRuby(){
		rubyCnt = db.selectRuby();
		String strRuby = setPrice(String.valueOf(rubyCnt));		
		btnRuby.setText(" +"+strRuby);		
	}
	public void setMoney(){
		moneyCnt = db.selectMoney();
		String strMoney = setPrice(String.valueOf(moneyCnt));		
		btnMoney.setText(strMoney);						
	}
	
	public void showItem(){
		DialogItem mDialogItem = new DialogItem(activity);
		mDialogItem.setCancelable(true);
		// The dialog is cancelable, so it can close in more than one way, and the balances are
		// re-read whichever way it closes. The header then reflects whatever the dialog left in
		// the database.
		mDialogItem.setOnDismissListener(new OnDismissListener() {			
			@Override
			public void onDismiss(DialogInterface dialog) {
				setRuby();
				setMoney();
			}
		});
		mDialogItem.show();		
	}
	
	public void addRuby(){
		Intent intent = new Intent(activity, MyBilling.class);
		startActivity(intent);
	}
	public void displayMsg(String msg){
		Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
	}
	/**
	 * Formats a numeric string with digit grouping and at most two decimals, dropping a zero
	 * fraction. For example, "1234567" gives "1,234,567" and "1234.5" gives "1,234.5", with
	 * separators following the default locale. Double.valueOf throws NumberFormatException on
	 * non-numeric input.
	 */
	public String setPrice(String xprice){
		String pattern = "##,###.##";
		DecimalFormat dformat = new DecimalFormat(pattern);
		double price = Double.valueOf(xprice);
		String strPrice = dformat.format(price);
		return strPrice;
	}
	
}
