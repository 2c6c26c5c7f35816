/*
 * Implements CongregacoesDao on a RoomDatabase and maps each Congregacao field to one column of
 * the Congregacao table. The bulk insert and the DELETE each run in a transaction that commits
 * only if the statement finishes without throwing. The three reads bind their argument, walk the
 * cursor and copy columns by name into new Congregacao objects. Each read closes the cursor and
 * releases the query in finally. Latitude and longitude are nullable Doubles, and both directions
 * check for null, so a missing coordinate stays null instead of turning into a number.
 */
package br.com.jalmetro.igrejadecristonobrasil.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.jalmetro.igrejadecristonobrasil.Models.Congregacao;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CongregacoesDao_Impl implements CongregacoesDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for each batch. In nullif(?, 0), an id of 0 is
   * written as NULL, while an id such as 12 is written unchanged.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCongregacao;

  /**
   * Each acquire must be paired with a release so the compiled DELETE can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCongregacoes;

  public CongregacoesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCongregacao = new EntityInsertionAdapter<Congregacao>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholders 1 to 8 used by bind below. Adding or reordering
        // a field means changing both together.
        return "INSERT OR ABORT INTO `Congregacao`(`id`,`Estado`,`Horarios`,`Latitude`,`Longitude`,`Local`,`NomeCongregacao`,`Telefone`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Congregacao value) {
        stmt.bindLong(1, value.id);
        if (value.estado == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.estado);
        }
        if (value.horarios == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.horarios);
        }
        // The null check comes before bindDouble, because unboxing a null Double would throw
        // NullPointerException.
        if (value.latitude == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.latitude);
        }
        if (value.longitude == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.longitude);
        }
        if (value.local == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.local);
        }
        if (value.nomeCongregacao == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.nomeCongregacao);
        }
        if (value.telefone == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.telefone);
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
  public void adicionarCongregacoes(List<Congregacao> congregacoes) {
    // One transaction covers the whole list. If an OR ABORT conflict happens on the third element,
    // the first two rows are undone as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCongregacao.insert(congregacoes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCongregacoes() {
    // Acquired before beginTransaction and released after endTransaction, so the statement is
    // returned only when the transaction is closed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCongregacoes.acquire();
    __db.beginTransaction();
    try {
      // The number of rows deleted is returned by this call and discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCongregacoes.release(_stmt);
    }
  }

  @Override
  public List<Congregacao> selectCongregacoes() {
    final String _sql = "SELECT * FROM Congregacao";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfEstado = _cursor.getColumnIndexOrThrow("Estado");
      final int _cursorIndexOfHorarios = _cursor.getColumnIndexOrThrow("Horarios");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("Latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("Longitude");
      final int _cursorIndexOfLocal = _cursor.getColumnIndexOrThrow("Local");
      final int _cursorIndexOfNomeCongregacao = _cursor.getColumnIndexOrThrow("NomeCongregacao");
      final int _cursorIndexOfTelefone = _cursor.getColumnIndexOrThrow("Telefone");
      // Sized to the row count. An empty table gives an empty list.
      final List<Congregacao> _result = new ArrayList<Congregacao>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Congregacao _item;
        _item = new Congregacao();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.estado = _cursor.getString(_cursorIndexOfEstado);
        _item.horarios = _cursor.getString(_cursorIndexOfHorarios);
        // isNull is checked first because getDouble returns a primitive and cannot express NULL.
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.local = _cursor.getString(_cursorIndexOfLocal);
        _item.nomeCongregacao = _cursor.getString(_cursorIndexOfNomeCongregacao);
        _item.telefone = _cursor.getString(_cursorIndexOfTelefone);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Congregacao selectCongregacaoPorId(int id) {
    // ID in uppercase still matches the id column, since SQLite column names are case-insensitive.
    final String _sql = "SELECT * FROM Congregacao WHERE ID = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Names are resolved even for a single-row read, so a renamed column fails here with
      // IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfEstado = _cursor.getColumnIndexOrThrow("Estado");
      final int _cursorIndexOfHorarios = _cursor.getColumnIndexOrThrow("Horarios");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("Latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("Longitude");
      final int _cursorIndexOfLocal = _cursor.getColumnIndexOrThrow("Local");
      final int _cursorIndexOfNomeCongregacao = _cursor.getColumnIndexOrThrow("NomeCongregacao");
      final int _cursorIndexOfTelefone = _cursor.getColumnIndexOrThrow("Telefone");
      final Congregacao _result;
      // Only the first row is mapped and any others are ignored. With no row, null is returned.
      if(_cursor.moveToFirst()) {
        _result = new Congregacao();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.estado = _cursor.getString(_cursorIndexOfEstado);
        _result.horarios = _cursor.getString(_cursorIndexOfHorarios);
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _result.latitude = null;
        } else {
          _result.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _result.longitude = null;
        } else {
          _result.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _result.local = _cursor.getString(_cursorIndexOfLocal);
        _result.nomeCongregacao = _cursor.getString(_cursorIndexOfNomeCongregacao);
        _result.telefone = _cursor.getString(_cursorIndexOfTelefone);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Congregacao> selectCongregacaoPorEstado(String estado) {
    final String _sql = "SELECT * FROM Congregacao WHERE Estado = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null estado binds NULL, and Estado = NULL is never true, so the result is an empty list,
    // not the rows whose Estado is NULL.
    if (estado == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, estado);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfEstado = _cursor.getColumnIndexOrThrow("Estado");
      final int _cursorIndexOfHorarios = _cursor.getColumnIndexOrThrow("Horarios");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("Latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("Longitude");
      final int _cursorIndexOfLocal = _cursor.getColumnIndexOrThrow("Local");
      final int _cursorIndexOfNomeCongregacao = _cursor.getColumnIndexOrThrow("NomeCongregacao");
      final int _cursorIndexOfTelefone = _cursor.getColumnIndexOrThrow("Telefone");
      final List<Congregacao> _result = new ArrayList<Congregacao>(_cursor.getCount());
      // Each row becomes a new Congregacao, in the order the cursor returns them.
      while(_cursor.moveToNext()) {
        final Congregacao _item;
        _item = new Congregacao();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.estado = _cursor.getString(_cursorIndexOfEstado);
        _item.horarios = _cursor.getString(_cursorIndexOfHorarios);
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.local = _cursor.getString(_cursorIndexOfLocal);
        _item.nomeCongregacao = _cursor.getString(_cursorIndexOfNomeCongregacao);
        _item.telefone = _cursor.getString(_cursorIndexOfTelefone);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
