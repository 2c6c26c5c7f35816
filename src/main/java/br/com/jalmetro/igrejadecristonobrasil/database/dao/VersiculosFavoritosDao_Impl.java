/*
 * Stores and reads favourite verses in the VersiculosFavoritos table through Room. The constructor
 * builds an insert adapter and a delete statement once, and every later call reuses them. The two
 * writers wrap their statement in a transaction, while the two readers take a pooled query and
 * release it when done. Lookups and deletes match on VersiculoId rather than the id primary key,
 * so one verse id can match several rows. selectFavoritoPorId also serves as a membership test,
 * giving 0 when the verse is absent.
 */
package br.com.jalmetro.igrejadecristonobrasil.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.jalmetro.igrejadecristonobrasil.Models.VersiculosFavoritos;

import java.util.ArrayList;
import java.util.List;

public final class VersiculosFavoritosDao_Impl implements VersiculosFavoritosDao {
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT and copies each entity's fields into its eight placeholders;
   * adicionaFavoritos is its only caller here.
   */
  private final EntityInsertionAdapter __insertionAdapterOfVersiculosFavoritos;

  /**
   * Shared DELETE used by removeFavorito, taken with acquire and handed back with release around
   * each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveFavorito;

  public VersiculosFavoritosDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVersiculosFavoritos = new EntityInsertionAdapter<VersiculosFavoritos>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a new rowid. Any other id is stored
        // as given, and a row that clashes on it is skipped, as the interface's IGNORE asks.
        return "INSERT OR IGNORE INTO `VersiculosFavoritos`(`id`,`VersiculoId`,`Livro`,`Capitulo`,`Versiculo`,`Anotacao`,`VersiculoNumero`,`DataAdicionado`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VersiculosFavoritos value) {
        // Placeholder order must follow the column list in createQuery. The id goes first so
        // nullif can see it: an id of 0 is stored as NULL, so SQLite assigns a new rowid, while an
        // id of 5 is kept as 5.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.versiculoId);
        // Each String field that is null is bound with bindNull, so the column holds SQL NULL; the
        // int-style fields are bound straight with bindLong.
        if (value.livro == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.livro);
        }
        stmt.bindLong(4, value.capitulo);
        if (value.versiculo == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.versiculo);
        }
        if (value.anotacao == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.anotacao);
        }
        stmt.bindLong(7, value.versiculoNumero);
        if (value.dataAdicionado == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.dataAdicionado);
        }
      }
    };
    this.__preparedStmtOfRemoveFavorito = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on VersiculoId, so the id passed in is a verse id, and every favourite row for
        // that verse is deleted, not just one.
        final String _query = "DELETE FROM VersiculosFavoritos WHERE VersiculoId = (?)";
        return _query;
      }
    };
  }

  @Override
  public void adicionaFavoritos(VersiculosFavoritos favorito) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back. A clashing row does not throw; it is skipped.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVersiculosFavoritos.insert(favorito);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int removeFavorito(int id) {
    // The statement is released in the finally block after endTransaction, so it goes back for
    // reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFavorito.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      // Number of rows deleted: 0 when the verse was not a favourite.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveFavorito.release(_stmt);
    }
  }

  @Override
  public List<VersiculosFavoritos> selectFavoritos() {
    // There is no ORDER BY, so rows come back in whatever order SQLite yields them.
    final String _sql = "SELECT * FROM VersiculosFavoritos";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if the table lacks any of them.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVersiculoId = _cursor.getColumnIndexOrThrow("VersiculoId");
      final int _cursorIndexOfLivro = _cursor.getColumnIndexOrThrow("Livro");
      final int _cursorIndexOfCapitulo = _cursor.getColumnIndexOrThrow("Capitulo");
      final int _cursorIndexOfVersiculo = _cursor.getColumnIndexOrThrow("Versiculo");
      final int _cursorIndexOfAnotacao = _cursor.getColumnIndexOrThrow("Anotacao");
      final int _cursorIndexOfVersiculoNumero = _cursor.getColumnIndexOrThrow("VersiculoNumero");
      final int _cursorIndexOfDataAdicionado = _cursor.getColumnIndexOrThrow("DataAdicionado");
      // Sized to the row count, so an empty table gives an empty list, never null.
      final List<VersiculosFavoritos> _result = new ArrayList<VersiculosFavoritos>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VersiculosFavoritos _item;
        _item = new VersiculosFavoritos();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.versiculoId = _cursor.getInt(_cursorIndexOfVersiculoId);
        _item.livro = _cursor.getString(_cursorIndexOfLivro);
        _item.capitulo = _cursor.getInt(_cursorIndexOfCapitulo);
        _item.versiculo = _cursor.getString(_cursorIndexOfVersiculo);
        _item.anotacao = _cursor.getString(_cursorIndexOfAnotacao);
        _item.versiculoNumero = _cursor.getInt(_cursorIndexOfVersiculoNumero);
        _item.dataAdicionado = _cursor.getString(_cursorIndexOfDataAdicionado);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool whether the mapping succeeds or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int selectFavoritoPorId(int id) {
    // Returns the matched VersiculoId itself: if verse 42 is a favourite the result is 42,
    // otherwise 0. A verse id of 0 therefore cannot be told apart from "not a favourite".
    final String _sql = "SELECT VersiculoId FROM VersiculosFavoritos WHERE VersiculoId = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // Only the first row is read, so duplicate rows for the same verse give the same answer.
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
}
