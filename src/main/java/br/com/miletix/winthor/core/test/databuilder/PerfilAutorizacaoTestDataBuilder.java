/*
 * Builds authorization profile rows in which load gives the client, profile, module and routine
 * codes all the same number, so list(3) yields rows 1/1/1/1, 2/2/2/2 and 3/3/3/3. The setters
 * replace single codes before an insert.
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.util.Map;

import javax.sql.DataSource;

public class PerfilAutorizacaoTestDataBuilder extends ListTestDataBuilder {

	public PerfilAutorizacaoTestDataBuilder(DataSource dataSource) {
		super("pcautperfil", dataSource);
	}

	public PerfilAutorizacaoTestDataBuilder codCli(int codigo) {
		getArgs().put("codcli", codigo);
		return this;
	}

	public PerfilAutorizacaoTestDataBuilder codPerfil(int codigo) {
		getArgs().put("codperfil", codigo);
		return this;
	}

	public PerfilAutorizacaoTestDataBuilder codModulo(int codigo) {
		getArgs().put("codmodulo", codigo);
		return this;
	}

	public PerfilAutorizacaoTestDataBuilder codRotina(int codigo) {
		getArgs().put("codrotina", codigo);
		return this;
	}

	@Override
	protected void load(Map<String, Object> args, int number) {
		codCli(number);
		codPerfil(number);
		codModulo(number);
		codRotina(number);
	}

}
