/*
 * Builds pcfilial rows from codigo and razaosocial. razaoSocial is private, so outside callers can
 * set it only through the two-argument insert or through load.
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public class FilialTestDataBuilder extends ListTestDataBuilder {

    public FilialTestDataBuilder(DataSource dataSource) {
        this(new JdbcTemplate(dataSource));
    }

    public FilialTestDataBuilder(JdbcTemplate template) {
        super("pcfilial", template);
    }

    public FilialTestDataBuilder codigo(String codigo) {
        getArgs().put("codigo", codigo);
        return this;
    }

    private FilialTestDataBuilder razaoSocial(String razaoSocial) {
        getArgs().put("razaosocial", razaoSocial);
        return this;
    }

    /**
     * Sets both columns and writes the row at once; both values stay in the argument map for later
     * inserts.
     */
    public void insert(String codigo, String razaoSocial) {
        this.codigo(codigo);
        this.razaoSocial(razaoSocial);
        this.insert();
    }

    @Override
    protected void load(Map<String, Object> args, int num) {
        // num 3 gives codigo "3" and razaosocial "Filial 3".
        razaoSocial("Filial " + num);
        codigo(String.valueOf(num));
    }
}
