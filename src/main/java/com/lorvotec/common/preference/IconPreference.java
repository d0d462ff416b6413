/*
 * Adds nothing to Preference: the constructor only hands on the inflated XML attributes, so any
 * icon shown comes from Preference's own handling.
 */
package com.lorvotec.common.preference;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

/**
 * A preference that shows the icon given by android:icon in preferences.xml.
 */
public class IconPreference extends Preference {

	public IconPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
