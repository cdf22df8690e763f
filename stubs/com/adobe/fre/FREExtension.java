// Stand-in for the AIR runtime's Java API: the AIR runtime, which loads this extension, can't be
// had here. The runtime creates the extension, calls initialize, then createContext.
package com.adobe.fre;

public interface FREExtension {
  void initialize();

  FREContext createContext(String extensionType);

  void dispose();
}
