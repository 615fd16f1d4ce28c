import com.dortevia.util.PropertyConst;
import com.dortevia.util.logging.FBLogger;

/**
 * Prints a few settings of the catalogue and logs an error through FBLogger.
 */
public class Example {
   public static void main(String[] args) {
      for (PropertyConst property : new PropertyConst[] { PropertyConst.PORT, PropertyConst.DB_HOST, PropertyConst.THEME, PropertyConst.AUTO_UPDATES, PropertyConst.UPLOAD_PROPERTIES }) {
         System.out.println(property.getName() + " = '" + property.getDefaultValue() + "' (as a number: " + property.getDefaultIntValue() + ") - " + property.getDesc());
      }
      FBLogger.error("An example error");
   }
}
