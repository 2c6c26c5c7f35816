package br.com.jalmetro.igrejadecristonobrasil.Models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "Nota", indices = {@Index(value = {"id"}, unique = true)})
public class Nota {

    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "Titulo")
    public String titulo;

    @ColumnInfo(name = "NotaTexto")
    public String texto;
}
