/*
 * Fragment that shows the privacy statement by inflating frag_app_info and keeping the inflated
 * view in v.
 */
package com.beltenia.lottoking;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Privacy statement, opened from the ranking screen's txtPrivacy.
 */
public class InfoApp extends Fragment {

	View v;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A null parent leaves the layout root's own layout params unapplied.
		v = inflater.inflate(R.layout.frag_app_info, null);
		return v;
	}
}
