/*
 * Checks FBLogger against log4j by attaching a capturing appender to the logger FBLogger writes
 * to. Each log call adds an event to a shared list in call order, so tests read results by index.
 * The Before and After methods set up and then restore global logger state that other tests share:
 * appender, additivity, level and test mode. Other tests check the level constants, that test mode
 * switches the logger off, and that GUI logging is silenced in both java.util.logging and log4j.
 */
package com.dortevia.util.logging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FBLoggerTest {
   private final List<LoggingEvent> events = new ArrayList<>();
   /**
    * Only records events; it has no resources to release and needs no layout, because it keeps the
    * raw event.
    */
   private final AppenderSkeleton capture = new AppenderSkeleton() {
      @Override
      protected void append(LoggingEvent event) {
         events.add(event);
      }

      @Override
      public void close() {
      }

      @Override
      public boolean requiresLayout() {
         return false;
      }
   };
   /**
    * This is the same instance FBLogger uses, as the test-mode test asserts.
    */
   private final Logger logger = Logger.getLogger(FBLogger.class);

   @Before
   public void captureEvents() {
      logger.addAppender(capture);
      // Turning additivity off keeps events away from root appenders, and DEBUG lets every level
      // reach the capture.
      logger.setAdditivity(false);
      logger.setLevel(Level.DEBUG);
   }

   @After
   public void reset() {
      // Test mode sets the level to OFF, and a null level makes the logger inherit from its parent
      // again.
      FBLogger.setTest(false);
      logger.removeAppender(capture);
      logger.setAdditivity(true);
      logger.setLevel(null);
   }

   @Test
   public void levelLabelsAreNumberedInOrder() {
      // Each label's number in the map is its position plus one, and the map rejects changes.
      assertArrayEquals(new String[] { "ERROR", "WARN", "INFO", "DEBUG" }, FBLogger.LOG_LEVEL_LABELS);
      assertEquals(Map.of("ERROR", 1, "WARN", 2, "INFO", 3, "DEBUG", 4), FBLogger.LOG_LEVEL_MAP);
      assertThrows(UnsupportedOperationException.class, () -> FBLogger.LOG_LEVEL_MAP.put("TRACE", 5));
      assertEquals("ERROR", FBLogger.DEFAULT_LOG_LEVEL);
   }

   @Test
   public void eachCallLogsAtItsOwnLevel() {
      Throwable cause = new IllegalStateException();
      FBLogger.error("e");
      FBLogger.message("m");
      FBLogger.error("e2", cause);
      FBLogger.warn("w", cause);
      FBLogger.info("i");
      // A null message is logged as an empty string, as the last assertion shows.
      FBLogger.debug(null);

      assertEvent(events.get(0), Level.ERROR, "e");
      // error without a cause still attaches a throwable, whose message is empty.
      assertEquals("", events.get(0).getThrowableInformation().getThrowable().getMessage());
      assertEvent(events.get(1), Level.ERROR, "m");
      // message logs at ERROR but attaches no throwable.
      assertNull(events.get(1).getThrowableInformation());
      assertEvent(events.get(2), Level.ERROR, "e2");
      assertSame(cause, events.get(2).getThrowableInformation().getThrowable());
      assertEvent(events.get(3), Level.WARN, "w");
      assertSame(cause, events.get(3).getThrowableInformation().getThrowable());
      assertEvent(events.get(4), Level.INFO, "i");
      assertEvent(events.get(5), Level.DEBUG, "");
      assertEquals(6, events.size());
   }

   @Test
   public void testModeSwitchesTheLoggerOff() {
      // DEBUG here is the level set in captureEvents.
      assertEquals(Level.DEBUG, FBLogger.getLogger().getLevel());
      FBLogger.setTest(true);
      assertSame(logger, FBLogger.getLogger());
      assertEquals(Level.OFF, logger.getLevel());
   }

   @Test
   public void guiLoggingIsTurnedOffInBothFrameworks() {
      // Strong references are kept because java.util.logging holds loggers weakly; if one were
      // collected, a later lookup would give a fresh logger with no level.
      List<java.util.logging.Logger> held = new ArrayList<>();
      String[] packages = { "sun.awt", "java.awt", "javax.swing", "com.jidesoft" };
      for (String name : packages) {
         held.add(java.util.logging.Logger.getLogger(name));
      }
      FBLogger.turnOffGuiLogging();
      for (int i = 0; i < packages.length; i++) {
         assertEquals(java.util.logging.Level.OFF, held.get(i).getLevel());
         // The log4j side is looked up by the same package names.
         assertEquals(Level.OFF, Logger.getLogger(packages[i]).getLevel());
      }
   }

   /**
    * Compares the level and the raw message object of one captured event.
    */
   private static void assertEvent(LoggingEvent event, Level level, Object message) {
      assertEquals(level, event.getLevel());
      assertEquals(message, event.getMessage());
   }
}
