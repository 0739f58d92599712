/*
 * Substituto de teste da classe de mesmo nome do driver da Oracle: um MariaDbDataSource para o
 * MariaDB em sql_mode=ORACLE de stubs/start.sh. Os comandos de createStatement() passam por uma
 * reescrita das duas formas do Oracle que o MariaDB não tem; os prepared statements passam sem
 * mudança.
 */
package oracle.jdbc.pool;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.mariadb.jdbc.MariaDbDataSource;

public class OracleDataSource extends MariaDbDataSource {

   /** DELETE sem FROM, inclusive o texto 'delete ' que um bloco monta para EXECUTE IMMEDIATE. */
   private static final Pattern DELETE_SEM_FROM = Pattern.compile("(?i)(?<!\\bon\\s)\\bdelete\\s+(?!(from|on)\\b)");
   private static final Pattern ALTER_TRIGGER = Pattern.compile("(?i)\\s*alter\\s+trigger\\s+([\\w$#]+)\\s+(disable|enable)\\s*");

   /** Sem efeito: o substituto só fala com o servidor pela rede, como o driver thin. */
   public void setDriverType(String driverType) {
   }

   @Override
   public Connection getConnection() throws SQLException {
      return reescrevendo(super.getConnection());
   }

   @Override
   public Connection getConnection(String user, String password) throws SQLException {
      return reescrevendo(super.getConnection(user, password));
   }

   private static Connection reescrevendo(Connection con) {
      return (Connection) Proxy.newProxyInstance(OracleDataSource.class.getClassLoader(),
            new Class<?>[] {Connection.class}, (proxy, metodo, args) -> {
               Object resultado = invocar(con, metodo, args);
               return "createStatement".equals(metodo.getName()) ? reescrevendo(con, (Statement) resultado) : resultado;
            });
   }

   private static Statement reescrevendo(Connection con, Statement statement) {
      return (Statement) Proxy.newProxyInstance(OracleDataSource.class.getClassLoader(),
            new Class<?>[] {Statement.class}, (proxy, metodo, args) -> {
               if (args != null && args.length > 0 && args[0] instanceof String) {
                  Matcher trigger = ALTER_TRIGGER.matcher((String) args[0]);
                  if (trigger.matches()) {
                     alterarTrigger(con, trigger.group(1), trigger.group(2));
                     return metodo.getReturnType() == boolean.class ? false : 0;
                  }
                  args[0] = DELETE_SEM_FROM.matcher((String) args[0]).replaceAll("delete from ");
               }
               return invocar(statement, metodo, args);
            });
   }

   /**
    * O MariaDB não desativa trigger: DISABLE guarda o CREATE do trigger em STUB_TRIGGER_DESATIVADO
    * e o remove; ENABLE o cria de novo e apaga a linha.
    */
   private static void alterarTrigger(Connection con, String nome, String acao) throws SQLException {
      if ("disable".equalsIgnoreCase(acao)) {
         // SHOW CREATE e DROP TRIGGER distinguem maiúsculas: usa o nome como o MariaDB o guarda.
         String trigger = consultar(con, "select trigger_name from information_schema.triggers where trigger_schema = database() and trigger_name = ?", nome);
         if (trigger != null) {
            try (Statement st = con.createStatement(); ResultSet rs = st.executeQuery("show create trigger `" + trigger + "`")) {
               rs.next();
               atualizar(con, "insert into STUB_TRIGGER_DESATIVADO (TRIGGER_NAME, DDL) values (upper(?), ?)", nome, rs.getString(3));
               st.execute("drop trigger `" + trigger + "`");
            }
         }
         return;
      }
      String ddl = consultar(con, "select DDL from STUB_TRIGGER_DESATIVADO where TRIGGER_NAME = upper(?)", nome);
      if (ddl != null) {
         try (Statement st = con.createStatement()) {
            st.execute(ddl);
         }
         atualizar(con, "delete from STUB_TRIGGER_DESATIVADO where TRIGGER_NAME = upper(?)", nome);
      }
   }

   private static String consultar(Connection con, String sql, String nome) throws SQLException {
      try (PreparedStatement ps = con.prepareStatement(sql)) {
         ps.setString(1, nome);
         try (ResultSet rs = ps.executeQuery()) {
            return rs.next() ? rs.getString(1) : null;
         }
      }
   }

   private static void atualizar(Connection con, String sql, Object... valores) throws SQLException {
      try (PreparedStatement ps = con.prepareStatement(sql)) {
         for (int i = 0; i < valores.length; i++) {
            ps.setObject(i + 1, valores[i]);
         }
         ps.executeUpdate();
      }
   }

   private static Object invocar(Object alvo, Method metodo, Object[] args) throws Throwable {
      try {
         return metodo.invoke(alvo, args);
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }
   }
}
