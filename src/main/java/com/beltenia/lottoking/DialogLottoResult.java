/*
 * Scores one set of chosen numbers against each row from selectResultLotto and lists the rows that
 * win, best first, in a dimmed full-screen dialog. The constructor takes the numbers and a
 * two-element array holding an item index and a multiplier. onCreate binds the views and starts a
 * worker thread that runs setData. setData matches and prices each row, stores the multiplied
 * total through QueryDB and posts its view updates to the main thread. When the worker ends, the
 * handler swaps the loading panel for the result panel.
 */
package com.beltenia.lottoking;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.Collator;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

public class DialogLottoResult extends Dialog{
    Context mcontext;
    Activity activity;
    View lay2, lay3;
    TextView txtAmount, txtNum;
    ListView list;
    DataAdapter dataAdapter;
    ArrayList<String[]> data;
    QueryDB db;
    int[] selectNum;
    TextView txtTotal;
    int totalAmount = 0;
    TextView[] txtLottoNum = new TextView[6];
    /**
     * Divisor applied to each prize value before it is counted, so a stored 1000000 yields 4000.
     */
    int rateCnt = 250;
    /**
     * Multiplier taken from xitemPlus[1]; it scales both the shown total and the amount stored.
     */
    int itemPlus = 1;
    /**
     * Taken from xitemPlus[0]; setData calls updateItem only when it is positive.
     */
    int idx = 0;
    TextView[] txtNumArray = new TextView[7];

    /**
     * Orders rows by the key in column 9 from highest to lowest, because it compares the second
     * row against the first. Each key is 2000000000 plus the amount, so the keys share one digit
     * count and text order follows the amounts: "2000012000" sorts ahead of "2000000400".
     */
    private static final Comparator<String[]> myComparator = new Comparator<String[]> () {
        private final Collator   collator = Collator.getInstance();
        @Override
        public int compare(String[] object1, String[] object2) {
            return collator.compare(object2[9], object1[9]);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.8f;
        getWindow().setAttributes(lpWindow);
        setContentView(R.layout.dialog_lottoresult);
        // setLayout must come after setContentView because it looks up every view by id.
        setLayout();
    }

    public DialogLottoResult(Context context, int[] XselectNum, int[] xitemPlus) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        mcontext = context;
        // The context must be an Activity, because the cast fails otherwise; runOnUiThread and the
        // inflater both go through it.
        activity = (Activity)mcontext;
        db = new QueryDB(activity);
        selectNum = XselectNum;
        itemPlus = xitemPlus[1];
        idx = xitemPlus[0];
    }

    private void setLayout() {
        settingLayout();
        startApp();
    }

    public void settingLayout() {
        data = new ArrayList<String[]>();
        lay2 = findViewById(R.id.lay2);
        lay3 = findViewById(R.id.lay3);
        list = (ListView)findViewById(R.id.list);
        txtLottoNum[0] = (TextView)findViewById(R.id.txtNum1);
        txtLottoNum[1] = (TextView)findViewById(R.id.txtNum2);
        txtLottoNum[2] = (TextView)findViewById(R.id.txtNum3);
        txtLottoNum[3] = (TextView)findViewById(R.id.txtNum4);
        txtLottoNum[4] = (TextView)findViewById(R.id.txtNum5);
        txtLottoNum[5] = (TextView)findViewById(R.id.txtNum6);
        txtTotal = (TextView)findViewById(R.id.txtTotal);
        dataAdapter = new DataAdapter();
    }

    /**
     * The message is sent even when setData throws, so the loading panel is still replaced at the
     * end.
     */
    public void startApp() {
        setLoadingView(true);
        Thread thread = new Thread(new Runnable() {
            public void run() {
                try{
                    setData();
                }catch(Exception e) {
                    e.printStackTrace();
                }
                handler.sendEmptyMessage(0);
            }
        });
        thread.start();
    }

    /**
     * Runs off the main thread and hands its view updates to the main thread; selectNum must have
     * at most six entries because only six number views exist.
     */
    public void setData() {
        String myNum = "";
        for(int i = 0; i < selectNum.length; i++) {
            myNum = myNum + " " + selectNum[i] + " ";
        }
        // Sorts the constructor's array in place, so the number views, the matching and
        // insertMyLotto all see ascending order.
        Arrays.sort(selectNum);
        activity.runOnUiThread(new Runnable() {
            public void run() {
                for(int i = 0; i < selectNum.length; i++) {
                    txtLottoNum[i].setText(selectNum[i] + "");
                }
            }
        });
        // In each row, columns 6 to 11 hold the six drawn numbers and column 12 the bonus, and
        // columns 1 to 5 hold the values priced below.
        ArrayList<String[]> preData = db.selectResultLotto();
        for(int i = 0; i < preData.size(); i++) {
            int[] sameNumber = new int[7];
            int count = 0;
            String[] myData = preData.get(i);
            // Counts each chosen number that equals a drawn number and flags that drawn number's
            // position in sameNumber slots 0 to 5.
            for(int j = 0; j < selectNum.length; j++) {
                for(int k = 6; k < 12; k++) {
                    if(selectNum[j] == Integer.parseInt(myData[k])) {
                        count++;
                        sameNumber[k-6] = 1;
                    }
                }
            }
            int addNum = 0;
            // The bonus is checked only on exactly five matches. A hit adds 2, so five plus the
            // bonus scores 7 and stays apart from six matches, which scores 6.
            if(count == 5) {
                for(int j = 0; j < selectNum.length; j++) {
                    if(selectNum[j] == Integer.parseInt(myData[12])) {
                        addNum = 2;
                        sameNumber[6] = 1;
                    }
                }
            }
            // Row layout read by DataAdapter: 0 is copied from column 0, 1 to 7 are the drawn
            // numbers and the bonus, 8 is the amount, 9 the sort key, and 10 to 16 the match
            // flags.
            String[] newData = new String[17];
            int amount = 0;
            int sortIdx = 2000000000;
            newData[0] = myData[0];
            for(int j = 1; j < 8; j++) {
                newData[j] = myData[j+5];
            }
            for(int j = 10; j < 17; j++) {
                newData[j] = sameNumber[j-10] + "";
            }
            // Score to column: 7 uses 2, 6 uses 1, 5 uses 3, 4 uses 4, and 3 uses 5. Scores below
            // 3 add no row and leave amount at 0. Example: five matches plus the bonus with
            // 5000000 in column 2 gives 20000 and key 2000020000.
            switch(count + addNum) {
                case 7:
                    amount = Integer.parseInt(myData[2])/rateCnt;
                    sortIdx += amount;
                    newData[8] = amount + "";
                    newData[9] = sortIdx + "";
                    data.add(newData);
                    break;
                case 6:
                    amount = Integer.parseInt(myData[1])/rateCnt;
                    sortIdx += amount;
                    newData[8] = amount + "";
                    newData[9] = sortIdx + "";
                    data.add(newData);
                    break;
                case 5:
                    amount = Integer.parseInt(myData[3])/rateCnt;
                    sortIdx += amount;
                    newData[8] = amount + "";
                    newData[9] = sortIdx + "";
                    data.add(newData);
                    break;
                case 4:
                    amount = Integer.parseInt(myData[4])/rateCnt;
                    sortIdx += amount;
                    newData[8] = amount + "";
                    newData[9] = sortIdx + "";
                    data.add(newData);
                    break;
                case 3:
                    amount = Integer.parseInt(myData[5])/rateCnt;
                    sortIdx += amount;
                    newData[8] = amount + "";
                    newData[9] = sortIdx + "";
                    data.add(newData);
                    break;
            }
            totalAmount += amount;
        }
        if(idx > 0) {
            db.updateItem(idx, -1);
        }
        StringInfo strInfo = new StringInfo(activity);
        String msg1 = strInfo.getString(R.string.dialoglottoresult_msg1);
        // totalAmount is final by now, so the text reads, for example, msg1 then "12,400 * 2 = $
        // 24,800".
        activity.runOnUiThread(new Runnable() {
            public void run() {
                txtTotal.setText(msg1 + setPrice(totalAmount+"") + " * " + itemPlus + " = $ " + setPrice((totalAmount*itemPlus)+""));
            }
        });
        // The sort runs before setAdapter is posted, so the list first reads rows already sorted.
        if(data.size() > 1) {
            Collections.sort(data, myComparator);
        }
        db.updateMoney(totalAmount*itemPlus);
        db.insertMyLotto(totalAmount*itemPlus, selectNum);
        activity.runOnUiThread(new Runnable() {
            public void run() {
                list.setAdapter(dataAdapter);
            }
        });
    }

    @SuppressLint("NewApi")
    public class CustomComparator implements Comparator<int[]> {
        private static final int INDEX = 8;
        @Override
        public int compare(int[] o1, int[] o2) {
            return Integer.compare(o1[INDEX], o2[INDEX]);
        }
    }

    /**
     * Reads the dialog's data list by position; getItem and getItemId give no row data.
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
            if(convertView == null) {
                LayoutInflater vi = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.list_result, null);
            }

            // Found views go into the dialog's shared fields, and each call overwrites those from
            // the previous call.
            txtNum = (TextView)convertView.findViewById(R.id.txtNum);
            txtNumArray[0] = (TextView)convertView.findViewById(R.id.txtNum1);
            txtNumArray[1] = (TextView)convertView.findViewById(R.id.txtNum2);
            txtNumArray[2] = (TextView)convertView.findViewById(R.id.txtNum3);
            txtNumArray[3] = (TextView)convertView.findViewById(R.id.txtNum4);
            txtNumArray[4] = (TextView)convertView.findViewById(R.id.txtNum5);
            txtNumArray[5] = (TextView)convertView.findViewById(R.id.txtNum6);
            txtNumArray[6] = (TextView)convertView.findViewById(R.id.txtNum7);
            txtAmount = (TextView)convertView.findViewById(R.id.txtAmount);

            String[] myData = data.get(position);
            txtNum.setText(myData[0]);
            // Number i (1 to 7) takes its background from flag column i+9: "1" gives number1 and
            // anything else gives number_gray.
            for(int i = 1; i < txtNumArray.length+1; i++) {
                txtNumArray[i-1].setText(myData[i]);
                if(myData[i+9].equals("1")) {
                    txtNumArray[i-1].setBackgroundResource(R.drawable.number1);
                } else {
                    txtNumArray[i-1].setBackgroundResource(R.drawable.number_gray);
                }
            }
            txtAmount.setText("$ " + setPrice(myData[8]));
            return convertView;
        }
    }

    /**
     * Parses the text as a double and formats it with grouping and at most two decimals. "1234567"
     * becomes "1,234,567" in a comma-grouping locale, and "12.5" stays "12.5". Text that is not a
     * number throws NumberFormatException.
     */
    public String setPrice(String xprice) {
        String pattern = "##,###.##";
        DecimalFormat dformat = new DecimalFormat(pattern);
        double price = Double.valueOf(xprice);
        String strPrice = dformat.format(price);

        return strPrice;
    }

    /**
     * Built with no Looper argument, so it runs on the thread that creates the dialog; that is how
     * the worker's message reaches that thread, after the view updates that setData handed there.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    setLoadingView(false);
                    break;
            }
        }
    };

    /**
     * true shows lay2, the loading panel, and hides lay3, the results; false swaps them.
     */
    public void setLoadingView(boolean isView) {
        if(isView) {
            lay2.setVisibility(View.VISIBLE);
            lay3.setVisibility(View.GONE);
        } else {
            lay2.setVisibility(View.GONE);
            lay3.setVisibility(View.VISIBLE);
        }
    }

    public void displayMsg(String msg){
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
