/*
 * Builds sales restriction rows in which load sets only the restriction code. Client, supplier,
 * representative, department, supervisor, origin, branch, plan, charge type, product and reason
 * come only from the setters.
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Since load overwrites only codrestricao, values set through the setters carry over into every
 * row: codcli(7) followed by list(3) writes restrictions 1, 2 and 3, each for client 7.
 */
public class RestricaoTestDataBuilder extends ListTestDataBuilder {

	public RestricaoTestDataBuilder(DataSource dataSource) {
		this(new JdbcTemplate(dataSource));
	}

	public RestricaoTestDataBuilder(JdbcTemplate jdbcTemplate) {
		super("pcrestricaovenda", jdbcTemplate);
	}

	public RestricaoTestDataBuilder codrestricao(int codigoRestricao) {
		getArgs().put("codrestricao", codigoRestricao);
		return this;
	}

	public RestricaoTestDataBuilder codcli(int codigoCliente) {
		getArgs().put("codcli", codigoCliente);
		return this;
	}

	public RestricaoTestDataBuilder codfornec(int codigoFornecedor) {
		getArgs().put("codfornec", codigoFornecedor);
		return this;
	}

	public RestricaoTestDataBuilder codusur(int codigoUsuario) {
		getArgs().put("codusur", codigoUsuario);
		return this;
	}

	public RestricaoTestDataBuilder codepto(int codigoDepartamento) {
		getArgs().put("codepto", codigoDepartamento);
		return this;
	}

	public RestricaoTestDataBuilder codsupervisor(int codigoSupervisor) {
		getArgs().put("codsupervisor", codigoSupervisor);
		return this;
	}

	public RestricaoTestDataBuilder origemped(String origem) {
		getArgs().put("origemped", origem);
		return this;
	}

	public RestricaoTestDataBuilder codfilial(String codigoFilial) {
		getArgs().put("codfilial", codigoFilial);
		return this;
	}

	public RestricaoTestDataBuilder codplpag(int codigoPlanoPagamento) {
		getArgs().put("codplpag", codigoPlanoPagamento);
		return this;
	}

	public RestricaoTestDataBuilder codcob(String codigoCobranca) {
		getArgs().put("codcob", codigoCobranca);
		return this;
	}

	public RestricaoTestDataBuilder codprod(int codigoProduto) {
		getArgs().put("codprod", codigoProduto);
		return this;
	}

	public RestricaoTestDataBuilder motivo(String motivo) {
		getArgs().put("motivo", motivo);
		return this;
	}

	@Override
	protected void load(Map<String, Object> args, int number) {
		// A direct insert() after construction uses restriction code 1 unless codrestricao is
		// called first.
		codrestricao(number);
	}
}
