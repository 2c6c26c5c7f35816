/*
 * Room contract for notes: a single-row insert, an update matched on the entity's primary key, a
 * delete query by id, a full listing of Notas and a lookup by id.
 */
package br.com.jalmetro.igrejadecristonobrasil.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import br.com.jalmetro.igrejadecristonobrasil.Models.Nota;

import java.util.List;

@Dao
public interface NotasDao {

    @Insert
    void adicionaNota(Nota nota);

    @Update
    void updateNota(Nota nota);

    @Query("DELETE FROM Biblia WHERE id = (?)")
    void deletaNota(int id);

    @Query("SELECT * FROM Notas")
    List<Nota> selectNotas();

    /**
     * ID matches the id column because SQLite column names ignore case.
     */
    @Query("SELECT * FROM Notas WHERE ID = (?)")
    Nota selectNotaPorId(int id);

}
