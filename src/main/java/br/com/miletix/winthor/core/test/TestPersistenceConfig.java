/*
 * Builds the Oracle connection pool for integration tests from the settings read by
 * ConfigTestReader. It logs those settings with the password removed, then gives them to HikariCP
 * as OracleDataSource properties with the thin driver. The pool holds at most four connections. A
 * JDBC transaction manager, a JdbcTemplate and a NamedParameterJdbcTemplate are defined over that
 * one DataSource.
 */
package br.com.miletix.winthor.core.test;

import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;

import java.util.Properties;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.jdbc.core.JdbcOperations;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcOperations;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.test.annotation.Rollback;
import org.springframework.test.context.ActiveProfiles;

/**
 * Configuração do banco de dados oracle para teste de integração de repositórios.
 *
 */
@Configuration
@ActiveProfiles({"dev", "integration"})
@Rollback
public class TestPersistenceConfig {

   private static final Logger LOG = LoggerFactory.getLogger(TestPersistenceConfig.class);
   // Each instance of this configuration reads the file again when dataSource() runs; the file is
   // created with defaults if it is missing.
   private ConfigTestReader configTestReader = new ConfigTestReader();
   
   @Bean
   public DataSource dataSource() throws Exception {
      HikariConfig config = new HikariConfig();
      Properties properties = configTestReader.getProperties();
      LOG.info("Carregando arquivo de configuração do banco: {}", configTestReader.getConfigPath());
      // a senha não vai para o log
      Properties loggedProperties = new Properties();
      loggedProperties.putAll(properties);
      loggedProperties.remove("password");
      LOG.info("Dados do banco de teste: {}",loggedProperties);
      config.setDataSourceClassName("oracle.jdbc.pool.OracleDataSource");
      // Added after logging, so it does not appear in the logged settings but is still sent to the
      // Oracle data source.
      properties.put("driverType", "thin");
      config.setDataSourceProperties(properties);
      // At most four physical connections to the test database; tests that need more at once wait
      // for one to be returned to the pool.
      config.setMaximumPoolSize(4);
      return new HikariDataSource(config);
   }
   
   // Registered under the name jdbcTransactionManager and built on the same pool, so JdbcTemplate
   // calls join the transactions it starts.
   @Bean (name = "jdbcTransactionManager")
   public DataSourceTransactionManager transactionManager(DataSource dataSource) {
      return new DataSourceTransactionManager(dataSource);
   }
   
   @Bean
   public JdbcOperations jdbcOperations(DataSource dataSource){
      return new JdbcTemplate(dataSource);
   }
   
   @Bean
   public NamedParameterJdbcOperations namedParameterJdbcOperations(DataSource dataSource){
      return new NamedParameterJdbcTemplate(dataSource);
   }
}
