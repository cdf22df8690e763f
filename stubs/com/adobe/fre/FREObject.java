// Stand-in for the AIR runtime's Java API: the AIR runtime can't be had here. An FREObject wraps
// one ActionScript value: a string, an int, or (FREArray) an array.
package com.adobe.fre;

public class FREObject {
  final Object value;

  FREObject(Object value) {
    this.value = value;
  }

  public static FREObject newObject(String value) {
    return new FREObject(value);
  }

  public static FREObject newObject(int value) {
    return new FREObject(Integer.valueOf(value));
  }

  /** Throws for a value that is not a string, as the runtime does. */
  public String getAsString() {
    if (value != null && !(value instanceof String)) {
      throw new IllegalStateException("type mismatch: not a string");
    }
    return (String) value;
  }

  /** Throws for a value that is not an int. */
  public int getAsInt() {
    if (!(value instanceof Integer)) {
      throw new IllegalStateException("type mismatch: not an int");
    }
    return (Integer) value;
  }
}
