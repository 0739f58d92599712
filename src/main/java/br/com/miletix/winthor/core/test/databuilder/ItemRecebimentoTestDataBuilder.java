/*
 * Builds pcbonusi rows: codigo writes codprod, recebimento writes numbonus and lote writes
 * numlote. load sets all three from num.
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.util.Map;

import javax.sql.DataSource;

public class ItemRecebimentoTestDataBuilder extends ListTestDataBuilder {

    public ItemRecebimentoTestDataBuilder(DataSource dataSource) {
        super("pcbonusi", dataSource);
    }

    public ItemRecebimentoTestDataBuilder codigo(int codigo) {
        getArgs().put("codprod", codigo);
        return this;
    }

    public ItemRecebimentoTestDataBuilder recebimento(int codigo) {
        getArgs().put("numbonus", codigo);
        return this;
    }

    public ItemRecebimentoTestDataBuilder lote(String lote) {
        getArgs().put("numlote", lote);
        return this;
    }

    @Override
    protected void load(Map<String, Object> args, int num) {
        // num 6 gives numlote "6", numbonus 6 and codprod 6.
        lote(String.valueOf(num));
        recebimento(num);
        codigo(num);
    }
}
