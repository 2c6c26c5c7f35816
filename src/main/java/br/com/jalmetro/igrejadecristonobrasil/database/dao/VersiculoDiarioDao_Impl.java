/*
 * Maps the VersiculosDiarios table, whose rows pair an id with a Versiculo text column, to
 * VersiculosDiarios objects. The insert and delete-all methods each run inside a transaction that
 * commits only if the statement completes. The read method copies every row into a list. No method
 * changes a row in place, so the stored set is replaced by calling deleteVersiculosDiario and then
 * adicionarVersiculoDiario.
 */
package br.com.jalmetro.igrejadecristonobrasil.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.jalmetro.igrejadecristonobrasil.Models.VersiculosDiarios;

import java.util.ArrayList;
import java.util.List;

public final class VersiculoDiarioDao_Impl implements VersiculoDiarioDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfVersiculosDiarios;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVersiculosDiario;

  public VersiculoDiarioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVersiculosDiarios = new EntityInsertionAdapter<VersiculosDiarios>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is sent as NULL so the database assigns the key. The Java field versiculos is
        // stored in the column named Versiculo.
        return "INSERT OR ABORT INTO `VersiculosDiarios`(`id`,`Versiculo`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VersiculosDiarios value) {
        stmt.bindLong(1, value.id);
        if (value.versiculos == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.versiculos);
        }
      }
    };
    this.__preparedStmtOfDeleteVersiculosDiario = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM VersiculosDiarios";
        return _query;
      }
    };
  }

  @Override
  public void adicionarVersiculoDiario(List<VersiculosDiarios> versiculosDiarios) {
    __db.beginTransaction();
    try {
      // All items of the list are inserted in one transaction, so a single conflicting row throws
      // and rolls back the whole list.
      __insertionAdapterOfVersiculosDiarios.insert(versiculosDiarios);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteVersiculosDiario() {
    // Acquired before the transaction and released after endTransaction, so the shared statement
    // is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVersiculosDiario.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteVersiculosDiario.release(_stmt);
    }
  }

  @Override
  public List<VersiculosDiarios> selectVersiculos() {
    // The query has no ORDER BY, so rows come back in whatever order SQLite yields them; an empty
    // table gives an empty list.
    final String _sql = "SELECT * FROM VersiculosDiarios";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVersiculos = _cursor.getColumnIndexOrThrow("Versiculo");
      final List<VersiculosDiarios> _result = new ArrayList<VersiculosDiarios>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VersiculosDiarios _item;
        _item = new VersiculosDiarios();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.versiculos = _cursor.getString(_cursorIndexOfVersiculos);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
