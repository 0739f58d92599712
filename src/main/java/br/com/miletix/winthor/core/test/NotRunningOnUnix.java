package br.com.miletix.winthor.core.test;

import org.apache.commons.lang3.SystemUtils;

/**
 * Condição para processamento do teste.
 *
 */
public class NotRunningOnUnix implements ConditionalIgnoreRule.IgnoreCondition {

   /**
    * True on any system that is not Unix-like per commons-lang, so false on Linux and macOS.
    */
   @Override
   public boolean isSatisfied() {
      return !SystemUtils.IS_OS_UNIX;
   }

}
