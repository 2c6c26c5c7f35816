/*
 * Room contract for the Congregacao table, covering bulk insert, clearing every row, listing all
 * rows, and filtering by id or by Estado.
 */
package br.com.jalmetro.igrejadecristonobrasil.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import br.com.jalmetro.igrejadecristonobrasil.Models.Congregacao;

import java.util.List;

@Dao
public interface CongregacoesDao {


    @Insert
    void adicionarCongregacoes(List<Congregacao> congregacoes);

    @Query("DELETE FROM Congregacao")
    void deleteCongregacoes();

    @Query("SELECT * FROM Congregacao")
    List<Congregacao> selectCongregacoes();

    /**
     * Returns null instead of throwing when no row has this id.
     */
    @Query("SELECT * FROM Congregacao WHERE ID = (?)")
    Congregacao selectCongregacaoPorId(int id);

    @Query("SELECT * FROM Congregacao WHERE Estado = (?)")
    List<Congregacao> selectCongregacaoPorEstado(String estado);


}
