/*
 * Builds pcpedi rows. Setters cover numseq, qt, numped, codprod and data, and load adds the other
 * columns straight into its args map with fixed values. numped has a setter, but load leaves it
 * unset.
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.util.Date;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public class ItemPedidoVendaTestDataBuilder extends ListTestDataBuilder {

    public ItemPedidoVendaTestDataBuilder(DataSource dataSource) {
        this(new JdbcTemplate(dataSource));
    }

    public ItemPedidoVendaTestDataBuilder(JdbcTemplate template) {
        super("pcpedi", template);
    }
    public ItemPedidoVendaTestDataBuilder numSeq(int numeroSequencial) {
        getArgs().put("numseq", numeroSequencial);
        return this;
    }

    public ItemPedidoVendaTestDataBuilder qt(int quantidade) {
        getArgs().put("qt", quantidade);
        return this;
    }

    /**
     * numPed and codProd take long values, while the other numeric setters take int.
     */
    public ItemPedidoVendaTestDataBuilder numPed(long numeroPedido) {
        getArgs().put("numped", numeroPedido);
        return this;
    }

    public ItemPedidoVendaTestDataBuilder codProd(long codigoProduto) {
        getArgs().put("codprod", codigoProduto);
        return this;
    }

    public ItemPedidoVendaTestDataBuilder data(Date data) {
        getArgs().put("data", data);
        return this;
    }

    @Override
    protected void load(Map<String, Object> args, int num) {
        // numseq, codprod and qt follow num, so num 2 gives 2 for each, with data set to the
        // current time.
        this.numSeq(num);
        this.codProd(num);
        this.qt(num);
        this.data(new Date());

        // Every loaded row gets codcli 1, codusur 1, posicao "L", and 1 for each price, cost, st
        // and percentage column.
        args.put("codcli", 1);
        args.put("codusur", 1);
        args.put("pvenda", 1);
        args.put("ptabela", 1);
        args.put("posicao", "L");
        args.put("st", 1);
        args.put("vlcustofin", 1);
        args.put("vlcustoreal", 1);
        args.put("percom", 1);
        args.put("perdesc", 1);
    }

}
