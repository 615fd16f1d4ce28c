/*
 * Checks PropertyConst's settings: each key, description and default string, how the default is
 * read as an int, and defaults taken from ThemeConst, URLConst and the working directory. The last
 * test reloads the enum so its defaults are computed with the system property that EnvConst names
 * set to true.
 */
package com.dortevia.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;

import com.evnt.ui.ThemeConst;
import com.evnt.util.EnvConst;
import com.evnt.util.URLConst;

public class PropertyConstTest {

   @Test
   public void eachSettingGivesItsKeyDescriptionAndDefault() {
      assertEquals("dbHost", PropertyConst.DB_HOST.getName());
      assertEquals("Host server for the MySQL database.", PropertyConst.DB_HOST.getDesc());
      assertEquals("localhost", PropertyConst.DB_HOST.getDefaultValue());
      // Keys need not match the constant name: INSTALLATION_DATE is stored under dataThread, and
      // ACCOUNTING_FILENAME's key contains a space.
      assertEquals("dataThread", PropertyConst.INSTALLATION_DATE.getName());
      assertEquals("0", PropertyConst.INSTALLATION_DATE.getDefaultValue());
      assertEquals("Acct Filename", PropertyConst.ACCOUNTING_FILENAME.getName());
   }

   @Test
   public void defaultIntValueParsesNumbersAndFallsBackToZero() {
      // A numeric default parses to its int; a non-numeric one such as localhost yields 0 instead
      // of throwing.
      assertEquals(28192, PropertyConst.PORT.getDefaultIntValue());
      assertEquals(0, PropertyConst.DB_HOST.getDefaultIntValue());
      assertEquals(0, PropertyConst.LICENSE_KEY.getDefaultIntValue());
   }

   @Test
   public void defaultsComeFromTheRestOfTheProgram() {
      assertEquals(Integer.toString(ThemeConst.STANDARD.getId()), PropertyConst.THEME.getDefaultValue());
      assertEquals(URLConst.FB_UPLOAD_PROPERTIES.getUrl(), PropertyConst.UPLOAD_PROPERTIES.getDefaultValue());
      // With user.dir /opt/app on Unix, the expected default is /opt/app/../.., so it follows the
      // directory the JVM starts in.
      assertEquals(System.getProperty("user.dir") + File.separator + ".." + File.separator + "..", PropertyConst.FISHBOWL_DIR.getDefaultValue());
      // With the property unset, the default is 3.
      assertEquals("3", PropertyConst.AUTO_UPDATES.getDefaultValue());
   }

   @Test
   public void autoUpdatesDefaultsToOneOnAHostedServer() throws Exception {
      // The default is fixed when the enum loads, so a fresh class loader reads it with the property set.
      System.setProperty(EnvConst.FishbowlHosted.name(), "true");
      // The location of the compiled classes lets a second loader define PropertyConst again.
      URL classes = PropertyConst.class.getProtectionDomain().getCodeSource().getLocation();
      // With a null parent, the new loader does not delegate to the application loader, so the
      // enum's static initialiser runs again with the property set.
      try (URLClassLoader loader = new URLClassLoader(new URL[] { classes }, null)) {
         Class<?> hosted = Class.forName(PropertyConst.class.getName(), true, loader);
         // Reflection is needed because the reloaded class is a different type from the
         // PropertyConst compiled into this test.
         Object autoUpdates = hosted.getMethod("valueOf", String.class).invoke(null, "AUTO_UPDATES");
         assertEquals("1", hosted.getMethod("getDefaultValue").invoke(autoUpdates));
      } finally {
         // Clearing in finally keeps a failed assertion from leaving the property set for later
         // tests.
         System.clearProperty(EnvConst.FishbowlHosted.name());
      }
   }
}
