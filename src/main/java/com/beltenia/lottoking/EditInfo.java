/*
 * Lets the user change the stored name and nara at a cost of needRuby rubies. onCreateView loads
 * the current info and ruby count from QueryDB and fills the form. The nara button opens
 * DialogNaraList and takes its choice on dismiss. The save button validates the input, then a
 * worker calls updateMyInfoToServer and, on success, deducts the rubies and rewrites the local
 * record. The handler hides the loading view and either shows an error or goes back.
 */
package com.beltenia.lottoking;

import android.app.Activity;
import android.app.Fragment;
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

public class EditInfo extends Fragment {
    View v;
    Activity activity;
    ImageButton imgNara;
    TextView txtNara;
    View layNara;
    EditText editName;
    Button btnNara, btnDaftar;
    QueryDB db;
    /**
     * naraInfo holds the nara index in slot 0 and its name in slot 1. myInfo holds the name at 0,
     * the nara name at 1 and the index at 2.
     */
    String[] naraInfo = new String[2], myInfo;
    StringInfo strInfo;
    /**
     * status carries the worker's result to the handler.
     */
    int status = 0, needRuby = 10, rubyCnt = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.frag_editinfo, null);
        activity = (MainActivity)getActivity();
        db = new QueryDB(activity);
        strInfo = new StringInfo(activity);
        myInfo = db.selectMyInfo();
        naraInfo[0] = myInfo[2];
        naraInfo[1] = myInfo[1];
        rubyCnt = db.selectRuby();
        setLayout();
        setData();

        return v;
    }

    public void setLayout() {
        txtNara = (TextView)v.findViewById(R.id.txtNara);
        imgNara = (ImageButton)v.findViewById(R.id.imgNara);
        layNara = v.findViewById(R.id.layNara);
        editName = (EditText)v.findViewById(R.id.editName);
        btnNara = (Button)v.findViewById(R.id.btnNara);
        btnDaftar = (Button)v.findViewById(R.id.btnDaftar);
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

    public void setData() {
        editName.setText(myInfo[0]);
        txtNara.setText(myInfo[1]);
        int imgFile = activity.getResources().getIdentifier("nara"+myInfo[2], "raw", activity.getPackageName());
        imgNara.setImageResource(imgFile);
    }

    /**
     * Checks run in order and only the first failure shows its message: ruby count, empty name, no
     * nara, '@', then '#'. Example: rubyCnt 8 against needRuby 10 shows msg6 before the name is
     * read.
     */
    public void daftarMyInfo() {
        if(rubyCnt >= needRuby) {
            String msg1 = strInfo.getString(R.string.daftarlottoking_msg1);
            String msg2 = strInfo.getString(R.string.daftarlottoking_msg2);
            String msg3 = strInfo.getString(R.string.daftarlottoking_msg3);
            String msg4 = strInfo.getString(R.string.daftarlottoking_msg4);
            String name = editName.getText().toString();
            String naraName = naraInfo[1];
            if (name.length() <= 0) {
                displayMsg(msg1);
                editName.setFocusable(true);
            } else if (naraName.equals("0")) {
                displayMsg(msg2);
            } else if(name.contains("@")) {
                displayMsg(msg3);
            } else if(name.contains("#")) {
                displayMsg(msg4);
            } else {
                editMyInfo(name, naraName, Integer.parseInt(naraInfo[0]));
            }
        }  else {
            String msg6 = strInfo.getString(R.string.daftarlottoking_msg6);
            displayMsg(msg6);
        }
    }

    public void editMyInfo(final String name, final String nara, final int naraIdx) {
        ((MainActivity)getActivity()).setLoadingView(true);
        Thread thread = new Thread(new Runnable() {
            public void run() {
                try{
                    // Sends the old name from myInfo[0] with the new values. If the call throws,
                    // status keeps its previous value, which is 0 until a call returns. Only
                    // status 1 calls updateRuby(-10) and rewrites the local record.
                    status = db.updateMyInfoToServer(myInfo[0], name, nara, naraIdx);
                    if(status == 1) {
                        db.updateRuby(needRuby *-1);
                        db.updateMyInfoData(name, nara, naraIdx);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Sent whether or not the work succeeded, so the loading view is cleared either
                // way.
                handler.sendEmptyMessage(0);
            }
        });
        thread.start();
    }

    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    ((MainActivity)getActivity()).setLoadingView(false);
                    // Any status other than 0 leaves the screen through onBackPressed.
                    if(status == 0) {
                        String msg5 = strInfo.getString(R.string.daftarlottoking_msg5);
                        displayMsg(msg5);
                    } else {
                        ((MainActivity)getActivity()).onBackPressed();
                    }
                    break;
            }
        }
    };

    public void showNaraDialog() {
        DialogNaraList mDialogNaraList = new DialogNaraList(activity);
        mDialogNaraList.setCancelable(true);
        mDialogNaraList.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                DialogNaraList dialogx = (DialogNaraList)dialog;
                // Takes the dialog's result, which is {"0", "0"} when no row was tapped.
                naraInfo = dialogx.getNara();
                setNara();
            }
        });
        mDialogNaraList.show();
    }

    public void setNara() {
        // Index "0" means no choice, so the views keep the previous nara.
        if(!naraInfo[0].equals("0")) {
            layNara.setVisibility(View.VISIBLE);
            int imgFile = activity.getResources().getIdentifier("nara" + naraInfo[0], "raw", activity.getPackageName());
            imgNara.setImageResource(imgFile);
            txtNara.setText(naraInfo[1]);
        }
    }

    public void displayMsg(String msg){
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
