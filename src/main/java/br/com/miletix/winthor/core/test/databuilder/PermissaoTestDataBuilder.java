/*
 * Writes permission test data with fixed INSERT statements through JdbcOperations, one row per
 * call and no state kept between calls. rotinas and subModuloComRotinas chain the single-row
 * methods, and every text column is derived from its code, such as "M" plus the module number.
 * Each insert sets EXIBIRMENU to 'S'.
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.util.stream.IntStream;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcOperations;
import org.springframework.jdbc.core.JdbcTemplate;

public final class PermissaoTestDataBuilder {

	private String insertModulo = "INSERT INTO PCMODULO (CODMODULO, MODULO, "
		+ "EXIBIRMENU) " + "VALUES(?, ?, 'S')";

	private String insertSubmodulo = "INSERT INTO PCSUBMODULO (CODMODULO, "
		+ "CODSUBMODULO, SUBMODULO, EXIBIRMENU) VALUES(?, ?, ?, 'S')";

	private String insertRotina = "INSERT INTO PCROTINA (CODIGO, NOMEROTINA, "
		+ "CODMODULO, "
		+ "CODSUBMODULO, EXIBIRMENU, ROTINAWEB) VALUES(?, ?, ?, ?, 'S', ?)";

	private String insertControl = "INSERT INTO PCCONTRO ("
		+ "CODUSUARIO, CODROTINA, "
		+ "ACESSO) VALUES(?, ?, 'S')";

	private String insertControlI = "INSERT INTO PCCONTROI ("
		+ "CODUSUARIO, CODROTINA, "
		+ "CODCONTROLE, ACESSO) VALUES(?, ?, ?, ?)";

	private String insertFuncionalidade = "INSERT INTO PCROTINAI ("
		+ "CODROTINA, CODCONTROLE, "
		+ "DESCRICAO) VALUES(?, ?, ?)";

	private JdbcOperations jdbcOperations;

	public PermissaoTestDataBuilder(DataSource dataSource) {
		this(new JdbcTemplate(dataSource));
	}

	public PermissaoTestDataBuilder(JdbcOperations template) {
		this.jdbcOperations = template;
	}

	/**
	 * rotinas(1, 2, 10, 11) inserts module 1 "M1", submodule 2 "SM2" and routines 10 "R10" and 11
	 * "R11", all marked not web; with no routines only the module and submodule rows are written.
	 */
	public void rotinas(int modulo, int subModulo, int... rotinas) {
		modulo(modulo);
		subModuloComRotinas(modulo, subModulo, rotinas);
	}

	public void modulo(int modulo) {
		jdbcOperations.update(insertModulo, modulo, "M" + modulo);
	}

	public void subModuloComRotinas(int modulo, int subModulo, int... rotinas) {
		subModulo(modulo, subModulo);
		IntStream.of(rotinas)
			.forEach((r) -> rotina(modulo, subModulo, r));
	}

	public void subModulo(int modulo, int subModulo) {
		jdbcOperations.update(insertSubmodulo, modulo, subModulo, "SM"
			+ subModulo);
	}

	/**
	 * The web flag becomes 'S' or 'N' in ROTINAWEB.
	 */
	public void rotina(int modulo, int subModulo, int rotina, boolean web) {
		jdbcOperations.update(insertRotina, rotina, "R" + rotina, modulo,
			subModulo, web ? "S" : "N");
	}

	public void rotina(int modulo, int subModulo, int rotina) {
		rotina(modulo, subModulo, rotina, false);
	}

	public void funcionalidadeRotina(int rotina, int controle) {
		jdbcOperations
			.update(insertFuncionalidade, rotina, controle, "F" + controle);
	}

	/**
	 * Access is always 'S' here, while controleFuncionalidade takes the access value from the
	 * caller.
	 */
	public void controleRotina(int usuario, int rotina) {
		jdbcOperations.update(insertControl, usuario, rotina);
	}

	public void controleFuncionalidade(int usuario, int rotina, int controle,
		String acesso) {
		jdbcOperations
			.update(insertControlI, usuario, rotina, controle, acesso);
	}

}
