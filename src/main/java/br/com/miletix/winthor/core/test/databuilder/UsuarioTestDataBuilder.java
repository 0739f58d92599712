/*
 * Creates test user rows in the pcempr table. The fluent setters stage column values, insert
 * writes them through the parent builder and then hashes the stored password in the database, and
 * load supplies numbered defaults so many distinct users can be generated. The password is
 * therefore staged in plain text and hashed only after the row exists.
 */
package br.com.miletix.winthor.core.test.databuilder;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public final class UsuarioTestDataBuilder extends ListTestDataBuilder {

    public UsuarioTestDataBuilder(DataSource dataSource) {
        super("pcempr",dataSource);
    }

    public UsuarioTestDataBuilder(JdbcTemplate template) {
        super("pcempr", template);
    }

    public UsuarioTestDataBuilder nome(String nome) {
        add("nome", nome);
        return this;
    }

    public UsuarioTestDataBuilder matricula(int matricula) {
        add("matricula", matricula);
        return this;
    }

    public UsuarioTestDataBuilder codSetor(int codSetor) {
        add("codsetor", codSetor);
        return this;
    }

    public UsuarioTestDataBuilder usuarioDb(String usuarioDb) {
        // The key is uppercase USUARIOBD, and updateSenha reads the args map with this exact key,
        // so both spellings must match.
        add("USUARIOBD", usuarioDb);
        return this;
    }

    public UsuarioTestDataBuilder senhaDb(String senhaDb) {
        add("SENHABD", senhaDb);
        return this;
    }

    public UsuarioTestDataBuilder email(String email) {
        add("email", email);
        return this;
    }

    public UsuarioTestDataBuilder situacao(String situacao) {
        add("situacao", situacao);
        return this;
    }

    public UsuarioTestDataBuilder tipoVenda(String tipoVenda) {
        add("tipovenda", tipoVenda);
        return this;
    }

    public UsuarioTestDataBuilder admissao(LocalDateTime admissao) {
        // Converts through the system default zone to java.util.Date; a null admissao throws
        // NullPointerException here.
        add("admissao", Date.from(admissao.atZone(ZoneId.systemDefault()).toInstant()));
        return this;
    }

    public UsuarioTestDataBuilder codPeril(int codigo) {
        add("codperfil", codigo);
        return this;
    }

    public void insertUsuarios(int quantidade) {
        list(quantidade);
    }

    @Override
    public DataBuilder insert() {
        final DataBuilder insert = super.insert();
        // Runs after super.insert because the update needs the inserted row to exist; calling it
        // first would change nothing.
        updateSenha();
        return insert;
    }

    // Stores the password encrypted by the database's crypt function
    private void updateSenha() {
        // Replaces senhabd with crypt of its own senhaDb value keyed by usuariobd; if usuarioDb
        // was never set, the null parameter matches no row.
        final String sql = "update pcempr set senhabd=crypt(senhabd,usuariobd) where usuariobd=?";
        getTemplate().update(sql, getArgs().get("USUARIOBD"));
    }

    @Override
    protected void load(Map<String, Object> args, int num) {
        nome("NOME" + num);
        matricula(num);
        usuarioDb("LOGIN" + num);
        senhaDb("NOME" + num);
        email("NOME" + num + "@TESTE.COM");
        codSetor(0);
        situacao("A");
        tipoVenda("A");
        admissao(LocalDateTime.now());
    }

}
