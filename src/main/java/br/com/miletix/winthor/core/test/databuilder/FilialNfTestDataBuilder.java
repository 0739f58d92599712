/*
 * Builds pctabprcli rows holding codcli, codfilialnf and numregiao; load sets all three from num.
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public class FilialNfTestDataBuilder extends ListTestDataBuilder {

    public FilialNfTestDataBuilder(DataSource dataSource) {
        this(new JdbcTemplate(dataSource));
    }

    public FilialNfTestDataBuilder(JdbcTemplate jdbcTemplate) {
        super("pctabprcli", jdbcTemplate);
    }

    public FilialNfTestDataBuilder codcli(int codigo) {
        getArgs().put("codcli", codigo);
        return this;
    }

    public FilialNfTestDataBuilder codfilialnf(String codigo) {
        getArgs().put("codfilialnf", codigo);
        return this;
    }

    public FilialNfTestDataBuilder numregiao(int codigo) {
        getArgs().put("numregiao", codigo);
        return this;
    }

    @Override
    protected void load(Map<String, Object> args, int num) {
        codcli(num);
        // codfilialnf is text, so num goes through String.valueOf: num 5 gives codcli 5,
        // codfilialnf "5" and numregiao 5.
        codfilialnf(String.valueOf(num));
        numregiao(num);
    }

}
