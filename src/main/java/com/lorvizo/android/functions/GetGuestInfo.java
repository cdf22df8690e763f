/*
 * Native extension function that fetches a list of strings from Utils.getGuestInfo and copies it,
 * element by element and in order, into a new FREArray of the same length.
 */
package com.lorvizo.android.functions;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.lorvizo.android.extension.Utils;
import com.lorvizo.android.logger.ILogger;
import com.lorvizo.android.logger.LoggerFactory;

import java.util.List;

public class GetGuestInfo implements FREFunction {

	private ILogger mLogger = LoggerFactory.create();
	private static final String TAG = "GetGuestInfo";
	  
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		mLogger.print(0, TAG, "GetGuestInfo: in.");
		
		final List<String> info = Utils.getGuestInfo(context.getActivity().getBaseContext());
		
		FREArray result;
		
		// A null or empty list returns null rather than an empty array, so callers get the same
		// result for both cases.
		if (info == null || info.size() <= 0){
			mLogger.print(0, TAG, "GetGuestInfo: out. info is invalid.");
			return null;
		}
		
		// If creating the array or any element throws, the partly filled array is dropped and null
		// returned.
		try{
			result = FREArray.newArray(info.size());
			
			for(int i = 0; i < info.size(); ++i){
				result.setObjectAt(i, FREObject.newObject(info.get(i)));
			}
		}catch(Exception e){
			mLogger.printStackTrace(e);
			return null;
		}
		
		mLogger.print(0, TAG, "GetGuestInfo: out.");
		return result;
	}
}
