/*
 * Builds pcdistrib rows with coddistrib and descricao; load derives both from num, so num 4 gives
 * coddistrib "dis4" and descricao "Nome4".
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public class DistribuicaoTestDataBuilder extends ListTestDataBuilder {

    public DistribuicaoTestDataBuilder(DataSource dataSource) {
        this(new JdbcTemplate(dataSource));
    }

    public DistribuicaoTestDataBuilder(JdbcTemplate template) {
        super("pcdistrib", template);
    }

    /**
     * coddistrib is passed as text, not as a number.
     */
    public DistribuicaoTestDataBuilder codDistrib(String codigo) {
        getArgs().put("coddistrib", codigo);
        return this;
    }

    public DistribuicaoTestDataBuilder descricao(String descricao) {
        getArgs().put("descricao",descricao);
        return this;
    }

    @Override
    protected void load(Map<String, Object> args, int num) {
        codDistrib("dis" + num);
        descricao("Nome"+num);
    }
}
