/*
 * Native extension function that reads a subject and a message from its first two arguments, hands
 * them with the host activity to Utils.sendInvitationMail, and reports the outcome as an
 * asynchronous status event.
 */
package com.lorvizo.android.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.lorvizo.android.extension.Events;
import com.lorvizo.android.extension.Utils;
import com.lorvizo.android.logger.ILogger;
import com.lorvizo.android.logger.LoggerFactory;

public class DoSendApp implements FREFunction {

	private ILogger mLogger = LoggerFactory.create();
	private static final String TAG = "DoSendApp";
	  
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		mLogger.print(0, TAG, "DoSendApp: in.");
		
		// A null or short array returns before any event is sent; arguments past the second are
		// ignored.
		if (args == null || args.length < 2){
			mLogger.print(0, TAG, "params are invalid.");
			return null;
		}
		
		String message, subject;
		try{
			subject = args[0].getAsString();
			message = args[1].getAsString();
		}catch(Exception e){
			mLogger.printStackTrace(e);
			return null;
		}
		
		// The boolean result picks EMAIL_SEND_SUCCESS or EMAIL_SEND_FAILED; both are sent at info
		// level.
		if (Utils.sendInvitationMail(context.getActivity(), subject, message)){
			context.dispatchStatusEventAsync(Events.EMAIL_SEND_SUCCESS, Events.EVENT_LEVEL_INFO);
		}else{
			context.dispatchStatusEventAsync(Events.EMAIL_SEND_FAILED, Events.EVENT_LEVEL_INFO);
		}
		
		mLogger.print(0, TAG, "DoSendApp: out.");
		return null;
	}
}
