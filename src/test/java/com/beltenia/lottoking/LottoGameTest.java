/*
 * Drives the number game from the home screen. Tests open LottoGame, tap the drifting number
 * buttons by value with pick, and after the sixth pick read the DialogLottoResult that pickAll
 * waits for. The checks cover sounds, ruby and money balances, the ticket on the home list,
 * reloading, the no-ruby prompt, items bought with rubies, the sound switch and volume, and when
 * the interstitial is asked about.
 */
package com.beltenia.lottoking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class LottoGameTest {

	FristFragment home;
	MainActivity activity;

	@Before
	public void startHome() {
		// The numbers drift without end; frames run only when a test moves the clock.
		ShadowChoreographer.setPaused(true);
		home = TestApp.start();
		activity = (MainActivity) home.getActivity();
		// The host's part: Robolectric plays only media it has been told about.
		for (String sound : new String[] {"fail", "success", "endgame"}) {
			// MediaInfo(100, 0) gives each sound a 100 ms length and no preparation delay, keyed
			// by its android.resource URI built from the raw resource id.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.beltenia.lottoking/" + soundId(sound)),
					new ShadowMediaPlayer.MediaInfo(100, 0));
		}
	}

	int soundId(String name) {
		// Looks up a raw resource id by name; it is 0 if there is no such resource.
		return activity.getResources().getIdentifier(name, "raw", activity.getPackageName());
	}

	LottoGame openGame(View button) {
		button.performClick();
		return TestApp.screen(activity, LottoGame.class);
	}

	/** Taps the drifting button that shows the number. */
	static void pick(LottoGame game, int number) {
		// lottoNumRandom.get(i)[0] is the number shown on btnNumber[i]; a number that is not found
		// clicks nothing.
		for (int i = 0; i < game.btnNumber.length; i++) {
			if (game.lottoNumRandom.get(i)[0] == number) {
				game.btnNumber[i].performClick();
				return;
			}
		}
	}

	static DialogLottoResult pickAll(LottoGame game, int... numbers) {
		for (int number : numbers) {
			pick(game, number);
		}
		// Only the sixth pick opens the result, so the latest dialog is cast; with fewer picks the
		// cast would fail or find an older dialog.
		DialogLottoResult result = (DialogLottoResult) ShadowDialog.getLatestDialog();
		// Reads begin only once lay3 is visible.
		TestApp.waitFor(() -> result.lay3.getVisibility() == View.VISIBLE);
		return result;
	}

	@Test
	public void daftarButtonsOpenTheGameWhereTapsPickNumbersWithSounds() {
		LottoGame game = openGame(home.btnDaftar);
		pick(game, 17);
		// The first pick fills slot 0 and plays the success sound; a tap on the empty layNumber
		// plays fail.
		assertEquals(View.VISIBLE, game.txtNum[0].getVisibility());
		assertEquals("17", game.txtNum[0].getText().toString());
		assertEquals(soundId("success"), shadowOf(game.soundPlayer).getSourceResId());
		game.layNumber.performClick();
		assertEquals(soundId("fail"), shadowOf(game.soundPlayer).getSourceResId());

		// Back pops the game off the back stack to home, where btnDaftarTemp opens the game too.
		activity.onBackPressed();
		home = TestApp.screen(activity, FristFragment.class);
		assertTrue(openGame(home.btnDaftarTemp).isAdded());
	}

	@Test
	public void sixPicksCreditTheMatchedDrawAndTheTicketShowsAtHome() {
		LottoGame game = openGame(home.btnDaftar);
		// 3, 11 and 19 are three numbers of draw 1: its fifth prize, 5000 / 250
		DialogLottoResult result = pickAll(game, 26, 3, 19, 11, 15, 23);
		// Finishing a ticket spends one of the 30 rubies.
		assertEquals(29, game.db.selectRuby());
		// The result lists the picks sorted, with 3 first and 26 last.
		assertEquals("3", result.txtLottoNum[0].getText().toString());
		assertEquals("26", result.txtLottoNum[5].getText().toString());
		assertEquals("당첨금 20 * 1 = $ 20", result.txtTotal.getText().toString());
		assertEquals(1, result.list.getAdapter().getCount());
		View row = result.list.getAdapter().getView(0, null, result.list);
		assertEquals("1", ((TextView) row.findViewById(R.id.txtNum)).getText().toString());
		assertEquals("$ 20", ((TextView) row.findViewById(R.id.txtAmount)).getText().toString());
		// In draw 1's row, 3 is one of the picks and gets number1, while 25 is not and stays gray.
		assertEquals(R.drawable.number1, shadowOf(row.findViewById(R.id.txtNum1).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.number_gray, shadowOf(row.findViewById(R.id.txtNum4).getBackground()).getCreatedFromResId());
		// 1000 + 20.
		assertEquals(1020, game.db.selectMoney());

		result.dismiss();
		// imgReload shows once the result is dismissed, and btnMoney then reads the new balance
		// with a thousands separator.
		TestApp.waitFor(() -> game.imgReload.getVisibility() == View.VISIBLE);
		assertEquals("1,020", game.btnMoney.getText().toString());

		activity.onBackPressed();
		home = TestApp.screen(activity, FristFragment.class);
		// With a ticket stored, home shows layData instead of the empty layout; its first row is
		// this ticket with amount $ 20.
		assertEquals(View.VISIBLE, home.layData.getVisibility());
		View ticket = home.listData.getAdapter().getView(0, null, home.listData);
		assertEquals("3", ((TextView) ticket.findViewById(R.id.txtNum1)).getText().toString());
		assertEquals(R.drawable.number2, shadowOf(ticket.findViewById(R.id.txtNum3).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.number3, shadowOf(ticket.findViewById(R.id.txtNum6).getBackground()).getCreatedFromResId());
		assertEquals("$ 20", ((TextView) ticket.findViewById(R.id.txtAmount)).getText().toString());
	}

	@Test
	public void reloadDealsANewGame() {
		LottoGame game = openGame(home.btnDaftar);
		pickAll(game, 1, 2, 3, 4, 5, 6).dismiss();
		TestApp.waitFor(() -> game.imgReload.getVisibility() == View.VISIBLE);
		// Reload shows every number again (index 44 is the 45th button), clears the slots and
		// resets idxSelectNum to 0, so the next pick lands in slot 0.
		game.imgReload.performClick();
		assertEquals(View.GONE, game.imgReload.getVisibility());
		assertEquals(View.VISIBLE, game.btnNumber[44].getVisibility());
		assertEquals(View.INVISIBLE, game.txtNum[0].getVisibility());
		assertEquals(0, game.idxSelectNum);
		pick(game, 8);
		assertEquals("8", game.txtNum[0].getText().toString());
	}

	@Test
	public void withNoRubyTheSixthPickAsksToRecharge() {
		// 30 - 30 leaves no rubies.
		home.db.updateRuby(-30);
		LottoGame game = openGame(home.btnDaftar);
		for (int number = 1; number <= 6; number++) {
			pick(game, number);
		}
		// At zero rubies the sixth pick shows the recharge question instead of a result, spending
		// no ruby and storing no ticket.
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.lottogame_msg), shadowOf(ask).getMessage().toString());
		assertEquals(0, game.db.selectRuby());
		assertEquals(0, game.db.getAttendLotto().size());

		// Yes starts MyBilling as a new activity.
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestApp.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		assertEquals(MyBilling.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// restartGame deals a new board so six picks can be made again; this time No on the
		// question returns to home.
		game.restartGame();
		for (int number = 1; number <= 6; number++) {
			pick(game, number);
		}
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertTrue(TestApp.screen(activity, FristFragment.class).isAdded());
	}

	@Test
	public void anItemBoughtWithRubiesMultipliesTheNextResult() {
		LottoGame game = openGame(home.btnDaftar);
		// layItem opens DialogItem; its third item costs 4 of the 30 rubies (+26) and shows as
		// 3(5), multiplier 3 with uses that drop to 3(4) after one played result.
		game.layItem.performClick();
		DialogItem item = (DialogItem) ShadowDialog.getLatestDialog();
		item.btnOK[2].performClick();
		assertEquals(activity.getString(R.string.dialogitem_msg1), ShadowToast.getTextOfLatestToast());
		TestApp.waitFor(() -> "3(5)".equals(game.txtItemPlus.getText().toString()));
		assertEquals("+26", game.btnRuby.getText().toString());

		DialogLottoResult result = pickAll(game, 26, 3, 19, 11, 15, 23);
		// 20 * 3 = 60 is added to 1000.
		assertEquals("당첨금 20 * 3 = $ 60", result.txtTotal.getText().toString());
		assertEquals(1060, game.db.selectMoney());
		result.dismiss();
		TestApp.waitFor(() -> "3(4)".equals(game.txtItemPlus.getText().toString()));
	}

	@Test
	public void anItemCostingMoreRubiesThanHeldIsNotBought() {
		// 30 - 16 leaves 14 rubies, fewer than the first item costs, so buying it shows
		// dialogitem_msg2, closes the dialog and changes neither the rubies nor the item count.
		home.db.updateRuby(-16);
		home.btnItem.performClick();
		DialogItem item = (DialogItem) ShadowDialog.getLatestDialog();
		item.btnOK[0].performClick();
		assertEquals(activity.getString(R.string.dialogitem_msg2), ShadowToast.getTextOfLatestToast());
		assertFalse(item.isShowing());
		TestApp.waitFor(() -> " +14".equals(home.btnRuby.getText().toString()));
		assertEquals(0, home.db.selectItem()[0]);
	}

	@Test
	public void soundButtonMutesAndSeekBarSetsTheMusicVolume() {
		LottoGame game = openGame(home.btnDaftar);
		// btnSound turns the activity's sound status off; nulling soundPlayer shows that a pick
		// then creates no player.
		game.btnSound.performClick();
		assertFalse(activity.getSoundStatus());
		game.soundPlayer = null;
		pick(game, 9);
		assertNull(game.soundPlayer);
		// Turned back on, the next pick creates a player for the success sound.
		game.btnSound.performClick();
		pick(game, 10);
		assertEquals(soundId("success"), shadowOf(game.soundPlayer).getSourceResId());

		// The seek bar's progress maps straight to the music stream volume.
		game.seekVolumn.setProgress(3);
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void everyThirdDismissedResultAsksForTheInterstitial() throws Exception {
		LottoGame game = openGame(home.btnDaftar);
		int[] asked = {0};
		// The private interstitial is swapped by reflection for one whose isLoaded counts each
		// call and always answers false.
		Field interstitial = LottoGame.class.getDeclaredField("interstitial");
		interstitial.setAccessible(true);
		interstitial.set(game, new InterstitialAd(activity) {
			@Override
			public boolean isLoaded() {
				asked[0]++;
				return false;
			}
		});
		int[] askedAfter = new int[3];
		for (int i = 0; i < 3; i++) {
			pickAll(game, 1, 2, 3, 4, 5, 6).dismiss();
			TestApp.waitFor(() -> game.imgReload.getVisibility() == View.VISIBLE);
			// Counts are read after each dismissal, before reload deals the next round.
			askedAfter[i] = asked[0];
			game.imgReload.performClick();
		}
		// Only the third of three dismissals asks whether the ad is loaded, and afterwards the
		// game is still the fragment tagged mLottoGame.
		assertEquals(0, askedAfter[0]);
		assertEquals(0, askedAfter[1]);
		assertEquals(1, askedAfter[2]);
		assertSame(game, activity.getFragmentManager().findFragmentByTag("mLottoGame"));
	}
}
