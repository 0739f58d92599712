package br.com.miletix.winthor.core.test;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.junit.Assume;
import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

/**
 * Regra JUnit que ignora o teste anotado com {@link ConditionalIgnore} quando a condição
 * informada é satisfeita.
 *
 */
public class ConditionalIgnoreRule implements TestRule {

   /**
    * Condição para ignorar o teste.
    */
   public interface IgnoreCondition {
      boolean isSatisfied();
   }

   /**
    * Indica a condição que, satisfeita, ignora o método de teste.
    */
   @Retention(RetentionPolicy.RUNTIME)
   @Target(ElementType.METHOD)
   public @interface ConditionalIgnore {
      Class<? extends IgnoreCondition> condition();
   }

   @Override
   public Statement apply(Statement base, Description description) {
      ConditionalIgnore ignore = description.getAnnotation(ConditionalIgnore.class);
      if (ignore == null) {
         return base;
      }
      return new Statement() {
         @Override
         public void evaluate() throws Throwable {
            IgnoreCondition condition = ignore.condition().getDeclaredConstructor().newInstance();
            Assume.assumeFalse("Ignorado por " + ignore.condition().getSimpleName(), condition.isSatisfied());
            base.evaluate();
         }
      };
   }
}
