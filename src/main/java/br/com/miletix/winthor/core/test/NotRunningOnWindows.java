package br.com.miletix.winthor.core.test;

import org.apache.commons.lang3.SystemUtils;

/**
 * Condição para processamento do teste.
 *
 */
public class NotRunningOnWindows implements ConditionalIgnoreRule.IgnoreCondition {

  /**
   * True on every system that commons-lang SystemUtils does not recognize as Windows.
   */
  @Override
  public boolean isSatisfied() {
      return !SystemUtils.IS_OS_WINDOWS;
  }
  
}
