/*
 * Builds on TestPersistenceConfig, which supplies the DataSource, and adds a JdbcTemplate over it.
 * This is the context that persistence tests and RestTestConfig load.
 */
package br.com.miletix.winthor.core.test;

import javax.sql.DataSource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.jdbc.core.JdbcOperations;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Configuração de teste para <code>DataSource</code>.
 *
 */
@Configuration
@Import(TestPersistenceConfig.class)
public class DataSourceTestConfig {

   @Bean
   public JdbcOperations jdbcOperations(DataSource dataSource){
      return new JdbcTemplate(dataSource);
   }
}
