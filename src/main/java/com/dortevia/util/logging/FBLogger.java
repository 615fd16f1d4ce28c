/*
 * Wraps one log4j logger behind static methods so callers log without holding a logger, and adds
 * helpers that silence logging for named packages. The level and message methods replace a null
 * message with an empty string before passing it on. A static test flag set through setTest makes
 * getLogger reset the log4j configuration and switch this logger off, but only when getLogger is
 * called; the logging methods use the logger directly.
 */
package com.dortevia.util.logging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class FBLogger {
   public static final String[] LOG_LEVEL_LABELS = { Level.ERROR.toString(), Level.WARN.toString(), Level.INFO.toString(), Level.DEBUG.toString() };
   public static final String DEFAULT_LOG_LEVEL = Level.ERROR.toString();
   public static final String DEFAULT_LOG = "log4j.rootLogger";

   private static final Logger LOGGER = Logger.getLogger(FBLogger.class);
   /**
    * Maps each level label to a rank by array position: ERROR 1, WARN 2, INFO 3, DEBUG 4; it is
    * unmodifiable after the static block.
    */
   public static final Map<String, Integer> LOG_LEVEL_MAP;

   private static boolean isTest = false;

   static {
      Map<String, Integer> levelMap = new HashMap<>();
      for (int i = 0; i < LOG_LEVEL_LABELS.length; i++) {
         levelMap.put(LOG_LEVEL_LABELS[i], i + 1);
      }
      LOG_LEVEL_MAP = Collections.unmodifiableMap(levelMap);
   }

   private FBLogger() {

   }

   public static void setTest(boolean test) {
      FBLogger.isTest = test;
   }

   public static Logger getLogger() {
      if (isTest) {
         // Runs on every call while the flag is set, so each call again clears the appenders and
         // turns this logger off.
         LogManager.resetConfiguration();
         LOGGER.setLevel(Level.OFF);
      }

      return LOGGER;
   }

   public static void turnOffLogging(String packageName) {
      // Both java.util.logging and log4j get the same name turned off, covering libraries that log
      // through either one.
      java.util.logging.Logger.getLogger(packageName).setLevel(java.util.logging.Level.OFF);
      Logger.getLogger(packageName).setLevel(Level.OFF);
   }

   public static void turnOffGuiLogging() {
      turnOffLogging("sun.awt");
      turnOffLogging("java.awt");
      turnOffLogging("javax.swing");
      turnOffLogging("com.jidesoft");
      // The browser library has its own logging, which the package switches above do not reach.
      com.teamdev.jxbrowser.logging.Logger.level(com.teamdev.jxbrowser.logging.Level.OFF);
   }

   public static void message(Object message) {
      // Logs at error level without a null check or stack trace.
      LOGGER.error(message);
   }

   public static void error(Object message) {
      // The empty Exception adds the caller's stack trace to the log entry even when no throwable
      // is given.
      LOGGER.error(hideNull(message), new Exception(""));
   }

   public static void error(Object message, Throwable t) {
      LOGGER.error(hideNull(message), t);
   }

   public static void warn(Object message) {
      LOGGER.warn(hideNull(message));
   }

   public static void warn(Object message, Throwable t) {
      LOGGER.warn(hideNull(message), t);
   }

   public static void info(Object message) {
      LOGGER.info(hideNull(message));
   }

   public static void info(Object message, Throwable t) {
      LOGGER.info(hideNull(message), t);
   }

   public static void debug(Object message) {
      LOGGER.debug(hideNull(message));
   }

   public static void debug(Object message, Throwable t) {
      LOGGER.debug(hideNull(message), t);
   }

   private static Object hideNull(Object message) {
      return message != null ? message : "";
   }

}
