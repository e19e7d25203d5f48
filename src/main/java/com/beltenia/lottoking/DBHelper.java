package com.beltenia.lottoking;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Owns lottoking.db at schema version 1. onUpgrade does nothing, so the tables below are created
 * only when the database file is first made.
 */
public class DBHelper extends SQLiteOpenHelper{
	
	/**
	 * This is static, so every new DBHelper overwrites it. setAlarm uses whichever context was
	 * passed last.
	 */
	static Context myContext;
	
	public DBHelper(Context context) {
		super(context, "lottoking.db", null, 1);
		myContext = context;
	}

	// 최초의 DB생성시 호출..
	@Override
	public void onCreate(SQLiteDatabase db) {
		//guest정보를 입력한 적이 있는지 알 수 있는 flag table
		String sql = "create table first_tbl(id integer);";
		db.execSQL(sql);
		sql = "insert into first_tbl(id) values(0);";
		db.execSQL(sql);
		//lotto 정답정보 및 전체 당첨자 수 정보가 들어가있는 DB
		sql = "create table lottodb_tbl(" +
		"idx integer primary key, " +			//idx
				"rank1 integer," +//1등
				"rank2 integer, " +//2등
				"rank3 integer, " +//3등
				"rank4 integer, " +//4등
				"rank5 integer, " +//5등
				"num1 integer, " +//당첨번호1
				"num2 integer, " +//당첨번호2
				"num3 integer, " +//당첨번호3
				"num4 integer, " +//당첨번호4
				"num5 integer, " +//당첨번호5
				"num6 integer, " +//당첨번호6
				"num7 integer )";//보너스번호
		db.execSQL(sql);
		//paper table(내가저장한 나의 로또종이.)
		sql = "create table lotto_tbl(idx integer primary key, nomor1 integer , nomor2 integer , nomor3 integer ,nomor4 integer , nomor5 integer, nomor6 integer, amount integer)";
		db.execSQL(sql);
		sql = "create table lottofree_tbl(today text PRIMARY key ,cnt integer)";
		db.execSQL(sql);
		sql = "create table ruby_tbl(cnt integer)";
		db.execSQL(sql);
		// ruby_tbl is a single-row table, and a new install starts with 20 rubies.
		sql = "insert into ruby_tbl(cnt) values(20)";
		db.execSQL(sql);
		sql = "create table item_tbl(idx integer PRIMARY KEY AUTOINCREMENT,plus integer,cnt integer);";
		db.execSQL(sql);
		
		String today = getTodayDetail();
		sql = "create table money_tbl(idx integer PRIMARY KEY AUTOINCREMENT,amount integer, why text, theday text)";
		db.execSQL(sql);
		// today is spliced into the SQL as a quoted literal. This relies on getTodayDetail's
		// "yyyy.MM.dd. HH:mm" output never containing a quote.
		sql = "insert into money_tbl(amount,why,theday) values(1000,'개설축하금','"+today+"')";
		db.execSQL(sql);
		sql = "create table nara_tbl(" +
				"idx integer primary key, " +			//idx
				"nara_eng text,\t" +						//나라 영어
				"nara_kor text,\t" +						//나라 한국어
				"nara_jp text)";						//나라 일본어
		db.execSQL(sql);
		sql = "create table myinfo_tbl(name text,nara text,naraidx integer)";
		db.execSQL(sql);
		
		// The daily alarm is scheduled only here, when the database is first created.
		setAlarm();
		
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	
	
	public String getTodayDetail(){
	    long now = System.currentTimeMillis();
	    SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd. HH:mm");
	    Date currentTime = new Date( now );
	    String dTime = formatter.format(currentTime);
	    return dTime;
	}
	

	public void setAlarm(){
		
		Calendar cal = Calendar.getInstance();
		cal.setTime(new Date());
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH)+1;
		// Adding 1 may pass the month's end, for example 31 + 1 = 32. Calendar is lenient by
		// default, so set() rolls that into the next month.
		int date =  cal.get(Calendar.DAY_OF_MONTH)+1;
		int minute = 0;
		int hour = 20;
		
		//Receiver Class, Intent 생성 - -알람을 받으면 이 곳으로 날라온다.
		//setRepeating()에서 설정한 알람이 발생하면 리시버가 받아서 처리한다.
		AlarmManager am = (AlarmManager) myContext.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(myContext, AlarmReceiver.class);
		PendingIntent pender = PendingIntent.getBroadcast(myContext, 0, intent, 0);

		//알람 추가
		//--------------------매일 20시에 울리는 알람-------------
		//시간을 설정한다.
		cal.set(year,month-1,date,hour,minute);
		
		//알람설정
		am.setRepeating(AlarmManager.RTC, cal.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pender); //매일 동일 시간에 울림
		//----------------------------------------------------------
	}

}
