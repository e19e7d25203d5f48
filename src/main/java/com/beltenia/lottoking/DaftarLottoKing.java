/*
 * Registration screen that collects a nickname and a country, validates them, and stores them
 * first on the server and then locally. The country comes from a DialogNaraList whose result is
 * copied into naraInfo when it is dismissed. The register button validates the input and starts a
 * background save whose outcome is left in status. The handler, signalled with message 0, reads
 * that status on the UI side and either shows an error or marks the user as registered and swaps
 * in the ranking fragment.
 */
package com.beltenia.lottoking;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

public class DaftarLottoKing extends Fragment{

	Activity activity;
	QueryDB db;
	View v;
	TextView txtNara;
	ImageButton imgNara;
	View layNara;
	EditText editName;
	Button btnNara, btnDaftar;
	
	/**
	 * Index 0 holds the country index and index 1 its display name, both as strings; "0" in either
	 * slot means no country has been chosen yet.
	 */
	String[] naraInfo = {"0","0"};
	StringInfo strInfo;
	/**
	 * Written by the background save thread and read by the handler after message 0; it stays at
	 * its previous value if the server call throws.
	 */
	int status = 0;	//등록 정보저장 성공여부
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		v = inflater.inflate(R.layout.frag_daftarlotto_king, null);
		activity = (MainActivity)getActivity();
		db = new QueryDB(activity);
		strInfo = new StringInfo(activity);
		setLayout();
		return v;
	}
	
	/***************************************************************
	 * 초기 기본 UI설정.
	 **************************************************************/
	public void setLayout(){
		txtNara = (TextView) v.findViewById(R.id.txtNara);
		imgNara = (ImageButton) v.findViewById(R.id.imgNara);
		layNara = v.findViewById(R.id.layNara);
		editName = (EditText) v.findViewById(R.id.editName);
		btnNara = (Button) v.findViewById(R.id.btnNara);
		btnDaftar = (Button) v.findViewById(R.id.btnDaftar);
		
		btnNara.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showNaraDialog();
			}
		});
		
		btnDaftar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				daftarMyInfo();
			}
		});
	}
	
	public void daftarMyInfo(){
		String msg1 = strInfo.getString(R.string.daftarlottoking_msg1);
		String msg2 = strInfo.getString(R.string.daftarlottoking_msg2);
		String msg3 = strInfo.getString(R.string.daftarlottoking_msg3);
		String msg4 = strInfo.getString(R.string.daftarlottoking_msg4);
		String name = editName.getText().toString();
		String naraName = naraInfo[1];
		
		// The checks run in this order and only the first failure is reported, so a blank name
		// with no country shows only the empty-name message.
		if(name.length() <= 0){
			// 이름이 비었을 경우
			displayMsg(msg1);
			editName.setFocusable(true);
		}else if(naraName.equals("0")){
			// 나라명이 비었을 경우
			displayMsg(msg2);
		}else if(name.contains("@")){
			// 이름에 @가 있을 경우
			displayMsg(msg3);
		}else if(name.contains("#")){
			// 이름에 #가 있을 경우
			displayMsg(msg4);
		}else{
			insertMyInfo(name, naraName, Integer.parseInt(naraInfo[0]));
		}
	}
	
	public void insertMyInfo(final String name, final String nara, final int naraIdx){
		//로딩 뷰 표시
		((MainActivity)getActivity()).setLoadingView(true);
		// 디비 업데이트 
		Thread thread = new Thread(new Runnable() {
			public void run() {
				try{
					// The local copy is written only when the server returns 1, so a failed or
					// rejected server save leaves no local record.
					status = db.insertMyInfoToServer(name,nara,naraIdx);
					// 서버에 정상적으로 저장 됐을 경우 로컬에도 저장.
					if(status == 1)
						db.insertMyInfoData(name,nara,naraIdx);
				}catch(Exception e){
					e.printStackTrace();
				}
				// Sent outside the try, so the loading view is cleared after an exception as well.
				handler.sendEmptyMessage(0);
			}
		});
		thread.start();
	}
	/***************************************************************
		##
		#3 나라선택 dlg.
	***************************************************************/
	public void showNaraDialog(){
		DialogNaraList mDialogNaraList = new DialogNaraList(activity);
		mDialogNaraList.setCancelable(true);
		// onDismiss also runs when the dialog is canceled, so the dialog's current selection is
		// copied back in either case.
		mDialogNaraList.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				DialogNaraList dialogx = (DialogNaraList) dialog;
				naraInfo = dialogx.getNara();
				setNara();
			}
		});
		mDialogNaraList.show();
		
	}
	
	public void setNara(){
		if(!naraInfo[0].equals("0")){
			layNara.setVisibility(View.VISIBLE);
			// The flag image is found by name among the raw resources; for example, country index
			// "12" gives "nara12".
			int imgFile = activity.getResources().getIdentifier("nara"+ naraInfo[0], "raw", activity.getPackageName());
			imgNara.setImageResource(imgFile);
			txtNara.setText(naraInfo[1]);
		}
	}
	
	public void displayMsg(String msg){
		Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
	}
	
	/***************************************************************
		##
		#핸들러
	***************************************************************/
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
			
			
			case 0:
				((MainActivity)getActivity()).setLoadingView(false);
				// Any non-zero status counts as success here.
				if(status == 0) {
					// 정보 저장 실패시
					String msg5 = strInfo.getString(R.string.daftarlottoking_msg5);
					displayMsg(msg5);
				} else {
					// 정보 저장 성공시
					
					//기기에 닉네임과 나라 정보가 등록되었음을 표시
					((MainActivity)getActivity()).setMyStatus(true);
					//순위 프래그먼트로 교체
					RankingLotto mRanking = new RankingLotto(); 
					FragmentTransaction ft = getFragmentManager().beginTransaction();
					ft.replace(R.id.mainFrame, mRanking,"mRanking");
					ft.commit();
					
				}
				break;
			}
		}
	};
}
