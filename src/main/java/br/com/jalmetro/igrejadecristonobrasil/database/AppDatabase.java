/*
 * Declares the Room database as one accessor for each DAO: Congregacoes, Biblia, Versiculo,
 * Devocionais, VersiculoDiario, VersiculosFavoritos and Notas. AppDatabase_Impl supplies the
 * bodies, creating each DAO on first request and caching it.
 */
package br.com.jalmetro.igrejadecristonobrasil.database;

import androidx.room.RoomDatabase;

import br.com.jalmetro.igrejadecristonobrasil.database.dao.BibliaDao;
import br.com.jalmetro.igrejadecristonobrasil.database.dao.CongregacoesDao;
import br.com.jalmetro.igrejadecristonobrasil.database.dao.DevocionaisDao;
import br.com.jalmetro.igrejadecristonobrasil.database.dao.NotasDao;
import br.com.jalmetro.igrejadecristonobrasil.database.dao.VersiculoDao;
import br.com.jalmetro.igrejadecristonobrasil.database.dao.VersiculoDiarioDao;
import br.com.jalmetro.igrejadecristonobrasil.database.dao.VersiculosFavoritosDao;

/**
 * Abstract so the implementation class can supply the open helper, the invalidation tracker and
 * the DAO instances.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract CongregacoesDao congregacoesDao();
    public abstract BibliaDao bibliaDao();
    public abstract VersiculoDao versiculoDao();
    public abstract DevocionaisDao devocionaisDao();
    public abstract VersiculoDiarioDao versiculoDiarioDao();
    public abstract VersiculosFavoritosDao versiculoFavoritoDao();
    public abstract NotasDao notasDao();

}
