/*
 * Defines the fixed set of configuration settings the program reads and writes, each pairing a
 * stored property key with a description and a default string value. Every constant goes through
 * the single constructor, and callers read the three values through getters. getDefaultIntValue
 * parses the default for numeric settings. A few defaults are computed once, when the enum class
 * initializes, from a system property or from other constant classes, so they reflect the
 * environment at that moment.
 */
package com.dortevia.util;

import com.evnt.ui.ThemeConst;
import com.evnt.util.EnvConst;
import com.evnt.util.URLConst;

import java.io.File;

/**
 * The first string of each constant is the key used in the property file, and it can differ from
 * the constant name, so lookups should go through getName rather than name().
 */
public enum PropertyConst {
   //@formatter:off
   REGISTER_NAME("registerName", "Company name the license key is registered to.", ""),
   LICENSE_KEY("licenseKey", "License key for this copy of Fishbowl Inventory.", ""),
   ACTIVATION_KEY("activationKey", "Activation key, this key is tied to the license key and the box Fishbowl Inventory is currently installed on.", ""),
   /**
    * Stored under the key dataThread; its numeric default "0" parses to 0.
    */
   INSTALLATION_DATE("dataThread", "Date Fishbowl Inventory was installed on this computer", "0"),
   LOCAL_MYSQL_PATH("localMySqlPath", "File system path for the local MySQL install", ""),
   
   DB_URL("dbURL", "JDBC URL for database.", ""),
   DB_NAME("dbName", "Name of the Company set in the database.", ""),
   DB_HOST("dbHost", "Host server for the MySQL database.", "localhost"),
   /**
    * getDefaultIntValue returns 3306 here.
    */
   DB_PORT("dbPort", "Port for the MySQL database.", "3306"),
   DB_USERNAME("dbUser", "Username for the MySQL database.", "root"),
   /**
    * Default is the empty string, so an unset password reads as "" rather than null.
    */
   DB_PASSWORD("dbPass", "Encrypted password for the MySQL database.", ""),
   DB_COUNTRY("country", "The country for creating new databases.  Stored in eve.properties.", "US"),
   
   /**
    * When true, hibernate should create a new default database.
    */
   DB_NEW_HIBERNATE("newHibernateDb", "Have hibernate create new databases.", Boolean.FALSE.toString()),
   
   DB_MAC_MYSQL_PATH("macMySqlPath", "File path to the MySQL directory.", "/usr/local/mysql"),
   
   LAST_RESTORE_PATH("lastRestorePath", "Path to the last restore directory.", ""),
   
   /**
    * This key contains a space, unlike the other keys.
    */
   ACCOUNTING_FILENAME("Acct Filename", "The location of the QuickBooks company file.", ""),

   /**
    * Only "gui" and "console" are named as valid values; nothing here checks the stored value.
    */
   UI_MODE("uiMode", "Can be 'gui' or 'console'. Console is for text based only.", "gui"),
   
   /**
    * getDefaultIntValue gives 28192 for this port and 2456 for WEB_PORT.
    */
   PORT("port", "Port Fishbowl Inventory Clients use to connect to this Fishbowl Inventory Server.", "28192"),
   WEB_PORT("webPort", "Port Web Clients use to connect to this Fishbowl Inventory Server.", "2456"),
   WEB_CERTIFICATE_PATH("webCertificatePath", "Path to the certificate.", ""),
   WEB_CERTIFICATE_PASSWORD("webCertificatePassword", "The password for the certificate.", ""),
   EVENT_ENCODE("eventEncode", "How we encode the files, xml, documents we use in fishbowl.", "UTF-8"),
   /**
    * Parsed by getDefaultIntValue to 5.
    */
   THREAD_COUNT_OVERRIDE("threadCountOverride", "Number of thread the Fishbowl Inventory Server should use.", "5"),
   
   
   /**
    * When true clients can search for servers and find this server. If false, the client
    * has to know the IP Address of this server to connect. 
    */
   BROADCAST("broadcast", "When true clients can search for servers and find this server. If false, the client has to know the IP Address of this server to connect.", Boolean.TRUE.toString()),
   /**
    * Stored as the string "false"; only BROADCAST and the card-reader flags build their default
    * from Boolean.toString.
    */
   ALLOW_IA("allowMultipleIAConnections", "Allow the same Integrated Application to login from the same IP multiply times.", "false"),
   TIMEOUT("inactivityTimeout", "How long the client will sit before auto-logging out.", "30"),
   
   
   /**
    * When true Fishbowl Inventory is running as a service and should be started and stopped like a service.
    */
   SERVICE("runAsService", "When true Fishbowl Inventory is running as a service and should be started and stopped like a service.", ""),
   
   /**
    * When true Fishbowl Inventory only allows a user to be logged in once to the server. Default "false".
    */
   SINGLE_LOGIN("singleLogin", "When true Fishbowl Inventory only allows a user to be logged in once to the server.", "false"),
   
   FB_NEXUS_PORT("FBNexusPort", "The port for connection to the Nexus connector executable.", "28292"),
   FB_NEXUS_URL("FBNexusUrl", "The host address for the Nexus connector executable.", "localhost"),
   
   /**
    * A relative path with a backslash separator, resolved against the working directory.
    */
   FB_NEXUS_FILE_PATH("FBNexusFilePath", "The file path for the Nexus connector executable.", ".\\Fishbowl Nexus.exe"),
   /**
    * "300000" fits in an int, so getDefaultIntValue returns 300000.
    */
   FB_NEXUS_TIMEOUT("FBNexusTimeout", "The default nexus timeout limit.", "300000"),
   
   /**
    * Built from user.dir when the enum initializes and not normalized; with user.dir
    * "/opt/app/bin" on a Unix-like system the default is "/opt/app/bin/../..".
    */
   FISHBOWL_DIR("fishbowlDir", "The install location for the Fishbowl directory.", System.getProperty("user.dir") + File.separator + ".." + File.separator + ".."),
   
   OS("serverOS", "The operating system of the Server", ""),
   ARCH("serverArch", "The architecture of the server", ""),

   SHOW_QUERIES("showQueries", "Show the SQL queries in the console.", "false"),
   START_WEB_CLIENT("startWebClient", "Allow starting the webclient.", "false"),
   /**
    * Stored under the key dataHash with an empty default.
    */
   SUBSCRIPTION_FAIL_CHECK("dataHash", "Logs the first time the users network connection fails", ""),
   /**
    * Default comes from URLConst and is read once at class initialization.
    */
   UPLOAD_PROPERTIES("uploadProperties", "Properties file for upload settings", URLConst.FB_UPLOAD_PROPERTIES.getUrl()),
   /**
    * Chosen once at class initialization: "1" when EnvConst.FishbowlHosted is true, otherwise "3";
    * either way getDefaultIntValue parses it.
    */
   AUTO_UPDATES("autoUpdates", "Status of automatic server updates", EnvConst.FishbowlHosted.getBoolean() ? "1" : "3"),
   AUTO_UPDATE_DAY("autoUpdateDay", "Day to apply automatic updates", "0"),
   AUTO_UPDATE_TIME("autoUpdateTime", "Time to apply automatic updates", "1"),
   DEMO("demo", "Used for demo server lockdown.", "false"),
   
   /* Credit Card Props */
   BOLT_HSN("boltHsn", "Used for Clover Connect EMV hardware", ""),
   /**
    * Boolean.TRUE.toString() yields "true", so this and the next two flags default to on and
    * BOLT_BEEP to "false".
    */
   BOLT_SIGNATURE("boltSignature", "Used for Clover Connect hardware to require signatures", Boolean.TRUE.toString()),
   BOLT_CVV("boltCvv", "Used for Clover Connect hardware to require cvv", Boolean.TRUE.toString()),
   BOLT_ZIP("boltZip", "Used for Clover Connect hardware to require zipcode", Boolean.TRUE.toString()),
   BOLT_BEEP("boltBeep", "Used for Clover Connect hardware to beep", Boolean.FALSE.toString()),
   CC_MERCHANT_ID("merchantId", "Used for Clover Connect", ""),

   /**
    * Default is the decimal id of ThemeConst.STANDARD, taken at class initialization.
    */
   THEME("theme", "Theme value for the Fishbowl client", Integer.toString(ThemeConst.STANDARD.getId())),
   LAST_FILE_PATH("lastFilePath", "The last file path for a JFileChooser", ""),

   HIBERNATE_DISABLE_POOLING("disableConnectionPooling", "Turn off using connection pools", Boolean.FALSE.toString()),
   /**
    * Minimum 1 and maximum 100 connections; getDefaultIntValue returns these as ints.
    */
   HIBERNATE_POOL_MIN_SIZE("hibernatePoolMinSize", "Hibernate connection pool minimum size.", "1"),
   HIBERNATE_POOL_MAX_SIZE("hibernatePoolMaxSize", "Hibernate connection pool maximum size.", "100"),
   HIBERNATE_POOL_TIMEOUT("hibernatePoolTimeout", "Hibernate connection pool timeout.", "1800"),
   HIBERNATE_POOL_IDLE_TEST_PERIOD("hibernatePoolIdleTestPeriod", "Hibernate connection pool idle test period.", "300"),
   /**
    * Connections are validated on check-in by default ("true") but not on check-out ("false").
    */
   HIBERNATE_POOL_TEST_CONNECTION_CHECKIN("hibernatePoolTestConnectionCheckin", "Hibernate connection pool validation check on check in.", "true"),
   HIBERNATE_POOL_TEST_CONNECTION_CHECKOUT("hibernatePoolTestConnectionCheckout", "Hibernate connection pool validation on check out.", "false"),
   HIBERNATE_MAX_STATEMENTS("hibernateMaxStatements", "Hibernate connection maximum statements.", "5000"),
   HIBERNATE_CHAR_ENCODING("hibernateCharEncoding", "Hibernate connection character encoding.", "UTF-8"),
   HIBERNATE_QUERY_TIMEOUT("hibernateQueryTimeout", "Hibernate query timeout limit.", "300000"),

   /**
    * 180 seconds here, while the excess-connection limit below is 120, keeping it smaller as its
    * description requires.
    */
   HIBERNATE_MAX_IDLE_TIME("hibernateMaxIdleTime", "Seconds a Connection can remain pooled but unused before being discarded. Zero means idle connections never expire.", "180"),
   HIBERNATE_MAX_IDlE_TIME_EXCESS_CONNECTIONS("hibernateMaxIdleTimeExcessConnections",
           "Number of seconds that Connections in excess of minPoolSize should be permitted to remain idle in the pool before being culled. If maxIdleTime is set, maxIdleTimeExcessConnections should be smaller if the parameter is to have any effect.", "120");
   
   //@formatter:on

   private String name;
   private String defaultValue;
   private String desc;

   /**
    * Arguments arrive as key, description, default, but the fields are assigned in a different
    * order, so new constants must keep this argument order.
    */
   PropertyConst(String name, String description, String defaultValue) {
      this.name = name;
      this.defaultValue = defaultValue;
      this.desc = description;

   }

   public String getName() {
      return name;
   }

   public String getDefaultValue() {
      return defaultValue;
   }

   /**
    * Parses the default as a base-10 int: "28192" gives 28192, while "localhost", "true" or ""
    * throw NumberFormatException and end at the fallback.
    */
   public int getDefaultIntValue() {
      try {
         return Integer.parseInt(defaultValue);
      } catch (NumberFormatException e) {
         // non-numeric defaults fall back to 0
      }
      // Reached only when parsing failed, so a default of "0" and a non-numeric default both
      // return 0.
      return 0;
   }

   public String getDesc() {
      return desc;
   }
}
