/*
 * Builds region rows in which load sets numregiao to the number, the name to "Regiao" plus the
 * number and freight to zero. The state is always "GO" because no setter exists for uf.
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.math.BigDecimal;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public class RegiaoTestDataBuilder extends ListTestDataBuilder {

	public RegiaoTestDataBuilder(DataSource dataSource) {
		this(new JdbcTemplate(dataSource));
	}

	public RegiaoTestDataBuilder(JdbcTemplate jdbcTemplate) {
		super("pcregiao", jdbcTemplate);
	}

	public RegiaoTestDataBuilder numregiao(int numero) {
		getArgs().put("numregiao", numero);
		return this;
	}

	public RegiaoTestDataBuilder regiao(String regiao) {
		getArgs().put("regiao", regiao);
		return this;
	}

	public RegiaoTestDataBuilder perfrete(BigDecimal percentual) {
		getArgs().put("perfrete", percentual);
		return this;
	}

	@Override
	protected void load(Map<String, Object> args, int number) {
		numregiao(number);
		regiao("Regiao" + number);
		// Calling perfrete after load, for example with 5, changes freight for that insert and for
		// every later row in list.
		perfrete(BigDecimal.ZERO);
		args.put("uf", "GO");
	}
}
