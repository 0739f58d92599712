/*
 * Builds pcdesconto rows through fluent setters. The date setters pass LocalDateTime through
 * dataWinthor, so the map holds java.util.Date values and a null date becomes a null column. load
 * fills a five-day window that starts at the current time.
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public class DescontoTestDataBuilder extends ListTestDataBuilder {

    public DescontoTestDataBuilder(DataSource dataSource) {
        this(new JdbcTemplate(dataSource));
    }

    public DescontoTestDataBuilder(JdbcTemplate jdbcTemplate) {
        super("pcdesconto", jdbcTemplate);
    }

    public DescontoTestDataBuilder coddesconto(int codigo) {
        getArgs().put("coddesconto", codigo);
        return this;
    }

    public DescontoTestDataBuilder percdesc(BigDecimal percentual) {
        getArgs().put("percdesc", percentual);
        return this;
    }

    public DescontoTestDataBuilder dtinicio(LocalDateTime dataInicial) {
        getArgs().put("dtinicio", dataWinthor(dataInicial));
        return this;
    }

    public DescontoTestDataBuilder dtfim(LocalDateTime dataFinal) {
        getArgs().put("dtfim", dataWinthor(dataFinal));
        return this;
    }

    public DescontoTestDataBuilder codcli(int codigo) {
        getArgs().put("codcli", codigo);
        return this;
    }

    public DescontoTestDataBuilder codfilial(String codigo) {
        getArgs().put("codfilial", codigo);
        return this;
    }

    public DescontoTestDataBuilder codplpag(int codigo) {
        getArgs().put("codplpag", codigo);
        return this;
    }

    public DescontoTestDataBuilder codprod(int codigo) {
        getArgs().put("codprod", codigo);
        return this;
    }

    @Override
    protected void load(Map<String, Object> args, int num) {
        coddesconto(num);
        // percdesc equals num, so num 10 gives coddesconto 10 and a percdesc of 10.
        percdesc(new BigDecimal(num));
        // now() is read twice, so dtfim is five days after a reading taken just after dtinicio's.
        // codcli, codfilial, codplpag and codprod stay unset unless the caller sets them.
        dtinicio(LocalDateTime.now());
        dtfim(LocalDateTime.now().plusDays(5L));
    }

}
