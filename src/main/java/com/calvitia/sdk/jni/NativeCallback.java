package com.calvitia.sdk.jni;

import com.calvitia.sdk.reflect.RefHelper;

public class NativeCallback {

  // Reads the "artMethod" field of the method object found for Native.mark
  public static long getMkArtMtd() {
    // Every call repeats both reflective lookups, and nothing is cached here.
    return RefHelper.getLongField(RefHelper.findMethodBestMatchNotAuto(Native.class, "mark"), "artMethod");
  }
}
