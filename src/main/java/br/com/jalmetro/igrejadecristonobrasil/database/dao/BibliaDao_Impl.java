/*
 * Implements BibliaDao on a RoomDatabase. The constructor builds one insert adapter and one shared
 * DELETE statement that every call reuses. Writes run inside a transaction, so a batch either
 * commits whole or rolls back. Reads bind their argument, map cursor columns onto Biblia fields by
 * name, and close the cursor and release the query in finally. Single-value lookups return 0 or
 * null when no row matches.
 */
package br.com.jalmetro.igrejadecristonobrasil.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.jalmetro.igrejadecristonobrasil.Models.Biblia;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class BibliaDao_Impl implements BibliaDao {
  private final RoomDatabase __db;

  /**
   * Holds the insert for Biblia rows. In nullif(?, 0), an id of 0 is written as NULL while any
   * other id, such as 5, is written as is.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBiblia;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCongregacoes;

  public BibliaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBiblia = new EntityInsertionAdapter<Biblia>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash throw. Inside adicionaLivros, that throw skips
        // setTransactionSuccessful and so undoes the whole batch.
        return "INSERT OR ABORT INTO `Biblia`(`id`,`QtdCapitulos`,`Abreviacao`,`NomeLivro`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Biblia value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.iQuantidadeCapitulos);
        // Text fields are bound as NULL when null, because bindString does not accept a null
        // value.
        if (value.abbrev == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.abbrev);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
      }
    };
    this.__preparedStmtOfDeleteCongregacoes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Congregacao";
        return _query;
      }
    };
  }

  @Override
  public void adicionaLivros(List<Biblia> biblia) {
    // All list elements go in under one transaction. If the third insert fails, the first two are
    // rolled back by endTransaction too. An empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBiblia.insert(biblia);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCongregacoes() {
    // The statement is acquired before the transaction and released only after endTransaction, so
    // it is never handed back while still running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCongregacoes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCongregacoes.release(_stmt);
    }
  }

  @Override
  public List<Biblia> selectLivros() {
    final String _sql = "SELECT * FROM Biblia";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are resolved by column name, so a renamed column throws IllegalArgumentException
      // here rather than reading the wrong data.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIQuantidadeCapitulos = _cursor.getColumnIndexOrThrow("QtdCapitulos");
      final int _cursorIndexOfAbbrev = _cursor.getColumnIndexOrThrow("Abreviacao");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("NomeLivro");
      // Capacity is preset to the row count. An empty table yields an empty list, never null.
      final List<Biblia> _result = new ArrayList<Biblia>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Biblia _item;
        _item = new Biblia();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.iQuantidadeCapitulos = _cursor.getInt(_cursorIndexOfIQuantidadeCapitulos);
        _item.abbrev = _cursor.getString(_cursorIndexOfAbbrev);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor and the pooled query are not leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int selectLivroPorAbrev(String Abrev) {
    final String _sql = "SELECT id FROM Biblia WHERE Abreviacao = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null Abrev binds NULL, and Abreviacao = NULL is never true in SQL, so the lookup finds
    // nothing.
    if (Abrev == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, Abrev);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // With no match the result is 0, which looks the same as a row whose id is 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Biblia> selectBibliaExiste() {
    // LIMIT 1 keeps this probe cheap. The list holds zero or one Biblia.
    final String _sql = "SELECT * FROM Biblia LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIQuantidadeCapitulos = _cursor.getColumnIndexOrThrow("QtdCapitulos");
      final int _cursorIndexOfAbbrev = _cursor.getColumnIndexOrThrow("Abreviacao");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("NomeLivro");
      final List<Biblia> _result = new ArrayList<Biblia>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Biblia _item;
        _item = new Biblia();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.iQuantidadeCapitulos = _cursor.getInt(_cursorIndexOfIQuantidadeCapitulos);
        _item.abbrev = _cursor.getString(_cursorIndexOfAbbrev);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String selectNomeLivro(int id) {
    final String _sql = "SELECT NomeLivro FROM Biblia Where id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // An unknown id gives null. A matching row whose NomeLivro is NULL also gives null.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
