/*
 * Game-info fragment: it shows the ruby and money balances from QueryDB and a six-row prize list
 * built from one "@"-separated string resource. Each row is a pair of number text and info text,
 * rendered by the inner DataAdapter. onCreateView runs setLayout, which creates an empty data list
 * and the adapter, then setData, which fills the list and only then attaches the adapter.
 */
package com.beltenia.lottoking;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class InfoGame extends Fragment {

	View v;
	Activity activity;
	QueryDB db;

	TextView txtNum, txtInfo;
	Button btnRuby, btnMoney;
	ListView listPrize;
	
	DataAdapter dataAdapter;	
	ArrayList<String[]> data;
	int rubyCnt = 0;
	long moneyCnt = 0;
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		v = inflater.inflate(R.layout.frag_infogame, null);
		activity = (MainActivity) getActivity();
		db = new QueryDB(activity);
		setLayout();
		setData();
		return v;
	}
	public void setLayout(){
		// A new list is made each time the view is created, so the six rows from setData are never
		// appended to rows left from an earlier view.
		data = new ArrayList<String[]>();
		btnRuby = (Button)v.findViewById(R.id.btnRuby);
		btnMoney = (Button)v.findViewById(R.id.btnMoney);
		listPrize = (ListView)v.findViewById(R.id.listPrize);
		dataAdapter = new DataAdapter();		
	}
	public void setData(){		
		setRuby();
		setMoney();
		
		StringInfo mStringInfo = new StringInfo(activity);
		String strMsg = mStringInfo.getString(R.string.infogame_array);
		// The resource must split into at least twelve parts, and pieces 2k and 2k+1 form row k.
		// For example, parts 0 and 1 become the first row's number and info text. Fewer parts
		// throw ArrayIndexOutOfBoundsException, and any extra parts are ignored.
		String[] arrayMsg = strMsg.split("@");
		String[] data1 = new String[]{arrayMsg[0], arrayMsg[1]};
		String[] data2 = new String[]{arrayMsg[2], arrayMsg[3]};
		String[] data3 = new String[]{arrayMsg[4], arrayMsg[5]};
		String[] data4 = new String[]{arrayMsg[6], arrayMsg[7]};
		String[] data5 = new String[]{arrayMsg[8], arrayMsg[9]};
		String[] data6 = new String[]{arrayMsg[10], arrayMsg[11]};
		
		data.add(data1);
		data.add(data2);
		data.add(data3);
		data.add(data4);
		data.add(data5);
		data.add(data6);
		
		// The adapter is attached only after all six rows are in data, so getCount reports 6 from
		// the first layout pass.
		listPrize.setAdapter(dataAdapter);
	}
	public void startLottoGame(){
		LottoGame mLottoGame = new LottoGame();
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		ft.replace(R.id.mainFrame, mLottoGame, "mLottoGame");
		ft.addToBackStack(null);
		ft.commit();			
	}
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
		/**
		 * A recycled row view is reused when one is supplied, and list_infogame is inflated only
		 * for new rows; element 0 fills txtNum and element 1 fills txtInfo.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView ==null){
				LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.list_infogame, null);				
			}
			txtNum = (TextView)convertView.findViewById(R.id.txtNum);
			txtInfo = (TextView)convertView.findViewById(R.id.txtInfo);

			String[] myData = data.get(position);
			txtNum.setText(myData[0]);
			txtInfo.setText(myData[1]);
			return convertView;
		}
	}
	
	public void setRuby(){
		rubyCnt = db.selectRuby();
		String strRuby = setPrice(String.valueOf(rubyCnt));		
		// The ruby count is grouped by setPrice and prefixed with " +", so 1500 displays as "
		// +1,500".
		btnRuby.setText(" +"+strRuby);		
	}
	public void setMoney(){
		moneyCnt = db.selectMoney();
		String strMoney = setPrice(String.valueOf(moneyCnt));		
		btnMoney.setText(strMoney);						
	}
	
	public void displayMsg(String msg){
		Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
	}
	/**
	 * Groups digits and keeps at most two decimals, so "1000000" becomes "1,000,000". Input that
	 * is not numeric makes Double.valueOf throw NumberFormatException.
	 */
	public String setPrice(String xprice){
		String pattern = "##,###.##";
		DecimalFormat dformat = new DecimalFormat(pattern);
		double price = Double.valueOf(xprice);
		String strPrice = dformat.format(price);
		return strPrice;
	}

	
}
