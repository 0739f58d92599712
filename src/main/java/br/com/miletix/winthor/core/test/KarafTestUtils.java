/*
 * Builds Pax Exam options for running integration tests inside Apache Karaf. option() always puts
 * first the Karaf distribution, which is unpacked from a local zip into target/exam with the
 * deploy folder off, and a console setting that ignores the local console. The caller's options
 * follow. The static helpers return Maven references to the Karaf standard features and to the
 * winthor-core features. winthorCoreDataBase() combines them to install the scr and
 * winthor-core-data features.
 */
package br.com.miletix.winthor.core.test;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.SystemUtils;
import org.ops4j.pax.exam.CoreOptions;
import org.ops4j.pax.exam.Option;
import org.ops4j.pax.exam.karaf.options.KarafDistributionBaseConfigurationOption;
import org.ops4j.pax.exam.karaf.options.KarafDistributionOption;
import org.ops4j.pax.exam.options.MavenArtifactUrlReference;

/**
 * Configuração do Apache Karaf para testes de integração de serviços.
 *
 */
public class KarafTestUtils {
   
   public static String CORE_VERSION = "1.0.0";
   public static String KARAF_VERSION = "4.0.8";

   public static MavenArtifactUrlReference mavenKaraf() {
      return CoreOptions.maven().groupId("org.apache.karaf").artifactId("apache-karaf")
            .version(KARAF_VERSION).type("zip");
   }
   
   /**
    * Picks the zip by platform, for example C:\apache-karaf-4.0.8.zip on Windows and
    * /opt/apache-karaf-4.0.8.zip elsewhere, so the file must already be there.
    */
   public static String karafUrl(){
      if(SystemUtils.IS_OS_WINDOWS){
         return String.format("file:C:\\apache-karaf-%s.zip", KARAF_VERSION);
      } 
      return String.format("file:/opt/apache-karaf-%s.zip", KARAF_VERSION);
   }
   
   /**
    * The returned array keeps the fixed Karaf options ahead of the caller's options, in the order
    * given. With no arguments, it holds only the two fixed options.
    */
   public static Option[] option(Option... options) {
      List<Option> list = new ArrayList<Option>();
      list.add(karaf());
      list.add(KarafDistributionOption.configureConsole().ignoreLocalConsole());
      list.addAll(Arrays.asList(options));
      return list.toArray(new Option[list.size()]);
   }

   private static KarafDistributionBaseConfigurationOption karaf() {
      return KarafDistributionOption
            .karafDistributionConfiguration()
            .frameworkUrl(karafUrl())
            .useDeployFolder(false)
            .unpackDirectory(new File("target", "exam"));
   }

   public static MavenArtifactUrlReference karafFeatures() {
    return CoreOptions.maven().groupId("org.apache.karaf.features").artifactId("standard")
            .version(KARAF_VERSION).classifier("features").type("xml");
   }
   
   public static MavenArtifactUrlReference winthorCoreFeatures() {
    return CoreOptions.maven().groupId("br.com.miletix.winthor.core").artifactId("winthor-core-features")
            .version(CORE_VERSION).classifier("features").type("xml");
   }
   
   /**
    * Installs the scr feature from the Karaf standard repository and winthor-core-data from the
    * core features XML, both as one composite option to pass into option().
    */
   public static Option winthorCoreDataBase() {
      return CoreOptions.composite(KarafDistributionOption.features(karafFeatures(), "scr"),
                                   KarafDistributionOption.features(winthorCoreFeatures(), "winthor-core-data"));
   }
}
