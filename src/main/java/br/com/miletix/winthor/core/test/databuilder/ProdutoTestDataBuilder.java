/*
 * Builds product rows from numbered defaults in load, with department, section, supplier and
 * storage location all equal to the number. insert(codigo, descricao, codigoAuxiliar) overrides
 * only the code, description and auxiliary code and leaves every other column as the last load set
 * it.
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public class ProdutoTestDataBuilder extends ListTestDataBuilder {

	public ProdutoTestDataBuilder(DataSource dataSource) {
		this(new JdbcTemplate(dataSource));
	}

	public ProdutoTestDataBuilder(JdbcTemplate template) {
		super("pcprodut", template);
	}

	public ProdutoTestDataBuilder codProd(int codigo) {
		getArgs().put("codprod", codigo);
		return this;
	}

	/**
	 * Private, so the description changes only through load or insert(int, String, String).
	 */
	private ProdutoTestDataBuilder descricao(String descricao) {
		getArgs().put("descricao", descricao);
		return this;
	}

	private ProdutoTestDataBuilder codAuxiliar(String codigoAuxiliar) {
		getArgs().put("codauxiliar", codigoAuxiliar);
		return this;
	}

	/**
	 * Right after construction, insert(5, "X", "Y") writes product 5 with the number-1 defaults,
	 * such as codepto 1 and embalagem "1x20".
	 */
	public void insert(int codigo, String descricao, String codigoAuxiliar) {
		codProd(codigo);
		descricao(descricao);
		codAuxiliar(codigoAuxiliar);
		insert();
	}

	@Override
	protected void load(Map<String, Object> args, int number) {
		codProd(number);
		descricao("P" + number);
		// The same auxiliary code goes to every product that load produces.
		codAuxiliar("1234567890123");
		args.put("embalagem", "1x20");
		args.put("codepto", number);
		args.put("codsec", number);
		args.put("codfornec", number);
		args.put("rua", number);
		args.put("modulo", number);
		args.put("apto", number);
		args.put("numero", number);
		args.put("tipomerc", "M");
		args.put("tipoestoque", "PA");
		args.put("naturezaproduto", "OT");
	}

}
