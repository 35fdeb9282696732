/*
 * Runs the app's single screen: it loads an ad, applies the fonts and wires the click listeners.
 * The fare button joins two number fields into a decimal distance and shows the price from
 * DistanceCalculator. show() switches between four panels, which both the text labels and the
 * layout rows trigger. call(View) fills the contact popup from a view's tag and stores the number.
 * The call icon later dials that stored number, so call(View) must run before the call icon is
 * useful.
 */
package com.talverel.auto_fare;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends ActionBarActivity {

	public EditText  editText,editText2;
	public TextView textView12,city_name,station,phonenumber;
	public LinearLayout meter,help,about,frame;
	public ImageView close,call;
	/**
	 * Set only by call(View) and read by the call icon's listener.
	 */
	public String phone_number;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The action bar is hidden, so the options menu below has nowhere to appear.
		this.getSupportActionBar().hide();
		
		AdView mAdView = (AdView)findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);		
		
	    city_name=(TextView)findViewById(R.id.city_name);
	    station=(TextView)findViewById(R.id.station);
	    phonenumber=(TextView)findViewById(R.id.phone_number);
		
		TextView textView=(TextView)findViewById(R.id.textView);
		TextView textView3=(TextView)findViewById(R.id.textView3);
		TextView textView5=(TextView)findViewById(R.id.textView5);
		TextView textView7=(TextView)findViewById(R.id.textView7);
		TextView textView9=(TextView)findViewById(R.id.textView9);
		
		Typeface typeFace=Typeface.createFromAsset(getAssets(), "Anders.ttf");
		textView.setTypeface(typeFace);
		textView3.setTypeface(typeFace);
		textView5.setTypeface(typeFace);
		textView7.setTypeface(typeFace);
		
		//text view ref
		TextView textView2=(TextView)findViewById(R.id.textView2);
		TextView textView4=(TextView)findViewById(R.id.textView4);
		TextView textView6=(TextView)findViewById(R.id.textView6);
		TextView textView8=(TextView)findViewById(R.id.textView8);
		TextView textView10=(TextView)findViewById(R.id.textView10);
		TextView textView11=(TextView)findViewById(R.id.textView11);
		
		
		textView12=(TextView)findViewById(R.id.textView12);
		
		Typeface typeFace2=Typeface.createFromAsset(getAssets(), "Titillium_LightUpright.otf");
		Typeface typeFace3=Typeface.createFromAsset(getAssets(), "blogger_sans.otf");
		
		textView2.setTypeface(typeFace2);
		textView4.setTypeface(typeFace2);
		textView6.setTypeface(typeFace2);
		textView8.setTypeface(typeFace2);
		textView9.setTypeface(typeFace2);
		
		//get edit text ref
		Typeface typeFace4=Typeface.createFromAsset(getAssets(), "digital_7.ttf");
		editText=(EditText)findViewById(R.id.editText);
		editText2=(EditText)findViewById(R.id.editText2);
		editText.setTypeface(typeFace4);
		editText2.setTypeface(typeFace4);
		textView10.setTypeface(typeFace4);
		textView12.setTypeface(typeFace4);
		textView11.setTypeface(typeFace2);
		
		
		LinearLayout f=(LinearLayout)findViewById(R.id.f);
		LinearLayout m=(LinearLayout)findViewById(R.id.m);
		LinearLayout h=(LinearLayout)findViewById(R.id.h);
		LinearLayout a=(LinearLayout)findViewById(R.id.a);
		Button button=(Button)findViewById(R.id.button);
		
		close=(ImageView)findViewById(R.id.close);	
		call=(ImageView)findViewById(R.id.call);
		
		meter=(LinearLayout)findViewById(R.id.meter);
		help=(LinearLayout)findViewById(R.id.help);
		about=(LinearLayout)findViewById(R.id.about);
		
		// meter and help start hidden; the scroll view and about keep their layout visibility
		// until show() is first called.
		meter.setVisibility(View.GONE);
		help.setVisibility(View.GONE);
		
        frame = (LinearLayout) findViewById(R.id.frame);
		
		button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
			// Hides the keyboard so the result in textView12 is not covered.
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			// The first field holds the whole kilometres and the second the fraction: "3" and "5"
			// give "3.5". An empty second field gives "3.", which parses as 3.0, and an empty
			// first field gives ".5", which parses as 0.5.
			String num=editText.getText().toString()+"."+editText2.getText().toString();
			// trim removes only outer whitespace; a space inside either field still makes parsing
			// fail.
			num=num.trim();
			
			DistanceCalculator distanceCalculator=new DistanceCalculator();
			
			// both fields empty gives "." which is not a number
			double fare;
			try {
				fare=distanceCalculator.getFare(Double.parseDouble(num));
			} catch (NumberFormatException e) {
				return;
			}
			// Shows the raw double, so a fare of 40 appears as "40.0".
			textView12.setText(""+fare);
			}
		});
		
		// The labels textView2, 4, 6 and 8 and the rows f, m, h and a map to the same panel
		// numbers 1 to 4.
		textView2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				show(1);
				
			}
		});
		
		textView4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				show(2);
				
			}
		});
		
		textView6.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				show(3);
				
			}
		});
		
		textView8.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				show(4);
				
			}
		});
		
		f.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				show(1);
				
			}
		});
		
		m.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				show(2);
				
			}
		});
		
		h.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				show(3);
				
			}
		});
		
		a.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				show(4);
				
			}
		});
		// Closing only hides the popup; phone_number keeps the last number.
		close.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				frame.setVisibility(View.GONE);
				
			}
		});
		
		
		
		//calling
		
		call.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// ACTION_CALL starts the call straight away rather than opening the dialer with
				// the number filled in.
				Intent callIntent = new Intent(Intent.ACTION_CALL);
				callIntent.setData(Uri.parse("tel:"+phone_number));
				startActivity(callIntent);
				frame.setVisibility(View.GONE);

				
			}
		});
		
		
		
	}
	
	/**
	 * The tag must hold at least three parts split by "-", as "City-Station-123". With fewer parts
	 * the array index throws, and any parts after the third are ignored.
	 */
	public void call(View v){
		
		String[] data_split=v.getTag().toString().split("-");
		city_name.setText(data_split[0]);	
		station.setText(data_split[1]);
		phonenumber.setText(data_split[2]);
		phone_number=data_split[2];
		frame.setVisibility(View.VISIBLE);
		
	}
	

	
	/**
	 * Exactly one panel is made visible for each value from 1 to 4: 1 is the scroll view, 2 meter,
	 * 3 help and 4 about. Any other value changes nothing.
	 */
	public void show(int show)
	{
		
        if(show==1)
		{
			ScrollView scrollView1=(ScrollView) findViewById(R.id.scrollView1);
			scrollView1.setVisibility(View.VISIBLE);
			meter.setVisibility(View.GONE);
			help.setVisibility(View.GONE);
			about.setVisibility(View.GONE);
		}
		else if(show==2)
		{
			ScrollView scrollView1=(ScrollView) findViewById(R.id.scrollView1);
			scrollView1.setVisibility(View.GONE);
			meter.setVisibility(View.VISIBLE);
			help.setVisibility(View.GONE);
			about.setVisibility(View.GONE);
		}
		else if(show==3)
		{
			ScrollView scrollView1=(ScrollView) findViewById(R.id.scrollView1);
			scrollView1.setVisibility(View.GONE);
			meter.setVisibility(View.GONE);
			help.setVisibility(View.VISIBLE);
			about.setVisibility(View.GONE);
		}
		else if(show==4)
		{
			ScrollView scrollView1=(ScrollView) findViewById(R.id.scrollView1);
			scrollView1.setVisibility(View.GONE);
			meter.setVisibility(View.GONE);
			help.setVisibility(View.GONE);
			about.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Returning false keeps the inflated menu from being displayed.
		return false;
	}

}
