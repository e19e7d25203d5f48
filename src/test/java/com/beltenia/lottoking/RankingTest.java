/*
 * Runs the ranking screens against a local RankServer that is started before each test and stopped
 * after it. Helpers open a screen by clicking its button, wait until a list gets its adapter from
 * the server's reply, and pick a country in DialogNaraList. A second player comes from newInstall,
 * which wipes only the local database, so the server keeps earlier players. Tests cover
 * registration, the four ranking tabs, order by money, another country's rows, renaming for
 * rubies, the order of input checks, a taken name and a stopped server.
 */
package com.beltenia.lottoking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rankserver.RankServer;

@RunWith(RobolectricTestRunner.class)
public class RankingTest {

	RankServer server;
	MainActivity activity;
	FristFragment home;

	@Before
	public void startServerAndHome() throws Exception {
		server = RankServer.start();
		home = TestApp.start();
		activity = (MainActivity) home.getActivity();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** A second device: the app's data is gone and it starts anew. */
	void newInstall() {
		// Deleting lottoking.db and building a new MainActivity gives a new player with the
		// starting 30 rubies and 1000 money.
		activity.deleteDatabase("lottoking.db");
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		home = TestApp.screen(activity, FristFragment.class);
	}

	<T extends Fragment> T open(View button, Class<T> type) {
		button.performClick();
		return TestApp.screen(activity, type);
	}

	/** Waits for a ranking screen's rows from the server. */
	static ListView rows(ListView list) {
		// An empty reply still sets an adapter, as the stopped-server test shows, so this also
		// returns with zero rows.
		TestApp.waitFor(() -> list.getAdapter() != null);
		return list;
	}

	static String text(ListView list, int position, int id) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	/** Picks the country in DialogNaraList, the way a tap on its row does. */
	void pickNara(Button btnNara, String naraEng) {
		DialogNaraList dialog = tapNara(btnNara, naraEng);
		TestApp.waitFor(() -> !dialog.isShowing());
	}

	DialogNaraList tapNara(Button btnNara, String naraEng) {
		btnNara.performClick();
		DialogNaraList dialog = (DialogNaraList) ShadowDialog.getLatestDialog();
		// There is no break: every row whose English name matches is tapped, and with no match the
		// dialog stays open, so pickNara would wait on it.
		for (int i = 0; i < dialog.data.size(); i++) {
			if (dialog.data.get(i)[1].equals(naraEng)) {
				dialog.list.performItemClick(dialog.list.getAdapter().getView(i, null, dialog.list), i, 0);
			}
		}
		return dialog;
	}

	DaftarLottoKing fill(String name, String naraEng) {
		// btnKing opens registration only while no player is stored; once a player is registered
		// it opens RankingLotto, as later tests show.
		DaftarLottoKing daftar = open(home.btnKing, DaftarLottoKing.class);
		daftar.editName.setText(name);
		if (naraEng != null) {
			pickNara(daftar.btnNara, naraEng);
		}
		return daftar;
	}

	RankingLotto register(String name, String naraEng) {
		// btnDaftar sends the registration, and when it succeeds the app moves to RankingLotto.
		fill(name, naraEng).btnDaftar.performClick();
		RankingLotto ranking = TestApp.screen(activity, RankingLotto.class);
		rows(ranking.list);
		return ranking;
	}

	int naraFlag(String idx) {
		// Flags are raw resources named nara plus the country's index, such as nara5 for China
		// below.
		return activity.getResources().getIdentifier("nara" + idx, "raw", activity.getPackageName());
	}

	@Test
	public void registerPicksTheCountryFromTheListAndOpensTheRanking() {
		DaftarLottoKing daftar = fill("Kim", null);
		daftar.btnNara.performClick();
		DialogNaraList dialog = (DialogNaraList) ShadowDialog.getLatestDialog();
		// The list holds the 5 imported countries, China first.
		assertEquals(5, dialog.list.getAdapter().getCount());
		View china = dialog.list.getAdapter().getView(0, null, dialog.list);
		assertEquals("China", ((TextView) china.findViewById(R.id.txtNara)).getText().toString());
		assertEquals(naraFlag("5"), shadowOf(((ImageButton) china.findViewById(R.id.imgNara)).getDrawable()).getCreatedFromResId());
		dialog.dismiss();

		pickNara(daftar.btnNara, "South Korea");
		// Choosing a country shows layNara with its name.
		assertEquals(View.VISIBLE, daftar.layNara.getVisibility());
		assertEquals("South Korea", daftar.txtNara.getText().toString());
		daftar.btnDaftar.performClick();

		RankingLotto ranking = TestApp.screen(activity, RankingLotto.class);
		assertEquals(1, rows(ranking.list).getAdapter().getCount());
		assertEquals("Kim", text(ranking.list, 0, R.id.txtName));
		// The stored info keeps the name, the country and "1", the same index as South Korea's
		// flag nara1 in the next test.
		String[] myInfo = new QueryDB(activity).selectMyInfo();
		assertEquals("Kim", myInfo[0]);
		assertEquals("South Korea", myInfo[1]);
		assertEquals("1", myInfo[2]);
	}

	@Test
	public void registeredPlayerOpensTheRankingAndItsTabsOnTheNextStart() {
		register("Kim", "South Korea");
		// A new activity on the same database finds the stored player, so btnKing now goes
		// straight to RankingLotto titled with the name.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		home = TestApp.screen(activity, FristFragment.class);

		RankingLotto ranking = open(home.btnKing, RankingLotto.class);
		rows(ranking.list);
		assertEquals("Kim's Ranking", ranking.btnTitle.getText().toString());
		View row = ranking.list.getAdapter().getView(0, null, ranking.list);
		assertEquals("1", ((TextView) row.findViewById(R.id.txtRanking)).getText().toString());
		assertEquals("1,000", ((TextView) row.findViewById(R.id.txtAmount)).getText().toString());
		assertEquals(naraFlag("1"), shadowOf(((ImageButton) row.findViewById(R.id.imgNara)).getDrawable()).getCreatedFromResId());

		// Each tab must load its rows before back returns to RankingLotto.
		rows(open(ranking.btnWorld, RankingWorld.class).list);
		activity.onBackPressed();
		ranking = TestApp.screen(activity, RankingLotto.class);
		rows(open(ranking.btnNara, RankingNara.class).list);
		activity.onBackPressed();
		ranking = TestApp.screen(activity, RankingLotto.class);
		rows(open(ranking.btnMy, RankingMy.class).list);
		activity.onBackPressed();
		ranking = TestApp.screen(activity, RankingLotto.class);
		// txtPrivacy opens InfoApp, whose layout's first child holds msg_privacy.
		InfoApp privacy = open(ranking.txtPrivacy, InfoApp.class);
		assertEquals(activity.getString(R.string.msg_privacy),
				((TextView) ((ViewGroup) privacy.getView()).getChildAt(0)).getText().toString());
	}

	@Test
	public void twoPlayersRankByMoneyInTheWorldAndTheirOwnCountry() {
		register("Kim", "South Korea");
		newInstall();
		// Sato holds 1000 + 5000 = 6000, more than Kim's 1000, so Sato is world rank 1 and Kim
		// rank 2.
		home.db.updateMoney(5000);
		RankingLotto ranking = register("Sato", "Japan");
		assertEquals(2, ranking.list.getAdapter().getCount());

		RankingWorld world = open(ranking.btnWorld, RankingWorld.class);
		rows(world.list);
		assertEquals("Sato", text(world.list, 0, R.id.txtName));
		assertEquals("6,000", text(world.list, 0, R.id.txtAmount));
		assertEquals("Kim", text(world.list, 1, R.id.txtName));
		assertEquals("2", text(world.list, 1, R.id.txtRanking));

		// RankingNara starts on the player's own country, Japan, where Sato is alone.
		RankingNara nara = open(world.btnNara, RankingNara.class);
		rows(nara.list);
		assertEquals(1, nara.list.getAdapter().getCount());
		assertEquals("Sato", text(nara.list, 0, R.id.txtName));
		// Clearing the adapter makes rows wait for the reply for South Korea rather than return at
		// once with Japan's list.
		nara.list.setAdapter(null);
		pickNara(nara.btnNaraSelect, "South Korea");
		rows(nara.list);
		assertEquals(1, nara.list.getAdapter().getCount());
		assertEquals("Kim", text(nara.list, 0, R.id.txtName));

		RankingMy my = open(nara.btnMy, RankingMy.class);
		rows(my.list);
		// Row 0 is the world rank and row 2 the rank within Japan, both 1 for Sato.
		assertEquals("1", text(my.list, 0, R.id.txtRanking));
		assertEquals("세계 순위", text(my.list, 0, R.id.txtName));
		assertEquals("2", text(my.list, 1, R.id.txtRanking));
		assertEquals("1", text(my.list, 2, R.id.txtRanking));
		assertEquals("국가 순위 Japan", text(my.list, 2, R.id.txtName));
	}

	@Test
	public void myRankingWithTheServerGoneShowsNoRows() {
		RankingLotto ranking = register("Kim", "South Korea");
		// With the server stopped the screen still gets an adapter with no rows, and the
		// activity's dialog is closed.
		server.stop();
		RankingMy my = open(ranking.btnMy, RankingMy.class);
		rows(my.list);
		assertEquals(0, my.list.getAdapter().getCount());
		assertFalse(activity.dialog.isShowing());
	}

	/** Opens a screen and, before its rows arrive, goes back at once. */
	void leaveAtOnce(View button) {
		button.performClick();
		// Running the pending transaction puts the screen in place so that back removes it rather
		// than the screen below.
		activity.getFragmentManager().executePendingTransactions();
		activity.onBackPressed();
	}

	@Test
	public void leavingARankingBeforeItsRowsArriveIsSafe() {
		register("Kim", "South Korea");
		// The new activity finds the stored player, so btnKing opens RankingLotto.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		home = TestApp.screen(activity, FristFragment.class);
		leaveAtOnce(home.btnKing);
		RankingLotto ranking = open(home.btnKing, RankingLotto.class);
		leaveAtOnce(ranking.btnMy);
		leaveAtOnce(ranking.btnNara);
		leaveAtOnce(ranking.btnWorld);
		// Replies for screens already left must not replace RankingLotto; its own rows still
		// arrive and the dialog closes.
		rows(ranking.list);
		TestApp.waitFor(() -> !activity.dialog.isShowing());
		assertSame(ranking, activity.getFragmentManager().findFragmentById(R.id.mainFrame));
	}

	@Test
	public void anotherCountrysRowsReachTheListOnlyWithItsNotice() throws Exception {
		RankingNara nara = open(register("Sato", "Japan").btnNara, RankingNara.class);
		rows(nara.list);
		// tapNara does not wait for the dialog to close; main-looper tasks then run one at a time,
		// up to 100, until the screen's myInfo holds China.
		tapNara(nara.btnNaraSelect, "China");
		for (int i = 0; i < 100 && !"China".equals(nara.myInfo[1]); i++) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		assertEquals("China", nara.myInfo[1]);
		// The reply comes in off the main thread, so real time must pass. For up to one second the
		// loop watches for the adapter's count to differ from the count ListView last heard of,
		// which would mean rows changed without a notify.
		long end = System.currentTimeMillis() + 1000;
		while (nara.list.getAdapter().getCount() == nara.list.getCount() && System.currentTimeMillis() < end) {
			Thread.sleep(10);
		}
		assertEquals(nara.list.getCount(), nara.list.getAdapter().getCount());
		// No player is registered in China, so the list ends empty.
		TestApp.waitFor(() -> nara.list.getCount() == 0);
	}

	@Test
	public void editInfoRenamesThePlayerForTenRubies() {
		register("Sato", "Japan");
		RankingMy my = open(TestApp.screen(activity, RankingLotto.class).btnMy, RankingMy.class);
		rows(my.list);
		EditInfo edit = open(my.btnChangeName, EditInfo.class);
		assertEquals("Sato", edit.editName.getText().toString());
		edit.editName.setText("Tanaka");
		pickNara(edit.btnNara, "Indonesia");
		edit.btnDaftar.performClick();

		my = TestApp.screen(activity, RankingMy.class);
		rows(my.list);
		// The new name and Indonesia reach the title, the country rank row and the world list,
		// where the flag is nara3.
		assertEquals("Tanaka's Ranking", my.btnTitle.getText().toString());
		assertEquals("국가 순위 Indonesia", text(my.list, 2, R.id.txtName));
		assertEquals("1", text(my.list, 2, R.id.txtRanking));
		// 30 - 10: the change cost ten rubies.
		assertEquals(20, my.db.selectRuby());
		RankingWorld world = open(my.btnWorld, RankingWorld.class);
		rows(world.list);
		assertEquals("Tanaka", text(world.list, 0, R.id.txtName));
		assertEquals(naraFlag("3"), shadowOf(((ImageButton) world.list.getAdapter().getView(0, null, world.list)
				.findViewById(R.id.imgNara)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void registrationChecksRunInOrder() {
		DaftarLottoKing daftar = fill("", null);
		daftar.btnDaftar.performClick();
		assertEquals(activity.getString(R.string.daftarlottoking_msg1), ShadowToast.getTextOfLatestToast());
		daftar.editName.setText("K@m#");
		daftar.btnDaftar.performClick();
		assertEquals(activity.getString(R.string.daftarlottoking_msg2), ShadowToast.getTextOfLatestToast());
		// Choosing a country turns the refusal of the same name from msg2 into msg3.
		pickNara(daftar.btnNara, "Japan");
		daftar.btnDaftar.performClick();
		assertEquals(activity.getString(R.string.daftarlottoking_msg3), ShadowToast.getTextOfLatestToast());
		daftar.editName.setText("K#m");
		daftar.btnDaftar.performClick();
		assertEquals(activity.getString(R.string.daftarlottoking_msg4), ShadowToast.getTextOfLatestToast());
		// None of the refusals stores a player or leaves DaftarLottoKing.
		assertFalse(home.db.checkMyInfo());
		assertSame(daftar, activity.getFragmentManager().findFragmentById(R.id.mainFrame));
	}

	@Test
	public void aNameAlreadyRegisteredIsRefused() {
		register("Kim", "South Korea");
		newInstall();
		DaftarLottoKing daftar = fill("Kim", "Japan");
		daftar.btnDaftar.performClick();
		// The server's refusal comes back asynchronously, so waitFor watches for msg5 as the
		// latest toast.
		TestApp.waitFor(() -> activity.getString(R.string.daftarlottoking_msg5).equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(home.db.checkMyInfo());
		assertSame(daftar, activity.getFragmentManager().findFragmentById(R.id.mainFrame));
	}

	@Test
	public void anEditWithTooFewRubiesIsNotSent() {
		register("Sato", "Japan");
		// 30 - 21 leaves 9 rubies, one short of the 10 a rename costs.
		new QueryDB(activity).updateRuby(-21);
		RankingMy my = open(TestApp.screen(activity, RankingLotto.class).btnMy, RankingMy.class);
		rows(my.list);
		EditInfo edit = open(my.btnChangeName, EditInfo.class);
		edit.editName.setText("Tanaka");
		edit.btnDaftar.performClick();
		// With 9 rubies the edit stops at msg6: the name stays Sato, the rubies stay 9 and
		// EditInfo stays shown.
		assertEquals(activity.getString(R.string.daftarlottoking_msg6), ShadowToast.getTextOfLatestToast());
		assertEquals("Sato", edit.db.selectMyInfo()[0]);
		assertEquals(9, edit.db.selectRuby());
		assertSame(edit, activity.getFragmentManager().findFragmentById(R.id.mainFrame));
	}
}
