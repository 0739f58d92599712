/*
 * Builds sales representative rows for pcusuari. load fills the codes, name, flags and amounts
 * from one number, and the fluent setters override single columns before an insert or list.
 * Boolean options go through booleanWinThor before they are stored.
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.math.BigDecimal;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public class RcaTestDataBuilder extends ListTestDataBuilder {

	public RcaTestDataBuilder(DataSource dataSource) {
		this(new JdbcTemplate(dataSource));
	}

	public RcaTestDataBuilder(JdbcTemplate template) {
		super("pcusuari", template);
	}

	public RcaTestDataBuilder usaDebCredRca(boolean usaDebCredRca) {
		getArgs().put("usadebcredrca", booleanWinThor(usaDebCredRca));
		return this;
	}

	public RcaTestDataBuilder nome(String nome) {
		getArgs().put("nome", nome);
		return this;
	}

	public RcaTestDataBuilder codSupervisor(int codigo) {
		getArgs().put("codsupervisor", codigo);
		return this;
	}

	public RcaTestDataBuilder codUsur(int codigo) {
		getArgs().put("codusur", codigo);
		return this;
	}

	public RcaTestDataBuilder proxnumped(long proximoPedido) {
		getArgs().put("proxnumped", proximoPedido);
		return this;
	}

	public RcaTestDataBuilder bloqueio(boolean bloquearRca) {
		getArgs().put("bloqueio", booleanWinThor(bloquearRca));
		return this;
	}

	public RcaTestDataBuilder validaracrescdescprecofixo(
		boolean validarDescontoPrecofixo) {
		getArgs().put("validaracrescdescprecofixo",
			booleanWinThor(validarDescontoPrecofixo));
		return this;
	}

	public RcaTestDataBuilder vlcorrente(BigDecimal valorCorrente) {
		getArgs().put("vlcorrente", valorCorrente);
		return this;
	}

	public RcaTestDataBuilder vlvendaminped(BigDecimal valorMinimoPedido) {
		getArgs().put("vlvendaminped", valorMinimoPedido);
		return this;
	}

	public RcaTestDataBuilder vlmaxtroca(BigDecimal valorMaximoTroca) {
		getArgs().put("vlmaxtroca", valorMaximoTroca);
		return this;
	}

	public RcaTestDataBuilder percacrescimovenda(
		BigDecimal percentualAcrescimoVenda) {
		getArgs().put("percacrescimovenda", percentualAcrescimoVenda);
		return this;
	}

	public RcaTestDataBuilder codFilial(String codigo) {
		getArgs().put("codfilial", codigo);
		return this;
	}

	public RcaTestDataBuilder usarRcaOperador(boolean usarRcaOperador) {
		getArgs().put("usarrcaoperador", booleanWinThor(usarRcaOperador));
		return this;
	}

	@Override
	protected void load(Map<String, Object> args, int number) {
		// The next order number, user code and supervisor code all equal the number. Row n
		// therefore points at the codsupervisor that SupervisorTestDataBuilder.load gives its row
		// n.
		proxnumped(number);
		codUsur(number);
		nome("Nome" + number);

		codSupervisor(number);
		// Every generated representative uses debit/credit, is blocked and validates fixed-price
		// changes, while usarrcaoperador is off; tests that need different values must call the
		// setters after load.
		usaDebCredRca(true);
		bloqueio(true);
		validaracrescdescprecofixo(true);
		// Representative 4 gets 4 as its current value, minimum order value, maximum exchange
		// value and sales increase percentage.
		vlcorrente(new BigDecimal(number));
		vlvendaminped(new BigDecimal(number));
		vlmaxtroca(new BigDecimal(number));
		percacrescimovenda(new BigDecimal(number));
		// This is string concatenation, not arithmetic: number 2 gives branch "12" and number 10
		// gives "110".
		codFilial("1" + number);
		usarRcaOperador(false);

		// Has no setter, so it stays 1.0 for every row.
		args.put("percommeta", 1d);
	}
}
