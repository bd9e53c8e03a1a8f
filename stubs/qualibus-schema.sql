-- Stand-in for the host application (QappCore / Qualibus): the schema of the host database, on H2
-- in MODE=MSSQLServer with NON_KEYWORDS=VALUE. Only the host tables and columns that the
-- component's SQL and the QappCore stand-in documents use. No data. Idempotent: it runs on every
-- connection (URL ;INIT=RUNSCRIPT FROM 'classpath:qualibus-schema.sql').
-- The code names one table as dbo.NGT_QAPPS_DATA and all others without a schema: every table is
-- in schema dbo, which the last statement makes the connection's default schema.

CREATE SCHEMA IF NOT EXISTS dbo;

-- employee types (QappCore.TipoPersonale)
CREATE TABLE IF NOT EXISTS dbo.PER_TIPI_ANAGR (
  ID_TIPO_ANAGR    INTEGER NOT NULL PRIMARY KEY,
  DESCR_TIPO_ANAGR VARCHAR(100)
);

-- host users (QappCore.Utente); ATTIVO 'Y'/'N'
CREATE TABLE IF NOT EXISTS dbo.NGT_UTENTI (
  ID_UTENTE INTEGER NOT NULL PRIMARY KEY,
  ATTIVO    CHAR(1)
);

-- privileges of the host users (QappCore.Utente.loadPrivilege / hasPers2): one row per user,
-- application (0 = the host itself) and privilege code, e.g. 'PERS2'
CREATE TABLE IF NOT EXISTS dbo.NGT_UTENTI_PRIVILEGI (
  ID_UTENTE       INTEGER     NOT NULL,
  ID_APPLICAZIONE INTEGER     NOT NULL,
  PRIVILEGIO      VARCHAR(20) NOT NULL,
  PRIMARY KEY (ID_UTENTE, ID_APPLICAZIONE, PRIVILEGIO)
);

-- employees (QuareTro.Employee, QappCore.Personale); STATO '1' Attivo, '2', '3'.
-- The columns after ID_UTENTE are only read (TitoloFormativo employee list).
CREATE TABLE IF NOT EXISTS dbo.PER_ANAGRAFICA (
  ID_DIPENDENTE         INTEGER     NOT NULL PRIMARY KEY,
  ID_TIPO_ANAGR         INTEGER     NOT NULL,
  NRO_MATRICOLA         VARCHAR(20),
  STATO                 CHAR(1),
  COGNOME               VARCHAR(50),
  NOME                  VARCHAR(50),
  DATA_ASSUNZIONE       TIMESTAMP,
  FOTO                  VARBINARY(1000000),
  PROF_ID               INTEGER     NOT NULL,
  ID_UTENTE             INTEGER,
  INDIRIZZO             VARCHAR(100),
  CAP                   VARCHAR(10),
  COMUNE                VARCHAR(100),
  COD_PROVINCIA         VARCHAR(5),
  TELEFONO              VARCHAR(30),
  CELLULARE             VARCHAR(30),
  E_MAIL                VARCHAR(100),
  DATA_NASCITA          TIMESTAMP,
  LUOGO_NASCITA         VARCHAR(100),
  SESSO                 VARCHAR(1),
  STATO_CIVILE          VARCHAR(20),
  SERVIZIO_MILITARE     VARCHAR(20),
  CODICE_FISCALE        VARCHAR(16),
  ID_TIPO_RAPPORTO      INTEGER,
  PART_TIME             VARCHAR(1),
  DATA_CESSAZIONE       TIMESTAMP,
  DATA_SCADENZA_PROVA   TIMESTAMP,
  NOTE                  VARCHAR(4000),
  COSTO_ORARIO          DOUBLE PRECISION,
  ADDEBITO_ORARIO       DOUBLE PRECISION,
  EXT_CODE              VARCHAR(50),
  COD_STATO             VARCHAR(10),
  COD_STATO_NASCITA     VARCHAR(10),
  COD_PROVINCIA_NASCITA VARCHAR(5),
  EMAIL_SECONDARIA      VARCHAR(100),
  ID_TITOLO_DI_STUDIO   INTEGER,
  TELEFONO_AZ           VARCHAR(30),
  CELLULARE_AZ          VARCHAR(30)
);

-- functions (QappCore.Funzione); ATTIVA 'Y'/'N'
CREATE TABLE IF NOT EXISTS dbo.MSQ_FUNZIONI (
  ID_FUNZIONE               INTEGER NOT NULL PRIMARY KEY,
  COD_FUNZIONE              VARCHAR(150),
  DESCR_FUNZIONE            VARCHAR(150),
  COLORE                    VARCHAR(50),
  FORMA                     VARCHAR(50),
  TEAM                      VARCHAR(1),
  VISUALIZZA_MEMBRI         VARCHAR(1),
  NOTE                      VARCHAR(4000),
  ATTIVA                    CHAR(1),
  PROF_ID                   INTEGER,
  ID_TEMPLATE               INTEGER,
  TEMPLATE                  VARCHAR(25),
  ID_PARENT_TEMPLATE_REMOTE INTEGER
);

-- employee <-> function
CREATE TABLE IF NOT EXISTS dbo.MSQ_PERS_FUNZIONI (
  ID_DIPENDENTE INTEGER NOT NULL,
  ID_FUNZIONE   INTEGER NOT NULL,
  PRIMARY KEY (ID_DIPENDENTE, ID_FUNZIONE)
);

-- asset types: a training title is an asset whose type is the ID_TIPI_INFRSTR of a type-6 row
CREATE TABLE IF NOT EXISTS dbo.CES_TIPI_CESPITE (
  ID_TIPO_CESPITE    INTEGER NOT NULL,
  ID_TIPI_INFRSTR    INTEGER NOT NULL,
  DESCR_TIPO_CESPITE VARCHAR(100),
  PRIMARY KEY (ID_TIPO_CESPITE, ID_TIPI_INFRSTR)
);

-- training titles stored as assets (QuareTro.TitoloFormativo); new ids from SW9_SEQUENCES
-- 'CESN_ID_CESPITE'; Y/N flags in CHAR(1)
CREATE TABLE IF NOT EXISTS dbo.CES_ANAGRAFICA (
  ID_CESPITE                INTEGER      NOT NULL PRIMARY KEY,
  COD_CESPITE               VARCHAR(50),
  DESCR_CESPITE             VARCHAR(250) NOT NULL,
  NOTE                      VARCHAR(4000),
  ID_CESPITE_PADRE          INTEGER,
  ID_TIPO_CESPITE           INTEGER      NOT NULL,
  ID_STATO_CESPITE          INTEGER      NOT NULL,
  PROF_ID                   INTEGER      NOT NULL,
  ID_RESPONSABILE           INTEGER,
  ID_TEMPLATE               INTEGER,
  TEMPLATE                  VARCHAR(25),
  ID_PARENT_TEMPLATE_REMOTE INTEGER,
  ID_PARENT_TEMPLATE        INTEGER,
  ISLOCKED                  CHAR(1)      DEFAULT 'N',
  MARCA                     VARCHAR(50),
  MODELLO                   VARCHAR(50),
  MARCATURA_CE              CHAR(1),
  ANNO_COSTRUZIONE          INTEGER,
  MATRICOLA_COSTRUTTORE     VARCHAR(50),
  COSTRUTTORE               VARCHAR(80),
  ID_CONTO_FORNITORE        INTEGER,
  ID_UBICAZIONE             INTEGER,
  DATA_SCAD_GARANZIA        TIMESTAMP,
  CAMPO_MISURA              VARCHAR(80),
  CRITERI_ACC               VARCHAR(80),
  RISOLUZIONE               VARCHAR(80),
  ID_USO_STRUMENTO          INTEGER,
  ID_REFERENTE              INTEGER,
  FOTO                      VARBINARY(1000000),
  DATA_ACQUISTO             DATE,
  DATA_ENTRATA_FUNZIONE     DATE,
  DATA_DISMISSIONE          TIMESTAMP,
  NRO_IDENTIFICAZIONE       VARCHAR(50),
  ID_CONTO_PROPRIETA        INTEGER,
  NOTE_TXT                  VARCHAR(4000),
  BENE_USATO                CHAR(1)      NOT NULL,
  IMMATERIALE               CHAR(1)      NOT NULL,
  TAGAPPSYNC                CHAR(1)      DEFAULT 'N' NOT NULL,
  TAGAPPDOCSYNC             CHAR(1)      DEFAULT 'N' NOT NULL
);

-- custom data of the assets (ID_MODULE_REC_ID = CES_ANAGRAFICA.ID_CESPITE, ID_CDATA_FLD = field id)
CREATE TABLE IF NOT EXISTS dbo.CDATA_INTEGER_VALUES (
  ID_CDATA_INTEGER INTEGER GENERATED BY DEFAULT AS IDENTITY PRIMARY KEY,
  ID_CDATA_FLD     INTEGER NOT NULL,
  ID_MODULE_REC_ID INTEGER NOT NULL,
  VALUE            INTEGER,
  ISMODELLO        CHAR(1) DEFAULT 'N'
);
CREATE TABLE IF NOT EXISTS dbo.CDATA_FLOAT_VALUES (
  ID_CDATA_FLD     INTEGER NOT NULL,
  ID_MODULE_REC_ID INTEGER NOT NULL,
  VALUE            DOUBLE PRECISION,
  ISMODELLO        CHAR(1) DEFAULT 'N'
);
CREATE TABLE IF NOT EXISTS dbo.CDATA_COMBO_VALUES (
  ID_CDATA_FLD     INTEGER NOT NULL,
  ID_MODULE_REC_ID INTEGER NOT NULL,
  VALUE            VARCHAR(255),
  ISMODELLO        CHAR(1) DEFAULT 'N'
);

-- training events
CREATE TABLE IF NOT EXISTS dbo.EVA_TESTATA_EVENTO (
  ID_EVENTO    INTEGER NOT NULL PRIMARY KEY,
  DATA_EVENTO  DATE,
  NRO_EVENTO   VARCHAR(20),
  DESCR_TITOLO VARCHAR(500)
);

-- event templates (QuareTro.ModelloEvento)
CREATE TABLE IF NOT EXISTS dbo.EVA_TEMPL_EVENTO (
  ID_TEMPL_EVENTO INTEGER NOT NULL PRIMARY KEY,
  ID_CLASSE       INTEGER
);

-- links (QappCore.Riferimento): ID_EVENTO = source id, ID_FOR_ALL = destination id, meaning by
-- type (event->employee, event->title, title->function, title->title); new ids from
-- SW9_SEQUENCES 'EVAN_ID_EVA_REFERENCES'; IS_MODELLO 'Y'/'N'
CREATE TABLE IF NOT EXISTS dbo.EVA_REFERENCES (
  ID_EVA_REFERENCES      INTEGER NOT NULL PRIMARY KEY,
  ID_EVA_REFERENCE_TYPES INTEGER NOT NULL,
  ID_EVENTO              INTEGER NOT NULL,
  ID_FOR_ALL             INTEGER NOT NULL,
  ID_CONTATTO            INTEGER,
  IS_MODELLO             CHAR(1) DEFAULT 'N' NOT NULL
);

-- custom data of the links (hours, outcome, trainee role); ID_MODULE_REC_ID = ID_EVENTO
CREATE TABLE IF NOT EXISTS dbo.REFDATA_FLOAT_VALUES (
  ID_EVA_REF_CDATA  INTEGER NOT NULL,
  ID_MODULE_REC_ID  INTEGER NOT NULL,
  ID_EVA_REFERENCES INTEGER NOT NULL,
  VALUE             DOUBLE PRECISION
);
CREATE TABLE IF NOT EXISTS dbo.REFDATA_COMBO_VALUES (
  ID_EVA_REF_CDATA  INTEGER NOT NULL,
  ID_MODULE_REC_ID  INTEGER NOT NULL,
  ID_EVA_REFERENCES INTEGER NOT NULL,
  VALUE             VARCHAR(255)
);

-- id counters: LAST_ID of 'EVAN_ID_EVA_REFERENCES' and 'CESN_ID_CESPITE'
CREATE TABLE IF NOT EXISTS dbo.SW9_SEQUENCES (
  SEQ_NAME VARCHAR(50) NOT NULL PRIMARY KEY,
  LAST_ID  INTEGER     NOT NULL
);

-- host records of the Qapp applications (QappCore.QappData): link rows, calendar entries, the
-- "declared OK" marks (STYLE_ID 'QgapMarkSituationAsOK', MAIN_ID = employee, REF = title)
CREATE TABLE IF NOT EXISTS dbo.NGT_QAPPS_DATA (
  GUID            VARCHAR(50) NOT NULL PRIMARY KEY,
  ID_APPLICAZIONE INTEGER,
  MAIN_ID         INTEGER,
  REF             VARCHAR(100),
  STYLE_ID        VARCHAR(50),
  DATE            DATE,
  START_TIME      TIMESTAMP,
  END_TIME        TIMESTAMP,
  ACTIVE          CHAR(1),
  KORD_ID         INTEGER,
  DESCRIPTION     VARCHAR(255),
  DETAIL          VARCHAR(4000),
  ID_RESPONSABILE INTEGER,
  PRIVATE_DATA    VARCHAR(255)
);

SET SCHEMA dbo;
