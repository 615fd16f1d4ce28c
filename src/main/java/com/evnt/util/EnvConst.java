package com.evnt.util;

public enum EnvConst {
   FishbowlHosted;

   /**
    * Reads the JVM system property named as the constant; false when it is unset.
    */
   public boolean getBoolean() {
      return Boolean.getBoolean(name());
   }
}
