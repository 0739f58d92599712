/*
 * Builds goods receipt rows for pcbonusc in which receipt number and invoice count equal the
 * number, the date is the current time and the total is 10. The overridden insert also inserts one
 * row through the item builder each time, so list(3) writes three receipts and three items.
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import javax.sql.DataSource;

public class RecebimentoTestDataBuilder extends ListTestDataBuilder {

	private final ItemRecebimentoTestDataBuilder itensBuilder;

	public RecebimentoTestDataBuilder(DataSource dataSource) {
		super("pcbonusc", dataSource);
		// Created after the super constructor's load(1), so load must not use it.
		itensBuilder = new ItemRecebimentoTestDataBuilder(dataSource);
	}

	public RecebimentoTestDataBuilder numero(long numero) {
		getArgs().put("numbonus", numero);
		return this;
	}

	public RecebimentoTestDataBuilder data(Date data) {
		getArgs().put("databonus", data);
		return this;
	}

	public RecebimentoTestDataBuilder qtnfs(int qtd) {
		getArgs().put("qtnfs", qtd);
		return this;
	}

	public RecebimentoTestDataBuilder valorTotal(BigDecimal valorTotal) {
		getArgs().put("valortotal", valorTotal);
		return this;
	}

	@Override
	public DataBuilder insert() {
		super.insert();
		// The item builder's values are never set from this receipt, so the item row holds
		// whatever that builder was loaded with.
		itensBuilder.insert();
		return this;
	}

	@Override
	protected void load(Map<String, Object> args, int number) {
		add("codfornectransp", number);
		add("codfilial", number);
		data(new Date());
		valorTotal(BigDecimal.TEN);
		numero(number);
		qtnfs(number);
	}

}
