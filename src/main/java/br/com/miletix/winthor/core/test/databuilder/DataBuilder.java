package br.com.miletix.winthor.core.test.databuilder;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.lang3.BooleanUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;

/**
 * Base row writer. A column-to-value map collects values, and insert writes that map as one row
 * through a SimpleJdbcInsert bound to the table name. Subclasses add typed setters over getArgs.
 * The map is kept after insert, so later inserts reuse any value not overwritten. The trigger
 * helpers act only when a catalog query finds the trigger.
 */
public class DataBuilder {

    private final JdbcTemplate template;
    private final SimpleJdbcInsert jdbcInsert;
    /**
     * Keys are column names; SimpleJdbcInsert matches them against the table's columns when it
     * executes.
     */
    private final Map<String, Object> args = new HashMap<>();
    private String tableName;

    public DataBuilder(String tableName, DataSource dataSource) {
        this(tableName, new JdbcTemplate(dataSource));
    }

    public DataBuilder(String tableName, JdbcTemplate template) {
        this.jdbcInsert = new SimpleJdbcInsert(template).withTableName(tableName);
        this.tableName = tableName;
        this.template = template;
    }

    protected JdbcTemplate getTemplate() {
        return this.template;
    }

    protected Map<String, Object> getArgs() {
        return args;
    }

    protected SimpleJdbcInsert getJdbcInsert() {
        return jdbcInsert;
    }

    /**
     * insert does not empty args, so calling it again writes the same values unless setters change
     * them first.
     */
    public DataBuilder insert() {
        this.jdbcInsert.execute(this.args);
        return this;
    }

    public DataBuilder add(String propriedade, Object valor) {
        this.args.put(propriedade, valor);
        return this;
    }

    /**
     * Boolean columns are stored as the text "S" or "N".
     */
    protected final String booleanWinThor(boolean valor) {
        return valor ? "S" : "N";
    }

    /**
     * Converts using the JVM default time zone; a null input gives a null column value.
     */
    protected final Date dataWinthor(LocalDateTime data) {
        return data != null ? Date.from(data.atZone(ZoneId.systemDefault()).toInstant()) : null;
    }

    public void disableTrigger(String triggerName) {
        if (checkTrigger(triggerName)) {
            // %S upper-cases the trigger name, which matches the upper-cased name used in the
            // lookup.
            String sql = String.format("alter trigger %S disable", triggerName);
            this.jdbcInsert.getJdbcTemplate().update(sql);
        }
    }

    public void enableTrigger(String triggerName) {
        if (checkTrigger(triggerName)) {
            String sql = String.format("alter trigger %S enable", triggerName);
            this.jdbcInsert.getJdbcTemplate().update(sql);
        }
    }

    /**
     * Counts triggers with that name owned by TESTE. BooleanUtils turns a non-zero count into
     * true, so a missing trigger makes both toggles do nothing.
     */
    private boolean checkTrigger(String triggerName) {
        String sql = "select count(1) from all_triggers where trigger_name = ? and owner = 'TESTE'";
        return BooleanUtils.toBoolean(template.queryForObject(sql, Integer.class, triggerName.toUpperCase()));
    }

    /**
     * Deletes every row of the table, not only the rows this builder inserted.
     */
    public void clear() {
        template.update("delete from " + tableName);
    }
}
