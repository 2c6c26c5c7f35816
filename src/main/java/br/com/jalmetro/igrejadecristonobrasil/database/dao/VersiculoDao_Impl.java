/*
 * Reads and writes Bible verse rows in the Versiculos table and congregation rows in the
 * Congregacao table through one Room database handle. The constructor prepares an insertion
 * adapter for verses and two shared statements: one sets a verse's Favorito value and one empties
 * Congregacao. Each write method wraps its statement in a transaction that is marked successful
 * only after the statement returns. Read methods bind their arguments to a pooled query, map
 * cursor columns by name into Versiculo or Congregacao objects, and close the cursor and release
 * the query in a finally block. The boolean bFavorito field is stored in the integer Favorito
 * column.
 */
package br.com.jalmetro.igrejadecristonobrasil.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.jalmetro.igrejadecristonobrasil.Models.Congregacao;
import br.com.jalmetro.igrejadecristonobrasil.Models.Versiculo;

import java.util.ArrayList;
import java.util.List;

public final class VersiculoDao_Impl implements VersiculoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfVersiculo;

  private final SharedSQLiteStatement __preparedStmtOfSetFavorito;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCongregacoes;

  public VersiculoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVersiculo = new EntityInsertionAdapter<Versiculo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a versiculoId of 0 into NULL so the database picks the key. Any other
        // id is inserted as given, and a clash on it aborts with an exception.
        return "INSERT OR ABORT INTO `Versiculos`(`versiculoId`,`LivroId`,`Capitulo`,`Versiculo`,`Favorito`,`VersiculoNumero`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Versiculo value) {
        stmt.bindLong(1, value.versiculoId);
        stmt.bindLong(2, value.livroId);
        stmt.bindLong(3, value.capitulo);
        if (value.versiculo == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.versiculo);
        }
        final int _tmp;
        // SQLite has no boolean column type, so true is written as 1 and false as 0. The read
        // methods turn any non-zero value back into true.
        _tmp = value.bFavorito ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.versiculoNumero);
      }
    };
    this.__preparedStmtOfSetFavorito = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "Update Versiculos Set Favorito = (?) where versiculoId = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCongregacoes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM Congregacao";
        return _query;
      }
    };
  }

  @Override
  public void insertVersiculo(List<Versiculo> versiculos) {
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction. If the third of ten verses hits a conflict, insert
      // throws, setTransactionSuccessful is skipped, and none of the ten stay stored.
      __insertionAdapterOfVersiculo.insert(versiculos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int setFavorito(int versiculoId, int favorito) {
    // The statement is acquired before the transaction and released after endTransaction, so it
    // returns to the shared slot on both success and failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetFavorito.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Parameter 1 is the new Favorito value and parameter 2 the verse id, matching the order of
      // the ? marks in the query rather than the order of the method's arguments.
      _stmt.bindLong(_argIndex, favorito);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, versiculoId);
      // executeUpdateDelete gives the number of rows changed: 1 when the verse exists and 0 when
      // no verse has that id. The favorito value is written exactly as passed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetFavorito.release(_stmt);
    }
  }

  @Override
  public void deleteCongregacoes() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCongregacoes.acquire();
    __db.beginTransaction();
    try {
      // Removes every Congregacao row; nothing is bound because the statement has no parameters.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCongregacoes.release(_stmt);
    }
  }

  @Override
  public List<Versiculo> selectVersiculosCapitulo(int capitulo, int idLivro) {
    final String _sql = "SELECT * FROM Versiculos WHERE LivroId = (?) AND Capitulo = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // idLivro is bound first because LivroId comes first in the WHERE clause, even though capitulo
    // is the method's first argument. Swapping these binds would turn a lookup of book 3, chapter
    // 5 into book 5, chapter 3.
    _statement.bindLong(_argIndex, idLivro);
    _argIndex = 2;
    _statement.bindLong(_argIndex, capitulo);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a named column,
      // so a renamed column fails here instead of filling the wrong fields.
      final int _cursorIndexOfVersiculoId = _cursor.getColumnIndexOrThrow("versiculoId");
      final int _cursorIndexOfLivroId = _cursor.getColumnIndexOrThrow("LivroId");
      final int _cursorIndexOfCapitulo = _cursor.getColumnIndexOrThrow("Capitulo");
      final int _cursorIndexOfVersiculo = _cursor.getColumnIndexOrThrow("Versiculo");
      final int _cursorIndexOfBFavorito = _cursor.getColumnIndexOrThrow("Favorito");
      final int _cursorIndexOfVersiculoNumero = _cursor.getColumnIndexOrThrow("VersiculoNumero");
      final List<Versiculo> _result = new ArrayList<Versiculo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Versiculo _item;
        _item = new Versiculo();
        _item.versiculoId = _cursor.getInt(_cursorIndexOfVersiculoId);
        _item.livroId = _cursor.getInt(_cursorIndexOfLivroId);
        _item.capitulo = _cursor.getInt(_cursorIndexOfCapitulo);
        _item.versiculo = _cursor.getString(_cursorIndexOfVersiculo);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBFavorito);
        _item.bFavorito = _tmp != 0;
        _item.versiculoNumero = _cursor.getInt(_cursorIndexOfVersiculoNumero);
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
    final String _sql = "SELECT * FROM Congregacao WHERE ID = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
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
      final Congregacao _result;
      // Only the first matching row is mapped; if no congregation has this ID the method returns
      // null.
      if(_cursor.moveToFirst()) {
        _result = new Congregacao();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.estado = _cursor.getString(_cursorIndexOfEstado);
        _result.horarios = _cursor.getString(_cursorIndexOfHorarios);
        // isNull is checked first because getDouble on a NULL column gives 0.0, which could not be
        // told apart from a real coordinate of 0. A missing latitude or longitude therefore stays
        // null.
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
    int _argIndex = 1;
    // A null estado is bound as SQL NULL, and because Estado = NULL is never true in SQL, that
    // call returns an empty list.
    if (estado == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, estado);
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

  @Override
  public int selectFavorito(int idVersiculo) {
    final String _sql = "SELECT Favorito FROM Versiculos WHERE versiculoId = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idVersiculo);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // The query selects only the Favorito column, so the value is read by position 0. A verse id
      // with no row yields 0, the same value a non-favourite verse returns.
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
  public List<Versiculo> selectVersiculosFavoritos() {
    // Only rows whose Favorito is exactly 1 are returned; 1 is the value the insertion adapter
    // writes for true.
    final String _sql = "SELECT * FROM Versiculos WHERE Favorito = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfVersiculoId = _cursor.getColumnIndexOrThrow("versiculoId");
      final int _cursorIndexOfLivroId = _cursor.getColumnIndexOrThrow("LivroId");
      final int _cursorIndexOfCapitulo = _cursor.getColumnIndexOrThrow("Capitulo");
      final int _cursorIndexOfVersiculo = _cursor.getColumnIndexOrThrow("Versiculo");
      final int _cursorIndexOfBFavorito = _cursor.getColumnIndexOrThrow("Favorito");
      final int _cursorIndexOfVersiculoNumero = _cursor.getColumnIndexOrThrow("VersiculoNumero");
      final List<Versiculo> _result = new ArrayList<Versiculo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Versiculo _item;
        _item = new Versiculo();
        _item.versiculoId = _cursor.getInt(_cursorIndexOfVersiculoId);
        _item.livroId = _cursor.getInt(_cursorIndexOfLivroId);
        _item.capitulo = _cursor.getInt(_cursorIndexOfCapitulo);
        _item.versiculo = _cursor.getString(_cursorIndexOfVersiculo);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBFavorito);
        _item.bFavorito = _tmp != 0;
        _item.versiculoNumero = _cursor.getInt(_cursorIndexOfVersiculoNumero);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
