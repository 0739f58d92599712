/*
 * Builds supervisor rows in which load sets codsupervisor and regional to the number and the name
 * to "Nome" plus the number, so list(2) writes supervisors 1 and 2 in regionals 1 and 2.
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public class SupervisorTestDataBuilder extends ListTestDataBuilder {

	public SupervisorTestDataBuilder(DataSource dataSource) {
		this(new JdbcTemplate(dataSource));
	}

	public SupervisorTestDataBuilder(JdbcTemplate template) {
		super("pcsuperv", template);
	}

	public SupervisorTestDataBuilder codSupervisor(int codigo) {
		getArgs().put("codsupervisor", codigo);
		return this;
	}

	public SupervisorTestDataBuilder nome(String nome) {
		getArgs().put("nome", nome);
		return this;
	}

	public SupervisorTestDataBuilder regional(int codigoRegional) {
		getArgs().put("regional", codigoRegional);
		return this;
	}

	@Override
	protected void load(Map<String, Object> args, int number) {
		codSupervisor(number);
		nome("Nome" + number);
		regional(number);
	}

}
