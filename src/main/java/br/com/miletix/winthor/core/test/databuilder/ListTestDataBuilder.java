/*
 * Seeds test rows from a numbered template: subclasses write column values into the args map in
 * load, the constructor applies number 1, and list reloads and inserts once per number.
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.util.Map;
import java.util.stream.IntStream;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public abstract class ListTestDataBuilder extends DataBuilder {

	public ListTestDataBuilder(String tableName, DataSource dataSource) {
		this(tableName, new JdbcTemplate(dataSource));
	}

	public ListTestDataBuilder(String tableName, JdbcTemplate template) {
		super(tableName, template);
		// Runs before any subclass constructor body, so load must not use the subclass's own
		// fields.
		load(getArgs(), 1);
	}

	protected abstract void load(Map<String, Object> args, int number);

	/**
	 * count 3 inserts rows built from 1, 2 and 3; zero or a negative count inserts nothing, and
	 * keys that load leaves alone keep earlier values in every row.
	 */
	public void list(int count) {
		IntStream.range(1, (count + 1))
			.forEach((i) -> {
				load(getArgs(), i);
				insert();
			});
	}

}
