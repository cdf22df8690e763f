/*
 * Native extension function whose body only logs entry and exit; arguments are unused and null is
 * returned.
 */
package com.lorvizo.android.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.lorvizo.android.logger.ILogger;
import com.lorvizo.android.logger.LoggerFactory;

public class DoTagEvent implements FREFunction {

	private ILogger mLogger = LoggerFactory.create();
	private static final String TAG = "DoTagEvent";
	  
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		mLogger.print(0, TAG, "DoTagEvent: in.");


		mLogger.print(0, TAG, "DoTagEvent: out.");
		return null;
	}
}
