/*
 * Native extension function that hides the host activity by calling setVisible(false) on the
 * activity taken from the context, logging entry and exit; its arguments are ignored and it
 * returns null.
 */
package com.lorvizo.android.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.lorvizo.android.logger.ILogger;
import com.lorvizo.android.logger.LoggerFactory;

public class ActivityHide implements FREFunction {

	private ILogger mLogger = LoggerFactory.create();
	private static final String TAG = "ActivityHide";
	  
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		mLogger.print(0, TAG, "ActivityHide: in.");
		
		context.getActivity().setVisible(false);
		
		mLogger.print(0, TAG, "ActivityHide: out.");
		return null;
	}
}
