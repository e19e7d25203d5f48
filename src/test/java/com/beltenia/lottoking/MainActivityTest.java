package com.beltenia.lottoking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void firstStartImportsThenShowsHomeAndSecondStartDoesNot() {
		MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertNotNull(first.dialog);
		FristFragment home = TestApp.screen(first, "mFristFragment");
		assertFalse(first.dialog.isShowing());
		assertEquals(5, home.db.selectResultLotto().size());
		assertEquals(5, home.db.selectNaraList().size());
		assertEquals(" +30", home.btnRuby.getText().toString());
		assertEquals("1,000", home.btnMoney.getText().toString());
		assertEquals(View.VISIBLE, home.layNodata.getVisibility());
		assertEquals(View.GONE, home.layData.getVisibility());

		MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
		home = TestApp.screen(second, "mFristFragment");
		assertNull(second.dialog);
		assertEquals(5, home.db.selectResultLotto().size());
		assertEquals(" +30", home.btnRuby.getText().toString());
	}
}
