/*
 * Runs a nested class through JUnitCore to check ConditionalIgnoreRule. A test whose condition
 * holds is reported as an assumption failure rather than a failure, while the other test runs. The
 * expected counts hold only on a Unix-like host.
 */
package br.com.miletix.winthor.core.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

import br.com.miletix.winthor.core.test.ConditionalIgnoreRule.ConditionalIgnore;

public class ConditionalIgnoreRuleTest {

   /**
    * Static so that the nested tests, run in instances created by JUnitCore, can record into it.
    * It is cleared before the run because it outlives each run.
    */
   private static final List<String> EXECUTADOS = new ArrayList<>();

   public static class Exemplo {

      @Rule
      public ConditionalIgnoreRule rule = new ConditionalIgnoreRule();

      @Test
      @ConditionalIgnore(condition = NotRunningOnUnix.class)
      public void somenteNoUnix() {
         EXECUTADOS.add("unix");
      }

      @Test
      @ConditionalIgnore(condition = NotRunningOnWindows.class)
      public void somenteNoWindows() {
         EXECUTADOS.add("windows");
      }
   }

   @Test
   public void noLinuxRodaUnixEPulaWindows() {
      EXECUTADOS.clear();

      Result result = JUnitCore.runClasses(Exemplo.class);

      assertTrue(result.wasSuccessful());
      assertEquals(2, result.getRunCount());
      // Assume.assumeFalse in the rule turns the skipped test into an assumption failure. That
      // test still counts in getRunCount() and keeps wasSuccessful() true.
      assertEquals(1, result.getAssumptionFailureCount());
      assertEquals(1, EXECUTADOS.size());
      assertEquals("unix", EXECUTADOS.get(0));
   }
}
