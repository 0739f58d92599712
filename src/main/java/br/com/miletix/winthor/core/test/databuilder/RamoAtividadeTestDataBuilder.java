/*
 * Builds activity branch rows in which load sets codativ to the number and ramo to "Ramo" plus the
 * number, so list(2) writes branches 1 "Ramo1" and 2 "Ramo2".
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public class RamoAtividadeTestDataBuilder extends ListTestDataBuilder {

	public RamoAtividadeTestDataBuilder(DataSource dataSource) {
		this(new JdbcTemplate(dataSource));
	}

	public RamoAtividadeTestDataBuilder(JdbcTemplate jdbcTemplate) {
		super("pcativi", jdbcTemplate);
	}

	public RamoAtividadeTestDataBuilder codativ(int codigo) {
		getArgs().put("codativ", codigo);
		return this;
	}

	public RamoAtividadeTestDataBuilder ramo(String ramo) {
		getArgs().put("ramo", ramo);
		return this;
	}

	@Override
	protected void load(Map<String, Object> args, int number) {
		codativ(number);
		ramo("Ramo" + number);
	}

}
