// Stand-in for the browser component's logger, which no registry here serves: it keeps the level it is given.
package com.teamdev.jxbrowser.logging;

public final class Logger {
   private static Level level;

   private Logger() {

   }

   public static void level(Level level) {
      Logger.level = level;
   }
}
