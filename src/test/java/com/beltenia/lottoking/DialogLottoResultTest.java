/*
 * Drives DialogLottoResult directly: each check shows the dialog for six picks, waits until lay3
 * turns visible, and dismisses it. It then reads the rows in data, totalAmount and txtTotal, along
 * with the balance and latest ticket that QueryDB reads back from the same database.
 */
package com.beltenia.lottoking;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The prize rules: draw 1 is 3 11 19 25 33 42 with bonus 7, and its prizes are divided by 250. */
@RunWith(RobolectricTestRunner.class)
public class DialogLottoResultTest {

	Activity activity;
	QueryDB db;

	@Before
	public void startHome() {
		activity = TestApp.start().getActivity();
		db = new QueryDB(activity);
	}

	/**
	 * The picks may come in any order; the reversed six in the first check still win the top
	 * prize.
	 */
	DialogLottoResult play(int[] item, int... picks) {
		DialogLottoResult result = new DialogLottoResult(activity, picks, item);
		result.show();
		TestApp.waitFor(() -> result.lay3.getVisibility() == View.VISIBLE);
		result.dismiss();
		return result;
	}

	/** The ticket wins in draw 1 only, the given amount, which goes to the money and the ticket. */
	void assertDraw1Prize(int amount, int... picks) {
		long money = db.selectMoney();
		DialogLottoResult result = play(new int[] {0, 1, 0}, picks);
		assertEquals(1, result.data.size());
		assertEquals("1", result.data.get(0)[0]);
		assertEquals(amount + "", result.data.get(0)[8]);
		assertEquals(money + amount, db.selectMoney());
		// get(0) is the ticket just played, since each of the repeated plays is checked here
		// through get(0), so the newest ticket comes first.
		assertEquals(amount + "", db.getAttendLotto().get(0)[7]);
	}

	@Test
	public void prizeByMatchesWithTheBonusOnlyBesideFive() {
		// Worked: 1950000000 / 250 = 7800000 for six matches, 208000 for five plus bonus 7, 5600
		// for five, 200 for four with the bonus ignored, and 20 for three.
		assertDraw1Prize(1950000000 / 250, 42, 33, 25, 19, 11, 3);
		assertDraw1Prize(52000000 / 250, 3, 11, 19, 25, 33, 7);
		assertDraw1Prize(1400000 / 250, 3, 11, 19, 25, 33, 1);
		assertDraw1Prize(50000 / 250, 3, 11, 19, 25, 7, 45);
		assertDraw1Prize(5000 / 250, 3, 11, 19, 15, 23, 26);

		long money = db.selectMoney();
		// Only 3 and 11 match, and the bonus adds nothing beside two, so there is no row, no
		// money, and the ticket records "0".
		DialogLottoResult none = play(new int[] {0, 1, 0}, 3, 11, 7, 2, 13, 45);
		assertEquals(0, none.data.size());
		assertEquals(money, db.selectMoney());
		assertEquals("0", db.getAttendLotto().get(0)[7]);
	}

	@Test
	public void theItemMultipliesTheTotalAndSpendsOneUse() {
		db.insertItem(5, 2);
		int[] item = db.selectItem();
		DialogLottoResult result = play(item, 3, 11, 19, 15, 23, 26);
		assertEquals("당첨금 20 * 5 = $ 100", result.txtTotal.getText().toString());
		// 1000 starting money plus 20 * 5 = 100, and one use of the item is spent.
		assertEquals(1100, db.selectMoney());
		assertEquals("100", db.getAttendLotto().get(0)[7]);
		assertEquals(1, db.selectItem()[2]);
	}

	@Test
	public void rowsAreOrderedByAmountHighestFirst() {
		SQLiteDatabase sql = new DBHelper(activity).getWritableDatabase();
		// The values follow lottodb_tbl's column order: draw number, five prize amounts, six
		// numbers, then bonus 44.
		String insert = "insert into lottodb_tbl values(?,2000000000,60000000,1500000,50000,5000,?,?,?,?,?,?,44)";
		sql.execSQL(insert, new Object[] {6, 3, 11, 19, 25, 2, 13});
		sql.execSQL(insert, new Object[] {7, 3, 11, 19, 25, 33, 8});
		sql.close();

		// Against these picks draw 7 has five matches (6000) and draw 6 has four (200), so the
		// rows sort 1, 7, 6 and the total is 7800000 + 6000 + 200 = 7806200.
		DialogLottoResult result = play(new int[] {0, 1, 0}, 3, 11, 19, 25, 33, 42);
		assertEquals(3, result.data.size());
		assertEquals("1", result.data.get(0)[0]);
		assertEquals("7", result.data.get(1)[0]);
		assertEquals("6", result.data.get(2)[0]);
		assertEquals(7800000 + 6000 + 200, result.totalAmount);
	}
}
