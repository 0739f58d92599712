/*
 * Builds sales order rows for pcpcpedc-style order tables: load fills every column from one
 * number, fluent setters override single columns, and insert(codigo, data) first writes a linked
 * item row through a second builder on the same JdbcTemplate. The order row then keeps whatever
 * the last load left for the other columns.
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.util.Date;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public class PedidoVendaTestDataBuilder extends ListTestDataBuilder {

	private ItemPedidoVendaTestDataBuilder itemPedidoVendaDataBuilder;

	public PedidoVendaTestDataBuilder(DataSource dataSource) {
		this(new JdbcTemplate(dataSource));
	}

	public PedidoVendaTestDataBuilder(JdbcTemplate template) {
		super("pcpedc", template);
		// Assigned after the super constructor has already run load(1), which is why load never
		// touches this field.
		itemPedidoVendaDataBuilder = new ItemPedidoVendaTestDataBuilder(template);
	}

	/**
	 * codigo and data go to the item row, which is inserted first, and to the order row.
	 */
	public void insert(long codigo, Date data) {
		// The item row always gets quantity 10; its other columns come from the item builder's own
		// state.
		itemPedidoVendaDataBuilder.numPed(codigo).qt(10).data(data).insert();
		getArgs().put("numped", codigo);
		getArgs().put("data", data);
		insert();
	}

	public PedidoVendaTestDataBuilder codUsur(int codUsur) {
		getArgs().put("codusur", codUsur);
		return this;
	}

	public PedidoVendaTestDataBuilder codcob(String codigo) {
		getArgs().put("codcob", codigo);
		return this;
	}

	@Override
	protected void load(Map<String, Object> args, int number) {
		// numped and codcli share the number, so list(2) gives orders 1 and 2 for clients 1 and 2;
		// the remaining columns are the same for every row.
		args.put("numped", number);
		args.put("codcli", number);
		args.put("data", new Date());
		args.put("codusur", 1);
		args.put("codfilial", "1");
		args.put("codfuncsep", 1);
		args.put("codpraca", 1);
		args.put("posicao", "L");
		args.put("codsupervisor", 1);
		args.put("codplpag", 100);
		args.put("origemped", "B");
		args.put("codcob", "CRED");
		args.put("condvenda", 1);
		args.put("codfornecfrete", 1);
		args.put("numcar", 1);
	}

}
