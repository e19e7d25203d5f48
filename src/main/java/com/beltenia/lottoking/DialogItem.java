/*
 * Shop dialog that trades rubies for items. The ruby balance is read once when the dialog is
 * built. Each of the five buttons checks that balance against its own price, deducts the price and
 * records the item through QueryDB, then closes the dialog.
 */
package com.beltenia.lottoking;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

public class DialogItem extends Dialog{

	Context mcontext;
	Activity activity;
	QueryDB db;
	int rubyCnt = 0;
	Button[] btnOK = new Button[5];
	/**
	 * Prices are stored as negative amounts so they can be passed straight to updateRuby as
	 * deltas; button 0 costs 15.
	 */
	int[] needRuby = {-15,-2,-4,-6,-8};
	
	/* addItem: 버튼 x마다 addItem[x]와 addItem[x+5]를 짝지어 insertItem에 넘긴다
	*/
	int[] addItem = {10, 2, 3, 5, 7, 5, 5, 5, 5, 5 };
	
	
	   @Override
	   protected void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);

	      WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
	      lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
	      lpWindow.dimAmount = 0.8f;
	      getWindow().setAttributes(lpWindow);
	      setContentView(R.layout.dialog_item);
	      setLayout();
	   }

	   public DialogItem(Context context) {
	      super(context, android.R.style.Theme_Translucent_NoTitleBar);
	      mcontext = context;
	      activity = (Activity) mcontext;
	      db = new QueryDB(activity);
	      rubyCnt = db.selectRuby();//보유 루비 갯수 조회
	   }

	   private void setLayout() {
	      settingLayout();
	      setData();
	   }

	   public void settingLayout() {
		   
		 btnOK[0] = (Button) findViewById(R.id.btnOK1);
		 btnOK[1] = (Button) findViewById(R.id.btnOK2);
		 btnOK[2] = (Button) findViewById(R.id.btnOK3);
		 btnOK[3] = (Button) findViewById(R.id.btnOK4);
		 btnOK[4] = (Button) findViewById(R.id.btnOK5);
		 for(int i=0;i<btnOK.length;i++){
			 final int x = i;
			 btnOK[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
					clickButton(x);
				}
			});
		
		 }   
	   }
	   public void clickButton(int x){

		   StringInfo strInfo = new StringInfo(activity);
		   String msg1 = strInfo.getString(R.string.dialogitem_msg1);
		   String msg2 = strInfo.getString(R.string.dialogitem_msg2);
		     // Negating the price gives the required balance; for example, button 0 with exactly
		     // 15 rubies passes because 15 >= 15.
		     if(rubyCnt>=needRuby[x]*(-1)){
		 		db.updateRuby(needRuby[x]);//루비 정해진만큼 감소
		 		// Button 0 records (10, 5) and button 4 records (7, 5).
		 		db.insertItem(addItem[x], addItem[x+5]);
		 		displayMsg(msg1);
			     }
			     else{
			    	 displayMsg(msg2);
			     }
		 		// The dialog closes whether or not the purchase went through, so the next opening
		 		// builds a new dialog that rereads the balance.
		 		dismiss();//다이얼로그 닫기
		   }
	   

	   public void setData() {

	   }

	   public void displayMsg(String msg){
	      Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
	   }
}
