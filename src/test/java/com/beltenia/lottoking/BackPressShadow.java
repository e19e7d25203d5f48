package com.beltenia.lottoking;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The host's part: Robolectric's Activity.onBackPressed only finishes the activity, where Android
 * first pops the fragment back stack. This runs Android's own onBackPressed.
 */
@Implements(Activity.class)
public class BackPressShadow extends ShadowActivity {

	@RealObject
	Activity realActivity;

	@Implementation
	protected void onBackPressed() {
		reflector(ActivityBack.class, realActivity).onBackPressed();
	}

	@ForType(Activity.class)
	interface ActivityBack {
		@Direct
		void onBackPressed();
	}
}
