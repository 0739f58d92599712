/*
 * Sets up repository integration tests on the Spring JUnit 4 runner, using a context built from
 * DataSourceTestConfig. Each test runs in a transaction that Spring rolls back by default. The
 * pooled DataSource from that context is injected and exposed to subclasses.
 */
package br.com.miletix.winthor.core.test;

import javax.sql.DataSource;

import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * Classe de teste para inicializar os testes de integração da camada de repositório.
 *
 */
@RunWith(SpringJUnit4ClassRunner.class)
@Transactional
@ContextConfiguration(classes = {
   DataSourceTestConfig.class
})
public abstract class AbstractBasePersistenceTest {

   @Autowired
   private DataSource dataSource;
   
   // Gives subclasses the DataSource injected from the test context, for example to run JDBC
   // checks or clean the schema.
   public DataSource dataSource(){
      return dataSource;
   }
   
}
