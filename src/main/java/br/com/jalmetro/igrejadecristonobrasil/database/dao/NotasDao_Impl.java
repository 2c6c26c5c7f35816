/*
 * Stores and reads notes in the Nota table through one Room database handle, mapping the id,
 * Titulo and NotaTexto columns to a Nota object's id, titulo and texto fields. The constructor
 * builds an insertion adapter, an update adapter and a shared delete statement once, and each
 * write method reuses one of them inside a transaction. That transaction commits only when the
 * statement returns without throwing. The two read methods run a pooled query and copy cursor rows
 * into new Nota objects. They close the cursor and return the query to the pool in a finally
 * block, so both are released even when mapping throws.
 */
package br.com.jalmetro.igrejadecristonobrasil.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.jalmetro.igrejadecristonobrasil.Models.Nota;

import java.util.ArrayList;
import java.util.List;

public final class NotasDao_Impl implements NotasDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfNota;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfNota;

  private final SharedSQLiteStatement __preparedStmtOfDeletaNota;

  public NotasDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNota = new EntityInsertionAdapter<Nota>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL instead of 0, so a new Nota whose id was left at 0
        // gets its key from the database, while an id of 5 is inserted as 5. OR ABORT makes a
        // constraint conflict throw an exception.
        return "INSERT OR ABORT INTO `Nota`(`id`,`Titulo`,`NotaTexto`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Nota value) {
        stmt.bindLong(1, value.id);
        // A null title or text is bound as SQL NULL instead of being passed to bindString.
        if (value.titulo == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.titulo);
        }
        if (value.texto == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.texto);
        }
      }
    };
    this.__updateAdapterOfNota = new EntityDeletionOrUpdateAdapter<Nota>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and in the WHERE clause, so the key of the row
        // never changes. A Nota whose id matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `Nota` SET `id` = ?,`Titulo` = ?,`NotaTexto` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Nota value) {
        stmt.bindLong(1, value.id);
        if (value.titulo == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.titulo);
        }
        if (value.texto == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.texto);
        }
        stmt.bindLong(4, value.id);
      }
    };
    this.__preparedStmtOfDeletaNota = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM Nota where id = (?)";
        return _query;
      }
    };
  }

  @Override
  public void adicionaNota(Nota nota) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfNota.insert(nota);
      // Reached only if insert did not throw; when it throws, this is skipped and endTransaction
      // rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNota(Nota nota) {
    __db.beginTransaction();
    try {
      __updateAdapterOfNota.handle(nota);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletaNota(int id) {
    // The shared statement is acquired before the transaction and released only after
    // endTransaction, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletaNota.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletaNota.release(_stmt);
    }
  }

  @Override
  public List<Nota> selectNotas() {
    final String _sql = "SELECT * FROM Nota";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitulo = _cursor.getColumnIndexOrThrow("Titulo");
      final int _cursorIndexOfTexto = _cursor.getColumnIndexOrThrow("NotaTexto");
      // getCount presizes the list to the number of rows returned; an empty table yields an empty
      // list, never null.
      final List<Nota> _result = new ArrayList<Nota>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Nota _item;
        _item = new Nota();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.titulo = _cursor.getString(_cursorIndexOfTitulo);
        _item.texto = _cursor.getString(_cursorIndexOfTexto);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Nota selectNotaPorId(int id) {
    final String _sql = "SELECT * FROM Nota WHERE id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitulo = _cursor.getColumnIndexOrThrow("Titulo");
      final int _cursorIndexOfTexto = _cursor.getColumnIndexOrThrow("NotaTexto");
      final Nota _result;
      // Only the first row is read, and when no row has this id the method returns null rather
      // than throwing.
      if(_cursor.moveToFirst()) {
        _result = new Nota();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.titulo = _cursor.getString(_cursorIndexOfTitulo);
        _result.texto = _cursor.getString(_cursorIndexOfTexto);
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
