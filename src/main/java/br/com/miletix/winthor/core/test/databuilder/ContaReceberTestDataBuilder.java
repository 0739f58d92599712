/*
 * Builds pcprest rows. codcli is the only fluent setter; load puts the other columns directly into
 * its args map.
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public class ContaReceberTestDataBuilder extends ListTestDataBuilder {

    public ContaReceberTestDataBuilder(DataSource dataSource) {
        this(new JdbcTemplate(dataSource));
    }

    public ContaReceberTestDataBuilder(JdbcTemplate jdbcTemplate) {
        super("pcprest", jdbcTemplate);
    }

    public ContaReceberTestDataBuilder codcli(int codigo) {
        getArgs().put("codcli", codigo);
        return this;
    }

    @Override
    protected void load(Map<String, Object> args, int num) {
        codcli(num);

        // Most key-like columns repeat num, so num 3 yields prest, duplic, codfilial, codusur and
        // numtransvenda of 3. valor 1258.90, codcob "c" and status "a" are fixed.
        args.put("prest", num);
        args.put("duplic", num);
        args.put("valor", 1258.90);
        args.put("codcob", "c");
        args.put("codfilial", num);
        args.put("status", "a");
        args.put("codusur", num);

        args.put("numtransvenda", num);
    }

}
