/*
 * Opens the app's SQLite database through Room and hands out one lazily built instance of each
 * DAO. createOpenHelper wires a RoomOpenHelper delegate that creates or drops the seven tables and
 * records a schema hash in room_master_table. After a migration, the same delegate checks every
 * table's columns and indices against the expected layout. onOpen stores the open database and
 * starts the invalidation tracker, whose table list matches the created tables so observers hear
 * about writes. clearAllTables empties all seven tables in one transaction, then checkpoints and
 * vacuums the file.
 */
package br.com.jalmetro.igrejadecristonobrasil.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import br.com.jalmetro.igrejadecristonobrasil.database.dao.BibliaDao;
import br.com.jalmetro.igrejadecristonobrasil.database.dao.BibliaDao_Impl;
import br.com.jalmetro.igrejadecristonobrasil.database.dao.CongregacoesDao;
import br.com.jalmetro.igrejadecristonobrasil.database.dao.CongregacoesDao_Impl;
import br.com.jalmetro.igrejadecristonobrasil.database.dao.DevocionaisDao;
import br.com.jalmetro.igrejadecristonobrasil.database.dao.DevocionaisDao_Impl;
import br.com.jalmetro.igrejadecristonobrasil.database.dao.NotasDao;
import br.com.jalmetro.igrejadecristonobrasil.database.dao.NotasDao_Impl;
import br.com.jalmetro.igrejadecristonobrasil.database.dao.VersiculoDao;
import br.com.jalmetro.igrejadecristonobrasil.database.dao.VersiculoDao_Impl;
import br.com.jalmetro.igrejadecristonobrasil.database.dao.VersiculoDiarioDao;
import br.com.jalmetro.igrejadecristonobrasil.database.dao.VersiculoDiarioDao_Impl;
import br.com.jalmetro.igrejadecristonobrasil.database.dao.VersiculosFavoritosDao;
import br.com.jalmetro.igrejadecristonobrasil.database.dao.VersiculosFavoritosDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Implements every DAO accessor of AppDatabase and builds the Room open helper and invalidation
 * tracker for the seven entity tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each of the seven DAO fields below starts null and is set once by its accessor; volatile means
  // a thread reading it outside the lock sees a fully constructed instance once another thread has
  // set it inside synchronized(this).
  private volatile CongregacoesDao _congregacoesDao;

  private volatile BibliaDao _bibliaDao;

  private volatile VersiculoDao _versiculoDao;

  private volatile DevocionaisDao _devocionaisDao;

  private volatile VersiculoDiarioDao _versiculoDiarioDao;

  private volatile VersiculosFavoritosDao _versiculosFavoritosDao;

  private volatile NotasDao _notasDao;

  // Builds the helper that Room uses for all access; on open, its RoomOpenHelper callback decides
  // between creating, upgrading and checking the schema through the delegate below.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 16 given to the delegate is the schema version; a file with a lower version gets the
    // configured migrations and then validateMigration. The two strings after the delegate are the
    // expected identity hash and a legacy hash, which RoomOpenHelper compares with the value
    // stored in room_master_table, failing the open on a mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(16) {
      // Runs for a brand-new file. Column types and NOT NULL flags here must match
      // validateMigration exactly; for example, Versiculos.Favorito is INTEGER NOT NULL in both,
      // or a later validation throws.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Congregacao` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Estado` TEXT, `Horarios` TEXT, `Latitude` REAL, `Longitude` REAL, `Local` TEXT, `NomeCongregacao` TEXT, `Telefone` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Biblia` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `QtdCapitulos` INTEGER NOT NULL, `Abreviacao` TEXT, `NomeLivro` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Versiculos` (`versiculoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `LivroId` INTEGER NOT NULL, `Capitulo` INTEGER NOT NULL, `Versiculo` TEXT, `Favorito` INTEGER NOT NULL, `VersiculoNumero` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Devocionais` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Devocional` TEXT, `Favorito` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VersiculosDiarios` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Versiculo` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VersiculosFavoritos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `VersiculoId` INTEGER NOT NULL, `Livro` TEXT, `Capitulo` INTEGER NOT NULL, `Versiculo` TEXT, `Anotacao` TEXT, `VersiculoNumero` INTEGER NOT NULL, `DataAdicionado` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Nota` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Titulo` TEXT, `NotaTexto` TEXT)");
        // validateMigration expects an index with exactly this name, uniqueness and column, so
        // changing it here alone would make validation fail after a migration.
        _db.execSQL("CREATE UNIQUE INDEX `index_Nota_id` ON `Nota` (`id`)");
        // Keeps the schema hash in one row with a fixed id; INSERT OR REPLACE overwrites that row
        // rather than adding another, and the value must equal the identity hash passed to
        // RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d60e5c13d7bf7e21f141b8584491aff6\")");
      }

      // Drops the seven entity tables but not room_master_table; Room calls this when it falls
      // back to a destructive migration, and createAllTables then rebuilds an empty schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Congregacao`");
        _db.execSQL("DROP TABLE IF EXISTS `Biblia`");
        _db.execSQL("DROP TABLE IF EXISTS `Versiculos`");
        _db.execSQL("DROP TABLE IF EXISTS `Devocionais`");
        _db.execSQL("DROP TABLE IF EXISTS `VersiculosDiarios`");
        _db.execSQL("DROP TABLE IF EXISTS `VersiculosFavoritos`");
        _db.execSQL("DROP TABLE IF EXISTS `Nota`");
      }

      // Runs after the tables are first created and forwards to any callbacks registered on the
      // database builder, in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open handle in the base class, which its queries and transactions go through.
        mDatabase = _db;
        // Prepares change tracking on this connection so invalidation observers of the seven
        // tables get notified of writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations. For each table it builds the expected TableInfo and compares it
      // with TableInfo.read of the live schema, throwing IllegalStateException with both
      // descriptions on the first difference. A migration that, say, leaves Biblia.QtdCapitulos
      // nullable therefore stops the open instead of running on a wrong schema. Tables are checked
      // in creation order, starting with Congregacao.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column gives its name, SQL type, NOT NULL flag and primary key position; 1 marks id
        // as the only key column and 0 marks the others. The map capacity equals the column count,
        // 8 here.
        final HashMap<String, TableInfo.Column> _columnsCongregacao = new HashMap<String, TableInfo.Column>(8);
        _columnsCongregacao.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCongregacao.put("Estado", new TableInfo.Column("Estado", "TEXT", false, 0));
        _columnsCongregacao.put("Horarios", new TableInfo.Column("Horarios", "TEXT", false, 0));
        _columnsCongregacao.put("Latitude", new TableInfo.Column("Latitude", "REAL", false, 0));
        _columnsCongregacao.put("Longitude", new TableInfo.Column("Longitude", "REAL", false, 0));
        _columnsCongregacao.put("Local", new TableInfo.Column("Local", "TEXT", false, 0));
        _columnsCongregacao.put("NomeCongregacao", new TableInfo.Column("NomeCongregacao", "TEXT", false, 0));
        _columnsCongregacao.put("Telefone", new TableInfo.Column("Telefone", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCongregacao = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCongregacao = new HashSet<TableInfo.Index>(0);
        // The empty sets mean the expected Congregacao table has no foreign keys and no indices.
        final TableInfo _infoCongregacao = new TableInfo("Congregacao", _columnsCongregacao, _foreignKeysCongregacao, _indicesCongregacao);
        final TableInfo _existingCongregacao = TableInfo.read(_db, "Congregacao");
        if (! _infoCongregacao.equals(_existingCongregacao)) {
          throw new IllegalStateException("Migration didn't properly handle Congregacao(br.com.jalmetro.igrejadecristonobrasil.Models.Congregacao).\n"
                  + " Expected:\n" + _infoCongregacao + "\n"
                  + " Found:\n" + _existingCongregacao);
        }
        // In Biblia, QtdCapitulos is the only non-key column declared NOT NULL, matching its
        // INTEGER NOT NULL in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsBiblia = new HashMap<String, TableInfo.Column>(4);
        _columnsBiblia.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBiblia.put("QtdCapitulos", new TableInfo.Column("QtdCapitulos", "INTEGER", true, 0));
        _columnsBiblia.put("Abreviacao", new TableInfo.Column("Abreviacao", "TEXT", false, 0));
        _columnsBiblia.put("NomeLivro", new TableInfo.Column("NomeLivro", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBiblia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBiblia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBiblia = new TableInfo("Biblia", _columnsBiblia, _foreignKeysBiblia, _indicesBiblia);
        final TableInfo _existingBiblia = TableInfo.read(_db, "Biblia");
        if (! _infoBiblia.equals(_existingBiblia)) {
          throw new IllegalStateException("Migration didn't properly handle Biblia(br.com.jalmetro.igrejadecristonobrasil.Models.Biblia).\n"
                  + " Expected:\n" + _infoBiblia + "\n"
                  + " Found:\n" + _existingBiblia);
        }
        // Versiculos keys on versiculoId rather than id, and LivroId, Capitulo, Favorito and
        // VersiculoNumero must all be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsVersiculos = new HashMap<String, TableInfo.Column>(6);
        _columnsVersiculos.put("versiculoId", new TableInfo.Column("versiculoId", "INTEGER", true, 1));
        _columnsVersiculos.put("LivroId", new TableInfo.Column("LivroId", "INTEGER", true, 0));
        _columnsVersiculos.put("Capitulo", new TableInfo.Column("Capitulo", "INTEGER", true, 0));
        _columnsVersiculos.put("Versiculo", new TableInfo.Column("Versiculo", "TEXT", false, 0));
        _columnsVersiculos.put("Favorito", new TableInfo.Column("Favorito", "INTEGER", true, 0));
        _columnsVersiculos.put("VersiculoNumero", new TableInfo.Column("VersiculoNumero", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVersiculos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVersiculos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVersiculos = new TableInfo("Versiculos", _columnsVersiculos, _foreignKeysVersiculos, _indicesVersiculos);
        final TableInfo _existingVersiculos = TableInfo.read(_db, "Versiculos");
        if (! _infoVersiculos.equals(_existingVersiculos)) {
          throw new IllegalStateException("Migration didn't properly handle Versiculos(br.com.jalmetro.igrejadecristonobrasil.Models.Versiculo).\n"
                  + " Expected:\n" + _infoVersiculos + "\n"
                  + " Found:\n" + _existingVersiculos);
        }
        // In Devocionais, Favorito is NOT NULL while the Devocional text may be null.
        final HashMap<String, TableInfo.Column> _columnsDevocionais = new HashMap<String, TableInfo.Column>(3);
        _columnsDevocionais.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDevocionais.put("Devocional", new TableInfo.Column("Devocional", "TEXT", false, 0));
        _columnsDevocionais.put("Favorito", new TableInfo.Column("Favorito", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevocionais = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevocionais = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevocionais = new TableInfo("Devocionais", _columnsDevocionais, _foreignKeysDevocionais, _indicesDevocionais);
        final TableInfo _existingDevocionais = TableInfo.read(_db, "Devocionais");
        if (! _infoDevocionais.equals(_existingDevocionais)) {
          throw new IllegalStateException("Migration didn't properly handle Devocionais(br.com.jalmetro.igrejadecristonobrasil.Models.Devocional).\n"
                  + " Expected:\n" + _infoDevocionais + "\n"
                  + " Found:\n" + _existingDevocionais);
        }
        // VersiculosDiarios has only the key and one nullable text column.
        final HashMap<String, TableInfo.Column> _columnsVersiculosDiarios = new HashMap<String, TableInfo.Column>(2);
        _columnsVersiculosDiarios.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVersiculosDiarios.put("Versiculo", new TableInfo.Column("Versiculo", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVersiculosDiarios = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVersiculosDiarios = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVersiculosDiarios = new TableInfo("VersiculosDiarios", _columnsVersiculosDiarios, _foreignKeysVersiculosDiarios, _indicesVersiculosDiarios);
        final TableInfo _existingVersiculosDiarios = TableInfo.read(_db, "VersiculosDiarios");
        if (! _infoVersiculosDiarios.equals(_existingVersiculosDiarios)) {
          throw new IllegalStateException("Migration didn't properly handle VersiculosDiarios(br.com.jalmetro.igrejadecristonobrasil.Models.VersiculosDiarios).\n"
                  + " Expected:\n" + _infoVersiculosDiarios + "\n"
                  + " Found:\n" + _existingVersiculosDiarios);
        }
        // In VersiculosFavoritos, VersiculoId, Capitulo and VersiculoNumero are NOT NULL; Livro,
        // Versiculo, Anotacao and DataAdicionado are nullable text.
        final HashMap<String, TableInfo.Column> _columnsVersiculosFavoritos = new HashMap<String, TableInfo.Column>(8);
        _columnsVersiculosFavoritos.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVersiculosFavoritos.put("VersiculoId", new TableInfo.Column("VersiculoId", "INTEGER", true, 0));
        _columnsVersiculosFavoritos.put("Livro", new TableInfo.Column("Livro", "TEXT", false, 0));
        _columnsVersiculosFavoritos.put("Capitulo", new TableInfo.Column("Capitulo", "INTEGER", true, 0));
        _columnsVersiculosFavoritos.put("Versiculo", new TableInfo.Column("Versiculo", "TEXT", false, 0));
        _columnsVersiculosFavoritos.put("Anotacao", new TableInfo.Column("Anotacao", "TEXT", false, 0));
        _columnsVersiculosFavoritos.put("VersiculoNumero", new TableInfo.Column("VersiculoNumero", "INTEGER", true, 0));
        _columnsVersiculosFavoritos.put("DataAdicionado", new TableInfo.Column("DataAdicionado", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVersiculosFavoritos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVersiculosFavoritos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVersiculosFavoritos = new TableInfo("VersiculosFavoritos", _columnsVersiculosFavoritos, _foreignKeysVersiculosFavoritos, _indicesVersiculosFavoritos);
        final TableInfo _existingVersiculosFavoritos = TableInfo.read(_db, "VersiculosFavoritos");
        if (! _infoVersiculosFavoritos.equals(_existingVersiculosFavoritos)) {
          throw new IllegalStateException("Migration didn't properly handle VersiculosFavoritos(br.com.jalmetro.igrejadecristonobrasil.Models.VersiculosFavoritos).\n"
                  + " Expected:\n" + _infoVersiculosFavoritos + "\n"
                  + " Found:\n" + _existingVersiculosFavoritos);
        }
        final HashMap<String, TableInfo.Column> _columnsNota = new HashMap<String, TableInfo.Column>(3);
        _columnsNota.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsNota.put("Titulo", new TableInfo.Column("Titulo", "TEXT", false, 0));
        _columnsNota.put("NotaTexto", new TableInfo.Column("NotaTexto", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNota = new HashSet<TableInfo.ForeignKey>(0);
        // Nota is the one table with an expected index: unique, named index_Nota_id, over the
        // single column id, as createAllTables creates it.
        final HashSet<TableInfo.Index> _indicesNota = new HashSet<TableInfo.Index>(1);
        _indicesNota.add(new TableInfo.Index("index_Nota_id", true, Arrays.asList("id")));
        final TableInfo _infoNota = new TableInfo("Nota", _columnsNota, _foreignKeysNota, _indicesNota);
        final TableInfo _existingNota = TableInfo.read(_db, "Nota");
        if (! _infoNota.equals(_existingNota)) {
          throw new IllegalStateException("Migration didn't properly handle Nota(br.com.jalmetro.igrejadecristonobrasil.Models.Nota).\n"
                  + " Expected:\n" + _infoNota + "\n"
                  + " Found:\n" + _existingNota);
        }
      }
    }, "d60e5c13d7bf7e21f141b8584491aff6", "3cd3b134cc11a0139893e4570893573a");
    // Pairs the callback with the builder's context and database name, so the factory opens that
    // named file and runs the delegate hooks on it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the underlying SQLite implementation is
    // chosen by whoever builds the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the seven tables whose writes notify observers; a table left off this list would never
  // trigger a refresh of queries that read it.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "Congregacao","Biblia","Versiculos","Devocionais","VersiculosDiarios","VersiculosFavoritos","Nota");
  }

  // Deletes every row of the seven entity tables and keeps the schema and room_master_table.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since the deletes
    // and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction: if any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Congregacao`");
      _db.execSQL("DELETE FROM `Biblia`");
      _db.execSQL("DELETE FROM `Versiculos`");
      _db.execSQL("DELETE FROM `Devocionais`");
      _db.execSQL("DELETE FROM `VersiculosDiarios`");
      _db.execSQL("DELETE FROM `VersiculosFavoritos`");
      _db.execSQL("DELETE FROM `Nota`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs on success and failure alike, so the checkpoint and VACUUM are
      // tried even after a rollback, and any exception still propagates afterwards.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so that freed pages reach the main file before
      // VACUUM; the cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while the caller still has an
      // outer transaction open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // The unsynchronized first check keeps later calls lock-free. The second check, inside
  // synchronized(this), stops two threads that both saw null from building two instances. Every
  // accessor below repeats this pattern.
  @Override
  public CongregacoesDao congregacoesDao() {
    if (_congregacoesDao != null) {
      return _congregacoesDao;
    } else {
      synchronized(this) {
        if(_congregacoesDao == null) {
          _congregacoesDao = new CongregacoesDao_Impl(this);
        }
        return _congregacoesDao;
      }
    }
  }

  // Same double-checked pattern, caching one BibliaDao_Impl for the life of this database object.
  @Override
  public BibliaDao bibliaDao() {
    if (_bibliaDao != null) {
      return _bibliaDao;
    } else {
      synchronized(this) {
        if(_bibliaDao == null) {
          _bibliaDao = new BibliaDao_Impl(this);
        }
        return _bibliaDao;
      }
    }
  }

  // Same pattern for the Versiculos DAO; the lock is the database object, so all accessors share
  // it.
  @Override
  public VersiculoDao versiculoDao() {
    if (_versiculoDao != null) {
      return _versiculoDao;
    } else {
      synchronized(this) {
        if(_versiculoDao == null) {
          _versiculoDao = new VersiculoDao_Impl(this);
        }
        return _versiculoDao;
      }
    }
  }

  // Same pattern for the Devocionais DAO.
  @Override
  public DevocionaisDao devocionaisDao() {
    if (_devocionaisDao != null) {
      return _devocionaisDao;
    } else {
      synchronized(this) {
        if(_devocionaisDao == null) {
          _devocionaisDao = new DevocionaisDao_Impl(this);
        }
        return _devocionaisDao;
      }
    }
  }

  // Same pattern for the VersiculosDiarios DAO.
  @Override
  public VersiculoDiarioDao versiculoDiarioDao() {
    if (_versiculoDiarioDao != null) {
      return _versiculoDiarioDao;
    } else {
      synchronized(this) {
        if(_versiculoDiarioDao == null) {
          _versiculoDiarioDao = new VersiculoDiarioDao_Impl(this);
        }
        return _versiculoDiarioDao;
      }
    }
  }

  // The accessor keeps the name versiculoFavoritoDao declared in AppDatabase, while its backing
  // field uses the plural VersiculosFavoritos.
  @Override
  public VersiculosFavoritosDao versiculoFavoritoDao() {
    if (_versiculosFavoritosDao != null) {
      return _versiculosFavoritosDao;
    } else {
      synchronized(this) {
        if(_versiculosFavoritosDao == null) {
          _versiculosFavoritosDao = new VersiculosFavoritosDao_Impl(this);
        }
        return _versiculosFavoritosDao;
      }
    }
  }

  // Same pattern for the Nota DAO, the last of the seven cached instances.
  @Override
  public NotasDao notasDao() {
    if (_notasDao != null) {
      return _notasDao;
    } else {
      synchronized(this) {
        if(_notasDao == null) {
          _notasDao = new NotasDao_Impl(this);
        }
        return _notasDao;
      }
    }
  }
}
