/*
 * Checks the start-up import and the ruby shop. The first start imports draws and countries behind
 * a dialog before home shows, and a second start finds them and makes no dialog. A ruby pack adds
 * rubies only when BillingStandIn reports it paid.
 */
package com.beltenia.lottoking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import billing.BillingStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void firstStartImportsThenShowsHomeAndSecondStartDoesNot() {
		// The first start imports 5 draws and 5 countries, closes the dialog, and shows 30 rubies,
		// 1000 money and no tickets.
		MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertNotNull(first.dialog);
		FristFragment home = TestApp.screen(first, FristFragment.class);
		assertFalse(first.dialog.isShowing());
		assertEquals(5, home.db.selectResultLotto().size());
		assertEquals(5, home.db.selectNaraList().size());
		assertEquals(" +30", home.btnRuby.getText().toString());
		assertEquals("1,000", home.btnMoney.getText().toString());
		assertEquals(View.VISIBLE, home.layNodata.getVisibility());
		assertEquals(View.GONE, home.layData.getVisibility());

		// The database from the first start remains, so no import dialog is created.
		MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
		home = TestApp.screen(second, FristFragment.class);
		assertNull(second.dialog);
		assertEquals(5, home.db.selectResultLotto().size());
		assertEquals(" +30", home.btnRuby.getText().toString());
	}

	@Test
	public void addRubyOpensTheShopWhereOnlyAPaidPackAddsRubies() {
		FristFragment home = TestApp.start();
		home.btnAddRuby.performClick();
		Intent shop = shadowOf(home.getActivity()).getNextStartedActivity();
		MyBilling billing = Robolectric.buildActivity(MyBilling.class, shop).setup().get();

		// btnBuy[1] is the 30-ruby pack; unpaid, it shows billing_failbuy and leaves 30 rubies.
		billing.btnBuy[1].performClick();
		assertEquals(billing.getString(R.string.billing_failbuy), ShadowToast.getTextOfLatestToast());
		assertEquals(30, home.db.selectRuby());

		BillingStandIn.answerPaid(true);
		try {
			billing.btnBuy[1].performClick();
		} finally {
			// Resetting in finally keeps later purchases unpaid even if the click throws.
			BillingStandIn.answerPaid(false);
		}
		assertEquals(billing.getString(R.string.billing_buyinfo), ShadowToast.getTextOfLatestToast());
		// 30 + 30.
		assertEquals(60, home.db.selectRuby());
	}
}
