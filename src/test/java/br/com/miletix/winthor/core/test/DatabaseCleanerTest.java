/*
 * Fills tables and the DATABASECHANGELOGLOCK row, runs DatabaseCleaner.limpar() outside any test
 * transaction, and checks the result. pcclient and pcparamfilial must end up empty, the extra
 * pcvariavel table must keep its row, and the lock must be released. Because nothing is rolled
 * back, the test drops the table it created once it finishes.
 */
package br.com.miletix.winthor.core.test;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcOperations;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import br.com.miletix.winthor.core.test.databuilder.ClienteTestDataBuilder;
import br.com.miletix.winthor.core.test.databuilder.WinthorParamTestDataBuilder;

/**
 * O DatabaseCleaner faz commit, por isso roda fora da transação do teste.
 */
@Transactional(propagation = Propagation.NOT_SUPPORTED)
public class DatabaseCleanerTest extends AbstractBasePersistenceTest {

   @Autowired
   private JdbcOperations jdbcOperations;

   @After
   public void removerPcVariavel() {
      // Without a transaction, this table would outlive the test and would still be there for
      // later tests and runs.
      jdbcOperations.execute("drop table if exists pcvariavel");
   }

   @Test
   public void limparEsvaziaTabelasPcMenosAsExcluidasELiberaLock() {
      jdbcOperations.execute("create table pcvariavel (nome varchar2(30))");
      jdbcOperations.update("insert into pcvariavel (nome) values (?)", "MANTIDA");
      new ClienteTestDataBuilder(dataSource()).list(2);
      new WinthorParamTestDataBuilder(dataSource()).nome("PARAM").insert();
      // Sets the lock so that the final check proves limpar() resets it, rather than simply
      // finding it already at 0.
      jdbcOperations.update("update DATABASECHANGELOGLOCK set LOCKED = ?", 1);

      new DatabaseCleaner(dataSource()).limpar();

      assertEquals(0, contar("pcclient"));
      assertEquals(0, contar("pcparamfilial"));
      // pcvariavel starts with "pc" like the emptied tables, so its single surviving row shows it
      // is among the tables limpar() leaves alone.
      assertEquals(1, contar("pcvariavel"));
      assertEquals(Integer.valueOf(0), jdbcOperations.queryForObject("select LOCKED from DATABASECHANGELOGLOCK", Integer.class));
   }

   /**
    * The table name is concatenated into the SQL. Only literal names are passed here.
    */
   private int contar(String tabela) {
      return jdbcOperations.queryForObject("select count(*) from " + tabela, Integer.class);
   }
}
