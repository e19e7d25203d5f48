/*
 * Two checks. The how-to screen shows the player's balances above a six-row rule list taken from
 * infogame_array. The daily reminder that start-up schedules fires AlarmReceiver, whose
 * notification opens MainActivity.
 */
package com.beltenia.lottoking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class InfoAndReminderTest {

	@Test
	public void howToShowsTheSixRulesUnderTheBalances() {
		FristFragment home = TestApp.start();
		home.btnHowTo.performClick();
		InfoGame info = TestApp.screen((MainActivity) home.getActivity(), InfoGame.class);
		// A new player holds 30 rubies and 1000 money; the ruby text carries a leading space and a
		// plus sign.
		assertEquals(" +30", info.btnRuby.getText().toString());
		assertEquals("1,000", info.btnMoney.getText().toString());
		ListView list = info.listPrize;
		assertEquals(6, list.getAdapter().getCount());
		// The array is joined with "@"; only the odd indices 1, 3, ... 11 are checked against the
		// rule column, while each row's number column shows i + 1.
		String[] rules = home.getString(R.string.infogame_array).split("@");
		for (int i = 0; i < 6; i++) {
			TextView number = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.txtNum);
			TextView rule = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.txtInfo);
			assertEquals(String.valueOf(i + 1), number.getText().toString());
			assertEquals(rules[2 * i + 1], rule.getText().toString());
		}
	}

	@Test
	public void theDailyAlarmPostsANotificationThatOpensTheApp() throws Exception {
		TestApp.start();
		Application app = RuntimeEnvironment.getApplication();
		AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		// The alarm left scheduled by start-up must repeat every day and first fire at 20 o'clock
		// local time.
		ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
		Calendar at = Calendar.getInstance();
		at.setTimeInMillis(alarm.getTriggerAtMs());
		assertEquals(20, at.get(Calendar.HOUR_OF_DAY));
		Intent fired = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());

		// Sending the PendingIntent delivers its saved broadcast to AlarmReceiver; waitFor lets
		// the receiver post before the notifier is read.
		alarm.operation.send();
		NotificationManager notifier = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		TestApp.waitFor(() -> shadowOf(notifier).size() == 1);
		Notification notification = shadowOf(notifier).getAllNotifications().get(0);
		assertEquals(app.getString(R.string.noti_title), shadowOf(notification).getContentTitle().toString());
		assertEquals(app.getString(R.string.noti_text), shadowOf(notification).getContentText().toString());
		assertEquals(app.getString(R.string.noti_ticker), notification.tickerText.toString());

		// Firing the notification's content intent must start MainActivity; waitFor lets that
		// start happen before it is read.
		notification.contentIntent.send();
		TestApp.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
		assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
