/*
 * Builds pcclientendent rows, with each setter storing one column in the inherited argument map;
 * load derives every column it sets from num.
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public class EnderecoEntregaTestDataBuilder extends ListTestDataBuilder {

    public EnderecoEntregaTestDataBuilder(DataSource dataSource) {
        this(new JdbcTemplate(dataSource));
    }

    public EnderecoEntregaTestDataBuilder(JdbcTemplate jdbcTemplate) {
        super("pcclientendent", jdbcTemplate);
    }

    public EnderecoEntregaTestDataBuilder codendentcli(int codigo) {
        getArgs().put("codendentcli", codigo);
        return this;
    }

    public EnderecoEntregaTestDataBuilder codcli(int codigo) {
        getArgs().put("codcli", codigo);
        return this;
    }

    public EnderecoEntregaTestDataBuilder numregiao(int codigo) {
        getArgs().put("numregiao", codigo);
        return this;
    }

    public EnderecoEntregaTestDataBuilder enderent(String endereco) {
        getArgs().put("enderent", endereco);
        return this;
    }

    public EnderecoEntregaTestDataBuilder bairroent(String bairro) {
        getArgs().put("bairroent", bairro);
        return this;
    }

    @Override
    protected void load(Map<String, Object> args, int num) {
        // codendentcli, codcli and numregiao all equal num, so num 2 yields 2 for each, enderent
        // "ENDERECO 2" and bairroent "BAIRRO 2". Rows for different num values therefore never
        // share a codcli.
        codendentcli(num);
        codcli(num);
        numregiao(num);
        enderent("ENDERECO " + num);
        bairroent("BAIRRO " + num);
    }

}
