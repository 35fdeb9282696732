/*
 * Drives the main screen under Robolectric and checks what it shows after starting, after clicking
 * labels and tabs, after entering meter values and when using the station popup. JUnit builds a
 * new test instance per method, so each test gets a fresh activity from the field below.
 */
package com.talverel.auto_fare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	/**
	 * Sections in the order the clicked views open them; one is visible at a time.
	 */
	private final int[] sections = {R.id.scrollView1, R.id.meter, R.id.help, R.id.about};

	private int visibility(int id) {
		return activity.findViewById(id).getVisibility();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void startHidesActionBarMeterAndHelp() {
		assertFalse(activity.getSupportActionBar().isShowing());
		assertEquals(View.VISIBLE, visibility(R.id.scrollView1));
		assertEquals(View.GONE, visibility(R.id.meter));
		assertEquals(View.GONE, visibility(R.id.help));
	}

	@Test
	public void optionsMenuIsNotShown() {
		assertFalse(activity.onCreateOptionsMenu(new RoboMenu(activity)));
	}

	@Test
	public void labelsAndTabsOpenTheirSection() {
		// Each section has a label and a tab, so index i opens section i / 2; e.g. R.id.m at index
		// 3 opens sections[1], the meter.
		int[] clicked = {R.id.textView2, R.id.f, R.id.textView4, R.id.m, R.id.textView6, R.id.h, R.id.textView8, R.id.a};
		for (int i = 0; i < clicked.length; i++) {
			activity.findViewById(clicked[i]).performClick();
			for (int s = 0; s < sections.length; s++)
				assertEquals(s == i / 2 ? View.VISIBLE : View.GONE, visibility(sections[s]));
		}
	}

	@Test
	public void meterShowsFareAndKeepsItForEmptyFields() {
		activity.editText.setText("2");
		activity.editText2.setText("5");
		activity.findViewById(R.id.button).performClick();
		assertEquals("30.0", text(R.id.textView12));
		// Pressing again with both fields empty must leave the last fare on screen.
		activity.editText.setText("");
		activity.editText2.setText("");
		activity.findViewById(R.id.button).performClick();
		assertEquals("30.0", text(R.id.textView12));
	}

	@Test
	public void stationPopupCallsAndCloses() {
		// The first entry inside the scroll view's first child.
		View entry = ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.scrollView1)).getChildAt(0)).getChildAt(0);
		entry.performClick();
		assertEquals(View.VISIBLE, visibility(R.id.frame));
		assertEquals("Pune Swargate 0000000001", text(R.id.city_name) + " " + text(R.id.station) + " " + text(R.id.phone_number));
		// Calling starts an ACTION_CALL intent for the shown number and also hides the popup.
		activity.call.performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, started.getAction());
		assertEquals("tel:0000000001", started.getDataString());
		assertEquals(View.GONE, visibility(R.id.frame));
		// Reopens the popup to check that the close button hides it too.
		entry.performClick();
		activity.close.performClick();
		assertEquals(View.GONE, visibility(R.id.frame));
	}
}
