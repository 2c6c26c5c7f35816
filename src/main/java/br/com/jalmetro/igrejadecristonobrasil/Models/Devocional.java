package br.com.jalmetro.igrejadecristonobrasil.Models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Devocionais")
public class Devocional {

    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "Devocional")
    public String devocional;

    @ColumnInfo(name = "Favorito")
    public int favorito;
}
