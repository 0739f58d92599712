/*
 * Stages nome, valor and codfilial for a PCPARAMFILIAL row in the parent's args map; unlike the
 * list builders it defines no numbered defaults.
 */
package br.com.miletix.winthor.core.test.databuilder;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public class WinthorParamTestDataBuilder extends DataBuilder {

    public WinthorParamTestDataBuilder(DataSource dataSource) {
        super("PCPARAMFILIAL", dataSource);
    }

    public WinthorParamTestDataBuilder(JdbcTemplate template) {
        super("PCPARAMFILIAL", template);
    }

    public WinthorParamTestDataBuilder nome(String nome) {
        getArgs().put("nome", nome);
        return this;
    }

    public WinthorParamTestDataBuilder valor(String valor) {
        getArgs().put("valor", valor);
        return this;
    }

    /**
     * Declared to return DataBuilder, so a chain continuing after codFilial sees only DataBuilder
     * methods.
     */
    public DataBuilder codFilial(int codFilial){
        getArgs().put("codfilial", codFilial);
        return this;
    }
}
