/*
 * Checks builders whose insert touches more than one table or computes a value in the database.
 * These cover an order header with its item, a receipt header with its item, and a user whose
 * stored password comes from the database's crypt function. They also cover a license row with its
 * bank id and a permission tree running from module down to per-user controls. Each test inserts
 * through a builder on dataSource() and reads the rows back with plain SQL.
 */
package br.com.miletix.winthor.core.test.databuilder;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcOperations;

import br.com.miletix.winthor.core.test.AbstractBasePersistenceTest;

/**
 * Builders que fazem mais que uma inserção.
 */
public class DataBuilderComportamentoTest extends AbstractBasePersistenceTest {

   @Autowired
   private JdbcOperations jdbcOperations;

   @Test
   public void pedidoVendaInsereCabecalhoEItemComCodigoEData() {
      // A Timestamp is used so that the equality check against the value read back from the date
      // column also compares the time part.
      Date data = Timestamp.valueOf("2020-05-10 08:30:00");

      new PedidoVendaTestDataBuilder(dataSource()).insert(5, data);

      Map<String, Object> pedido = jdbcOperations.queryForMap("select numped, data from pcpedc");
      assertEquals(5, ((Number) pedido.get("numped")).intValue());
      assertEquals(data, pedido.get("data"));
      // The item must carry the same order number and date as the header, both of which were
      // passed to insert(5, data).
      assertEquals("10", jdbcOperations.queryForObject("select qt from pcpedi where numped = 5 and data = ?", String.class, data));
   }

   @Test
   public void recebimentoInsereCabecalhoEItem() {
      new RecebimentoTestDataBuilder(dataSource()).insert();

      assertEquals("1", jdbcOperations.queryForObject("select numbonus from pcbonusc", String.class));
      assertEquals("1", jdbcOperations.queryForObject("select numbonus from pcbonusi", String.class));
   }

   @Test
   public void usuarioGuardaSenhaCriptografadaComLogin() {
      UsuarioTestDataBuilder builder = new UsuarioTestDataBuilder(dataSource());
      builder.usuarioDb("JOAO").senhaDb("segredo").insert();

      // The expected value comes from the same crypt(senha, login) call run in the database, so
      // the test does not depend on what crypt returns.
      assertEquals(jdbcOperations.queryForObject("select crypt(?, ?) from dual", String.class, "segredo", "JOAO"),
         jdbcOperations.queryForObject("select senhabd from pcempr where usuariobd = 'JOAO'", String.class));

      // Empties pcempr so that the next query sees only the users inserted by insertUsuarios(2).
      builder.clear();
      builder.insertUsuarios(2);
      // Ordered by matricula, the two generated logins come out as LOGIN1 and then LOGIN2.
      assertEquals(Arrays.asList("LOGIN1", "LOGIN2"),
         jdbcOperations.queryForList("select usuariobd from pcempr order by matricula", String.class));
   }

   @Test
   public void licencaDefineIdDoBanco() {
      new LicencaTestDataBuilder(dataSource()).definirIdBanco().insert();

      assertEquals("315", jdbcOperations.queryForObject("select idbancoproducao from pcautlicenca", String.class));
   }

   @Test
   public void permissaoInsereModuloRotinasFuncionalidadeEControles() {
      PermissaoTestDataBuilder builder = new PermissaoTestDataBuilder(dataSource());
      // Creates module 1, submodule 2 and routines 10 and 11. The next calls attach functionality
      // 3 and user 7's controls to routine 10.
      builder.rotinas(1, 2, 10, 11);
      builder.funcionalidadeRotina(10, 3);
      builder.controleRotina(7, 10);
      builder.controleFuncionalidade(7, 10, 3, "N");

      assertEquals("M1", jdbcOperations.queryForObject("select modulo from PCMODULO where codmodulo = 1", String.class));
      assertEquals("SM2", jdbcOperations.queryForObject("select submodulo from PCSUBMODULO where codmodulo = 1 and codsubmodulo = 2", String.class));
      assertEquals(Arrays.asList("R10", "R11"), jdbcOperations.queryForList(
         "select nomerotina from PCROTINA where codmodulo = 1 and codsubmodulo = 2 and rotinaweb = 'N' order by codigo", String.class));
      assertEquals("F3", jdbcOperations.queryForObject("select descricao from PCROTINAI where codrotina = 10 and codcontrole = 3", String.class));
      // Expects the routine-level control to be written with access "S". The functionality-level
      // control stores the access value passed to it, "N" here.
      assertEquals("S", jdbcOperations.queryForObject("select acesso from PCCONTRO where codusuario = 7 and codrotina = 10", String.class));
      assertEquals("N", jdbcOperations.queryForObject("select acesso from PCCONTROI where codusuario = 7 and codrotina = 10 and codcontrole = 3", String.class));
   }
}
