/*
 * Checks the common behaviour of the table builders. list(n) fills a table with rows numbered 1 to
 * n. Values set through add and the named setters stay on the builder for later insert() calls.
 * clear() empties the table. The parameter builder writes to PCPARAMFILIAL. A trigger can be
 * switched off and back on around an insert. Most tests run inside the rolled-back test
 * transaction, but the trigger test runs outside it and undoes its own changes.
 */
package br.com.miletix.winthor.core.test.databuilder;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcOperations;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import br.com.miletix.winthor.core.test.AbstractBasePersistenceTest;

public class DataBuilderTest extends AbstractBasePersistenceTest {

   @Autowired
   private JdbcOperations jdbcOperations;

   @Test
   public void listInsereLinhasNumeradasDeUmAQuantidade() {
      // pcautusuario is filled by two builders keyed on different columns. This builder is
      // expected to number codperfil from 0 instead of 1.
      verificarList(new AutUsuarioDataBuilder(dataSource()), "pcautusuario", "codperfil", "0", "1");
      verificarList(new AutorizacaoUsuarioTestDataBuilder(dataSource()), "pcautusuario", "codcli", "1", "2");
      verificarList(new ClienteTestDataBuilder(dataSource()), "pcclient", "codcli", "1", "2");
      // Keys are read as strings, so text keys such as "COD1" and "dis1" are checked the same way
      // as numeric ones.
      verificarList(new CobrancaTestDataBuilder(dataSource()), "pccob", "codcob", "COD1", "COD2");
      verificarList(new ContaReceberTestDataBuilder(dataSource()), "pcprest", "codcli", "1", "2");
      verificarList(new DescontoTestDataBuilder(dataSource()), "pcdesconto", "coddesconto", "1", "2");
      verificarList(new DistribuicaoTestDataBuilder(dataSource()), "pcdistrib", "coddistrib", "dis1", "dis2");
      verificarList(new EmbalagemTestDataBuilder(dataSource()), "pcembalagem", "codprod", "1", "2");
      verificarList(new EnderecoEntregaTestDataBuilder(dataSource()), "pcclientendent", "codendentcli", "1", "2");
      verificarList(new FilialNfTestDataBuilder(dataSource()), "pctabprcli", "codfilialnf", "1", "2");
      verificarList(new FilialTestDataBuilder(dataSource()), "pcfilial", "codigo", "1", "2");
      verificarList(new FornecedorTestDataBuilder(dataSource()), "pcfornec", "codfornec", "1", "2");
      verificarList(new ItemPedidoVendaTestDataBuilder(dataSource()), "pcpedi", "numseq", "1", "2");
      verificarList(new ItemRecebimentoTestDataBuilder(dataSource()), "pcbonusi", "numbonus", "1", "2");
      verificarList(new LicencaTestDataBuilder(dataSource()), "pcautlicenca", "codcli", "1", "2");
      verificarList(new PedidoVendaTestDataBuilder(dataSource()), "pcpedc", "numped", "1", "2");
      verificarList(new PerfilAutorizacaoTestDataBuilder(dataSource()), "pcautperfil", "codperfil", "1", "2");
      verificarList(new PlanoPagamentoTestDataBuilder(dataSource()), "pcplpag", "codplpag", "1", "2");
      verificarList(new PracaTestDataBuilder(dataSource()), "pcpraca", "codpraca", "1", "2");
      verificarList(new ProdutoTestDataBuilder(dataSource()), "pcprodut", "codprod", "1", "2");
      verificarList(new RamoAtividadeTestDataBuilder(dataSource()), "pcativi", "codativ", "1", "2");
      verificarList(new RcaTestDataBuilder(dataSource()), "pcusuari", "codusur", "1", "2");
      verificarList(new RecebimentoTestDataBuilder(dataSource()), "pcbonusc", "numbonus", "1", "2");
      verificarList(new RegiaoTestDataBuilder(dataSource()), "pcregiao", "numregiao", "1", "2");
      verificarList(new RestricaoTestDataBuilder(dataSource()), "pcrestricaovenda", "codrestricao", "1", "2");
      verificarList(new SupervisorTestDataBuilder(dataSource()), "pcsuperv", "codsupervisor", "1", "2");
      verificarList(new TributacaoTestDataBuilder(dataSource()), "pctribut", "codst", "1", "2");
      verificarList(new UsuarioTestDataBuilder(dataSource()), "pcempr", "matricula", "1", "2");
      verificarList(new WinthorMetaParamTestDataBuilder(dataSource()), "PCMETAPARAMFILIAL", "id", "1", "2");
   }

   /**
    * Clearing first matters because two builders share pcautusuario, and rows left by one would
    * show up in the other's list. The table name is used as the assertion message, so a failure
    * names the builder's table.
    */
   private void verificarList(ListTestDataBuilder builder, String tabela, String coluna, String... esperados) {
      builder.clear();
      builder.list(2);
      assertEquals(tabela, Arrays.asList(esperados),
         jdbcOperations.queryForList("select " + coluna + " from " + tabela + " order by " + coluna, String.class));
   }

   @Test
   public void addInsertEClear() {
      RegiaoTestDataBuilder builder = new RegiaoTestDataBuilder(dataSource());
      // add sets a column by name and the value stays on the builder. So the second insert also
      // gets uf "SP", with only numregiao changed to 2.
      builder.add("uf", "SP").insert();
      builder.numregiao(2).insert();

      assertEquals(Arrays.asList("SP", "SP"), jdbcOperations.queryForList("select uf from pcregiao order by numregiao", String.class));
      builder.clear();
      // clear() is expected to remove every pcregiao row, including both rows inserted through
      // this builder.
      assertEquals(Integer.valueOf(0), jdbcOperations.queryForObject("select count(*) from pcregiao", Integer.class));
   }

   @Test
   public void winthorParamInsere() {
      // The row is found by the name and branch set on the builder, and valor must hold the value
      // given to valor().
      new WinthorParamTestDataBuilder(dataSource()).nome("FIL_PARAM").valor("S").codFilial(1).insert();

      assertEquals("S", jdbcOperations.queryForObject(
         "select valor from PCPARAMFILIAL where nome = ? and codfilial = ?", String.class, "FIL_PARAM", "1"));
   }

   /**
    * Criar e desativar trigger são DDL, com commit implícito: o teste roda fora da transação e
    * desfaz o que criou.
    */
   @Test
   @Transactional(propagation = Propagation.NOT_SUPPORTED)
   public void triggerDesativadoNaoDisparaEReativadoDispara() {
      FilialTestDataBuilder builder = new FilialTestDataBuilder(dataSource());
      // On each insert the trigger overwrites razaosocial with 'TRIGGER', so the stored name shows
      // whether the trigger fired.
      jdbcOperations.execute("create trigger TRG_TESTE_FILIAL before insert on pcfilial for each row "
         + "begin :new.razaosocial := 'TRIGGER'; end;");
      try {
         // Passed in lower case although the trigger was created in upper case; the test expects
         // the name to match either way.
         builder.disableTrigger("trg_teste_filial");
         builder.insert("1", "SEM TRIGGER");
         builder.enableTrigger("trg_teste_filial");
         // Disabling or enabling a trigger that does not exist is expected to finish without an
         // exception.
         builder.disableTrigger("NAO_EXISTE");
         builder.enableTrigger("NAO_EXISTE");
         builder.insert("2", "COM TRIGGER");

         // Row 1 keeps its own name because the trigger was off when it was inserted. Row 2 was
         // rewritten after the trigger was re-enabled.
         assertEquals(Arrays.asList("SEM TRIGGER", "TRIGGER"),
            jdbcOperations.queryForList("select razaosocial from pcfilial order by codigo", String.class));
      } finally {
         // The DDL commits, so the trigger and the rows would outlive the test. Dropping the
         // trigger and calling clear() here means both run even when an assertion fails.
         jdbcOperations.execute("drop trigger if exists TRG_TESTE_FILIAL");
         builder.clear();
      }
   }
}
