/*
 * Turns each alarm broadcast into a status-bar notification: onReceive keeps the delivering
 * context in a field, and noti uses it to read the notification texts from resources and to post a
 * notification that opens MainActivity when tapped.
 */
package com.beltenia.lottoking;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

public class AlarmReceiver extends BroadcastReceiver{

	Context mycontext;
	DBHelper helper;
	int num=0;
	NotificationManager mng;
	Notification.Builder builder;
	String webmsg;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		mycontext = context;
		noti();
	}
	
	public void noti(){
		// The small icon is looked up by its resource name at run time rather than through a
		// generated R constant.
		int drwid = mycontext.getResources().getIdentifier("ic_launcher", "drawable", mycontext.getPackageName());
		String text = mycontext.getResources().getString(R.string.noti_text);		
		String title = mycontext.getResources().getString(R.string.noti_title);
		String ticker = mycontext.getResources().getString(R.string.noti_ticker);
		
        NotificationManager notifier = (NotificationManager) mycontext .getSystemService(Context.NOTIFICATION_SERVICE);
        
        Intent intent = new Intent(mycontext, MainActivity.class);
        PendingIntent pender = PendingIntent.getActivity(mycontext, 0, intent, 0);
        
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mycontext);
        builder.setContentIntent(pender)
                .setTicker(ticker)
                .setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(drwid)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());
        
        // The id is fixed at 1, so each alarm replaces any earlier notification that is still
        // showing instead of stacking, and setAutoCancel removes it once it is tapped.
        notifier.notify(1, builder.build());
	}
}
