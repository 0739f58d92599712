/*
 * Builds payment plan rows in which load sets the plan code, price column and first term to the
 * number and the description to "Plano" plus the number. The setters and prazos override columns
 * before an insert.
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public class PlanoPagamentoTestDataBuilder extends ListTestDataBuilder {

	public PlanoPagamentoTestDataBuilder(DataSource dataSource) {
		this(new JdbcTemplate(dataSource));
	}

	public PlanoPagamentoTestDataBuilder(JdbcTemplate template) {
		super("pcplpag", template);
	}

	@Override
	protected void load(Map<String, Object> args, int number) {
		args.put("codplpag", number);
		args.put("descricao", "Plano " + number);
		// Plan 3 thus gets numpr 3 and prazo1 3.
		args.put("numpr", number);
		args.put("prazo1", number);
	}

	public PlanoPagamentoTestDataBuilder codPlPag(int codPlPag) {
		getArgs().put("codplpag", codPlPag);
		return this;
	}

	public PlanoPagamentoTestDataBuilder numColunaPreco(int numColunaPreco) {
		getArgs().put("numpr", numColunaPreco);
		return this;
	}

	public PlanoPagamentoTestDataBuilder descricao(String descricao) {
		getArgs().put("descricao", descricao);
		return this;
	}

	public PlanoPagamentoTestDataBuilder formaParcelamento(
		String formaParcelamento) {
		getArgs().put("formaParcelamento", formaParcelamento);
		return this;
	}

	public PlanoPagamentoTestDataBuilder prazos(
		Map<String, Integer> listaPrazos) {
		// Each map key is used as the column name exactly as given, so {"prazo2": 30} sets prazo2.
		// Because load never clears these keys, they stay in every later row of list.
		listaPrazos.forEach((k, v) -> getArgs().put(k, v));
		return this;
	}

}
