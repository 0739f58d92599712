/*
 * Builds tax rows in which load sets codst to the number and gives every row the same rates: iva
 * 10, aliqicms1 10 and aliqicms2 1.
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.math.BigDecimal;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public class TributacaoTestDataBuilder extends ListTestDataBuilder {

	public TributacaoTestDataBuilder(DataSource dataSource) {
		this(new JdbcTemplate(dataSource));
	}

	public TributacaoTestDataBuilder(JdbcTemplate template) {
		super("pctribut", template);
	}

	public TributacaoTestDataBuilder codst(int codigo) {
		getArgs().put("codst", codigo);
		return this;
	}

	@Override
	protected void load(Map<String, Object> args, int number) {
		// Only codst has a setter, so the rates change only through getArgs().
		codst(number);
		args.put("iva", new BigDecimal(10));
		args.put("aliqicms1", new BigDecimal(10));
		args.put("aliqicms2", new BigDecimal(1));
	}

}
