/*
 * Room interface for the VersiculosDiarios table. Room supplies its implementation, which inserts
 * a list of rows, deletes all rows, and reads every row back.
 */
package br.com.jalmetro.igrejadecristonobrasil.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import br.com.jalmetro.igrejadecristonobrasil.Models.VersiculosDiarios;

import java.util.List;

@Dao
public interface VersiculoDiarioDao {

    @Insert
    void adicionarVersiculoDiario(List<VersiculosDiarios> versiculosDiarios);

    @Query("DELETE FROM VersiculosDiarios")
    void deleteVersiculosDiario();

    @Query("SELECT * FROM VersiculosDiarios")
    List<VersiculosDiarios> selectVersiculos();
}
