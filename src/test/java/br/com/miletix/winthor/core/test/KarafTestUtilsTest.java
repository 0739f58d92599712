/*
 * Boots a Karaf container through Pax Exam with the options from KarafTestUtils. It checks that
 * the scr feature ended up installed, reading this through the FeaturesService injected from the
 * container.
 */
package br.com.miletix.winthor.core.test;

import static org.junit.Assert.assertTrue;

import javax.inject.Inject;

import org.apache.karaf.features.FeaturesService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.ops4j.pax.exam.Configuration;
import org.ops4j.pax.exam.Option;
import org.ops4j.pax.exam.junit.PaxExam;
import org.ops4j.pax.exam.karaf.options.KarafDistributionOption;

/**
 * Sobe o Karaf do zip de karafUrl() com a feature scr do repositório padrão.
 */
@RunWith(PaxExam.class)
public class KarafTestUtilsTest {

   @Inject
   private FeaturesService featuresService;

   @Configuration
   public Option[] config() {
      // Assigned before option(...) and karafFeatures() are called, so any version they read comes
      // from the karaf.version system property.
      KarafTestUtils.KARAF_VERSION = System.getProperty("karaf.version");
      return KarafTestUtils.option(KarafDistributionOption.features(KarafTestUtils.karafFeatures(), "scr"));
   }

   @Test
   public void containerSobeComFeatureScr() throws Exception {
      assertTrue(featuresService.isInstalled(featuresService.getFeature("scr")));
   }
}
