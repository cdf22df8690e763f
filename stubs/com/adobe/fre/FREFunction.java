// Stand-in for the AIR runtime's Java API: the AIR runtime can't be had here. ActionScript calls
// a function by its key in the context's getFunctions map.
package com.adobe.fre;

public interface FREFunction {
  FREObject call(FREContext context, FREObject[] args);
}
