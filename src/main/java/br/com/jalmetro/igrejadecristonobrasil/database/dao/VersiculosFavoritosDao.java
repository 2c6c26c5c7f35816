/*
 * Room interface for the VersiculosFavoritos table, which holds favourite verses keyed by
 * VersiculoId.
 */
package br.com.jalmetro.igrejadecristonobrasil.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import br.com.jalmetro.igrejadecristonobrasil.Models.VersiculosFavoritos;

import java.util.List;

@Dao
public interface VersiculosFavoritosDao {
    /**
     * IGNORE makes a row that breaks a key or unique constraint get skipped silently instead of
     * throwing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void adicionaFavoritos(VersiculosFavoritos versiculosFavoritos);

    /**
     * Returns the number of rows deleted, which is 0 when the verse was not a favourite.
     */
    @Query("DELETE FROM VersiculosFavoritos WHERE VersiculoId = (?)")
    int removeFavorito(int idVersiculo);

    @Query("Select * FROM VersiculosFavoritos")
    List<VersiculosFavoritos> selectFavoritos();

    @Query("Select VersiculoId FROM VersiculosFavoritos where VersiculoId = (?)")
    int selectFavoritoPorId(int idVersiculo);

}
