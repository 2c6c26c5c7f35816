package br.com.jalmetro.igrejadecristonobrasil.Models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "VersiculosDiarios")
public class VersiculosDiarios {

    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "Versiculo")
    public String versiculos;
}
