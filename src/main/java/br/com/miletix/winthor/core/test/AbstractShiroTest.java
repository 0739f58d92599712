package br.com.miletix.winthor.core.test;

import org.apache.shiro.subject.Subject;
import org.apache.shiro.subject.support.SubjectThreadState;
import org.apache.shiro.util.ThreadState;
import org.junit.After;

/**
 * Classe base para testes que usam o <code>Subject</code> do Shiro.
 *
 */
public abstract class AbstractShiroTest {

   private ThreadState subjectThreadState;

   /**
    * Associa o subject à thread do teste, mantendo o SecurityManager já associado a ela.
    */
   protected void setSubject(Subject subject) {
      clearSubject();
      subjectThreadState = new SubjectThreadState(subject);
      subjectThreadState.bind();
   }

   /**
    * Devolve à thread o estado do Shiro anterior a {@link #setSubject(Subject)}.
    */
   @After
   public void clearSubject() {
      if (subjectThreadState != null) {
         subjectThreadState.restore();
         subjectThreadState = null;
      }
   }
}
