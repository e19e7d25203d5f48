/*
 * Fragment that shows where the player's money total places them in the lotto ranking.
 * onCreateView loads the local profile and money sum through QueryDB, wires the buttons, and calls
 * startApp. startApp shows the host's loading view and fetches the ranking list on a background
 * thread. That thread posts message 0 to the handler, which runs setData to attach the list
 * adapter and hide the loader. The other buttons replace the main frame with other screens and add
 * the change to the back stack.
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
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class RankingLotto extends Fragment {

    Activity activity;
    View v;
    QueryDB db;

    Button btnTitle;
    Button btnLotto;
    Button btnWorld;
    Button btnNara;
    TextView txtPrivacy;
    Button btnMy;
    /**
     * Money total sent with the player name to request the ranking.
     */
    long moneyCnt = 0;

    /**
     * Assigned by the worker thread and read by DataAdapter. The handler message makes setData
     * attach the adapter only after the assignment.
     */
    ArrayList<String[]> data;
    ListView list;

    DataAdapter dataAdapter;

    /**
     * These four views are reassigned for each row in getView, so they refer to the row bound most
     * recently.
     */
    TextView txtRanking;
    TextView txtName;
    TextView txtAmount;
    ImageButton imgNara;
    String[] myInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        v = inflater.inflate(R.layout.frag_ranking_lotto, null);
        // The host must be a MainActivity, because the loading view is toggled through it.
        activity = (MainActivity) getActivity();

        db = new QueryDB(activity);

        // Index 0 is the stored name, or an empty string when no profile exists.
        myInfo = db.selectMyInfo();
        moneyCnt = db.selectMoney();

        setLayout();
        startApp();
        return v;
    }

    public void setLayout() {
        btnTitle = (Button) v.findViewById(R.id.btnTitle);

        btnLotto = (Button) v.findViewById(R.id.btnLotto);
        btnWorld = (Button) v.findViewById(R.id.btnWorld);
        btnNara = (Button) v.findViewById(R.id.btnNara);
        txtPrivacy = (TextView) v.findViewById(R.id.txtPrivacy);

        btnMy = (Button) v.findViewById(R.id.btnMy);
        list = (ListView) v.findViewById(R.id.list);

        dataAdapter = new DataAdapter();

        btnMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goMyRanking();
            }
        });
        btnNara.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goNaraRanking();
            }
        });
        btnWorld.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goWorldRanking();
            }
        });

        txtPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goPrivacy();
            }
        });

    }

    /**
     * Built with the looper of the thread that constructs the fragment. Message 0 is the only one
     * handled, and it carries no data.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    setData();
                    break;
                default:
                    break;
            }
        }
    };

    public void startApp() {
        ((MainActivity) getActivity()).setLoadingViewTrue(true);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // If this call throws, data keeps its earlier value. The message below is
                    // still sent.
                    data = db.selectRankingLotto(myInfo[0], moneyCnt);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // back on the main thread, fill the list
                handler.sendEmptyMessage(0);
            }
        });
        thread.start();
    }

    /**
     * Names the title after the stored player and binds the fetched rows, then clears the loading
     * view.
     */
    public void setData() {
        btnTitle.setText(myInfo[0] + "'s Ranking");
        list.setAdapter(dataAdapter);
        ((MainActivity) activity).setLoadingViewTrue(false);
    }

    /**
     * Swaps the main frame to the personal ranking screen; Back returns here.
     */
    public void goMyRanking() {
        RankingMy mRanking = new RankingMy();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.mainFrame, mRanking, "mRanking");
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Opens the app information screen from the privacy text.
     */
    public void goPrivacy() {
        InfoApp mInfoApp = new InfoApp();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.mainFrame, mInfoApp, "mInfoApp");
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Swaps to the world ranking screen with a back-stack entry.
     */
    public void goWorldRanking() {
        RankingWorld mRankingWorld = new RankingWorld();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.mainFrame, mRankingWorld, "mRankingWorld");
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Uses the same "mRanking" tag as goMyRanking.
     */
    public void goNaraRanking() {
        RankingNara mRanking = new RankingNara();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.mainFrame, mRanking, "mRanking");
        ft.addToBackStack(null);
        ft.commit();
    }

    public void displayMsg(String msg) {
        Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * The pattern groups thousands and keeps up to two decimals. For example, "1234567.5" becomes
     * "1,234,567.5" and "5000" becomes "5,000", using the default locale's separators. Non-numeric
     * text makes Double.valueOf throw.
     */
    public String setPrice(String xprice) {
        String pattern = "##,###.##";
        DecimalFormat dformat = new DecimalFormat(pattern);
        double price = Double.valueOf(xprice);
        String strPrice = dformat.format(price);
        return strPrice;
    }

    /**
     * Shows one row per ranking entry. getItem and getItemId return fixed placeholders, so rows
     * are reached only through position.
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

            // A recycled row view is reused and only inflated when none is given.
            if (convertView == null) {
                convertView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_rankinglotto, null);
            }

            txtRanking = (TextView) convertView.findViewById(R.id.txtRanking);
            txtName = (TextView) convertView.findViewById(R.id.txtName);
            txtAmount = (TextView) convertView.findViewById(R.id.txtAmount);
            imgNara = (ImageButton) convertView.findViewById(R.id.imgNara);

            String[] myData = data.get(position);

            // Finds the flag image in raw resources by the name "nara" plus naraidx, so index 3
            // looks for "nara3". getIdentifier returns 0 when no such resource exists.
            int imgFile = activity.getResources().getIdentifier("nara" + myData[5], "raw", activity.getPackageName());
            imgNara.setImageResource(imgFile);

            txtRanking.setText(myData[0]);
            txtName.setText(myData[1]);
            // Index 4 holds the amount after QueryDB reorders the fields.
            txtAmount.setText(setPrice(myData[4]));
            return convertView;

        }
    }

}
