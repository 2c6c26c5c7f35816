package br.com.jalmetro.igrejadecristonobrasil.Models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "Versiculos")
public class Versiculo {

    @PrimaryKey(autoGenerate = true)
    public int versiculoId;

    @ColumnInfo(name = "LivroId")
    public int livroId;

    @ColumnInfo(name = "Capitulo")
    public int capitulo;

    @ColumnInfo(name = "Versiculo")
    public String versiculo;

    @ColumnInfo(name = "Favorito")
    public boolean bFavorito;

    @ColumnInfo(name = "VersiculoNumero")
    public int versiculoNumero;

    @Ignore
    public boolean bSelecionado;
}
