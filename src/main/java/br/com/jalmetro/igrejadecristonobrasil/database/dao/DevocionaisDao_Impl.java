/*
 * Implements DevocionaisDao on a RoomDatabase over three columns: id, Devocional and Favorito. The
 * insert and the delete each run in a transaction that rolls back if the statement throws.
 * selectDevocionais copies every row into a new Devocional and closes the cursor and releases the
 * query in finally.
 */
package br.com.jalmetro.igrejadecristonobrasil.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.jalmetro.igrejadecristonobrasil.Models.Devocional;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DevocionaisDao_Impl implements DevocionaisDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDevocional;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDevocionais;

  public DevocionaisDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDevocional = new EntityInsertionAdapter<Devocional>(__db) {
      @Override
      public String createQuery() {
        // In nullif(?, 0), an id of 0 is written as NULL. OR ABORT makes a conflicting row throw,
        // which in adicionarDevocionais undoes the whole batch.
        return "INSERT OR ABORT INTO `Devocionais`(`id`,`Devocional`,`Favorito`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Devocional value) {
        stmt.bindLong(1, value.id);
        if (value.devocional == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.devocional);
        }
        // Favorito is written with bindLong and read back with getInt, with no null branch either
        // way.
        stmt.bindLong(3, value.favorito);
      }
    };
    this.__preparedStmtOfDeleteDevocionais = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Devocionais";
        return _query;
      }
    };
  }

  @Override
  public void adicionarDevocionais(List<Devocional> devocionais) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDevocional.insert(devocionais);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDevocionais() {
    // Acquired before the transaction and released after endTransaction, so the shared statement
    // is reused only once the transaction is closed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDevocionais.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDevocionais.release(_stmt);
    }
  }

  @Override
  public List<Devocional> selectDevocionais() {
    final String _sql = "SELECT * FROM Devocionais";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDevocional = _cursor.getColumnIndexOrThrow("Devocional");
      final int _cursorIndexOfFavorito = _cursor.getColumnIndexOrThrow("Favorito");
      // Preset to the row count. An empty table gives an empty list, never null.
      final List<Devocional> _result = new ArrayList<Devocional>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Devocional _item;
        _item = new Devocional();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.devocional = _cursor.getString(_cursorIndexOfDevocional);
        _item.favorito = _cursor.getInt(_cursorIndexOfFavorito);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
