/*
 * Builds pcautusuario rows through camel-case fluent setters, each writing one column into the
 * inherited argument map; load keys most columns to num and pins tipobd.
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.util.Map;

import javax.sql.DataSource;

public class AutorizacaoUsuarioTestDataBuilder extends ListTestDataBuilder {


    public AutorizacaoUsuarioTestDataBuilder(DataSource dataSource) {
        super("pcautusuario", dataSource);
    }

    public AutorizacaoUsuarioTestDataBuilder codCli(int codigo) {
        getArgs().put("codcli", codigo);
        return this;
    }

    public AutorizacaoUsuarioTestDataBuilder codPerfil(int codigo) {
        getArgs().put("codperfil", codigo);
        return this;
    }

    public AutorizacaoUsuarioTestDataBuilder tipoBd(String tipoBd) {
        getArgs().put("tipobd", tipoBd);
        return this;
    }

    public AutorizacaoUsuarioTestDataBuilder quantidade(int quantidade) {
        getArgs().put("quantidade", quantidade);
        return this;
    }

    @Override
    protected void load(Map<String, Object> args, int num) {
        // Three columns follow num, so num 3 gives codcli 3, codperfil 3 and quantidade 3, while
        // tipobd is "P" for every num.
        codCli(num);
        codPerfil(num);
        quantidade(num);
        tipoBd("P");
    }
}
