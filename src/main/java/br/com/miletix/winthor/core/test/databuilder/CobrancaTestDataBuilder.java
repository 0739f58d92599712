/*
 * Builds pccob rows through fluent setters that write into the inherited argument map; load
 * derives codcob and cobranca from num and gives the other columns fixed values.
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public class CobrancaTestDataBuilder extends ListTestDataBuilder {

    public CobrancaTestDataBuilder(DataSource dataSource) {
        this(new JdbcTemplate(dataSource));
    }

    public CobrancaTestDataBuilder(JdbcTemplate template) {
        super("pccob", template);
    }

    /**
     * The code is stored in codcob and the description in cobranca.
     */
    public CobrancaTestDataBuilder codigo(String codigo) {
        getArgs().put("codcob", codigo);
        return this;
    }

    public CobrancaTestDataBuilder descricao(String descricao) {
        getArgs().put("cobranca", descricao);
        return this;
    }

    public CobrancaTestDataBuilder nivelvenda(int nivel) {
        getArgs().put("nivelvenda", nivel);
        return this;
    }

    public CobrancaTestDataBuilder prazomaximovenda(int prazoMaximo) {
        getArgs().put("prazomaximovenda", prazoMaximo);
        return this;
    }

    public CobrancaTestDataBuilder codfilial(String codfilial) {
        getArgs().put("codfilial", codfilial);
        return this;
    }

    @Override
    protected void load(Map<String, Object> args, int num) {
        // For num 2 the row gets codcob "COD2", cobranca "COBRANCA2", nivelvenda 2 and
        // prazomaximovenda 10; codfilial is not set here.
        this.codigo("COD" + num);
        this.descricao("COBRANCA" + num);
        this.nivelvenda(2);
        this.prazomaximovenda(10);
        // pagcomissao has no setter and is written straight into the args parameter as the "N"
        // flag from booleanWinThor(false).
        args.put("pagcomissao", this.booleanWinThor(false));
    }

}
