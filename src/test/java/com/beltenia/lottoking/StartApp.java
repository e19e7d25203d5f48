package com.beltenia.lottoking;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rankserver.RankServer;

/**
 * The README's start command: launches MainActivity in Robolectric as the launcher does, with the
 * ranking server's stand-in up, and prints what the first screen shows; then launches it again on
 * the same data. Not one of the tests (mvn test -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void launch() throws Exception {
		RankServer server = RankServer.start();
		try {
			for (int i = 1; i <= 2; i++) {
				MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
				System.out.println("== start " + i + ": " + (activity.dialog != null
						? "first start, the loading view is up while lottodb is imported"
						: "no import"));
				FristFragment home = TestApp.screen(activity, FristFragment.class);
				StringBuilder out = new StringBuilder();
				print(home.getView(), out, "  ");
				System.out.print(out);
			}
		} finally {
			server.stop();
		}
	}

	/** Each shown view that has an id or a text, one a line, indented by depth. */
	static void print(View view, StringBuilder out, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
		if (view instanceof TextView || !name.isEmpty()) {
			out.append(indent).append(view.getClass().getSimpleName()).append(' ').append(name);
			if (view instanceof TextView) {
				out.append(" \"").append(((TextView) view).getText()).append('"');
			}
			out.append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), out, indent + "  ");
			}
		}
	}
}
