/*
 * Computes a ride fare from kilometres: a flat minimum charge below the minimum distance,
 * otherwise that charge plus a per-metre rate.
 */
package com.talverel.auto_fare;

public class DistanceCalculator {
	public double fare,farekm,minimumKm=1.5,minimumCharge=20,oneMeterFare=0.01;
	public  double getFare(double km){
	    	double result;
		
	    	if(km <minimumKm){
	    		result=minimumCharge;
	    	}
	    	else{
	    		fare =minimumCharge;	
	    		farekm=km-minimumKm;
	    		// The extra kilometres become metres at the per-metre rate, so 3.5 km gives 20 +
	    		// 0.01*2*1000 = 40.
	    		fare=fare+((oneMeterFare*farekm)*1000);	
	    		result=fare;
	    	}
	    	return result;
	    }
}
