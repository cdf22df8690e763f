/*
 * Native extension function that reads subject, url, mail and descr in that order from its
 * arguments, logs them, and passes them with the host activity to Utils.sendSupportMail; it
 * returns null and sends no event.
 */
package com.lorvizo.android.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.lorvizo.android.extension.Utils;
import com.lorvizo.android.logger.ILogger;
import com.lorvizo.android.logger.LoggerFactory;

public class DoSendSupportReq implements FREFunction {

	private ILogger mLogger = LoggerFactory.create();
	private static final String TAG = "DoSendSupportReq";
	private static final int MIN_PARAMS_COUNT = 4;
	  
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		mLogger.print(0, TAG, "DoSendSupportReq: in.");
		
		// With fewer than MIN_PARAMS_COUNT (4) arguments the log shows the length, or "null" for a
		// missing array, e.g. three arguments log "params are invalid. 3".
		if (args == null || args.length < MIN_PARAMS_COUNT){
			mLogger.print(0, TAG, "params are invalid. " + (args == null ? "null" : String.valueOf(args.length)));
			return null;
		}
		
		String subject, url, mail, descr;
		// If any argument cannot be read as a string, nothing is logged or sent beyond the stack
		// trace.
		try{
			subject = args[0].getAsString();
			url = args[1].getAsString();
			mail = args[2].getAsString();
			descr = args[3].getAsString();
		}catch(Exception e){
			mLogger.printStackTrace(e);
			return null;
		}
		
		mLogger.print(0, TAG, String.format("subject: %1$s, url: %2$s, mail: %3$s, descr: %4$s", subject, url, mail, descr));
		
		Utils.sendSupportMail(context.getActivity(), subject, url, mail, descr);
		
		mLogger.print(0, TAG, "DoSendSupportReq: out.");
		return null;
	}
}
