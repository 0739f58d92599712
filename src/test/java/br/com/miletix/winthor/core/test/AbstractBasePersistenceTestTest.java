/*
 * Checks that rows written by a data builder through dataSource() are visible to the injected JDBC
 * templates inside the test's transaction. It then checks that the rollback leaves the table empty
 * once that transaction ends. For the first test to see the rows, the builder and the templates
 * must share the same transaction.
 */
package br.com.miletix.winthor.core.test;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcOperations;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcOperations;
import org.springframework.test.context.transaction.AfterTransaction;

import br.com.miletix.winthor.core.test.databuilder.ClienteTestDataBuilder;

public class AbstractBasePersistenceTestTest extends AbstractBasePersistenceTest {

   @Autowired
   private JdbcOperations jdbcOperations;
   @Autowired
   private NamedParameterJdbcOperations namedParameterJdbcOperations;

   @Test
   public void leLinhasDoBuilderNaTransacaoDoTeste() {
      // Expects list(2) to insert clients 1 and 2, named "CLIENTE n" with cgcent "CPF n".
      new ClienteTestDataBuilder(dataSource()).list(2);

      assertEquals(Arrays.asList("CLIENTE 1", "CLIENTE 2"),
         jdbcOperations.queryForList("select cliente from pcclient order by codcli", String.class));
      assertEquals("CPF 2", namedParameterJdbcOperations.queryForObject(
         "select cgcent from pcclient where codcli = :codcli", Collections.singletonMap("codcli", 2), String.class));
   }

   /**
    * Runs after the rollback. A count other than 0 means the builder's rows escaped the test
    * transaction.
    */
   @AfterTransaction
   public void linhasDesfeitas() {
      assertEquals(Integer.valueOf(0), jdbcOperations.queryForObject("select count(*) from pcclient", Integer.class));
   }
}
