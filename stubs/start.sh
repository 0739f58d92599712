#!/usr/bin/env bash
# Substituto do banco Oracle de teste: instala e sobe um MariaDB em sql_mode=ORACLE em
# 127.0.0.1:3306, cria o banco "teste" com seu usuário e carrega de novo o schema-teste.sql.
set -euo pipefail
cd "$(dirname "$0")"
DADOS=/var/tmp/winthor-teste-db
SOCKET=$DADOS/mariadb.sock

if [ ! -x /usr/sbin/mariadbd ]; then
   apt-get update
   DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
   service mariadb stop >/dev/null 2>&1 || true # o serviço do pacote não tem o modo ORACLE
fi

if ! mariadb-admin -h127.0.0.1 -P3306 ping >/dev/null 2>&1; then
   if [ ! -d "$DADOS/mysql" ]; then
      mkdir -p "$DADOS"
      mariadb-install-db --no-defaults --user=root --datadir="$DADOS" --lower-case-table-names=1 >/dev/null
   fi
   mariadbd --no-defaults --user=root --datadir="$DADOS" --socket="$SOCKET" --bind-address=127.0.0.1 \
      --port=3306 --lower-case-table-names=1 --sql-mode=ORACLE </dev/null >"$DADOS/mariadbd.log" 2>&1 &
   for _ in $(seq 60); do
      mariadb-admin -h127.0.0.1 -P3306 ping >/dev/null 2>&1 && break
      sleep 1
   done
fi

mariadb --socket="$SOCKET" -uroot <<'SQL'
drop database if exists teste;
create database teste;
create user if not exists 'teste'@'localhost' identified by 'teste';
create user if not exists 'teste'@'%' identified by 'teste';
grant all on teste.* to 'teste'@'localhost';
grant all on teste.* to 'teste'@'%';
SQL
mariadb --socket="$SOCKET" -uroot teste < schema-teste.sql
