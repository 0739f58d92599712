/*
 * Stages column values for PCMETAPARAMFILIAL rows by writing directly into the parent's args map,
 * and load fills each generated row with fixed defaults plus a numbered id. Booleans are stored as
 * the strings S and N rather than as true and false.
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public class WinthorMetaParamTestDataBuilder extends ListTestDataBuilder {

    public WinthorMetaParamTestDataBuilder(DataSource dataSource) {
        super("PCMETAPARAMFILIAL", dataSource);
    }

    public WinthorMetaParamTestDataBuilder(JdbcTemplate template) {
        super("PCMETAPARAMFILIAL", template);
    }

    public WinthorMetaParamTestDataBuilder id(int id) {
        getArgs().put("id",id);
        return this;
    }

    public WinthorMetaParamTestDataBuilder nome(String nome) {
        getArgs().put("nome",nome);
        return this;
    }

    public WinthorMetaParamTestDataBuilder titulo(String titulo) {
        getArgs().put("titulo",titulo);
        return this;
    }

    public WinthorMetaParamTestDataBuilder porFilial(boolean porFilial) {
        // true becomes S and false becomes N; editavel uses the same mapping.
        getArgs().put("porfilial",porFilial ? "S" : "N");
        return this;
    }

    public WinthorMetaParamTestDataBuilder editavel(boolean editavel) {
        getArgs().put("editavel",editavel ? "S" : "N");
        return this;
    }

    public WinthorMetaParamTestDataBuilder tipoDados(String tipoDados) {
        getArgs().put("tipodados",tipoDados);
        return this;
    }

    public WinthorMetaParamTestDataBuilder assuntos(String assuntos) {
        getArgs().put("assuntos",assuntos);
        return this;
    }

    @Override
    protected void load(Map<String, Object> args, int num) {
        assuntos("ANY");
        porFilial(false);
        tipoDados("A");
        titulo("ANY");
        editavel(true);
        id(num);
    }
}
