-- Substituto do schema Oracle de teste, para o MariaDB em sql_mode=ORACLE de start.sh: as tabelas
-- e colunas que os builders escrevem, as de DatabaseCleaner e as peças do dicionário do Oracle
-- que o código lê (USER_TABLES, ALL_TRIGGERS, V$DATABASE, USER_USERS) e a função CRYPT.
create table pcclient (codcli number, cliente varchar2(100), cgcent varchar2(20), codatv1 number,
   codpraca number, fantasia varchar2(100), enderent varchar2(100), municent varchar2(100),
   estent varchar2(2), tipofj varchar2(1), limcred number);
create table pccob (codcob varchar2(10), cobranca varchar2(100), nivelvenda number,
   prazomaximovenda number, codfilial varchar2(2), pagcomissao varchar2(1));
create table pcprest (codcli number, prest varchar2(2), duplic number, valor number,
   codcob varchar2(10), codfilial varchar2(2), status varchar2(1), codusur number,
   numtransvenda number);
create table pcdesconto (coddesconto number, percdesc number, dtinicio date, dtfim date,
   codcli number, codfilial varchar2(2), codplpag number, codprod number);
create table pcdistrib (coddistrib varchar2(10), descricao varchar2(100));
create table pcembalagem (codprod number, codauxiliar varchar2(20), codfilial varchar2(2),
   qtunit number, embalagem varchar2(100));
create table pcclientendent (codendentcli number, codcli number, numregiao number,
   enderent varchar2(100), bairroent varchar2(100));
create table pctabprcli (codcli number, codfilialnf varchar2(2), numregiao number);
create table pcfilial (codigo varchar2(2), razaosocial varchar2(100));
create table pcfornec (codfornec number, fornecedor varchar2(100), fantasia varchar2(100),
   cgc varchar2(20), ender varchar2(100), bairro varchar2(100), cidade varchar2(100),
   estado varchar2(2), telfab varchar2(20), exigeredespacho varchar2(1), revenda varchar2(1),
   dtexclusao date);
create table pcpedc (numped number, codcli number, data date, codusur number, codfilial varchar2(2),
   codfuncsep number, codpraca number, posicao varchar2(2), codsupervisor number, codplpag number,
   origemped varchar2(1), codcob varchar2(10), condvenda number, codfornecfrete number,
   numcar number);
create table pcpedi (numped number, numseq number, codprod number, qt number, data date,
   codcli number, codusur number, pvenda number, ptabela number, posicao varchar2(2), st number,
   vlcustofin number, vlcustoreal number, percom number, perdesc number);
create table pcbonusc (numbonus number, databonus date, qtnfs number, valortotal number,
   codfornectransp number, codfilial varchar2(2));
create table pcbonusi (numbonus number, codprod number, numlote varchar2(20));
create table pcautlicenca (codcli number, periodicidade number, tipoversao number,
   idbancoproducao varchar2(40));
create table pcautperfil (codcli number, codperfil number, codmodulo number, codrotina number);
create table pcautusuario (codcli number, codperfil number, tipobd varchar2(1), quantidade number,
   dtexpiracao date);
create table pcplpag (codplpag number, descricao varchar2(100), numpr number,
   formaparcelamento varchar2(1), prazo1 number, prazo2 number, prazo3 number, prazo4 number);
create table pcpraca (codpraca number, praca varchar2(100), numregiao number, rota number,
   seqrota number);
create table pcprodut (codprod number, descricao varchar2(100), codauxiliar varchar2(20),
   embalagem varchar2(20), codepto number, codsec number, codfornec number, rua number,
   modulo number, apto number, numero number, tipomerc varchar2(2), tipoestoque varchar2(2),
   naturezaproduto varchar2(2));
create table pcativi (codativ number, ramo varchar2(100));
create table pcusuari (codusur number, nome varchar2(100), codsupervisor number,
   proxnumped number, usadebcredrca varchar2(1), bloqueio varchar2(1),
   validaracrescdescprecofixo varchar2(1), vlcorrente number, vlvendaminped number,
   vlmaxtroca number, percacrescimovenda number, codfilial varchar2(2),
   usarrcaoperador varchar2(1), percommeta number);
create table pcregiao (numregiao number, regiao varchar2(100), perfrete number, uf varchar2(2));
create table pcrestricaovenda (codrestricao number, codcli number, codfornec number,
   codusur number, codepto number, codsupervisor number, origemped varchar2(1),
   codfilial varchar2(2), codplpag number, codcob varchar2(10), codprod number,
   motivo varchar2(100));
create table pcsuperv (codsupervisor number, nome varchar2(100), regional number);
create table pctribut (codst number, iva number, aliqicms1 number, aliqicms2 number);
create table pcempr (matricula number, nome varchar2(100), codsetor number,
   usuariobd varchar2(30), senhabd varchar2(100), email varchar2(100), situacao varchar2(1),
   tipovenda varchar2(1), admissao date, codperfil number);
create table PCMETAPARAMFILIAL (id number, nome varchar2(100), titulo varchar2(100),
   porfilial varchar2(1), editavel varchar2(1), tipodados varchar2(1), assuntos varchar2(100));
create table PCPARAMFILIAL (nome varchar2(100), valor varchar2(100), codfilial varchar2(2));
create table PCMODULO (CODMODULO number, MODULO varchar2(100), EXIBIRMENU varchar2(1));
create table PCSUBMODULO (CODMODULO number, CODSUBMODULO number, SUBMODULO varchar2(100),
   EXIBIRMENU varchar2(1));
create table PCROTINA (CODIGO number, NOMEROTINA varchar2(100), CODMODULO number,
   CODSUBMODULO number, EXIBIRMENU varchar2(1), ROTINAWEB varchar2(1));
create table PCROTINAI (CODROTINA number, CODCONTROLE number, DESCRICAO varchar2(100));
create table PCCONTRO (CODUSUARIO number, CODROTINA number, ACESSO varchar2(1));
create table PCCONTROI (CODUSUARIO number, CODROTINA number, CODCONTROLE number,
   ACESSO varchar2(1));
create table PCCONSUM (codfilial varchar2(2));
create table DATABASECHANGELOGLOCK (ID number, LOCKED number);
insert into DATABASECHANGELOGLOCK values (1, 0);

-- Dicionário do Oracle.
create view USER_TABLES as
   select upper(table_name) TABLE_NAME, 'TS_DADOS' TABLESPACE_NAME from information_schema.tables
    where table_schema = database() and table_type = 'BASE TABLE';
-- Triggers desativados por oracle.jdbc.pool.OracleDataSource (ALTER TRIGGER ... DISABLE).
-- Como no Oracle, TRIGGER_NAME distingue maiúsculas de minúsculas.
create table STUB_TRIGGER_DESATIVADO (TRIGGER_NAME varchar2(64), DDL varchar2(4000));
create view ALL_TRIGGERS as
   select upper(trigger_name) collate utf8mb3_bin TRIGGER_NAME, upper(trigger_schema) OWNER
     from information_schema.triggers where trigger_schema = database()
   union all
   select TRIGGER_NAME collate latin1_bin, upper(database()) from STUB_TRIGGER_DESATIVADO;
create table V$DATABASE (DBID number(10));
insert into V$DATABASE values (100);
create table USER_USERS (USER_ID number(10));
insert into USER_USERS values (5);

delimiter //
create function CRYPT(texto varchar2, chave varchar2) return varchar2 as
begin
   return sha2(chave || texto, 256);
end;
//
delimiter ;
