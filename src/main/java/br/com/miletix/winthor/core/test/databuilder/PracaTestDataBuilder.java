/*
 * Builds sales area rows in which load sets codpraca, numregiao, rota and seqrota to the number
 * and the name to "Praca" plus the number. Row n therefore carries the same numregiao that
 * RegiaoTestDataBuilder.load gives its row n.
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public class PracaTestDataBuilder extends ListTestDataBuilder {

	public PracaTestDataBuilder(DataSource dataSource) {
		this(new JdbcTemplate(dataSource));
	}

	public PracaTestDataBuilder(JdbcTemplate jdbcTemplate) {
		super("pcpraca", jdbcTemplate);
	}

	public PracaTestDataBuilder codpraca(int codigo) {
		getArgs().put("codpraca", codigo);
		return this;
	}

	public PracaTestDataBuilder praca(String praca) {
		getArgs().put("praca", praca);
		return this;
	}

	public PracaTestDataBuilder numregiao(int numero) {
		getArgs().put("numregiao", numero);
		return this;
	}

	@Override
	protected void load(Map<String, Object> args, int number) {
		codpraca(number);
		praca("Praca" + number);
		numregiao(number);
		args.put("rota", number);
		args.put("seqrota", number);
	}

}
