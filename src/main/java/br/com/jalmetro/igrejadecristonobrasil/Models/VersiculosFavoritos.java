package br.com.jalmetro.igrejadecristonobrasil.Models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "VersiculosFavoritos")
public class VersiculosFavoritos {

    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "VersiculoId")
    public int versiculoId;

    @ColumnInfo(name = "Livro")
    public String livro;

    @ColumnInfo(name = "Capitulo")
    public int capitulo;

    @ColumnInfo(name = "Versiculo")
    public String versiculo;

    @ColumnInfo(name = "Anotacao")
    public String anotacao;

    @ColumnInfo(name = "VersiculoNumero")
    public int versiculoNumero;

    @ColumnInfo(name = "DataAdicionado")
    public String dataAdicionado;

    @Ignore
    public boolean bSelecionado;
}
