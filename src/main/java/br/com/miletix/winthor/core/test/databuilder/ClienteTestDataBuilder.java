/*
 * Builds pcclient rows. Each fluent setter puts one column value into the inherited argument map,
 * and the DataSource constructor wraps its source in a JdbcTemplate and delegates. load fills a
 * default row keyed to num. limcred is the only column with a setter that load leaves unset.
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.math.BigDecimal;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public class ClienteTestDataBuilder extends ListTestDataBuilder {

    public ClienteTestDataBuilder(DataSource dataSource) {
        this(new JdbcTemplate(dataSource));
    }

    public ClienteTestDataBuilder(JdbcTemplate template) {
        super("pcclient", template);
    }

    public ClienteTestDataBuilder cliente(String cliente) {
        getArgs().put("cliente", cliente);
        return this;
    }

    public ClienteTestDataBuilder codCli(int codigo) {
        getArgs().put("codcli", codigo);
        return this;
    }

    public ClienteTestDataBuilder cpf(String cpf) {
        // The CPF value is stored in the cgcent column, not in a column named cpf.
        getArgs().put("cgcent", cpf);
        return this;
    }

    public ClienteTestDataBuilder codigoRamoAtividade(int i) {
        // The value passed to codigoRamoAtividade is stored in column codatv1.
        getArgs().put("codatv1", i);
        return this;
    }

    public ClienteTestDataBuilder codPraca(int codigoPraca) {
        getArgs().put("codpraca", codigoPraca);
        return this;
    }

    public ClienteTestDataBuilder fantasia(String nomeFantasia) {
        getArgs().put("fantasia", nomeFantasia);
        return this;
    }

    public ClienteTestDataBuilder enderent(String enderecoComercial) {
        getArgs().put("enderent", enderecoComercial);
        return this;
    }

    public ClienteTestDataBuilder municent(String cidadeComercial) {
        getArgs().put("municent", cidadeComercial);
        return this;
    }

    public ClienteTestDataBuilder estent(String ufComercial) {
        getArgs().put("estent", ufComercial);
        return this;
    }

    public ClienteTestDataBuilder tipofj(String tipoPessoa) {
        getArgs().put("tipofj", tipoPessoa);
        return this;
    }

    public ClienteTestDataBuilder limCred(BigDecimal limCred) {
        getArgs().put("limcred", limCred);
        return this;
    }

    @Override
    protected void load(Map<String, Object> args, int num) {
        // These columns vary with num: for num 7 the row gets cliente "CLIENTE 7", codcli 7,
        // cgcent "CPF 7", codatv1 7 and codpraca 7.
        this.cliente("CLIENTE " + num);
        this.codCli(num);
        this.cpf("CPF " + num);
        this.codigoRamoAtividade(num);
        this.codPraca(num);

        // These text columns get the same placeholders whatever num is, so loaded rows differ only
        // in the numbered columns above.
        this.fantasia("Fantasia");
        this.enderent("End");
        this.municent("Cidade");
        this.estent("UF");
        this.tipofj("F");
    }

}
