/*
 * Builds pcfornec rows. Only codfornec and fornecedor have setters; load puts the remaining
 * columns directly into its args map.
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.util.Date;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public class FornecedorTestDataBuilder extends ListTestDataBuilder {

    public FornecedorTestDataBuilder(DataSource dataSource) {
        this(new JdbcTemplate(dataSource));
    }

    public FornecedorTestDataBuilder(JdbcTemplate jdbcTemplate) {
        super("pcfornec", jdbcTemplate);
    }

    public FornecedorTestDataBuilder codFornecedor(int codigo) {
        getArgs().put("codfornec", codigo);
        return this;
    }

    public FornecedorTestDataBuilder nomeFornecedor(String nome) {
        getArgs().put("fornecedor", nome);
        return this;
    }

    @Override
    protected void load(Map<String, Object> args, int num) {
        // num 9 gives codfornec 9, with fornecedor and fantasia both "NOME9"; the other columns
        // get the same placeholders for every num.
        codFornecedor(num);
        nomeFornecedor("NOME"+num);
        args.put("fantasia", "NOME"+num);
        args.put("cgc", "000.000/0000-00");
        args.put("ender", "Rua");
        args.put("bairro", "Sul");
        args.put("cidade", "Goiânia");
        args.put("estado", "GO");
        args.put("telfab", "00-00000000");
        args.put("exigeredespacho", "S");
        args.put("revenda", "S");
        // dtexclusao receives the current time for each loaded row instead of staying null.
        args.put("dtexclusao", new Date());
    }
}
