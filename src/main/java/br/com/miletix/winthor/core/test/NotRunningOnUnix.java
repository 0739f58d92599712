package br.com.miletix.winthor.core.test;

import org.apache.commons.lang3.SystemUtils;

/**
 * Condição para processamento do teste.
 *
 */
public class NotRunningOnUnix implements ConditionalIgnoreRule.IgnoreCondition {

   /**
    * True on any Unix-like system per commons-lang, Linux and macOS included.
    */
   @Override
   public boolean isSatisfied() {
      return SystemUtils.IS_OS_UNIX;
   }

}
