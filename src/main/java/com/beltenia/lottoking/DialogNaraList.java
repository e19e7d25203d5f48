/*
 * Shows a dimmed dialog that lists the rows from selectNaraList, each with the raw image named
 * "nara" plus column 0 and the text of column 1. Tapping a row stores that row and dismisses the
 * dialog, so a dismiss listener can read the choice with getNara. If the dialog closes without a
 * tap, getNara returns {"0", "0"}.
 */
package com.beltenia.lottoking;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class DialogNaraList extends Dialog {
    Context mcontext;
    Activity activity;
    TextView txtNara;
    ImageButton imgNara;
    ListView list;
    DataAdapter dataAdapter;
    ArrayList<String[]> data;
    ListViewClickListener listener;
    QueryDB db;
    /**
     * Default result, returned until a row is tapped; EditInfo treats "0" as no choice.
     */
    String[] naraInfo = {"0", "0"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.8f;
        getWindow().setAttributes(lpWindow);
        setContentView(R.layout.dialog_naralist);
        setLayout();
    }

    public DialogNaraList(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        mcontext = context;
        activity = (Activity)mcontext;
        db = new QueryDB(activity);
    }

    private void setLayout() {
        settingLayout();
        setData();
    }

    public void settingLayout() {
        // setData replaces this empty list with the database rows. The adapter reads the field on
        // each call, so it sees the replacement.
        data = new ArrayList<String[]>();
        list = (ListView)findViewById(R.id.list);
        dataAdapter = new DataAdapter();
        listener = new ListViewClickListener();
    }

    public void setData() {
        data = db.selectNaraList();
        list.setOnItemClickListener(listener);
        list.setAdapter(dataAdapter);
    }

    class ListViewClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
            // Keeps the row array itself, so getNara returns that same array.
            naraInfo = data.get(position);
            dismiss();
        }
    }

    public String[] getNara() {
        return naraInfo;
    }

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
                convertView = vi.inflate(R.layout.list_nara, null);
            }
            txtNara = (TextView)convertView.findViewById(R.id.txtNara);
            imgNara = (ImageButton)convertView.findViewById(R.id.imgNara);
            // A focusable button inside a row would take focus from the list and stop the row's
            // item click from firing.
            imgNara.setFocusable(false);

            String[] myData = data.get(position);
            // Resolves the image by name at run time: column 0 "3" looks up raw resource nara3,
            // and an unknown name yields 0.
            int imgFile = activity.getResources().getIdentifier("nara"+myData[0], "raw", activity.getPackageName());
            imgNara.setImageResource(imgFile);
            txtNara.setText(myData[1]);

            return convertView;
        }
    }

    public void displayMsg(String msg){
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
