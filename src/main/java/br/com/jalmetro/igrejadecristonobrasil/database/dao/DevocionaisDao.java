/*
 * Room contract for the Devocionais table, covering bulk insert, clearing every row, and listing
 * all rows with their Favorito value.
 */
package br.com.jalmetro.igrejadecristonobrasil.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import br.com.jalmetro.igrejadecristonobrasil.Models.Devocional;

import java.util.List;

@Dao
public interface DevocionaisDao {

    @Insert
    void adicionarDevocionais(List<Devocional> devocionais);

    @Query("DELETE FROM Devocionais")
    void deleteDevocionais();

    @Query("SELECT * FROM Devocionais")
    List<Devocional> selectDevocionais();
}
