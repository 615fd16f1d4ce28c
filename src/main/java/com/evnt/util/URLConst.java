/*
 * Maps each constant to a URL string, here a relative file: URL.
 */
package com.evnt.util;

public enum URLConst {
   FB_UPLOAD_PROPERTIES("file:upload.properties");

   private String url;

   URLConst(String url) {
      this.url = url;
   }

   public String getUrl() {
      return url;
   }
}
