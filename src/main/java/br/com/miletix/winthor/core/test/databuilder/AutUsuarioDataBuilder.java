/*
 * Fills pcautusuario rows whose values alternate with the parity of num; each setter stores one
 * column value in the inherited argument map and returns the builder for chaining.
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.time.LocalDateTime;
import java.util.Map;

import javax.sql.DataSource;

public class AutUsuarioDataBuilder extends ListTestDataBuilder {

	public AutUsuarioDataBuilder(DataSource dataSource) {
		super("pcautusuario", dataSource);
	}

	public AutUsuarioDataBuilder codcli(int codigo) {
		getArgs().put("codcli", codigo);
		return this;
	}

	public AutUsuarioDataBuilder codperfil(int codigo) {
		getArgs().put("codperfil", codigo);
		return this;
	}

	public AutUsuarioDataBuilder tipobd(String tipo) {
		getArgs().put("tipobd", tipo);
		return this;
	}

	public AutUsuarioDataBuilder quantidade(int qtd) {
		getArgs().put("quantidade", qtd);
		return this;
	}

	public AutUsuarioDataBuilder dtexpiracao(LocalDateTime dtExpiracao) {
		getArgs().put("dtexpiracao", dataWinthor(dtExpiracao));
		return this;
	}

	@Override
	protected void load(Map<String, Object> args, int num) {
		codcli(1);
		// Parity picks the row. An even num such as 4 gives codperfil 0, tipobd "P" and a fixed
		// expiration timestamp. An odd num such as 5 gives codperfil 1, tipobd "T" and a null
		// expiration.
		codperfil(num % 2);
		tipobd(num % 2 == 0 ? "P" : "T");
		quantidade(1);
		dtexpiracao(num % 2 == 0 ? LocalDateTime.of(2010, 1, 1, 0, 0) : null);
	}

}
