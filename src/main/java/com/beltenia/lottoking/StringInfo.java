/*
 * Holds an Activity and returns string resources by id through that Activity's Resources.
 */
package com.beltenia.lottoking;

import android.app.Activity;

public class StringInfo {

	Activity activity;

	public StringInfo(Activity myActivity)
	{
		activity = myActivity;
	}
	
	public String getString(int msgID) {
		String text = activity.getResources().getString(msgID);
		return text;
	}
}
