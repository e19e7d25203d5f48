package com.beltenia.lottoking;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import billing.BillingStandIn;

/**
 * Ruby shop: each of the four packs is bought through the store, and the rubies are added only
 * when the store says it was paid.
 */
public class MyBilling extends Activity {

	QueryDB db;
	StringInfo strInfo;
	Button[] btnBuy = new Button[4];
	// 팩마다 충전되는 루비 갯수 (billing_price1..4와 같은 순서)
	int[] addRuby = {10, 30, 60, 150};
	String[] productId = {"ruby10", "ruby30", "ruby60", "ruby150"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_billing);
		db = new QueryDB(this);
		strInfo = new StringInfo(this);

		btnBuy[0] = (Button) findViewById(R.id.btn1);
		btnBuy[1] = (Button) findViewById(R.id.btn2);
		btnBuy[2] = (Button) findViewById(R.id.btn3);
		btnBuy[3] = (Button) findViewById(R.id.btn4);
		for (int i = 0; i < btnBuy.length; i++) {
			final int x = i;
			btnBuy[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					buyRuby(x);
				}
			});
		}
	}

	public void buyRuby(int x) {
		if (BillingStandIn.purchase(productId[x])) {
			db.updateRuby(addRuby[x]);
			displayMsg(strInfo.getString(R.string.billing_buyinfo));
		} else {
			displayMsg(strInfo.getString(R.string.billing_failbuy));
		}
	}

	public void displayMsg(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
}
