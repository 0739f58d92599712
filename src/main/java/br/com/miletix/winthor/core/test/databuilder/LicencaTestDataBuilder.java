/*
 * Builds pcautlicenca rows with codcli, periodicidade and tipoversao; load sets all three to num.
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.util.Map;

import javax.sql.DataSource;

public class LicencaTestDataBuilder extends ListTestDataBuilder {

    public LicencaTestDataBuilder(DataSource dataSource) {
        super("pcautlicenca", dataSource);
    }

    public LicencaTestDataBuilder codCli(int codigo) {
        getArgs().put("codcli", codigo);
        return this;
    }

    public LicencaTestDataBuilder periodicidade(int codigo) {
        getArgs().put("periodicidade", codigo);
        return this;
    }

    public LicencaTestDataBuilder tipoVersao(int codigo) {
        getArgs().put("tipoversao", codigo);
        return this;
    }

    /**
     * Reads one value from V$DATABASE and USER_USERS, the sum of DBID and the current user id
     * multiplied by three, and stores it as text in idbancoproducao. load never calls this, so
     * tests must call it explicitly, on a session allowed to read V$DATABASE.
     */
    public LicencaTestDataBuilder definirIdBanco() {
        String sql = "SELECT (BASE.DBID + USER_USERS.USER_ID) * 3 FROM V$DATABASE BASE, USER_USERS";
        String idBanco = getTemplate().queryForObject(sql, String.class);
        getArgs().put("idbancoproducao", idBanco);
        return this;
    }

    @Override
    protected void load(Map<String, Object> args, int num) {
        codCli(num);
        periodicidade(num);
        tipoVersao(num);
    }
}
