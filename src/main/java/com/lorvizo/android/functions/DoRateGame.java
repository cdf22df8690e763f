/*
 * Native extension function that passes the host activity to Utils.showProductPage and returns
 * null; arguments are ignored and nothing from that call is passed back to the caller.
 */
package com.lorvizo.android.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.lorvizo.android.extension.Utils;
import com.lorvizo.android.logger.ILogger;
import com.lorvizo.android.logger.LoggerFactory;

public class DoRateGame implements FREFunction {

	private ILogger mLogger = LoggerFactory.create();
	private static final String TAG = "DoRateGame";
	  
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		mLogger.print(0, TAG, "DoRateGame: in.");
		
		Utils.showProductPage(context.getActivity());
		
		mLogger.print(0, TAG, "DoRateGame: out.");
		return null;
	}
}
