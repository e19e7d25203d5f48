/*
 * Wraps two data sources for the lotto game: a local SQLite database reached through DBHelper, and
 * a remote ranking server reached over HTTP with Jsoup. Each local method opens its own writable
 * database, runs one or two statements and closes it before returning, so no connection is kept
 * between calls. Each remote method waits up to five seconds and catches any failure of the
 * request or parsing inside its try block, returning 0, an empty string or the list built so far,
 * so callers should run it off the UI thread. updateLottoFree relies on getToday and updateRuby to
 * grant the daily free count once per date.
 */
package com.beltenia.lottoking;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class QueryDB {

    /**
     * Used as the Context for every DBHelper created here.
     */
    Activity activity;
    /**
     * Number of rubies that updateLottoFree adds on the first call of a given date.
     */
    int freeLottoCnt = 10;

    public QueryDB(Activity myActivity) {
        activity = myActivity;
    }

    /**
     * Reads id from first_tbl and then sets every row's id to 100. On a table with rows, the first
     * call returns the stored value and every later call returns 100. On an empty table it returns
     * 0 and the update changes nothing.
     */
    public int checkFirst() {
        DBHelper helper = new DBHelper(activity);
        SQLiteDatabase db = helper.getWritableDatabase();

        int isData = 0;
        String sql = "select id from first_tbl";

        Cursor cur = db.rawQuery(sql, null);

        while (cur.moveToNext()) {
            int id = cur.getColumnIndex("id");
            // With several rows the last one read wins.
            isData = Integer.parseInt(cur.getString(id));
        }
        cur.close();

        // Runs only after the read, so the earlier value is reported exactly once.
        sql = "update first_tbl set id=100";
        db.execSQL(sql);
        db.close();

        return isData;
    }

    /**
     * The fields are joined with "@", so name "Ann", nara "Korea" and index 3 become "Ann@Korea@3"
     * before AESEncryption turns them into the pass value. Returns the integer the server replies
     * with, or 0 on any failure.
     */
    public int insertMyInfoToServer(String name, String nara, int naraIdx) {
        // the user info is sent encrypted as a single "pass" parameter
        String msg = name + "@" + nara + "@" + naraIdx;
        String passID = AESEncryption.encrypt(msg);

        String url = "http://www.rankserver.example/lotto/daftar.php?pass=" + passID;

        int data = 0;
        try {
            Document doc = Jsoup.connect(url).timeout(5000).get();
            // The body must be a bare integer. Any other text throws NumberFormatException, which
            // is caught and leaves data at 0.
            data = Integer.parseInt(doc.text().trim());
        } catch (Exception e) {
        }
        return data;
    }

    /**
     * Picks the endpoint by comparing names. An unchanged name sends only name, nara and naraidx;
     * a changed name also sends the previous name as namepre. Both names are URL-encoded as UTF-8
     * before the request, so UnsupportedEncodingException can only come from that step, while nara
     * is appended as given.
     */
    public int updateMyInfoToServer(String namePre, String name, String nara, int naraIdx) throws UnsupportedEncodingException {
        String nameEncode = URLEncoder.encode(name, "UTF-8");
        String namePreEncode = URLEncoder.encode(namePre, "UTF-8");

        String url;
        if (name.equals(namePre)) {
            url = "http://www.rankserver.example/lotto/editinfonara.php?name=" + nameEncode + "&nara=" + nara + "&naraidx=" + naraIdx;
        } else {
            url = "http://www.rankserver.example/lotto/editinfo.php?name=" + nameEncode + "&namepre=" + namePreEncode + "&nara=" + nara + "&naraidx=" + naraIdx;
        }
        int data = 0;
        try {
            Document doc = Jsoup.connect(url).timeout(5000).get();
            data = Integer.parseInt(doc.text().trim());
        } catch (Exception e) {
        }
        return data;
    }

    /**
     * Returns the whole trimmed reply text as is. It is the empty string if the request or parsing
     * fails.
     */
    public String selectMyRanking(String name, String nara) throws UnsupportedEncodingException {
        String nameEncode = URLEncoder.encode(name, "UTF-8");
        String data = "";
        String url = "http://www.rankserver.example/lotto/rankingall.php?name=" + nameEncode + "&nara=" + nara;
        try {
            Document doc = Jsoup.connect(url).timeout(5000).get();
            data = doc.text().trim();
        } catch (Exception e) {
        }
        return data;
    }

    /**
     * Parses the reply as records split on "#" and fields split on "@". For example
     * "1@Ann@Korea@5000@Dev@3" becomes {"1","Ann","Korea","Dev","5000","3"}. The amount moves to
     * index 4 and the fourth field to index 3, and the ranking adapter reads the amount at index
     * 4. A record with fewer than six fields throws inside the loop, so the list returned holds
     * only the rows parsed before it. An empty reply splits into one empty record and yields an
     * empty list.
     */
    public ArrayList<String[]> selectRankingNara(String nara) {
        ArrayList<String[]> data = new ArrayList<String[]>();
        String url = "http://www.rankserver.example/lotto/rankingnara.php?nara=" + nara;
        try {
            Document doc = Jsoup.connect(url).timeout(5000).get();
            String[] arrayMsg = doc.text().split("#");
            for (int i = 0; i < arrayMsg.length; i++) {
                String[] contents = arrayMsg[i].split("@");
                String rank = contents[0];
                String name = contents[1];
                String nation_eng = contents[2];
                String amount = contents[3];
                String work_eng = contents[4];
                String naraidx = contents[5];
                String[] myData = {rank, name, nation_eng, work_eng, amount, naraidx};
                data.add(myData);
            }
            return data;
        } catch (Exception e) {
        }
        return data;
    }

    /**
     * Sends the name and amount encrypted together as "name@amount", so "Ann" with 125000 becomes
     * "Ann@125000". The reply is parsed in the same six-field record format as selectRankingNara.
     */
    public ArrayList<String[]> selectRankingLotto(String xname, long xamount) throws UnsupportedEncodingException {
        ArrayList<String[]> data = new ArrayList<String[]>();

        String xmsg = xname + "@" + xamount;
        String passID = AESEncryption.encrypt(xmsg);

        String url = "http://www.rankserver.example/lotto/rankinglotto.php?pass=" + passID;

        try {
            Document doc = Jsoup.connect(url).timeout(5000).get();
            String msg = doc.text();
            // Records are split on "#" and each record's fields on "@".
            String[] arrayMsg = msg.split("#");

            for (int i = 0; i < arrayMsg.length; i++) {
                String[] contents = arrayMsg[i].split("@");
                String rank = contents[0];
                String name = contents[1];
                String nation_eng = contents[2];
                String amount = contents[3];
                String work_eng = contents[4];
                String naraidx = contents[5];
                // Same reordering as the other ranking queries: the amount is placed at index 4
                // and naraidx at index 5.
                String[] myData = {rank, name, nation_eng, work_eng, amount, naraidx};

                data.add(myData);
            }
            return data;
        } catch (Exception e) {
        }
        return data;
    }

    /**
     * Takes no parameters and parses the same record format as selectRankingNara. On failure it
     * returns whatever rows were parsed.
     */
    public ArrayList<String[]> selectRankingWorld() {
        ArrayList<String[]> data = new ArrayList<String[]>();
        try {
            String url = "http://www.rankserver.example/lotto/rankingworld.php";
            Document doc = Jsoup.connect(url).timeout(5000).get();
            String[] arrayMsg = doc.text().split("#");
            for (int i = 0; i < arrayMsg.length; i++) {
                String[] contents = arrayMsg[i].split("@");
                String rank = contents[0];
                String name = contents[1];
                String nation_eng = contents[2];
                String amount = contents[3];
                String work_eng = contents[4];
                String naraidx = contents[5];
                String[] myData = {rank, name, nation_eng, work_eng, amount, naraidx};
                data.add(myData);
            }
            return data;
        } catch (Exception e) {
        }
        return data;
    }

    /**
     * Name and nara are bound as parameters, and the integer index is placed directly in the SQL
     * text.
     */
    public void insertMyInfoData(String name, String nara, int naraIdx) {
        DBHelper helper = new DBHelper(activity);
        SQLiteDatabase db = helper.getWritableDatabase();

        String sql = "insert into myinfo_tbl(name,nara,naraidx) values( ?, ?, " + naraIdx + ")";
        db.execSQL(sql, new Object[]{name, nara});
        db.close();
    }

    /**
     * Has no WHERE clause, so every row of myinfo_tbl takes the new values. The code treats the
     * table as holding a single profile.
     */
    public void updateMyInfoData(String name, String nara, int naraIdx) {
        DBHelper helper = new DBHelper(activity);
        SQLiteDatabase db = helper.getWritableDatabase();

        String sql = "update myinfo_tbl set name=?, nara=?, naraidx=" + naraIdx;
        db.execSQL(sql, new Object[]{name, nara});
        db.close();
    }

    /**
     * Returns {name, nara, naraidx}. With no row it returns three empty strings, and with several
     * rows the last row read wins.
     */
    public String[] selectMyInfo() {
        DBHelper helper = new DBHelper(activity);
        SQLiteDatabase db = helper.getWritableDatabase();

        String[] data = {"", "", ""};

        String sql = "select name,nara,naraidx from myinfo_tbl";

        Cursor cur = db.rawQuery(sql, null);

        while (cur.moveToNext()) {
            int name = cur.getColumnIndex("name");
            int nara = cur.getColumnIndex("nara");
            int naraidx = cur.getColumnIndex("naraidx");
            data[0] = cur.getString(name);
            data[1] = cur.getString(nara);
            data[2] = cur.getString(naraidx);
        }
        cur.close();

        db.close();

        return data;
    }

    /**
     * count(name) counts only non-null names, and ifnull keeps the result at 0. Returns true when
     * at least one profile name is stored.
     */
    public boolean checkMyInfo() {
        DBHelper helper = new DBHelper(activity);
        SQLiteDatabase db = helper.getWritableDatabase();

        boolean isData = false;

        String sql = "select ifnull(count(name),0) as myid from myinfo_tbl";

        Cursor cur = db.rawQuery(sql, null);

        while (cur.moveToNext()) {
            int myid = cur.getColumnIndex("myid");
            if (Integer.parseInt(cur.getString(myid)) > 0) {
                isData = true;
            }
        }
        cur.close();
        db.close();

        return isData;
    }

    /**
     * Returns cnt from the last row read, or 0 when ruby_tbl has no rows.
     */
    public int selectRuby() {
        DBHelper helper = new DBHelper(activity);
        SQLiteDatabase db = helper.getWritableDatabase();

        int cntRuby = 0;

        String sql = "select cnt from ruby_tbl";

        Cursor cur = db.rawQuery(sql, null);

        while (cur.moveToNext()) {
            int cnt = cur.getColumnIndex("cnt");
            cntRuby = Integer.parseInt(cur.getString(cnt));
        }
        cur.close();

        db.close();
        return cntRuby;
    }

    /**
     * Totals amount over every row of money_tbl into a long.
     */
    public long selectMoney() {
        DBHelper helper = new DBHelper(activity);
        SQLiteDatabase db = helper.getWritableDatabase();

        long cntMoney = 0;

        String sql = "select sum(amount) as cnt from money_tbl";

        Cursor cur = db.rawQuery(sql, null);

        while (cur.moveToNext()) {
            int cnt = cur.getColumnIndex("cnt");
            cntMoney = Long.parseLong(cur.getString(cnt));
        }
        cur.close();

        db.close();
        return cntMoney;
    }

    /**
     * Adds cnt to the stored count in every row, so a negative argument subtracts. For example,
     * updateRuby(-1) removes one ruby.
     */
    public void updateRuby(int cnt) {
        DBHelper helper = new DBHelper(activity);
        SQLiteDatabase db = helper.getWritableDatabase();

        String sql = "update ruby_tbl set cnt=cnt+" + cnt;

        db.execSQL(sql);
        db.close();
    }

    /**
     * Adds addMoney to amount in every row of money_tbl. A negative value lowers the total that
     * selectMoney reports.
     */
    public void updateMoney(int addMoney) {
        DBHelper helper = new DBHelper(activity);
        SQLiteDatabase db = helper.getWritableDatabase();

        String sql = "update money_tbl set amount=amount+" + addMoney;

        db.execSQL(sql);
        db.close();
    }

    /**
     * Computes the next idx as the current maximum plus one, which is 1 on an empty table because
     * of ifnull. It then stores the first six entries of selectNum with the amount, so selectNum
     * needs at least six elements.
     */
    public void insertMyLotto(int totalAmount, int[] selectNum) {
        DBHelper helper = new DBHelper(activity);
        SQLiteDatabase db = helper.getWritableDatabase();

        int idx = 0;
        String sql = "select ifnull(max(idx),0) as maxid from lotto_tbl";
        Cursor cur = db.rawQuery(sql, null);
        while (cur.moveToNext()) {
            int maxid = cur.getColumnIndex("maxid");
            idx = Integer.parseInt(cur.getString(maxid));
        }
        cur.close();
        idx++;

        sql = "insert into lotto_tbl(idx,nomor1, nomor2, nomor3,nomor4  , nomor5, nomor6,amount) values(" + idx + ", " + selectNum[0] + ", " + selectNum[1] + ", " + selectNum[2] + ", " + selectNum[3] + ", " + selectNum[4] + ", " + selectNum[5] + ", " + totalAmount + ")";
        db.execSQL(sql);

        db.close();
    }

    public ArrayList<String[]> getAttendLotto() {
        DBHelper helper = new DBHelper(activity);
        SQLiteDatabase db = helper.getWritableDatabase();
        ArrayList<String[]> data = new ArrayList<String[]>();

        // Newest 50 tickets first by idx. Each row becomes {idx, nomor1..nomor6, amount} as
        // strings.
        String sql = "select idx,nomor1,nomor2,nomor3,nomor4,nomor5,nomor6,amount from lotto_tbl  order by idx desc limit 50";
        Cursor cur = db.rawQuery(sql, null);

        while (cur.moveToNext()) {
            int idx = cur.getColumnIndex("idx");
            int nomor1 = cur.getColumnIndex("nomor1");
            int nomor2 = cur.getColumnIndex("nomor2");
            int nomor3 = cur.getColumnIndex("nomor3");
            int nomor4 = cur.getColumnIndex("nomor4");
            int nomor5 = cur.getColumnIndex("nomor5");
            int nomor6 = cur.getColumnIndex("nomor6");
            int amount = cur.getColumnIndex("amount");

            String str0 = cur.getString(idx);
            String str1 = cur.getString(nomor1);
            String str2 = cur.getString(nomor2);
            String str3 = cur.getString(nomor3);
            String str4 = cur.getString(nomor4);
            String str5 = cur.getString(nomor5);
            String str6 = cur.getString(nomor6);
            String str7 = cur.getString(amount);

            String[] myData = {str0, str1, str2, str3, str4, str5, str6, str7};
            data.add(myData);
        }
        cur.close();
        db.close();

        return data;
    }

    /**
     * Returns every row of lottodb_tbl, newest idx first, as 13 strings in this order: idx, rank1
     * to rank5, then num1 to num7.
     */
    public ArrayList<String[]> selectResultLotto() {
        DBHelper helper = new DBHelper(activity);
        SQLiteDatabase db = helper.getWritableDatabase();
        ArrayList<String[]> data = new ArrayList<String[]>();

        String sql = "select idx,rank1,rank2 , rank3 , rank4 , rank5 , num1, num2, num3, num4, num5, num6, num7 from lottodb_tbl  order by idx desc";

        Cursor cur = db.rawQuery(sql, null);
        while (cur.moveToNext()) {
            int idx = cur.getColumnIndex("idx");
            int rank1 = cur.getColumnIndex("rank1");
            int rank2 = cur.getColumnIndex("rank2");
            int rank3 = cur.getColumnIndex("rank3");
            int rank4 = cur.getColumnIndex("rank4");
            int rank5 = cur.getColumnIndex("rank5");
            int num1 = cur.getColumnIndex("num1");
            int num2 = cur.getColumnIndex("num2");
            int num3 = cur.getColumnIndex("num3");
            int num4 = cur.getColumnIndex("num4");
            int num5 = cur.getColumnIndex("num5");
            int num6 = cur.getColumnIndex("num6");
            int num7 = cur.getColumnIndex("num7");

            String str0 = cur.getString(idx);
            String str1 = cur.getString(rank1);
            String str2 = cur.getString(rank2);
            String str3 = cur.getString(rank3);
            String str4 = cur.getString(rank4);
            String str5 = cur.getString(rank5);
            String str6 = cur.getString(num1);
            String str7 = cur.getString(num2);
            String str8 = cur.getString(num3);
            String str9 = cur.getString(num4);
            String str10 = cur.getString(num5);
            String str11 = cur.getString(num6);
            String str12 = cur.getString(num7);

            String[] myData = {str0, str1, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12};
            data.add(myData);
        }
        cur.close();
        db.close();

        return data;
    }

    /**
     * Grants the daily free rubies at most once per date string. If no row exists for today,
     * status stays 0; the method then inserts a row with cnt 1 and adds freeLottoCnt rubies. A
     * second call on the same date finds cnt 1 and does nothing.
     */
    public void updateLottoFree() {
        DBHelper helper = new DBHelper(activity);
        SQLiteDatabase db = helper.getWritableDatabase();
        int status = 0;

        // The key is the device's local date in the yyyy.MM.dd form built by getToday.
        String today = getToday();

        String sql = "select ifnull(cnt,0) as cnt from lottofree_tbl where today='" + today + "'";
        Cursor cur = db.rawQuery(sql, null);
        while (cur.moveToNext()) {
            int cnt = cur.getColumnIndex("cnt");
            status = Integer.parseInt(cur.getString(cnt));
        }

        // first visit of the day grants the free rubies
        if (status == 0) {
            sql = "insert into lottofree_tbl(today, cnt) values('" + today + "',1)";
            db.execSQL(sql);
            // updateRuby opens its own database connection while this one is still open.
            updateRuby(freeLottoCnt);
        }
        cur.close();
        db.close();
    }

    /**
     * Returns the stored cnt for today's date: 1 once updateLottoFree has granted today's rubies,
     * otherwise 0.
     */
    public int selectLottoFree() {
        DBHelper helper = new DBHelper(activity);
        SQLiteDatabase db = helper.getWritableDatabase();
        int status = 0;

        String today = getToday();
        String sql = "select ifnull(cnt,0) as cnt from lottofree_tbl where today='" + today + "'";
        Cursor cur = db.rawQuery(sql, null);

        while (cur.moveToNext()) {
            int cnt = cur.getColumnIndex("cnt");
            status = Integer.parseInt(cur.getString(cnt));
        }
        cur.close();
        db.close();

        return status;
    }

    /**
     * Returns {idx, nara_eng} pairs as strings, sorted alphabetically by nara_eng.
     */
    public ArrayList<String[]> selectNaraList() {
        DBHelper helper = new DBHelper(activity);
        SQLiteDatabase db = helper.getWritableDatabase();

        ArrayList<String[]> data = new ArrayList<String[]>();

        String sql = "select idx,nara_eng from nara_tbl order by nara_eng ";

        Cursor cur = db.rawQuery(sql, null);

        while (cur.moveToNext()) {
            int idx = cur.getColumnIndex("idx");
            int nara_eng = cur.getColumnIndex("nara_eng");

            String str0 = cur.getString(idx);
            String str1 = cur.getString(nara_eng);

            String[] myData = {str0, str1};
            data.add(myData);
        }
        cur.close();

        db.close();

        return data;
    }

    /**
     * Adds a new item row with its plus value and starting count.
     */
    public void insertItem(int plus, int cnt) {
        DBHelper helper = new DBHelper(activity);
        SQLiteDatabase db = helper.getWritableDatabase();

        String sql = "insert into item_tbl(plus,cnt) values(" + plus + "," + cnt + ")";
        db.execSQL(sql);
        db.close();
    }

    /**
     * Adds cnt to the count of the item with the given idx; a negative cnt consumes uses.
     */
    public void updateItem(int idx, int cnt) {
        DBHelper helper = new DBHelper(activity);
        SQLiteDatabase db = helper.getWritableDatabase();

        String sql = "update item_tbl set cnt=cnt+" + cnt + " where idx=" + idx;

        db.execSQL(sql);
        db.close();
    }

    /**
     * Picks the lowest-idx item that still has a positive count and returns {idx, plus, cnt}. A
     * NULL plus reads as 0. When no item qualifies, the defaults {0, 1, 0} are returned.
     */
    public int[] selectItem() {
        DBHelper helper = new DBHelper(activity);
        SQLiteDatabase db = helper.getWritableDatabase();

        int itemPlus = 1;
        int idx = 0;
        int itemCnt = 0;

        String sql = "select idx,ifnull(plus,0) as plus,cnt from item_tbl where cnt>0 order by idx limit 1 ;";

        Cursor cur = db.rawQuery(sql, null);

        while (cur.moveToNext()) {
            int plus = cur.getColumnIndex("plus");
            int idxColumn = cur.getColumnIndex("idx");
            int cnt = cur.getColumnIndex("cnt");

            itemPlus = Integer.parseInt(cur.getString(plus));
            idx = Integer.parseInt(cur.getString(idxColumn));
            itemCnt = Integer.parseInt(cur.getString(cnt));
        }
        cur.close();
        db.close();

        int[] data = {idx, itemPlus, itemCnt};
        return data;
    }

    /**
     * Fetches a date page and takes the text of its third li element. On any failure, including
     * fewer than three li elements, it returns the fixed fallback string.
     */
    public String xgetInternetToday() {
        String url = "http://todaysdate365.com/getdate.php?lang=en&tz=";
        String today = "25/11/2016";
        try {
            Element contents = Jsoup.connect(url).timeout(5000).get().select("li").get(2);
            today = contents.text();
        } catch (Exception e) {
        }
        return today;
    }


    /**
     * Calendar months start at 0, so 1 is added. Month and day are padded to two digits, so month
     * 3 and day 7 become "03" and "07" in a year.MM.dd string.
     */
    public String getToday() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int mon = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);
        String strMon = mon + "";
        String strDay = day + "";
        if (mon < 10) {
            strMon = "0" + mon;
        }
        if (day < 10) {
            strDay = "0" + day;
        }
        return year + "." + strMon + "." + strDay;
    }

}
