package com.beltenia.lottoking;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Starts the app as its launcher does and waits for the work it hands to other threads. */
final class TestApp {

	private TestApp() {
	}

	/**
	 * Runs the main looper until the condition holds: worker threads post their results there. The
	 * clock moves a frame at a time, so the game's endless drift can't hold the looper.
	 */
	static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			if (condition.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		fail("timed out");
	}

	/** The screen that mainFrame shows, once it is of the given class and has its view. */
	static <T extends Fragment> T screen(MainActivity activity, Class<T> type) {
		waitFor(() -> {
			Fragment fragment = activity.getFragmentManager().findFragmentById(R.id.mainFrame);
			return type.isInstance(fragment) && fragment.getView() != null;
		});
		return type.cast(activity.getFragmentManager().findFragmentById(R.id.mainFrame));
	}

	/** Launches MainActivity and waits for the home screen. */
	static FristFragment start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		return screen(activity, FristFragment.class);
	}
}
