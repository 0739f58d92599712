/*
 * Empties the test schema with a single anonymous PL/SQL block run through a JdbcTemplate. Three
 * parameter and consumption tables are deleted first, and the changelog lock row is reset to
 * unlocked. Then every table of the current user in tablespace TS_DADOS whose name contains PC,
 * other than those listed in the NOT IN clause, is deleted with dynamic SQL. The block ends with
 * COMMIT, so the deletions stay in place even when called inside a test transaction that is later
 * rolled back.
 */
package br.com.miletix.winthor.core.test;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Limpa as tabelas que contêm PC no nome, do schema de teste.
 *
 */
public class DatabaseCleaner {

   private static final Logger LOG = LoggerFactory.getLogger(DatabaseCleaner.class);
   private JdbcTemplate jdbcTemplate;
   
   public DatabaseCleaner(DataSource dataSource) {
      jdbcTemplate = new JdbcTemplate(dataSource);
   }
   
   public void limpar(){
    // Sends the whole block as one statement; an Oracle error in any step fails the call with a
    // Spring DataAccessException.
    jdbcTemplate.execute(script());
    LOG.info("Executou limpeza do banco de dados.");
   }
   
   private String script(){
      // Each fragment begins with spaces or ends a token, so appending them with no line breaks
      // still yields valid PL/SQL.
      StringBuilder sql = new StringBuilder();
      sql.append("declare");
      sql.append("  vsscript varchar2(400);");
      sql.append("begin");
      sql.append("  delete pcparamfilial;");
      sql.append("  delete pcmetaparamfilial;");
      sql.append("  delete pcconsum;");
      sql.append("  update DATABASECHANGELOGLOCK set LOCKED = 0;");
      sql.append("  for t in (select table_name name");
      sql.append("              from user_tables");
      sql.append("             WHERE TABLESPACE_NAME = 'TS_DADOS'");
      sql.append("               and table_name like '%PC%'");
      sql.append("               and table_name not in ('PCPARAMFILIAL, PCMETAPARAMFILIAL',");
      sql.append("                                      'PCVARIAVEL',");
      sql.append("                                      'PCFWREPOSITORIO',");
      sql.append("                                      'PCMOTBLOQUEIO')) loop  ");
      // The table name is concatenated into DELETE and run with EXECUTE IMMEDIATE, because PL/SQL
      // cannot use a table name from a variable in static SQL.
      sql.append("    vsscript := 'delete ' || t.name;  ");
      sql.append("    execute immediate vsscript;  ");
      sql.append("  end loop;");
      sql.append("  commit;");
      sql.append("end;");
      return sql.toString();
   }
}
