/*
 * Room interface declaring the verse queries on the Versiculos table and, alongside them, the
 * congregation queries on the Congregacao table. Room binds each :name or ? parameter in the SQL
 * to the matching method argument.
 */
package br.com.jalmetro.igrejadecristonobrasil.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import br.com.jalmetro.igrejadecristonobrasil.Models.Congregacao;
import br.com.jalmetro.igrejadecristonobrasil.Models.Versiculo;

import java.util.List;

@Dao
public interface VersiculoDao {

    @Insert
    void insertVersiculo(List<Versiculo> versiculos);

    /**
     * Returns the count of rows changed, which is 0 when no verse has that id.
     */
    @Query("Update Versiculos Set Favorito = (:favorito) where versiculoId = (:versiculoId)")
    int setFavorito(int versiculoId, int favorito);

    @Query("SELECT * FROM Versiculos WHERE LivroId = (:idLivro) AND Capitulo = (:capitulo)")
    List<Versiculo> selectVersiculosCapitulo(int capitulo, int idLivro);

    /**
     * Returns 0 when no verse has that id.
     */
    @Query("SELECT Favorito FROM Versiculos WHERE versiculoId = (?)")
    int selectFavorito(int idVersiculo);

    @Query("SELECT * FROM Versiculos WHERE Favorito = 1")
    List<Versiculo> selectVersiculosFavoritos();

    @Query("DELETE FROM Congregacao")
    void deleteCongregacoes();

    @Query("SELECT * FROM Congregacao WHERE Estado = (?)")
    List<Congregacao> selectCongregacaoPorEstado(String estado);

    @Query("SELECT * FROM Congregacao WHERE ID = (?)")
    Congregacao selectCongregacaoPorId(int id);
}
