/*
 * Room contract for the Biblia table, with a bulk insert of books, a full listing, a one-row
 * existence probe, and lookups from abbreviation to id and from id to book name.
 */
package br.com.jalmetro.igrejadecristonobrasil.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import br.com.jalmetro.igrejadecristonobrasil.Models.Biblia;

import java.util.List;

@Dao
public interface BibliaDao {

    @Insert
    void adicionaLivros(List<Biblia> biblia);

    @Query("DELETE FROM Congregacao")
    void deleteCongregacoes();

    @Query("SELECT * FROM Biblia")
    List<Biblia> selectLivros();

    @Query("SELECT id FROM Biblia WHERE Abreviacao = (?)")
    int selectLivroPorAbrev (String Abrev);

    /**
     * At most one row comes back, so an empty list means no books are stored yet.
     */
    @Query("SELECT * FROM Biblia LIMIT 1")
    List<Biblia> selectBibliaExiste();

    @Query("SELECT NomeLivro FROM Biblia Where id = (?)")
    String selectNomeLivro (int id);
}
