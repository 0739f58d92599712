/*
 * Finds and loads the database settings for integration tests from winthor-dev.properties. The
 * folder comes from the DEV_HOME system property, or the user's home when that property is not
 * set. If the file cannot be read for any reason, built-in local Oracle defaults are returned.
 * Those defaults are also written to that path so the file exists for later runs. A failed write
 * is only logged.
 */
package br.com.miletix.winthor.core.test;

import java.io.FileOutputStream;
import java.io.FileReader;
import java.nio.file.Paths;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.SystemUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <code>Util</code> para cria carga do arquivos de configuração para teste de integração.
 *
 */
public class ConfigTestReader {

   private static final Logger LOG = LoggerFactory.getLogger(ConfigTestReader.class);
   public static final String WINTHOR_DEV = "winthor-dev.properties";
   public static final String DEV_HOME = "DEV_HOME";

   /**
    * Joins the base folder with the file name, for example /home/dev plus the name gives
    * /home/dev/winthor-dev.properties.
    */
   public String getConfigPath(){
      return Paths.get(getBasePath(),WINTHOR_DEV).toString();
   }
   
   private String getBasePath(){
      // DEV_HOME is read as a JVM system property (-DDEV_HOME=...), not as an environment
      // variable.
      String basePath = System.getProperty(DEV_HOME, SystemUtils.getUserHome().getAbsolutePath());
      if(SystemUtils.IS_OS_WINDOWS){
         basePath = formatPathWindows(basePath);
      }
      return basePath;
   }
   
   /**
    * Removes only a leading slash, for example "/C:/dev" becomes "C:/dev". Any other path is
    * returned as is.
    */
   private String formatPathWindows(String basePath){
      if(StringUtils.startsWith(basePath, "/")){
         return basePath.replaceFirst("/", StringUtils.EMPTY);
      }
      return basePath;
   }
   
   /**
    * The keys url, user and password are later passed to the Oracle data source as its properties.
    */
   public Properties getProperties(){
      Properties prop = new Properties();
      try {
         String path = getConfigPath();
         LOG.info("Carregando winthor-dev.properties em: {}", path);
         try(FileReader reader = new FileReader(path)){
            prop.load(reader);
         }
         return prop;
      } catch (Exception ex) {
         Properties propertiesDefault = defaultProperties();
         createDefault(propertiesDefault);
         return propertiesDefault;
      }
   }

   private void createDefault(Properties properties) {
      try (FileOutputStream out = new FileOutputStream(getConfigPath())) {
         properties.store(out, "Configuração banco de teste");
      } catch (Exception ex) {
         LOG.warn("Não foi possível criar aqruivo de configuração padrão");
      }
   }

   private Properties defaultProperties() {
      Properties prop = new Properties();
      prop.setProperty("url", "jdbc:oracle:thin:@localhost:1521:LOCAL");
      prop.setProperty("password", "LOCAL");
      prop.setProperty("user", "LOCAL");
      return prop;
   }
}
