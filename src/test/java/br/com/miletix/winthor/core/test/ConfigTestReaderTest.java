/*
 * Points ConfigTestReader.DEV_HOME at a temporary folder and checks how getProperties() reads it.
 * An existing WINTHOR_DEV file supplies url, user and password. A missing file yields default
 * values, which are also written to the folder so that a second reader loads the same properties.
 * The original system property is restored after each test.
 */
package br.com.miletix.winthor.core.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.util.Properties;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigTestReaderTest {

   @Rule
   public TemporaryFolder pasta = new TemporaryFolder();

   /**
    * Captured when JUnit creates the test instance, which happens before each test and before any
    * test changes the property.
    */
   private final String devHome = System.getProperty(ConfigTestReader.DEV_HOME);

   @After
   public void restaurarDevHome() {
      // System.setProperty rejects a null value, so a property that was absent is cleared instead.
      if (devHome == null) {
         System.clearProperty(ConfigTestReader.DEV_HOME);
      } else {
         System.setProperty(ConfigTestReader.DEV_HOME, devHome);
      }
   }

   @Test
   public void leArquivoDaPastaDevHome() throws Exception {
      try (FileWriter writer = new FileWriter(new File(pasta.getRoot(), ConfigTestReader.WINTHOR_DEV))) {
         writer.write("url=jdbc:teste\nuser=U\npassword=P\n");
      }
      System.setProperty(ConfigTestReader.DEV_HOME, pasta.getRoot().getAbsolutePath());

      Properties properties = new ConfigTestReader().getProperties();

      assertEquals("jdbc:teste", properties.getProperty("url"));
      assertEquals("U", properties.getProperty("user"));
      assertEquals("P", properties.getProperty("password"));
   }

   @Test
   public void semArquivoDevolvePadraoEGravaNaPasta() {
      System.setProperty(ConfigTestReader.DEV_HOME, pasta.getRoot().getAbsolutePath());

      Properties properties = new ConfigTestReader().getProperties();

      assertEquals("jdbc:oracle:thin:@localhost:1521:LOCAL", properties.getProperty("url"));
      assertEquals("LOCAL", properties.getProperty("user"));
      assertTrue(new File(pasta.getRoot(), ConfigTestReader.WINTHOR_DEV).isFile());
      // A fresh reader must find the file written by the first call and load equal values.
      assertEquals(properties, new ConfigTestReader().getProperties());
   }
}
